/*
 * Glide target that accepts a Drawable and discards it. Clearing it does nothing either, so it
 * only gives a load somewhere to finish.
 */
package sybeza;

import image.target.LoadTarget;

import android.graphics.drawable.Drawable;

public final class PlaceholderTarget extends LoadTarget {
    @Override
    public final void onReady(Object resource) {
        Drawable drawable = (Drawable) resource;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
