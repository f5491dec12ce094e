package previewview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The V1 key preview view: drawn over the key itself, a pressed overlay (the "paranja" veil, in
 * the key background's corner radius) and, when the preview is visible, the enlarged label.
 */
public class KeyPreviewViewV1 extends KeyPreviewView {
    private boolean previewVisible = true;
    private Paint paranjaPaint;
    private float keyBackgroundRadius;
    private final RectF keyBounds = new RectF();

    public KeyPreviewViewV1(final Context context) {
        super(context);
    }

    public void setPreviewVisible(final boolean visible) {
        this.previewVisible = visible;
        invalidate();
    }

    public boolean isPreviewVisible() {
        return previewVisible;
    }

    public void setParanjaPaint(final Paint paint) {
        this.paranjaPaint = paint;
        invalidate();
    }

    public void setKeyBackgroundRadius(final float radius) {
        this.keyBackgroundRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        final Paint veil = paranjaPaint;
        if (veil != null) {
            keyBounds.set(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(keyBounds, keyBackgroundRadius, keyBackgroundRadius, veil);
        }
        if (previewVisible) {
            super.onDraw(canvas);
        }
    }
}
