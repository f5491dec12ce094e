package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * appcompat's drawable manager under its shrunk name (written in its package, whose drawable lookup
 * by known resources is package-private): a() is the shared manager, a its resource manager, and
 * d(context, resId, failIfNotKnown) the drawable of a resource, or null when it is not one appcompat
 * knows and failIfNotKnown is set.
 */
public final class v_2 {
    private static final v_2 INSTANCE = new v_2();

    /** The resource manager (the same object here). */
    public final v_2 a = this;

    private v_2() {
    }

    public static v_2 a() {
        return INSTANCE;
    }

    public Drawable d(Context context, int resId, boolean failIfNotKnown) {
        return AppCompatDrawableManager.get().getDrawable(context, resId, failIfNotKnown);
    }
}
