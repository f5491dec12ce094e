package compat;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

/** A colour resource's value for a theme (ResourcesCompat.getColor). */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(Resources resources, int id, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, id, theme);
    }
}
