package com.lanrovel.djmashup.AudioViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A marker over the waveform that the finger drags sideways (Music_Cutter's start and end). It
 * tells its listener where the finger wants its centre; the listener places it with setCenter.
 */
public class MarkerView extends View {
    public interface MarkerListener {
        /** x is the wanted centre in the parent's coordinates. */
        void markerMoved(MarkerView marker, float x);
    }

    private MarkerListener listener;
    private float grab;

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    /** Puts the marker's centre at x of its parent. */
    public void setCenter(float x) {
        setTranslationX(x - getLeft() - getWidth() / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // where on the marker the finger took it
            grab = event.getRawX() - getX() - getWidth() / 2f;
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (listener != null) {
            listener.markerMoved(this, event.getRawX() - grab);
        }
        return true;
    }
}
