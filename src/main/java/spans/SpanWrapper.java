package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * The span that draws one emoji of the emoji font in place of its characters, scaled to the
 * paint's font height.
 */
public final class SpanWrapper extends ReplacementSpan {
    public final SpanFlags emoji;
    private final Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();

    public SpanWrapper(SpanFlags emoji) {
        this.emoji = emoji;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(metrics);
        int fontHeight = Math.abs(metrics.descent - metrics.ascent);
        int height = emoji.rasterizer.getHeight();
        float ratio = height == 0 ? 1.0f : fontHeight / (float) height;
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return (int) (emoji.rasterizer.getWidth() * ratio);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        emoji.rasterizer.draw(canvas, x, y, paint);
    }
}
