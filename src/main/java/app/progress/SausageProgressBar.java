package app.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The stories' progress bar: one rounded segment ("sausage") per slide side by side, spacing
 * apart. Progress is the current slide plus the fraction of its time shown (2.25: two segments
 * full, the third a quarter filled). Its height is the sausage height.
 */
public final class SausageProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int cornerRadius;
    private int sausageHeight;
    private int spacing;
    private int sausageCount;
    private float progress;

    public SausageProgressBar(Context context) {
        this(context, null, 0);
    }

    public SausageProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(0x66FFFFFF);
        progressPaint.setColor(0xFFFFFFFF);
    }

    /** The constructor with default arguments as the story screen calls it (mask: which were left out). */
    public SausageProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setSausageHeight(int sausageHeight) {
        this.sausageHeight = sausageHeight;
        requestLayout();
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
        invalidate();
    }

    public void setColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setSausageCount(int count) {
        this.sausageCount = Math.max(0, count);
        invalidate();
    }

    public int getSausageCount() {
        return sausageCount;
    }

    /** Clamped to 0..count. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, sausageCount));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = sausageHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = sausageCount;
        if (count == 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float available = getWidth() - getPaddingLeft() - getPaddingRight() - spacing * (count - 1);
        float segment = available / count;
        float bottom = top + sausageHeight;
        for (int i = 0; i < count; i++) {
            float start = left + i * (segment + spacing);
            rect.set(start, top, start + segment, bottom);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, trackPaint);
            float filled = Math.max(0f, Math.min(1f, progress - i));
            if (filled > 0f) {
                rect.set(start, top, start + segment * filled, bottom);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, progressPaint);
            }
        }
    }
}
