package com.lanrovel.djmashup.AudioViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The song's waveform: the levels of its MP3 frames (Mp3Frames.levels) drawn as bars across the
 * width, the part between the markers in the accent colour.
 */
public class WaveformView extends View {
    /** Levels shown, in gain steps of 1.5 dB: the loudest 90 dB. */
    private static final int RANGE = 60;
    private final Paint paint = new Paint();
    private int[] levels = new int[0];
    private int max;
    private float start, end = 1;

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevels(int[] levels) {
        this.levels = levels;
        for (int level : levels) {
            max = Math.max(max, level);
        }
        invalidate();
    }

    /** The selected part, as fractions of the song's length. */
    public void setSelection(float start, float end) {
        this.start = start;
        this.end = end;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        for (int x = 0; x < w && levels.length > 0; x++) {
            float bar = h * Math.max(0, levels[x * levels.length / w] - max + RANGE) / (float) RANGE;
            paint.setColor(x >= start * w && x <= end * w ? 0xFFFF4081 : 0xFF8A80B0);
            canvas.drawLine(x, (h - bar) / 2, x, (h + bar) / 2, paint);
        }
    }
}
