package painter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import app.keyboard.view.KeyAppearance;
import app.keyboard3.Key;
import app.ui4.ThemeConfig;
import ime.KeyStyle;
import previewview.KeyPreviewView;
import previewview.KeyPreviewViewV1;

/**
 * The V1 look: the preview view lies over the key itself; pressed keys get a translucent veil
 * (the paranja) in the key's shape.
 */
public final class KeyPreviewPainterV1 extends KeyPreviewPainter {
    /** The veil colour: black at 20% on light themes, white at 20% on dark ones. */
    public int paranjaColor = Color.argb(0x33, 0, 0, 0);

    @Override
    public KeyPreviewView createPreviewView(final Context context, final Key key, final KeyStyle drawParams, final KeyAppearance background) {
        return new KeyPreviewViewV1(context);
    }

    @Override
    public void bindPreviewView(final KeyPreviewView view, final Key key, final KeyStyle drawParams, final KeyAppearance background) {
        super.bindPreviewView(view, key, drawParams, background);
        if (view instanceof KeyPreviewViewV1) {
            final KeyPreviewViewV1 v1 = (KeyPreviewViewV1) view;
            v1.setPreviewVisible(true);
            v1.setParanjaPaint(createParanjaPaint(view.getContext(), key, drawParams));
        }
    }

    @Override
    public void applyKeyboardStyle(final ThemeConfig theme) {
        super.applyKeyboardStyle(theme);
        final boolean light = theme == null || theme.isLight();
        paranjaColor = light ? Color.argb(0x33, 0, 0, 0) : Color.argb(0x33, 0xff, 0xff, 0xff);
    }

    public Paint createParanjaPaint(final Context context, final Key key, final KeyStyle drawParams) {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(paranjaColor);
        return paint;
    }

    @Override
    public void placePreviewView(final KeyPreviewView view, final int[] position) {
        positionPreviewView(view, position);
    }

    /** Lays the view over its key: the key's bounds moved by the keyboard view's origin. */
    public static void positionPreviewView(final KeyPreviewView view, final int[] position) {
        final Key key = view.key;
        if (key == null) {
            return;
        }
        setFrame(view, position[0] + key.left, position[1] + key.top, key.width, key.height);
    }
}
