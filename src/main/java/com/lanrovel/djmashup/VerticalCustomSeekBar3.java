/*
 * Draws a vertical slider set by dragging, mapping the touch height to an integer level from 0 at
 * the bottom to max (100) at the top. The constructor reads the thumb, tooltip background and
 * colours from XML, and then init() builds the paints and the reusable tooltip popup.
 * updateProgress stores each new level, notifies the listener and requests a redraw. onDraw then
 * draws grey ticks, the progress line and the thumb from that level. While a finger is down the
 * ticks turn opaque and a popup above the bar shows the level as a percentage. setProgressColor
 * recolours the line at run time.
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

public class VerticalCustomSeekBar3 extends View {
    private Paint backgroundPaint, progressPaint;
    /**
     * progress starts at max, so the bar is full until set. Every stored value is clamped to
     * 0..max.
     */
    private int progress = 100, max = 100,thumbSize=30;
    private boolean isTouching = false;
    private final int COLOR_WHITE = Color.parseColor("#ffffff");
    private Bitmap thumb;
    private int trackColor=Color.BLACK;
    private int progressColor =Color.WHITE;
    private OnSeekBarChangeListener listener;
    private TextView tooltipText;
    private PopupWindow tooltipPopup;
    private Drawable tooltipBackground;
    public interface OnSeekBarChangeListener {
        void onProgressChanged(int progress);
    }
    /**
     * This is the only constructor and it needs an attribute set; it reads the same
     * VerticalCustomSeekBar styleable.
     */
    public VerticalCustomSeekBar3(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Lê o atributo customizado do XML
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalCustomSeekBar);
        int thumbResourceId = a.getResourceId(R.styleable.VerticalCustomSeekBar_thumbSrc, 0);
        thumbSize = a.getDimensionPixelSize(R.styleable.VerticalCustomSeekBar_thumbSize, 30);
        tooltipBackground = a.getDrawable(R.styleable.VerticalCustomSeekBar_tooltipBackground);
        progressColor = a.getColor(R.styleable.VerticalCustomSeekBar_progressColors, Color.WHITE);
        trackColor = a.getColor(R.styleable.VerticalCustomSeekBar_trackColor, Color.BLACK);

        if (thumbResourceId != 0) {
            Bitmap originalThumb = BitmapFactory.decodeResource(getResources(), thumbResourceId);
            // The thumb is 10 px wider than tall, so the default size of 30 gives 40 by 30 px.
            // Without thumbSrc no thumb is drawn.
            thumb = Bitmap.createScaledBitmap(originalThumb, thumbSize+10, thumbSize, true);
        }
        a.recycle();

        // init() runs after the attributes because it uses progressColor and tooltipBackground.
        init();
    }
    private void init() {
        // Linha de fundo
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStrokeWidth(2);
        backgroundPaint.setColor(Color.GRAY);
        // backgroundPaint keeps this grey colour and 2 px stroke and draws only the ticks. onDraw
        // changes nothing but its alpha.
        backgroundPaint.setAlpha(80);

        // Linha de progresso
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(10);
       createTooltip();
    }
    private void createTooltip() {
        tooltipText = new TextView(getContext());
        tooltipText.setTextColor(Color.BLACK);
        tooltipText.setTextSize(14);
        tooltipText.setPadding(16, 8, 16, 8);

        if (tooltipBackground !=null) {
            tooltipText.setBackground(tooltipBackground);
        } else {
            tooltipText.setBackgroundColor(Color.parseColor("#AA000000")); // Semi-transparente
        }

        // A single non-focusable popup sized to its text is reused for every drag.
        tooltipPopup = new PopupWindow(tooltipText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }
    private void hideTooltip() {
        if (tooltipPopup != null && tooltipPopup.isShowing()) {
            tooltipPopup.dismiss();
        }
    }
    private void showTooltip() {
        String text = progress + "%";
        tooltipText.setText(text);

        tooltipText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int tooltipWidth = tooltipText.getMeasuredWidth();
        int tooltipHeight = tooltipText.getMeasuredHeight();

        int centerX = getWidth() / 2;
        int xOffset = centerX - tooltipWidth / 2;
        // showAsDropDown anchors below the view's bottom-left. -getHeight() moves it to the top
        // edge, and the tooltip height plus 10 px places it above. Example: a view 60 wide and a
        // tooltip 40 wide give xOffset 10.
        int yOffset = -getHeight() - tooltipHeight - 10; // Mostra acima da SeekBar

        // Shows the popup on the first call and afterwards only moves it. The -1 values keep its
        // current size.
        if (!tooltipPopup.isShowing()) {
            tooltipPopup.showAsDropDown(this, xOffset, yOffset);
        }else{
            // Atualiza posição se já estiver visível
            tooltipPopup.update(this, xOffset, yOffset, -1, -1);
        }
    }
    /**
     * Places the tooltip from screen coordinates given by getLocationOnScreen rather than as an
     * offset from the anchor.
     */
    private void showTooltipAtScreenLocation() {
        // Obter posição da View (SeekBar) na tela
        int[] location = new int[2];
        getLocationOnScreen(location);

        // Configurar o texto do tooltip
        String text = progress + "%";
        tooltipText.setText(text);

        // Medir o tamanho do tooltip
        tooltipText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int tooltipWidth = tooltipText.getMeasuredWidth();
        int tooltipHeight = tooltipText.getMeasuredHeight();

        // Calcular posição do tooltip com base no tamanho da View
        int centerX = getWidth() / 2; // Centro da SeekBar
        int xOffset = location[0] + centerX - tooltipWidth / 2; // Centraliza o tooltip no eixo X
        int yOffset = location[1] - tooltipHeight - 10; // Posiciona acima da SeekBar

        // Atualizar e exibir o tooltip
        if (!tooltipPopup.isShowing()) {
            tooltipPopup.showAtLocation(this, Gravity.NO_GRAVITY, xOffset, yOffset);
        } else {
            tooltipPopup.update(xOffset, yOffset, -1, -1);
        }
    }

    private void updateProgress(float touchY, float height) {
        // Maps the top to max and the bottom to 0, truncating toward zero. Example: height 400 and
        // touchY 100 give 75.
        int newProgress = (int)((1 - (touchY / height)) * max);
        // Touches outside the view are clamped: touchY -40 gives 110, stored as 100.
        newProgress = newProgress > max ? max : newProgress < 0 ? 0 : newProgress;

        // The listener is notified only on a real change, before the redraw is requested.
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
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float centerX = width / 2f;
        // Pixel row of the level from the top. Example: progress 75 and height 400 give 100.
        float progressY = height - ((progress / (float) max) * height);

        // Alpha is set on every draw, so the ticks are fully opaque during a touch and return to
        // 80 after the redraw on ACTION_UP.
        if (isTouching) {
            backgroundPaint.setAlpha(255); // Opacidade total
        } else {
            backgroundPaint.setAlpha(80);  // Opacidade padrão
        }
        // Desenha graduações horizontais
        for (int i = 0; i <= height; i += 20) {
            // Ticks every 20 px from the top, all 25 px each side of centre.
            canvas.drawLine(centerX - 25, i, centerX + 25, i, backgroundPaint);
        }

        // Desenha a linha de progresso
        canvas.drawLine(centerX, height, centerX, progressY, progressPaint);

        // Desenha o thumb na posição do progresso
        if (thumb != null) {
            // The thumb is centred on progressY, so at 0 or max half of it lies outside the view.
            canvas.drawBitmap(thumb, centerX - thumb.getWidth() / 2f, progressY - thumb.getHeight() / 2f, null);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float height = getHeight();
        float touchY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                updateProgress(touchY, height);
                showTooltip();
                // Keeps parent views from intercepting the drag once it has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;

            case MotionEvent.ACTION_MOVE:
                updateProgress(touchY, height);
                showTooltip();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                hideTooltip();
                // Redraws even when the level is unchanged, so the ticks drop back to the lower
                // alpha.
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }
    public void setProgress(int progress) {
        // Clamps to 0..max without calling the listener. Example: -5 is stored as 0.
        this.progress = (progress > max) ? max : (progress < 0) ? 0 : progress;
        invalidate();
    }
    public void setProgressColor(int color) {
        this.progressColor = color;
        // The paint is recoloured here because onDraw in this class does not reapply
        // progressColor. Without this the new colour would not show.
        if (progressPaint != null) {
            progressPaint.setColor(progressColor);
        }
        invalidate(); // Redesenha a view com a nova cor
    }
}
