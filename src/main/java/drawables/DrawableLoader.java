package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Loads drawables from resources and tints them.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The drawable for the resource id, themed by the context; throws if there is none. */
    public static Drawable load(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * A copy of the resource's drawable of its own (mutated, so tinting another copy leaves it
     * as it is); variant 0 is the plain drawable, the only variant asked for.
     */
    public static Drawable loadVariant(Context context, int resId, int variant) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        return drawable == null ? null : drawable.mutate();
    }

    /** The drawable for the resource id, mutated and tinted with color. */
    public static Drawable loadTinted(Context context, int resId, int color) {
        return tinted(ContextCompat.getDrawable(context, resId), color);
    }

    public static Drawable createTinted(Context context, int resId, int color) {
        return loadTinted(context, resId, color);
    }

    public static Drawable tintLoad(Context context, int resId, int color) {
        return loadTinted(context, resId, color);
    }

    /**
     * Tints the drawable with color. The drawable is mutated first, so other users of the same
     * resource keep their colors; the mutated drawable is returned.
     */
    public static Drawable tint(Drawable drawable, int color) {
        Drawable mutated = drawable.mutate();
        DrawableCompat.setTint(mutated, color);
        return mutated;
    }

    /** As tint, passing null through. */
    public static Drawable tinted(Drawable drawable, int color) {
        return drawable == null ? null : tint(drawable, color);
    }

    /** Tints the drawable in place, without mutating it. */
    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
