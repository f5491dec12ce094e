package painter;

import android.content.Context;

import app.keyboard.view.KeyAppearance;
import app.keyboard3.Key;
import ime.KeyStyle;
import previewview.KeyPreviewView;

/**
 * The V0 look: a bubble above the key, as wide as the key plus a quarter and as tall as the key
 * and a half, its bottom on the key's top.
 */
public final class KeyPreviewPainterV0 extends KeyPreviewPainter {

    @Override
    public KeyPreviewView createPreviewView(final Context context, final Key key, final KeyStyle drawParams, final KeyAppearance background) {
        return new KeyPreviewView(context);
    }

    @Override
    public void placePreviewView(final KeyPreviewView view, final int[] position) {
        final Key key = view.key;
        if (key == null) {
            return;
        }
        final int width = key.width + key.width / 4;
        final int height = key.height + key.height / 2;
        final int left = position[0] + key.left + (key.width - width) / 2;
        final int top = position[1] + key.top - height;
        setFrame(view, left, top, width, height);
    }
}
