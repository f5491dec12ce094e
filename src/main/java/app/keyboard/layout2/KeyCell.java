/*
 * Adds no behavior to SpacerKey; the constructor hands its five values unchanged to the
 * superclass.
 */
package app.keyboard.layout2;

import app.keyboard3.SpacerKey;
import ime.KeyboardMetrics;

public final class KeyCell extends SpacerKey
{

    public KeyCell(KeyboardMetrics kbd_metrics, int spacing, int rowWidth, int h, int vpadding)
    {

        super(kbd_metrics, spacing, rowWidth, h, vpadding);
    }
}
