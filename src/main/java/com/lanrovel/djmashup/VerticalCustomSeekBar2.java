/*
 * Draws a vertical slider that the user drags to set an integer level from 0 at the bottom to max
 * (100) at the top. XML attributes are read once in the constructor, before init() builds the
 * paints and the popup. They supply the thumb bitmap, its size, the tooltip background and the
 * track and progress colours. A touch maps its y position to a level in updateProgress, which
 * stores it, notifies the listener and requests a redraw, and onDraw then places the progress line
 * and thumb from that stored value. While a finger is down, a popup above the bar shows the level
 * as a percentage and isTouching lightens the tick lines.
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

public class VerticalCustomSeekBar2 extends View {
    private Paint backgroundPaint, progressPaint;
    /**
     * progress starts at max, so the bar is full until set. max is never changed in this class,
     * and every stored progress is clamped to 0..max.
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
     * This is the only constructor and it needs an attribute set; it reads the shared
     * VerticalCustomSeekBar styleable.
     */
    public VerticalCustomSeekBar2(Context context, AttributeSet attrs) {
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
            // The thumb is scaled 10 px wider than it is tall, so the default thumbSize of 30
            // gives a 40 by 30 px bitmap. Without thumbSrc, thumb stays null and onDraw draws no
            // thumb.
            thumb = Bitmap.createScaledBitmap(originalThumb, thumbSize+10, thumbSize, true);
        }
        // Recycled only after every attribute, including the drawable, has been read.
        a.recycle();

        // init() runs last because it uses progressColor and tooltipBackground, which are read
        // above.
        init();
    }
    private void init() {
        // Linha de fundo
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStrokeWidth(2);
        backgroundPaint.setColor(Color.GRAY);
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

        // One TextView and popup are built here and reused for every drag. The popup is not
        // focusable and sizes itself to the text.
        tooltipPopup = new PopupWindow(tooltipText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }
    private void hideTooltip() {
        if (tooltipPopup != null && tooltipPopup.isShowing()) {
            tooltipPopup.dismiss();
        }
    }
    private void showTooltip() {
        // The text is set and measured first because both offsets depend on the tooltip's measured
        // size.
        String text = progress + "%";
        tooltipText.setText(text);

        tooltipText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int tooltipWidth = tooltipText.getMeasuredWidth();
        int tooltipHeight = tooltipText.getMeasuredHeight();

        int centerX = getWidth() / 2;
        int xOffset = centerX - tooltipWidth / 2;
        // showAsDropDown places the popup below the view's bottom-left corner. -getHeight() lifts
        // it to the top edge, and the tooltip height plus a 10 px gap puts it above. Example: a
        // view 60 wide and a tooltip 40 wide give xOffset 30 - 20 = 10, which centres it.
        int yOffset = -getHeight() - tooltipHeight - 10; // Mostra acima da SeekBar

        // The first call shows the popup, and later moves during the drag only reposition it. The
        // -1 width and height keep its current size.
        if (!tooltipPopup.isShowing()) {
            tooltipPopup.showAsDropDown(this, xOffset, yOffset);
        }else{
            // Atualiza posição se já estiver visível
            tooltipPopup.update(this, xOffset, yOffset, -1, -1);
        }
    }
    /**
     * Places the tooltip by absolute screen coordinates from getLocationOnScreen instead of an
     * offset from the anchor. It uses the same centring and the same 10 px gap above the view's
     * top.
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
        // The top of the view maps to max and the bottom to 0. Example: height 400 and touchY 100
        // give (1 - 0.25) * 100 = 75. The cast truncates toward zero, so 74.9 becomes 74.
        int newProgress = (int)((1 - (touchY / height)) * max);
        // Dragging past the view gives out-of-range values. With height 400, touchY -40 gives 110,
        // clamped to 100, and touchY 480 gives -20, clamped to 0.
        newProgress = newProgress > max ? max : newProgress < 0 ? 0 : newProgress;

        // The listener and the redraw fire only when the level actually changes, so small moves
        // within one step produce no callbacks.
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
        // progressY is the pixel row of the current level, measured down from the top. Example:
        // progress 75 and height 400 give 400 - 300 = 100.
        float progressY = height - ((progress / (float) max) * height);

        // **1. Desenha as linhas horizontais (graduação) primeiro**
        for (int i = 0; i <= height; i += 20) {
            // A tick is drawn every 20 px from the top. Ticks at multiples of 100 px are thicker,
            // lighter and reach 50 px each side instead of 38.
            Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // **Diferencia linhas nos múltiplos de 100**
            if (i % 100 == 0) {
                linePaint.setStrokeWidth(4);
                linePaint.setColor(Color.argb(108, 211, 211, 211)); // Linha mais forte nos múltiplos de 100
            } else {
                linePaint.setStrokeWidth(2);
                linePaint.setColor(Color.argb(108, 105, 105, 105)); // Linha mais fina nos outros pontos
            }

            // While touching, every tick takes the same semi-transparent white, which overrides
            // the colour above but keeps its width.
            if (isTouching) {
                linePaint.setColor(Color.argb(70, 255, 255, 255)); // Branco semi-transparente
            }

            // **Aumentar o alcance das linhas (tamanho da SeekBar)**
            float lineWidth = (i % 100 == 0) ? 50 : 38; // Mais largura para os múltiplos de 100
            canvas.drawLine(centerX - lineWidth, i, centerX + lineWidth, i, linePaint);
        }

        // Colour and width are set on every draw, so the grey values from init() never show on
        // this track; the colour is the trackColor attribute.
        backgroundPaint.setColor(trackColor);
        int strokeWidth = 15; // Espessura da borda
        backgroundPaint.setStrokeWidth(strokeWidth);
        canvas.drawLine(centerX, 0, centerX, height, backgroundPaint);

        // **2. Desenha a linha de progresso**
        progressPaint.setColor(progressColor);
        int progressStrokeWidth = 10; // Espessura da linha de progresso (pode ser ajustada)
        progressPaint.setStrokeWidth(progressStrokeWidth);
        // Drawn from the bottom up to progressY, so the filled part lies below the thumb. It comes
        // after the track so it sits on top of it.
        canvas.drawLine(centerX, height, centerX, progressY, progressPaint);

        // **3. Desenha o thumb na posição do progresso**
        if (thumb != null) {
            // The thumb is centred on both axes at progressY, so at 0 or max half of it lies past
            // the view's edge.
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
                // Stops parent views, such as scrolling containers, from taking over the rest of
                // this drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Returning true for ACTION_DOWN is what makes the view receive the following MOVE
                // and UP events.
                return true;

            case MotionEvent.ACTION_MOVE:
                updateProgress(touchY, height);
                showTooltip();
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                hideTooltip();
                // Redraws even when the level is unchanged, because isTouching controls the tick
                // colour.
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }
    public void setProgress(int progress) {
        // Clamps to 0..max and redraws, but does not call the listener, which fires only for touch
        // changes. Example: setProgress(150) stores 100.
        this.progress = (progress > max) ? max : (progress < 0) ? 0 : progress;
        invalidate();
    }

}
