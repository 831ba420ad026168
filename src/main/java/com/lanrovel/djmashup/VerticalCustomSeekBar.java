/*
 * Vertical slider whose value runs from -max at the top, through 0 at the center, to max at the
 * bottom. It draws a scale of tick lines, a dark track, a colored bar from the center to the thumb
 * and an optional thumb bitmap. updateProgress maps touch Y straight to a value and redraws and
 * notifies the listener only on change. While a finger is down, a popup above the view shows the
 * value as a signed percentage and isTouching recolors the ticks. The constructor reads attributes
 * before init, so progressColor and tooltipBackground are set when the paints and popup are built.
 */
package com.lanrovel.djmashup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class VerticalCustomSeekBar extends View {

    private int max = 100;
    private int progress = 0;
    private int thumbSize = 30;
    /**
     * True from ACTION_DOWN until ACTION_UP or CANCEL; onDraw then draws every tick in one
     * translucent white.
     */
    private boolean isTouching = false;
    private OnSeekBarChangeListener listener;
    private Bitmap thumb;
    private Paint backgroundPaint, progressPaint;

    private final int COLOR_WHITE = Color.parseColor("#ffffff");
    private int progressColor = Color.WHITE;

    /**
     * Built once in createTooltip and reused; showTooltip shows or moves it, and hideTooltip
     * dismisses it.
     */
    private PopupWindow tooltipPopup;

    private TextView tooltipText;

    private Drawable tooltipBackground;

    public VerticalCustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Ler Atributos
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalCustomSeekBar);
        int thumbResId = a.getResourceId(R.styleable.VerticalCustomSeekBar_thumbSrc, 0);
        thumbSize = a.getDimensionPixelSize(R.styleable.VerticalCustomSeekBar_thumbSize, 30); // Valor padrão 30px
        tooltipBackground = a.getDrawable(R.styleable.VerticalCustomSeekBar_tooltipBackground);
        progressColor = a.getColor(R.styleable.VerticalCustomSeekBar_progressColors, Color.WHITE);

        // Criar o Bitmap do thumb
        if (thumbResId != 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), thumbResId);
            // Dynamic thumb size
            thumb = Bitmap.createScaledBitmap(bitmap, thumbSize+10, thumbSize, true);
        }

        a.recycle();

        init();
    }

    private void createTooltip() {
        tooltipText = new TextView(getContext());
        tooltipText.setTextColor(Color.BLACK);
        tooltipText.setTextSize(14f);
        tooltipText.setPadding(16, 8, 16, 8);
        if (tooltipBackground != null) {
            tooltipText.setBackground(tooltipBackground);
        } else {
            tooltipText.setBackgroundColor(Color.parseColor("#AA000000")); // Padrão semi-transparente se não passar
        }

        // The last argument makes the popup non-focusable.
        tooltipPopup = new PopupWindow(tooltipText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    private void hideTooltip() {
        if (tooltipPopup != null && tooltipPopup.isShowing()) {
            tooltipPopup.dismiss();
        }
    }

    private void init() {

        // Background line
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // onDraw replaces this width and color with black and 15 px on every frame.
        backgroundPaint.setStrokeWidth(2f);
        backgroundPaint.setColor(Color.GRAY);
        backgroundPaint.setAlpha(80);

        // Progress line
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(10f); // Mais grossa

        createTooltip();
    }

    private void showTooltip() {
        int[] location = new int[2];
        getLocationOnScreen(location);

        // Positive values get a leading plus, while 0 and negatives print as they are, e.g. +50%,
        // 0%, -30%.
        String text = (progress > 0 ? "+" + progress : progress) + "%";
        tooltipText.setText(text);

        // UNSPECIFIED in both directions gives the text's natural size for
        // centering before the popup is shown.
        tooltipText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int popupWidth = tooltipText.getMeasuredWidth();
        int popupHeight = tooltipText.getMeasuredHeight();

        // These are screen coordinates: the popup is centered on the view horizontally, with its
        // bottom 10 px above the view's top.
        int x = location[0] + getWidth() / 2 - popupWidth / 2;
        int y = location[1] - popupHeight - 10; // 10px acima do seekbar

        if (!tooltipPopup.isShowing()) {
            tooltipPopup.showAtLocation(this, Gravity.NO_GRAVITY, x, y);
        } else {
            // Passing -1 for width and height keeps the popup's current size and only moves it.
            tooltipPopup.update(x, y, -1, -1);
        }
    }

    private void updateProgress(float touchY, float centerY, float height) {
        // The value is the distance from center as a fraction of half the height, times max,
        // truncated toward zero. Example with height 400 and max 100: a touch at y 300 gives 50
        // and y 0 gives -100. Touches dragged outside the view go past ±max and are clamped.
        int newProgress = (int)((touchY - centerY) / (height / 2f) * max);

        // Limita dentro do range permitido
        if (newProgress > max) newProgress = max;
        if (newProgress < -max) newProgress = -max;

        if (progress != newProgress) {
            progress = newProgress;

            if (listener != null) {
                listener.onProgressChanged(progress);
            }

            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float centerX = width / 2;
        float centerY = height / 2;

        // Progress position (0 at center, -max at top, max at bottom)
        float progressY = centerY + ((float) progress / max) * centerY;

        // --- Graduation Lines ---
        for (int i = 0; i <= height; i += 20) {
            Paint graduationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            graduationPaint.setStrokeWidth(4f);

            // A tick is drawn every 20 px from the top. Rows at multiples of 100 are longer (±50
            // px) and lighter; the rest are ±38 px and darker.
            if (i % 100 == 0) {
                graduationPaint.setStrokeWidth(4f);
                graduationPaint.setColor(Color.argb(108, 211, 211, 211));
            } else {
                graduationPaint.setStrokeWidth(2f);
                graduationPaint.setColor(Color.argb(108, 105, 105, 105));
            }

            if(isTouching) {
                graduationPaint.setColor(Color.argb(70, 255, 255, 255));
            }
            canvas.drawLine(i %100 == 0 ? centerX - 50 : centerX - 38,
                    i, i %100 == 0 ? centerX + 50 : centerX + 38, i, graduationPaint);
        }

        // --- Background line ---
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setStrokeWidth(15f); // Mais grossa
        // Drawn after the ticks and before the progress bar, so each layer covers the one before.
        canvas.drawLine(centerX, 0, centerX, height, backgroundPaint);

        // --- Progress line ---
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(10f);
        // Runs downward from the center for positive values and upward for negative ones; at 0 it
        // has no length.
        canvas.drawLine(centerX, centerY, centerX, progressY, progressPaint);

        // --- Thumb ---
        if(thumb != null)
            canvas.drawBitmap(thumb, centerX - (thumb.getWidth() / 2f), progressY - (thumb.getHeight() / 2f), null);

    }

    public boolean onTouchEvent(MotionEvent event) {
        float height = getHeight();
        float centerY = height / 2;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                // The first touch already sets the value, so a tap jumps the thumb to the touch
                // point.
                updateProgress(event.getY(), centerY, height);
                showTooltip();
                // Evita conflito com ViewPager, ScrollView ou Carousels
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;

            case MotionEvent.ACTION_MOVE:
                updateProgress(event.getY(), centerY, height);
                showTooltip();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing isTouching and redrawing restores the normal tick colors.
                isTouching = false;
                hideTooltip();
                invalidate(); // Garantir atualização final do visual
                return true;

        }

        return super.onTouchEvent(event);
    }

    // Listener
    public interface OnSeekBarChangeListener {
        void onProgressChanged(int progress);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
    }

    /**
     * Stored without clamping; the listener is not called and the tooltip is not refreshed.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        // onDraw also applies progressColor on every frame.
        this.progressColor = progressColor;

        // Atualizar a cor do progressPaint na hora
        if (progressPaint != null) {
            progressPaint.setColor(progressColor);
        }

        invalidate();
    }
}
