/*
 * Draws a rotary knob that fills one way: a colored arc starts at the lower left and grows
 * clockwise over up to 270 degrees, with an optional bitmap rotated to the arc's end. Touch
 * handling works the same as in RotateStepBar2. getAngle gives the finger's angle, onTouchEvent
 * passes the change since the last consumed angle to updateProgressByDelta, and the listener hears
 * only real changes within 0..maxProgress. Attributes are read from the RotateStepBar2 styleable.
 */
package com.lanrovel.djmashup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class RotateStepBar3 extends View {

    private Paint arcPaint;
    private Matrix matrix;
    private Bitmap knobBitmap;

    private int progressColor = Color.parseColor("#FF9800");
    private int maxProgress = 100;
    private int progress = 0;

    /**
     * 135 canvas degrees is the 7:30 position, where progress 0 sits.
     */
    private final float startAngle = 135f;  // Inicia mais abaixo
    private final float sweepAngle = 270f;  // Arco de 270°
    /**
     * Finger angle already turned into progress, advanced only by whole steps.
     */
    private float lastAngle = 0f;

    private OnRotateListener listener;

    public interface OnRotateListener {
        void onRotate(int progress);
    }

    public RotateStepBar3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * progress is read before maxProgress, and its XML default is 0.
     */
    private void init(@Nullable AttributeSet attrs) {
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(12f); // Espessura do arco

        matrix = new Matrix();

        // Lê atributos do XML
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RotateStepBar2);
            progressColor = a.getColor(R.styleable.RotateStepBar2_rotateStepProgressColor, progressColor);

            // Atributo para imagem do ponteiro
            int resId = a.getResourceId(R.styleable.RotateStepBar2_rotateStepIndicatorDrawable, -1);
            if (resId != -1) {
                knobBitmap = BitmapFactory.decodeResource(getResources(), resId);
            }
            progress = a.getInt(R.styleable.RotateStepBar2_currentProgress, 0);
            maxProgress = a.getInt(R.styleable.RotateStepBar2_maxProgress, 100);
            a.recycle();
        }

        arcPaint.setColor(progressColor);
    }

    private float getAngle(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        // Clockwise degrees from 3 o'clock in 0..360, matching drawArc.
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (angle < 0) angle += 360;
        return angle;
    }

    private void updateProgressByDelta(float deltaAngle) {
        // Example with maxProgress 100: each 2.7 degrees of drag is one step, and smaller turns
        // round to zero.
        float progressDelta = (deltaAngle / sweepAngle) * maxProgress;
        int newProgress = Math.round(progress + progressDelta);

        if (newProgress < 0) newProgress = 0;
        if (newProgress > maxProgress) newProgress = maxProgress;

        if (newProgress != progress) {
            progress = newProgress;
            invalidate();
            if (listener != null) listener.onRotate(progress);
        }
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The arc uses 85% of half the smaller side, leaving room for the stroke.
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.85f;

        RectF rect = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        // Example: progress 50 of 100 sweeps 135 degrees and ends at 270, the top. Progress 100
        // ends at 405, the lower right.
        float progressAngle = (progress / (float) maxProgress) * sweepAngle;
        canvas.drawArc(rect, startAngle, progressAngle, false, arcPaint);

        if (knobBitmap != null) {
            // The bitmap's width becomes 0.8 of the arc diameter. It turns about its scaled center
            // by the end angle plus 90, so artwork pointing up faces the arc's end, and is then
            // moved onto the view center.
            float scale = 1.6f * radius / knobBitmap.getWidth() ;
            matrix.reset();
            matrix.postScale(scale, scale);
            matrix.postRotate(startAngle + progressAngle + 90f, knobBitmap.getWidth() * scale / 2f, knobBitmap.getHeight() * scale / 2f);
            matrix.postTranslate(cx - knobBitmap.getWidth() * scale / 2f, cy - knobBitmap.getHeight() * scale / 2f);
            canvas.drawBitmap(knobBitmap, matrix, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float angle = getAngle(x, y);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastAngle = angle;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Folded into ±180, so a drag across 3 o'clock, e.g. 355 to 5, counts as +10
                // instead of -350.
                float delta = angle - lastAngle;

                // rotação contínua e fluida
                if (delta > 180) delta -= 360;
                else if (delta < -180) delta += 360;

                int before = progress;
                updateProgressByDelta(delta);
                // Only the angle of the steps taken is used up, so a slow drag adds up; past an end the rest is dropped.
                if (progress == 0 && delta < 0 || progress == maxProgress && delta > 0) lastAngle = angle;
                else lastAngle += (progress - before) * sweepAngle / maxProgress;
                return true;
        }

        return super.onTouchEvent(event);
    }

    public void setOnRotateListener(OnRotateListener l) {
        listener = l;
    }

    /**
     * Drawn as given, with no clamp and no listener call.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
