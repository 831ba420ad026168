/*
 * Draws a rotary knob whose progress grows both ways from the top: a fixed 270-degree background
 * arc, a colored arc from 12 o'clock to the current angle, and an optional bitmap rotated to that
 * angle. getAngle turns each touch into an angle around the view center. updateProgressByDelta
 * turns the change in angle into whole progress steps, clamps them to 0..maxProgress and notifies
 * the listener only when the value changes. lastAngle carries state from ACTION_DOWN into the
 * later ACTION_MOVE events, so a drag must start with a down event.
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

public class RotateStepBar2 extends View {

    private Paint arcPaint, bgArcPaint;
    private Matrix matrix;
    private Bitmap knobBitmap;

    private int progressColor = Color.parseColor("#FF9800");
    private int maxProgress = 100;
    private int progress = 50;

    /**
     * Canvas angles run clockwise from 3 o'clock, so 270 is straight up, where progress
     * maxProgress/2 is drawn.
     */
    private final float centerAngle = 270f;
    /**
     * Degrees covered by the whole range 0..maxProgress, 135 on each side of centerAngle.
     */
    private final float sweepRange = 270f;
    /**
     * Finger angle already turned into progress; onTouchEvent moves it forward only by whole
     * steps.
     */
    private float lastAngle = 0f;

    private OnRotateListener listener;

    public interface OnRotateListener {
        void onRotate(int progress);
    }

    public RotateStepBar2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * progress is read after maxProgress, so its default is half of the XML max or of 100.
     * arcPaint's color is set last, so an XML color replaces the orange default.
     */
    private void init(@Nullable AttributeSet attrs) {
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(8f);

        bgArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgArcPaint.setStyle(Paint.Style.STROKE);
        bgArcPaint.setStrokeCap(Paint.Cap.ROUND);
        bgArcPaint.setStrokeWidth(8f);
        bgArcPaint.setColor(Color.BLACK);

        matrix = new Matrix();

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RotateStepBar2);
            progressColor = a.getColor(R.styleable.RotateStepBar2_rotateStepProgressColor, progressColor);
            int resId = a.getResourceId(R.styleable.RotateStepBar2_rotateStepIndicatorDrawable, -1);
            if (resId != -1) {
                knobBitmap = BitmapFactory.decodeResource(getResources(), resId);
            }
            maxProgress = a.getInt(R.styleable.RotateStepBar2_maxProgress, 100);
            progress = a.getInt(R.styleable.RotateStepBar2_currentProgress, maxProgress / 2);
            a.recycle();
        }

        arcPaint.setColor(progressColor);
    }

    /**
     * atan2 on screen coordinates, where y grows downward, gives clockwise degrees from 3 o'clock,
     * the same convention drawArc uses; negatives are shifted into 0..360. A touch right of center
     * gives 0 and one below gives 90.
     */
    private float getAngle(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (angle < 0) angle += 360;
        return angle;
    }

    private void updateProgressByDelta(float deltaAngle) {
        // Example with maxProgress 100: a 5.4-degree turn is 2 steps, and a 1-degree turn is 0.37,
        // which rounds to nothing.
        float progressDelta = (deltaAngle / sweepRange) * maxProgress;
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
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.95f;

        RectF rect = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);

        // Example with maxProgress 100: progress 0 gives 135 (lower left), 50 gives 270 (top), 75
        // gives 337.5 and 100 gives 405, the lower right.
        float progressRatio = (float) progress / maxProgress;
        float angle = 135f * (2f * progressRatio - 1f) + centerAngle;
        // Each arc is drawn with a positive sweep. Above half it runs clockwise from the top to
        // the angle; below half it runs from the angle back up to the top. For example, progress
        // 25 gives start 202.5 and sweep 67.5.
        float arcStart = (progress >= maxProgress / 2) ? centerAngle : angle;
        float arcSweep = (progress >= maxProgress / 2) ? angle - centerAngle : centerAngle - angle;

        canvas.drawArc(rect, centerAngle - 135f, sweepRange, false, bgArcPaint);
        canvas.drawArc(rect, arcStart, arcSweep, false, arcPaint);


        if (knobBitmap != null) {
            // The bitmap is scaled to the arc's diameter and rotated by angle+90 about its scaled
            // center, so artwork pointing up faces the top at half progress. It is then moved so
            // its center lands on the view center.
            float scale = 2f * radius / knobBitmap.getWidth();
            matrix.reset();
            matrix.postScale(scale, scale);
            matrix.postRotate(angle + 90f, scale * knobBitmap.getWidth() / 2f, scale * knobBitmap.getHeight() / 2f);
            matrix.postTranslate(cx - scale * knobBitmap.getWidth() / 2f, cy - scale * knobBitmap.getHeight() / 2f);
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
                // Both angles lie in 0..360, so crossing 3 o'clock would jump by nearly 360;
                // folding the delta into ±180 takes the short way, e.g. 350 to 10 becomes +20.
                float delta = angle - lastAngle;

                // rotação contínua e fluida
                if (delta > 180) delta -= 360;
                else if (delta < -180) delta += 360;

                // before lets the number of steps taken in this event be measured after clamping.
                int before = progress;
                updateProgressByDelta(delta);
                // Only the angle of the steps taken is used up, so a slow drag adds up; past an end the rest is dropped.
                if (progress == 0 && delta < 0 || progress == maxProgress && delta > 0) lastAngle = angle;
                else lastAngle += (progress - before) * sweepRange / maxProgress;
                return true;
        }

        return super.onTouchEvent(event);
    }

    public void setOnRotateListener(OnRotateListener l) {
        listener = l;
    }

    /**
     * Stores the value as given and redraws; the listener is not called.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
