package previewview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.keyboard3.Key;

/**
 * The popup shown above a pressed key (the V0 look): a rounded bubble with the key's label.
 */
public class KeyPreviewView extends View {
    /** The key this view previews; the painters keep their active views by it. */
    public Key key;
    public final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float cornerRadius;
    private final RectF bubble = new RectF();

    public KeyPreviewView(final Context context) {
        super(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setKey(final Key key) {
        this.key = key;
        invalidate();
    }

    /** The text shown: the key's label, else its character. */
    public String getLabel() {
        final Key current = key;
        if (current == null) {
            return "";
        }
        if (current.label != null) {
            return current.label;
        }
        return current.code > 0 ? new String(Character.toChars(current.code)) : "";
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        bubble.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bubble, cornerRadius, cornerRadius, bubblePaint);
        final String label = getLabel();
        if (!label.isEmpty()) {
            final float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(label, getWidth() / 2f, baseline, textPaint);
        }
    }
}
