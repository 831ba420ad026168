package com.lanrovel.djmashup.AudioViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanrovel.djmashup.R;

import java.util.Arrays;
import java.util.Random;

/**
 * Animated bar meter. While running, each of the blockNumber bars moves speed px per frame
 * towards a random height and picks a new one on arrival. Paused, the bars sink to stopSize and
 * the frames stop. startOff makes it start paused.
 */
public class VuMeterView extends View {
    private static final long FRAME_MS = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final int backgroundColor;
    private final int blockNumber;
    private final float blockSpacing;
    private final int speed;
    private final float stopSize;
    private final float[] levels;
    private final float[] targets;
    private boolean running;
    private boolean scheduled;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            scheduled = false;
            step();
        }
    };

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.vumeter_VuMeterView);
        backgroundColor = a.getColor(R.styleable.vumeter_VuMeterView_vumeter_backgroundColor, Color.TRANSPARENT);
        blockNumber = Math.max(1, a.getInt(R.styleable.vumeter_VuMeterView_vumeter_blockNumber, 3));
        blockSpacing = a.getDimension(R.styleable.vumeter_VuMeterView_vumeter_blockSpacing, 4 * density);
        speed = Math.max(1, a.getInt(R.styleable.vumeter_VuMeterView_vumeter_speed, 10));
        stopSize = a.getDimension(R.styleable.vumeter_VuMeterView_vumeter_stopSize, 4 * density);
        running = !a.getBoolean(R.styleable.vumeter_VuMeterView_vumeter_startOff, false);
        a.recycle();
        paint.setColor(Color.WHITE);
        levels = new float[blockNumber];
        targets = new float[blockNumber];
        Arrays.fill(levels, stopSize);
        Arrays.fill(targets, stopSize);
        schedule();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Stops the bouncing; the bars sink back to stopSize. */
    public void pause() {
        running = false;
        schedule();
    }

    /** Starts the bouncing; the bars rise to their heights frame by frame. */
    public void resume(boolean animate) {
        running = true;
        schedule();
    }

    private float randomHeight() {
        return stopSize + random.nextFloat() * Math.max(0, getHeight() - stopSize);
    }

    private void schedule() {
        if (!scheduled) {
            scheduled = true;
            postDelayed(frame, FRAME_MS);
        }
    }

    /** One frame: moves every bar a step towards its goal; frames go on while running or moving. */
    private void step() {
        boolean moving = false;
        for (int i = 0; i < blockNumber; i++) {
            if (running && Math.abs(targets[i] - levels[i]) < speed) {
                targets[i] = randomHeight();
            }
            float goal = running ? targets[i] : stopSize;
            float move = Math.max(-speed, Math.min(speed, goal - levels[i]));
            levels[i] += move;
            moving |= move != 0;
        }
        invalidate();
        if (running || moving) {
            schedule();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(frame);
        scheduled = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);
        float width = (getWidth() - blockSpacing * (blockNumber - 1)) / blockNumber;
        for (int i = 0; i < blockNumber; i++) {
            float left = i * (width + blockSpacing);
            canvas.drawRect(left, getHeight() - levels[i], left + width, getHeight(), paint);
        }
    }
}
