package app.holder;

import androidx.core.view.DisplayCutoutCompat;

import app.graphics.CompatInsets;

/** A window's display cutout (androidx DisplayCutoutCompat): getInsets() are its safe insets. */
public final class CutoutInsetsHolder {
    public final DisplayCutoutCompat cutout;

    public CutoutInsetsHolder(DisplayCutoutCompat cutout) {
        this.cutout = cutout;
    }

    public CompatInsets getInsets() {
        return new CompatInsets(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
    }
}
