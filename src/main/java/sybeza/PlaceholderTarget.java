package sybeza;

import image.target.ImageTarget;

import android.graphics.drawable.Drawable;

/**
 * A target that ignores both the loaded drawable and clearing.
 */
public final class PlaceholderTarget extends ImageTarget {
    @Override
    public final void onReady(Object resource) {
        Drawable drawable = (Drawable) resource;
    }

    @Override
    public final void onCleared(Drawable drawable) {
    }
}
