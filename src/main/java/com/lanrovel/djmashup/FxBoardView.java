package com.lanrovel.djmashup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class FxBoardView extends View {

    /**
     * Both values are in 0..1. effectY is 0 at the bottom edge and 1 at the top.
     */
    public interface OnFxChangeListener {
        void onFxChanged(float volumeX, float effectY); // 0.0 ~ 1.0
    }

    private OnFxChangeListener onFxChangeListener;

    // Paints
    private Paint gridPaint, axisPaint, thumbPaint, textPaint;
    private int gridColor = Color.parseColor("#333333"); // Lưới mờ
    private int axisColor = Color.parseColor("#42A5F5");  // Màu xanh
    private int textColor = Color.GRAY;
    private int thumbColor = Color.parseColor("#42A5F5");

    // Cấu hình
    private int gridSize = 40; // Khoảng cách giữa các ô lưới
    private Rect contentRect = new Rect();

    // Vẽ mũi tên
    private Path arrowPath = new Path();

    // Tọa độ
    private float normalizedX = 0.5f; // Volume
    /**
     * Starts with the crosshair in the centre. normalizedY is measured from the top here, unlike
     * the value passed to the listener.
     */
    private float normalizedY = 0.5f; // Effect

    private boolean isDragging = false;

    public FxBoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Lưới mờ
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(1f);

        // Trục chính (Màu xanh)
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setColor(axisColor);
        axisPaint.setStrokeWidth(3f);

        // Núm điều khiển
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(thumbColor);
        thumbPaint.setStyle(Paint.Style.FILL);

        // Văn bản & Mũi tên
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(30f);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(2f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Vùng vẽ
        int margin = 0;
        // The drawable area excludes padding. onDraw skips everything while it is empty, e.g.
        // before the first layout.
        contentRect.set(
                getPaddingLeft() + margin,
                getPaddingTop() + margin,
                w - getPaddingRight() - margin,
                h - getPaddingBottom() - margin
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (contentRect.isEmpty()) return;

        // 1. Vẽ Lưới (Grid)
        drawGrid(canvas);

        // 2. Vẽ Nhãn (Labels) và Mũi tên
        drawLabels(canvas);

        // 3. Vẽ Chữ thập (Crosshair) tại vị trí người dùng chọn
        drawCrosshair(canvas);
    }

    private void drawGrid(Canvas canvas) {
        // Vẽ các đường dọc
        for (int x = contentRect.left; x <= contentRect.right; x += gridSize) {
            canvas.drawLine(x, contentRect.top, x, contentRect.bottom, gridPaint);
        }
        // Vẽ các đường ngang
        for (int y = contentRect.top; y <= contentRect.bottom; y += gridSize) {
            canvas.drawLine(contentRect.left, y, contentRect.right, y, gridPaint);
        }
    }

    private void drawLabels(Canvas canvas) {
        // Vẽ trục ngang (Volume) ở đáy
        float y = contentRect.bottom - 60; // Vị trí cách đáy 60px
        float startX = contentRect.left + 60;
        float endX = startX + 150; // Chiều dài đường kẻ

        canvas.drawLine(startX, y, endX, y, textPaint);
        drawArrow(canvas, endX, y, 0); // Mũi tên sang phải
        // textPaint is switched to FILL only around drawText and set back to STROKE, because the
        // following axis lines use it as a stroke.
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawText("VOLUME", startX + 20, y - 15, textPaint);
        textPaint.setStyle(Paint.Style.STROKE);

        // Vẽ trục dọc (Effect) ở trái
        float x = contentRect.left + 60;
        float startY = contentRect.bottom - 60;

        // Xoay canvas để vẽ chữ dọc
        canvas.save();
        // Rotating -90° about the line start turns "draw to the right" into "draw upwards". This
        // lets the same line, arrow and text code produce the vertical EFFECT axis.
        canvas.rotate(-90, x, startY);
        canvas.drawLine(x, startY, x + 150, startY, textPaint); // Vẽ trên canvas đã xoay
        drawArrow(canvas, x + 150, startY, 0); // Mũi tên
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawText("EFFECT", x + 20, startY - 15, textPaint);
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.restore();
    }

    /**
     * Draws a filled triangle 15 px long and 20 px tall, pointing in +x from the tip. Filling a
     * copy leaves textPaint's own style untouched.
     */
    private void drawArrow(Canvas canvas, float tipX, float tipY, float angle) {
        // Vẽ đầu mũi tên đơn giản
        arrowPath.reset();
        float size = 10f;
        arrowPath.moveTo(tipX, tipY - size);
        arrowPath.lineTo(tipX + 15, tipY);
        arrowPath.lineTo(tipX, tipY + size);
        arrowPath.close();
        Paint arrowPaint = new Paint(textPaint);
        arrowPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(arrowPath, arrowPaint);
    }

    private void drawCrosshair(Canvas canvas) {
        float cx = contentRect.left + (normalizedX * contentRect.width());
        float cy = contentRect.top + (normalizedY * contentRect.height());

        // Vẽ đường kẻ dọc và ngang xuyên suốt
        canvas.drawLine(cx, contentRect.top, cx, contentRect.bottom, axisPaint);
        canvas.drawLine(contentRect.left, cy, contentRect.right, cy, axisPaint);

        // Vẽ hình vuông ở tâm (Thumb)
        canvas.drawRect(cx - 15, cy - 15, cx + 15, cy + 15, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on DOWN is what keeps the following MOVE and UP events coming to
                // this view.
                isDragging = true;
                updateCoords(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) updateCoords(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    private void updateCoords(float x, float y) {
        // Touches outside the drawable area are clamped to its edges, so both normalised values
        // stay within 0..1. Example: width 400 and a touch 100 px from the left give normalizedX
        // 0.25.
        x = Math.max(contentRect.left, Math.min(x, contentRect.right));
        y = Math.max(contentRect.top, Math.min(y, contentRect.bottom));

        normalizedX = (x - contentRect.left) / contentRect.width();
        normalizedY = (y - contentRect.top) / contentRect.height();

        // Đảo ngược Y để 0 là đáy (giống axis toán học), 1 là đỉnh
        float finalEffect = 1.0f - normalizedY;

        if (onFxChangeListener != null) {
            onFxChangeListener.onFxChanged(normalizedX, finalEffect);
        }
        invalidate();
    }

    public void setOnFxChangeListener(OnFxChangeListener listener) {
        this.onFxChangeListener = listener;
    }
}
