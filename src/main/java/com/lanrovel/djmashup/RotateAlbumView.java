/*
 * Draws a turntable view: a disk drawable and a circular, center-cropped album image are drawn
 * rotated by rotationDegrees. An upright center badge shows the BPM over a sine wave whose phase
 * follows the rotation and whose height follows the playing flag. onSizeChanged derives every
 * radius and the wave gradient from the view size and rebuilds the album shader; setAlbumArt
 * rebuilds it too. Dragging a finger around the center turns the disk by the change in touch angle
 * and reports each step to the scratch listener. The setters store a value and request a redraw.
 */
package com.lanrovel.djmashup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class RotateAlbumView extends View {

    /**
     * Receives the signed angle change in degrees for one move event, positive for clockwise on
     * screen. It is a per-event step, not a time-based speed.
     */
    public interface OnScratchListener { void onScratch(float velocity); }
    private OnScratchListener scratchListener;

    // Kích thước
    private float diskRadius;
    /**
     * These are all set in onSizeChanged from the smaller side. For a 500x400 view, diskRadius is
     * 200, albumArtRadius 144 and centerCircleRadius 76.
     */
    private float albumArtRadius;
    private float centerCircleRadius;
    private float centerX, centerY;

    // Drawable & Shader
    private Drawable baseDiskDrawable;
    private Bitmap songAlbumArt;
    /**
     * Rebuilt by updateAlbumShader; it stays null until both a bitmap and a positive size exist,
     * and onDraw skips the album circle while it is null.
     */
    private BitmapShader albumShader;
    private Matrix shaderMatrix = new Matrix();

    private final Paint albumArtPaint;

    // Data
    private float bpm = 128.0f;
    /**
     * Rotation in degrees, with no bounds: repeated drags take it past 360, and both canvas.rotate
     * and the wave phase accept that.
     */
    private float rotationDegrees = 0f;
    private boolean isDragging = false;
    private float lastTouchAngle = 0f;
    private boolean isPlaying = false;
    private float bpmTextSize;
    private float labelTextSize;

    private final Paint centerBgPaint;
    private final Paint bpmPaint;
    private final Paint labelPaint;

    private final Paint linePaint; // Paint này sẽ được cấu hình Gradient trong onSizeChanged

    // Path dùng chung để vẽ sóng (Tối ưu bộ nhớ)
    private final Path wavePath = new Path();

    public RotateAlbumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        centerBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerBgPaint.setColor(Color.BLACK);
        centerBgPaint.setStyle(Paint.Style.FILL);

        bpmPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bpmPaint.setColor(Color.WHITE);
        bpmPaint.setTextAlign(Paint.Align.CENTER);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(4f);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);

        this.albumArtPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        bpmTextSize = context.getResources().getDimensionPixelSize(R.dimen.play_rotate_bpm_text_size)*1.8f;
        labelTextSize = context.getResources().getDimensionPixelSize(R.dimen.play_rotate_bpm_des_text_size)*1.2f;

        if (attrs != null) {
            // Reads the standard android:src attribute from XML as the disk image. Without it,
            // only the album art and center display are drawn.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
            baseDiskDrawable = typedArray.getDrawable(0);
            typedArray.recycle();
        }

        bpmPaint.setTextSize(bpmTextSize);
        bpmPaint.setFakeBoldText(true);
        labelPaint.setTextSize(labelTextSize);

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private void drawCenterDisplay(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, centerCircleRadius, centerBgPaint);

        drawSplitWave(canvas); // Vẽ sóng rung

        // Text BPM
        float textY = centerY - (centerCircleRadius * 0.15f);
        // String.format uses the default locale, so 128.0 may appear as 128,0. The number sits
        // above center and the label below it.
        canvas.drawText(String.format("%.1f", bpm), centerX, textY, bpmPaint);
        canvas.drawText("BPM", centerX, centerY + (centerCircleRadius * 0.45f), labelPaint);
    }

    private void drawSplitWave(Canvas canvas) {
        // The wave spans 85% of the center radius on each side, just inside the gradient's 90%
        // span, so its ends stay within the gradient's colors.
        float splitLength = centerCircleRadius * 0.85f;
        float startX = centerX - splitLength;
        float endX = centerX + splitLength;

        wavePath.reset();
        wavePath.moveTo(startX, centerY);

        // Rotation drives the phase, and Math.sin reads it as radians: a 90-degree turn gives
        // phase 18. Each successive point adds 0.6 more, for 31 points from i = 0 to 30.
        float phase = rotationDegrees * 0.2f;
        // The peak is 12 px while playing and 2 px when stopped, so the line is nearly flat at
        // rest.
        float amplitude = isPlaying ? 12f : 2f;
        int segments = 30;

        for (int i = 0; i <= segments; i++) {
            float t = (float) i / segments;
            float x = startX + t * (endX - startX);
            float yOffset = (float) (Math.sin(i * 0.6 + phase) * amplitude);
            float y = centerY + yOffset;
            wavePath.lineTo(x, y);
        }

        canvas.drawPath(wavePath, linePaint);
    }

    private void updateAlbumShader() {
        // Needs both a bitmap and a measured size. A setAlbumArt call before layout returns here,
        // and onSizeChanged builds the shader later.
        if (songAlbumArt == null || diskRadius <= 0) return;

        albumShader = new BitmapShader(songAlbumArt, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        float size = albumArtRadius * 2;
        float scale;
        float dx = 0, dy = 0;

        // Both sides multiply the same positive size, so this compares width with height. A
        // landscape bitmap is scaled to fill the height and shifted left; a portrait or square one
        // is scaled to fill the width and shifted up. Example: 400x200 with size 144 gives scale
        // 0.72 and a scaled width of 288, so dx = (144 - 288) / 2 = -72, cropping 72 px from each
        // side.
        if (songAlbumArt.getWidth() * size > songAlbumArt.getHeight() * size) {
            scale = size / songAlbumArt.getHeight();
            dx = (size - songAlbumArt.getWidth() * scale) * 0.5f;
        } else {
            scale = size / songAlbumArt.getWidth();
            dy = (size - songAlbumArt.getHeight() * scale) * 0.5f;
        }

        shaderMatrix.reset();
        shaderMatrix.setScale(scale, scale);
        // Places the crop square on the album circle's bounding box in view coordinates. Because
        // onDraw draws this paint inside the rotated canvas, the image turns with the disk.
        shaderMatrix.postTranslate(centerX - albumArtRadius + dx, centerY - albumArtRadius + dy);
        albumShader.setLocalMatrix(shaderMatrix);
        albumArtPaint.setShader(albumShader);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Vẽ Xoay (Đĩa + Ảnh)
        canvas.save();
        // Everything drawn before restore turns with the disk around the view center; the center
        // display is drawn after restore and stays upright.
        canvas.rotate(rotationDegrees, centerX, centerY);

        if (baseDiskDrawable != null) {
            // Bounds are set every frame to the diskRadius square around the center, so a
            // non-square view keeps the disk round, with empty bands on the longer side.
            baseDiskDrawable.setBounds((int)(centerX-diskRadius), (int)(centerY-diskRadius), (int)(centerX+diskRadius), (int)(centerY+diskRadius));
            baseDiskDrawable.draw(canvas);
        }



        if (songAlbumArt != null && albumShader != null) {
            // The circle clips the shader image to albumArtRadius; the center-crop scaling fills
            // the square the circle sits in.
            canvas.drawCircle(centerX, centerY, albumArtRadius, albumArtPaint);
        }

        canvas.restore();

        // Vẽ Tĩnh (Text + Gradient Line)
        drawCenterDisplay(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2f;
        centerY = h / 2f;
        // Radii follow the smaller side so the disk fits both dimensions. The album art covers 72%
        // of the disk radius and the center badge 38%.
        diskRadius = Math.min(w, h) / 2f;
        albumArtRadius = diskRadius * 0.72f;
        centerCircleRadius = diskRadius * 0.38f;



        // The gradient endpoints are fixed in view coordinates, so the wave's color depends only
        // on x; it is rebuilt on every size change.
        linePaint.setShader(new LinearGradient(
                centerX - centerCircleRadius*0.9f, centerY,
                centerX + centerCircleRadius*0.9f, centerY,
                new int[]{0xFF4A90E2, 0xFFE91E63}, // Blue → Hot Pink
                null,
                Shader.TileMode.CLAMP
        ));

        // Must run after the new center and radii are set, since the shader matrix is built from
        // them.
        updateAlbumShader();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // Gives the touch angle around the center, mapped from atan2's -180..180 range to 0..360.
        // Screen y points down, so angles grow clockwise, matching canvas.rotate.
        float angle = (float) Math.toDegrees(Math.atan2(touchY - centerY, touchX - centerX));
        if (angle < 0) angle += 360;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = true;
                lastTouchAngle = angle;
                // Stops parent views, such as scroll containers, from taking the gesture while the
                // disk is held.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    float deltaAngle = angle - lastTouchAngle;
                    // Crossing the 0/360 seam would look like almost a full turn, so the delta is
                    // wrapped to the shortest way. Example: last 350 and now 10 gives -340,
                    // corrected to +20.
                    if (deltaAngle > 180) deltaAngle -= 360;
                    else if (deltaAngle < -180) deltaAngle += 360;

                    this.rotationDegrees += deltaAngle;
                    lastTouchAngle = angle;
                    invalidate();
                    if (scratchListener != null) scratchListener.onScratch(deltaAngle);
                }
                // Moves are consumed even when not dragging, so the view keeps the whole gesture
                // it claimed on ACTION_DOWN.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Passing null clears the art: updateAlbumShader returns early, and onDraw stops drawing the
     * circle because songAlbumArt is null.
     */
    public void setAlbumArt(Bitmap b) {
        this.songAlbumArt = b;
        updateAlbumShader();
        invalidate();
    }
    public void setBpm(float b) { this.bpm = b; invalidate(); }
    public void setPlaying(boolean p) {
        this.isPlaying = p;
        invalidate();
    }
    public void setOnScratchListener(OnScratchListener l) { this.scratchListener = l; }
    /**
     * Overrides View.setRotation, so the view itself does not rotate. Only the disk and album art
     * turn, the BPM badge stays still, and later drags continue from r.
     */
    @Override public void setRotation(float r) { this.rotationDegrees = r; invalidate(); }
}
