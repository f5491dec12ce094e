/*
 * Contract for painting one key's background at a base offset, pressed or not, from paints
 * prepared per key type.
 */
package app.keyboard.view;

import android.graphics.Canvas;

import app.keyboard3.Key;

public interface BackgroundDrawer {
    public void draw(
            Canvas canvas,
            Key key,
            KeyAppearance keyAppearance,
            int baseX,
            int baseY,
            boolean isPressed
    );

    void setPaintState(int keyType, KeyAppearance keyAppearance);
}
