package app.holder;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

import app.graphics.CompatInsets;

/**
 * A window's insets (androidx WindowInsetsCompat) as the keyboard's padding calculator reads them:
 * compat.getInsets(typeMask) (32 = display cutout) and compat.getDisplayCutout(), in the tree's
 * CompatInsets.
 */
public final class WindowInsetsHolder {
    public final Compat compat;

    public WindowInsetsHolder(WindowInsetsCompat insets) {
        this.compat = new Compat(insets);
    }

    public static final class Compat {
        public final WindowInsetsCompat insets;

        public Compat(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public CompatInsets getInsets(int typeMask) {
            androidx.core.graphics.Insets edges = insets.getInsets(typeMask);
            return new CompatInsets(edges.left, edges.top, edges.right, edges.bottom);
        }

        /** The display cutout, or null when the window has none. */
        public CutoutInsetsHolder getDisplayCutout() {
            DisplayCutoutCompat cutout = insets.getDisplayCutout();
            return cutout == null ? null : new CutoutInsetsHolder(cutout);
        }
    }
}
