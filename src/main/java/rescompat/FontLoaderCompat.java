package rescompat;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** Resource lookups that take the theme on every API level. */
public final class FontLoaderCompat {
    private FontLoaderCompat() {
    }

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
