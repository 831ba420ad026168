package com.lanrovel.djmashup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CustomSeekBar extends AppCompatSeekBar {
    private Paint backgroundPaint;
    private Paint progressPaint;
    private int lineWidth = 4;
    private int lineSpacing = 15;
    
    public CustomSeekBar(Context context) {
        super(context);
        init();
    }
    
    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    private void init() {
        // Background paint for inactive lines
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#444444"));
        backgroundPaint.setStrokeWidth(lineWidth);
        
        // Progress paint for active lines
        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#00ACC1"));
        progressPaint.setStrokeWidth(lineWidth);
    }
    
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight();
        int centerY = height / 2;
        
        // Progress position in pixels; lines left of it are "active"
        int progressX = (int) (((float) getProgress() / getMax()) * width);
        
        canvas.save();
        canvas.translate(getPaddingLeft(), centerY);
        
        // Draw the lines
        for (int i = 0; i < width; i += lineSpacing) {
            // Determine if this line is part of the active progress
            if (i < progressX) {
                // Ticks are a fixed 60 px tall around the vertical centre, whatever the view
                // height.
                canvas.drawLine(i, -30, i, 30, progressPaint);
            } else {
                canvas.drawLine(i, -30, i, 30, backgroundPaint);
            }
        }
        
        // Restoring before super.onDraw keeps the translation from shifting the stock track and
        // thumb.
        canvas.restore();
        
        // Draw thumb without affecting the background
        super.onDraw(canvas);
    }
}
