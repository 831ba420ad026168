package com.lanrovel.djmashup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Scrolling waveform where the current position always sits at the horizontal centre. Time maps to
 * pixels through pixelsPerSecond.
 */
public class WaveView extends View implements GestureDetector.OnGestureListener {

	// Constantes para modos de dibujo
	public static final int MODE_CENTER = 0;    // Dibuja desde el centro hacia arriba y abajo
	public static final int MODE_BOTTOM_UP = 1; // Dibuja desde abajo hacia arriba
	public static final int MODE_TOP_DOWN = 2;  // Dibuja desde arriba hacia abajo

	// Colores configurables
	private int waveColor = Color.WHITE;
	private int markerColor = Color.WHITE;
	private int drawMode = MODE_CENTER;   // Modo de dibujo

	// Grosor de los trazos
	private float strokeWidth = 3f;

	// Velocidad de desplazamiento (píxeles por segundo)
	private float basePixelsPerSecond = 250f;
	/**
	 * Only setTempo recomputes this, as base times tempo.
	 */
	private float pixelsPerSecond = basePixelsPerSecond;
	// Factor de escala aplicado al tempo
	private float tempo = 1f;

	// Datos de la forma de onda
	private float[] waveData;
	private int totalDurationMs; // Duración total en ms
	private float samplesPerMs; // Samples por milisegundo

	// Estado interno
	private int position;    // Posición actual en ms
	private boolean isPlaying;
	private int heightPixels;    // Altura de la vista
	private int widthPixels;     // Anchura de la vista

	// Pinceles y gestos
	private final Paint paint;
	private final Paint markerPaint;
	private final Paint baseLinePaint;
	private final GestureDetector gestureDetector;

	// Estado de arrastre
	private boolean isDragging = false;

	// Listener opcional
	public interface PositionChangedListener {
		void onPositionChanged(int newPosition, WaveView view);
	}

	private PositionChangedListener listener;


	// Constructor
	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Inicializar pinceles
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);

		markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		markerPaint.setStyle(Paint.Style.STROKE);
		markerPaint.setStrokeWidth(2f);

		baseLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		baseLinePaint.setStyle(Paint.Style.STROKE);
		baseLinePaint.setStrokeWidth(1f);

		gestureDetector = new GestureDetector(context, this);
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Salir si no hay datos o dimensiones
		if (waveData == null || waveData.length == 0 || widthPixels <= 0 || totalDurationMs <= 0) return;

		float centerX = widthPixels / 2f;
		// At 250 px/s this is 4 ms per pixel. At tempo 2 it is 2 ms per pixel.
		float msPerPixel = 1000f / pixelsPerSecond;

		// Calcular el rango visible en ms
		float startVisibleTime = position - centerX * msPerPixel;
		float endVisibleTime = position + (widthPixels - centerX) * msPerPixel;

		// -------- DIBUJAR FORMA DE ONDA --------
		paint.setColor(waveColor);
		paint.setStrokeWidth(strokeWidth);

		// Optimizar dibujo: saltar píxeles para mejorar rendimiento
		int step = 4; // Píxeles a saltar para optimizar

		// Only every 4th pixel gets a line, so with stroke 3 narrow gaps remain between lines.
		for (int px = 0; px < widthPixels; px += step) {
			float timeAtPixel = position + (px - centerX) * msPerPixel;

			// Pixels before the start or after the end of the track stay blank.
			if (timeAtPixel >= 0 && timeAtPixel < totalDurationMs) {
				// For example, 1000 samples over 10000 ms is 0.1 per ms, so 2500 ms maps to index
				// 250.
				int sampleIndex = (int) (timeAtPixel * samplesPerMs);

				if (sampleIndex >= 0 && sampleIndex < waveData.length) {
					float value = waveData[sampleIndex];

					float startY, endY;

					switch (drawMode) {
						case MODE_BOTTOM_UP:
							// Desde abajo hacia arriba
							startY = heightPixels;
							endY = heightPixels - value * heightPixels * 0.8f;
							break;
						case MODE_TOP_DOWN:
							// Desde arriba hacia abajo
							startY = 0;
							endY = value * heightPixels * 0.8f;
							break;
						case MODE_CENTER:
						default:
							// Desde el centro
							float centerY = heightPixels / 2f;
							startY = centerY - value * heightPixels * 0.8f / 2f;
							endY = centerY + value * heightPixels * 0.8f / 2f;
							break;
					}

					canvas.drawLine(px, startY, px, endY, paint);
				}
			}
		}

		// -------- DIBUJAR MARCAS DE TIEMPO (SUBDIVISIONES) --------
		// Calcular cada cuántos ms dibujar una marca (cada 100ms)
		int subdivisionMs = 100;

		// Calcular primer punto de subdivisión visible
		long firstSubdivision = (long) (startVisibleTime) / subdivisionMs * subdivisionMs;

		markerPaint.setColor(markerColor);

		for (long subdivTimeMs = firstSubdivision;
			 subdivTimeMs <= endVisibleTime;
			 subdivTimeMs += subdivisionMs) {

			if (subdivTimeMs < 0 || subdivTimeMs > totalDurationMs) continue;

			// Convertir ms a píxel X
			float x = centerX + (subdivTimeMs - position) / msPerPixel;

			// Determinar altura según tipo de marca (segundos más altos)
			float tickHeight;
			// The 1000 ms check must come before 500, because every multiple of 1000 is also a
			// multiple of 500.
			if (subdivTimeMs % 1000 == 0) { // 1 segundo
				tickHeight = heightPixels * 0.5f; // Más alto
				markerPaint.setAlpha(255); // Más visible
			} else if (subdivTimeMs % 500 == 0) { // 0.5 segundos
				tickHeight = heightPixels * 0.3f; // Medio
				markerPaint.setAlpha(180);
			} else { // 0.1 segundos
				tickHeight = heightPixels * 0.15f; // Más corto
				markerPaint.setAlpha(100);
			}

			// Dibujar marcas según modo de visualización
			switch (drawMode) {
				case MODE_BOTTOM_UP:
					canvas.drawLine(x, heightPixels, x, heightPixels - tickHeight, markerPaint);
					break;
				case MODE_TOP_DOWN:
					canvas.drawLine(x, 0, x, tickHeight, markerPaint);
					break;
				case MODE_CENTER:
				default:
					float centerY = heightPixels / 2f;
					canvas.drawLine(x, centerY - tickHeight / 2, x, centerY + tickHeight / 2, markerPaint);
					break;
			}
		}

		// Dibujar línea base según el modo
		baseLinePaint.setColor(markerColor);
		// The alpha is set after setColor, because setColor replaces the alpha with the colour's
		// own.
		baseLinePaint.setAlpha(150);

		float baseY;
		switch (drawMode) {
			case MODE_BOTTOM_UP:
				baseY = heightPixels;
				break;
			case MODE_TOP_DOWN:
				baseY = 0;
				break;
			case MODE_CENTER:
			default:
				baseY = heightPixels / 2f;
				break;
		}

		canvas.drawLine(0, baseY, widthPixels, baseY, baseLinePaint);
	}


	// ---- FUNCIONALIDAD DE ARRASTRE ----

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2,
							float distanceX, float distanceY) {
		if (totalDurationMs <= 0) return false;
		// While this is true, setPosition is ignored, until the finger is lifted or the gesture is
		// cancelled.
		isDragging = true;

		// Mover posición según la distancia desplazada
		float msPerPixel = 1000f / pixelsPerSecond;
		// distanceX is the previous x minus the current x, so dragging left advances the position.
		// 50 px at 4 ms/px moves it 200 ms.
		int newPosition = position + (int) (distanceX * msPerPixel);

		// Limitar a rangos válidos
		position = Math.max(0, Math.min(newPosition, totalDurationMs));

		if (listener != null) {
			listener.onPositionChanged(position, this);
		}

		invalidate();
		return true;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Cached for onDraw. Until the first layout the width is 0 and nothing is drawn.
		widthPixels = w;
		heightPixels = h;
	}



	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Pasa eventos al detector de gestos
		boolean handled = gestureDetector.onTouchEvent(event);

		// Si se suelta el dedo, cancela el modo arrastre
		if (event.getAction() == MotionEvent.ACTION_UP ||
				event.getAction() == MotionEvent.ACTION_CANCEL) {
			isDragging = false;
		}

		return handled || super.onTouchEvent(event);
	}

	// ---- IMPLEMENTACIÓN INTERFAZ GestureDetector.OnGestureListener ----
	@Override
	public boolean onDown(MotionEvent e) {
		// Must return true, or the detector drops the gesture and onScroll never fires.
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2,
						   float velocityX, float velocityY) {
		return false;
	}


	// ---- MÉTODOS PÚBLICOS ----


	/**
	 * Establece los datos de forma de onda.
	 * @param waveformData Datos de la forma de onda
	 * @param durationMs Duración total en milisegundos
	 */
	public void setWaveData(float[] waveformData, int durationMs) {
		this.waveData = waveformData;
		this.totalDurationMs = durationMs;

		// Calcular samples por milisegundo
		if (waveformData != null && durationMs > 0) {
			// Samples per ms; stays 0 when there is no data or no positive duration.
			this.samplesPerMs = (float) waveformData.length / durationMs;
		} else {
			this.samplesPerMs = 0;
		}

		invalidate();
	}

	/**
	 * Sobrecarga para establecer datos de onda
	 */
	public void setWaveData(float[] waveformData) {
		// A duration of 0 leaves samplesPerMs at 0 and blocks drawing until a duration is given.
		setWaveData(waveformData, 0);
	}

	/**
	 * Actualiza la posición actual
	 * @param positionMs Posición en milisegundos
	 */
	public void setPosition(int positionMs) {
		// Updates are skipped during a drag so they do not override the user's position.
		if (!isDragging) {
			this.position = positionMs;
			invalidate();
		}
	}

	/**
	 * Establece el tempo actual. Ajusta proporcionalmente la velocidad del desplazamiento
	 */
	public void setTempo(float newTempo) {
		this.tempo = newTempo;
		this.pixelsPerSecond = basePixelsPerSecond * tempo;
		invalidate();
	}

	/**
	 * Cambia el color de la forma de onda
	 */
	public void setWaveColor(int color) {
		this.waveColor = color;
		invalidate();
	}

	/**
	 * Establece el estado de reproducción
	 */
	public void setPlaying(boolean playing) {
		isPlaying = playing;
		invalidate();
	}

	/**
	 * Values other than the three modes are drawn like MODE_CENTER.
	 */
	public void setDrawMode(int mode) {
		this.drawMode = mode;
		invalidate();
	}

	/**
	 * Cambia el color de las marcas y la línea base
	 */
	public void setMarkerColor(int color) {
		this.markerColor = color;
		invalidate();
	}

	public void setPositionChangedListener(PositionChangedListener listener) {
		this.listener = listener;
	}




}
