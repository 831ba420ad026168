package com.lanrovel.djmashup.Service;

import android.content.Context;
import android.media.audiofx.LoudnessEnhancer;

/**
 * Raises the loudness of one audio session with a LoudnessEnhancer. One enhancer serves the app:
 * init moves it to a session (or to the fallback session when the first takes no effect), and
 * boostLoudness sets its gain.
 */
public class VolumeBoosterService {
    /** Millibels per step of the 0..50 volume knob, so the top of the knob adds 10 dB. */
    private static final int GAIN_PER_STEP = 20;
    private static LoudnessEnhancer enhancer;

    public static void init(Context context, int audioSessionId, int fallbackSessionId) {
        if (enhancer != null) {
            enhancer.release();
            enhancer = null;
        }
        try {
            enhancer = new LoudnessEnhancer(audioSessionId);
        } catch (RuntimeException e) {
            try {
                enhancer = new LoudnessEnhancer(fallbackSessionId);
            } catch (RuntimeException ignored) {
                return;
            }
        }
        enhancer.setEnabled(true);
    }

    public static void boostLoudness(int level) {
        if (enhancer != null) {
            enhancer.setTargetGain(level * GAIN_PER_STEP);
        }
    }
}
