/*
 * Builds an Android MediaRecorder from a given context through one static factory method.
 */
package com.lanrovel.djmashup;

import android.content.Context;
import android.media.MediaRecorder;

public abstract class MediaRecorderFactory {

	public static MediaRecorder createMediaRecorder(Context context) {
		return new MediaRecorder(context);
	}
}
