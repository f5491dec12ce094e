/*
 * Wraps a laid-out KeyboardLayoutGrid as a Keyboard, with no second argument, and keeps one
 * derived x position.
 */
package app.keyboard.layout2;

import app.keyboard.layout.KeyboardLayoutGrid;
import app.keyboard3.Keyboard;

public final class KeyboardBounds extends Keyboard
{

    public KeyboardBounds(KeyboardLayoutGrid lGrid)
    {
        super(lGrid, null);
        int startOffset = lGrid.leftPadding * lGrid.keyStride + lGrid.horisontalHalfGap ;
        // The key width is halved and added to leftPadding strides plus the half gap: keyWidth 60,
        // leftPadding 1, keyStride 64 and half gap 4 give 30 + 68 = 98.
        centerX = lGrid.keyWidth / 2 + startOffset;
    }

    public final int centerX;
}
