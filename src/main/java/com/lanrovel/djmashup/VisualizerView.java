/*
 * Draws a level meter as a grid of cells, 12 rows in one column by default, and lights the bottom
 * rows in proportion to the base class's progress. onSizeChanged splits the padded content area
 * into equal slots and shrinks each cell by a spacing ratio. onDraw then draws every cell as a
 * fill plus an outline.
 */
package com.lanrovel.djmashup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class VisualizerView extends VisualizerViewBase {
   private float barWidth;
    private float horizontalSpacing;
   private float barHeight;
   private float verticalSpacing;

    private int rows = 12;
    private int columns = 1;

    private float rowSpacingRatio = 0.2f;
    private float columnSpacingRatio = 0.2f;
    private float strokeWidth =1;
    private int strokeColor = Color.BLACK;
    //rectangle to draw bar rectangles on
    private RectF rect = new RectF();

    public VisualizerView(Context context) {
        super(context);
    }


    private void drawBars(Canvas canvas, int visibleBars) {
        Paint paint = getPaint();
        for (int column = 0; column < columns; column++) {
            float left = column * (horizontalSpacing + barWidth);
            float right = left + barWidth;

            for (int row = 0; row < rows; row++) {
                // Rows are counted from the top, so the lit cells are the bottom visibleBars rows.
                // Example: progress 0.5 gives 6, lighting rows 6 to 11.
                if (row >= rows - visibleBars) {
                    paint.setStyle	(Paint.Style.FILL);
                    // The gradient spans the view's height, so each lit cell shows the colour
                    // found at its own height.
                    paint.setShader(gradientShader);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(0x33FFFFFF);
                    paint.setShader(null);
                }

                float top = row * (verticalSpacing + barHeight);
                rect.set(left, top, right, top + barHeight);
                canvas.drawRect(rect, paint);
                // The shader is cleared before the outline so the border is drawn in plain
                // strokeColor.
                paint.setShader(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(strokeColor);
                canvas.drawRect(rect, paint);
            }
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // Cell sizes stay zero until the first onSizeChanged, so nothing is drawn before layout.
        if (barWidth <= 0 || barHeight <= 0) {
            return;
        }

        canvas.translate(getPaddingLeft(), getPaddingTop());
        // Translating by the padding lets drawBars work in content coordinates. The translation is
        // reversed afterwards.
        drawBars(canvas,Math.round(progress * rows));
        canvas.translate(-getPaddingLeft(), -getPaddingTop());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = w - getPaddingLeft() - getPaddingRight();
        int height = h - getPaddingTop() - getPaddingBottom();
        if (this.rows > 0 && this.columns > 0) {
            // width and columns are ints, so the slot width is truncated before the spacing ratio
            // is applied.
            this.barWidth = width / this.columns;
            this.horizontalSpacing = this.columnSpacingRatio * this.barWidth;
            this.barWidth = this.barWidth - this.horizontalSpacing;

            // Example: content height 240 and 12 rows give a 20 px slot, 4 px of spacing and a 16
            // px cell, so row tops fall every 20 px.
            this.barHeight = height / this.rows;
            this.verticalSpacing = this.rowSpacingRatio * this.barHeight;
            this.barHeight = this.barHeight - this.verticalSpacing;
        }
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisualizerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
