package target;

import android.graphics.drawable.Drawable;

/**
 * Where an image request delivers its drawables: s when the request starts (with the placeholder,
 * possibly null), then a or m with the drawable the request ended with. MultiAdapter implements it
 * for the Compose image state holder, which only shows the loading state from s.
 */
public interface DrawableTarget {
    void s(Drawable placeholder);

    void a(Drawable drawable);

    void m(Drawable drawable);
}
