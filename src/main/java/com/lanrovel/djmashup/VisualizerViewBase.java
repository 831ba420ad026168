/*
 * Holds a shared level, progress, for visualiser views and animates it back to zero when playback
 * stops. setProgress accepts new levels only while playing. setPlaying(false) runs the animator
 * from the current level to 0, and onAnimationUpdate writes each step into progress and redraws.
 * The class also supplies the paint and two kinds of gradient. One is a bottom-to-top colour ramp
 * rebuilt on each size change. The others are per-level fade shaders, kept in a cache that is
 * cleared on attach, detach and resize.
 */
package com.lanrovel.djmashup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.HashMap;

public abstract class VisualizerViewBase extends View implements ValueAnimator.AnimatorUpdateListener {
    protected Paint paint;

    protected float progress;
    private ValueAnimator animator;
    protected boolean playing;

    protected int color = 0xFF20C997;
    protected int gradientColor = 0x70000000;
    protected int[] gradientColors = new int[]{
            0xFFFFA726,
            0xFF26C6DA,
            0xFF7E57C2
    };
    protected LinearGradient gradientShader;
    protected HashMap<Integer, LinearGradient> shaderCache = new HashMap<>();
    public VisualizerViewBase(Context context) {
        super(context);
        init();
    }

    public VisualizerViewBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public VisualizerViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.color);

        // Built once and reused. setPlaying(false) replaces its values and sets a 500 ms duration,
        // so the 100 ms set here applies only until then.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(100);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this);
    }

    protected Paint getPaint() {
        return this.paint;
    }

    // Cached by the quantized cut position of the fade
    public Shader getShader() {
        // position is where the fade cuts, as a fraction of the height from the top. Example:
        // progress 0.75 gives 0.25.
        float position = 1 - Math.max(0, Math.min(1, this.progress));

        // Quantised to 201 keys, from 0 to 200. Example: progress 0.75 gives key 50. Levels in the
        // same 0.005 step reuse the shader built for the first of them.
        int key = (int) (200 * position);

        LinearGradient shader = this.shaderCache.get(key);
        if(shader != null) return shader;

        // Both stops sit at position, so the colour changes sharply there, with gradientColor
        // above and transparent below. getHeight() is built into the shader, which is why the
        // cache is cleared on resize.
        LinearGradient newShader = new LinearGradient(0, 0, 0, getHeight(), new int[]{
                this.gradientColor,
                0x00000000}, new float[]{position, position}, Shader.TileMode.CLAMP);
        this.shaderCache.put(key, newShader);

        return newShader;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        progress = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        shaderCache.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        shaderCache.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shaderCache.clear();
        // Runs from the bottom (h) to the top (0), with the three colours evenly spaced because no
        // positions are given.
        gradientShader = new LinearGradient(0, h, 0, 0, gradientColors, null, Shader.TileMode.CLAMP);
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        if (!playing) {
            // Animate the level back down to zero
            if (animator.isRunning()) {
                animator.cancel();
            }
            // Starting from the current progress avoids a jump when playback stops mid-level.
            animator.setFloatValues(progress, 0f);
            animator.setDuration(500);
            animator.start();
        } else {
            // Playing again ends a fall still running, so it no longer overwrites new levels.
            animator.cancel();
        }
    }

    public void setProgress(float progress) {
        // While not playing, incoming levels are dropped so they cannot interrupt the fall to
        // zero.
        if (!playing) {
            return;
        }
        this.progress = progress;
        invalidate();
    }
}
