package com.lanrovel.djmashup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the whole track as fixed vertical bars, with the played part recoloured, a cursor line and
 * triangle markers along the top. Progress is a fraction from 0 to 1 of the view width.
 */
public class WaveProgressView extends View {

	private Paint linePaint;
	private OnProgressChangeListener listener;

	private Paint markerPaint;
	private Paint progressPaint;
	private Paint wavePaint;

	// Opcional: colores configurables
	private int progressColor = Color.parseColor("#2196F3");
	private float progress = 0f;
	private List<Marker> markers = new ArrayList<>();
	private int cursorColor = Color.RED;

	// Datos de forma de onda
	private float[] waveData;

	// Color de la onda no reproducida
	private int waveColor = Color.parseColor("#444444");

	public WaveProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	private void drawMarkers(Canvas canvas, float viewWidth) {
		// Dibuja cada marcador como triángulo
		float triangleSize = 25f; // ancho y altura en px

		Path path = new Path();
		for (Marker marker : markers) {
			// Position is a fraction of the width and is not clamped, so values outside 0 to 1
			// draw off-screen.
			float x = viewWidth * marker.position;
			markerPaint.setColor(marker.color);

			path.reset();
			// Triangle 25 px wide, hanging down from the top edge and centred on x.
			path.moveTo(x - triangleSize / 2, 0f); // esquina izquierda arriba
			path.lineTo(x + triangleSize / 2, 0f); // esquina derecha arriba
			path.lineTo(x, triangleSize); // punta hacia abajo
			path.close();

			canvas.drawPath(path, markerPaint);
		}
	}

	private void generateDummyWaveData(int resolution) {
		waveData = new float[resolution];
		for (int i = 0; i < resolution; i++) {
			float value = (float) (Math.random() * 0.5 + 0.1); // baja amplitud
			// Indices strictly between 20% and 80% get a boost. With resolution 200 that is 41 to
			// 159, giving values from 0.4 to 0.9 instead of 0.1 to 0.6.
			if (i > resolution * 0.2 && i < resolution * 0.8) {
				value += 0.3f; // zona central más alta
			}
			waveData[i] = value; // valor entre 0.1 y 0.9
		}
	}

	// Inicializa pinceles
	private void init(AttributeSet attrs) {
		wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		wavePaint.setStyle(Paint.Style.FILL);

		progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		progressPaint.setStyle(Paint.Style.FILL);

		markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		markerPaint.setStyle(Paint.Style.FILL);

		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(cursorColor);
		linePaint.setStrokeWidth(2f);

		if (attrs != null) {
			// The array holds one attribute, so the colour is read at index 0.
			TypedArray ta = getContext().obtainStyledAttributes(attrs,
					new int[]{R.attr.rotateStepProgressColor});
			progressColor = ta.getColor(0, progressColor);
			ta.recycle();
		}

		// Random placeholder bars are shown until setWaveData replaces them.
		generateDummyWaveData(200);
	}

	/**
	 * Replaces the first marker with the same index, then appends. A replaced marker therefore
	 * moves to the end and is drawn on top.
	 */
	public void addMarker(int index, float position, int color) {
		// Evita duplicados por índice
		for (int i = 0; i < markers.size(); i++) {
			if (markers.get(i).index == index) {
				markers.remove(i);
				break;
			}
		}
		markers.add(new Marker(index, position, color));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// With no data nothing is drawn, including the cursor and the markers.
		if (waveData == null || waveData.length == 0) return;

		float w = getWidth();
		float h = getHeight();
		float midY = h / 2f;
		// Each bar is drawn 1 px narrower to leave a gap. For example, w=400 with 200 bars gives a
		// 2 px slot with 1 px filled.
		float barWidth = w / waveData.length;

		// Dibuja la forma de onda original
		wavePaint.setColor(waveColor);
		for (int i = 0; i < waveData.length; i++) {
			float left = i * barWidth;
			// A value of 1 fills 80% of the height, centred on midY.
			float amp = waveData[i] * h * 0.8f;
			canvas.drawRect(left, midY - amp / 2f, left + barWidth - 1f, midY + amp / 2f, wavePaint);
		}

		// Dibuja la parte reproducida
		progressPaint.setColor(progressColor);
		// Clamped here because setProgress stores its value unclamped.
		float safeProgress = Math.max(0f, Math.min(1f, progress));
		// The number of played bars is truncated: progress 0.5 with 200 bars recolours bars 0 to
		// 99.
		int n = (int) (safeProgress * waveData.length);
		for (int i = 0; i < n; i++) {
			if (i >= waveData.length) break;
			float left = i * barWidth;
			float amp = waveData[i] * h * 0.8f;
			canvas.drawRect(left, midY - amp / 2f, left + barWidth - 1f, midY + amp / 2f, progressPaint);
		}

		// Dibuja línea de progreso
		float x = w * safeProgress;
		canvas.drawLine(x, 0, x, h, linePaint);

		// Dibuja marcadores
		drawMarkers(canvas, w);
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				// Calcula el progreso en función de la X
				float x = e.getX();
				float v = x / getWidth();
				progress = Math.max(0f, Math.min(1f, v));
				invalidate();

				// Notifica al listener, si existe
				if (listener != null) {
					listener.onProgressChanged(progress);
				}

				// Evita que el padre intercepte el gesto
				getParent().requestDisallowInterceptTouchEvent(true);
				// Returning true on ACTION_DOWN is what makes the later ACTION_MOVE events arrive.
				return true;
			default:
				return super.onTouchEvent(e);
		}
	}

	/**
	 * Removes only the first match. Nothing is redrawn if the index is absent.
	 */
	public void removeMarker(int index) {
		for (int i = 0; i < markers.size(); i++) {
			if (markers.get(i).index == index) {
				markers.remove(i);
				invalidate();
				return;
			}
		}
	}

	public void setOnProgressChangeListener(OnProgressChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Does not notify the listener. Only touch input does.
	 */
	public void setProgress(float p) {
		this.progress = p;
		invalidate();
	}

	public void setProgressColor(int color) {
		progressColor = color;
		invalidate();
	}

	// ----------------------------------------------------------------------------------
	// Métodos públicos para cambiar datos de onda dinámicamente
	// ----------------------------------------------------------------------------------
	/**
	 * Carga un array de valores para representar la forma de onda.
	 */
	public void setWaveData(float[] data) {
		this.waveData = data;
		invalidate();
	}

	public interface OnProgressChangeListener {
		void onProgressChanged(float progress);
	}



	public static class Marker {
		public int index;
		public float position;  // fracción del ancho de la vista
		public int color;

		public Marker(int index, float position, int color) {
			this.index = index;
			this.position = position;
			this.color = color;
		}
	}
}
