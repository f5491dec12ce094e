package app.ui.settings;

import android.graphics.Bitmap;
import android.view.KeyEvent;

/**
 * Base of small state classes (for example the shift tracker's states), with static helpers for
 * key events and bitmaps.
 */
public abstract class UiHelpers {
    public UiHelpers() {
    }

    /**
     * The Compose key of a platform key event: its key code in the high 32 bits of the packed
     * value.
     */
    public static long getKey(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    /** The bytes that the bitmap's pixels take in memory. */
    public static int getBitmapByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
