/*
 * Builds a particle drawable from an effect name, using the theme's resources for screen density
 * and for colours or bitmaps. The three snow names create a SnowDrawable with a colour resource
 * and an alpha range. "leaf_fall" creates a LeafFallDrawable from four decoded bitmaps and passes
 * the boolean as its far-layer flag. Any other name returns null, and the boolean affects only the
 * leaf effect.
 */
package app.snowfall;

import kotlin.collections.CollectionsKt;
import compat.ColorResources;
import compat.FontLoader;
import app.theme.ThemeResourceProvider;
import ranges.DoubleRange;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class ParticleDrawableFactory {
    public final ThemeResourceProvider resources;

    public ParticleDrawableFactory(ThemeResourceProvider themeResourceProvider) {
        this.resources = themeResourceProvider;
    }

    public final Drawable create(String str, boolean z) {
        Drawable leafFallDrawable;
        ThemeResourceProvider themeResourceProvider = this.resources;
        // The hash code selects a case and equals confirms the match, so a different string that
        // shares one of these hashes still returns null.
        switch (str.hashCode()) {
            case -36933226:
                if (!str.equals("snow_blue")) {
                    return null;
                }
                // Display density becomes the particle base size, so speeds and radii scale with
                // screen density.
                float f = ((Resources) themeResourceProvider.get()).getDisplayMetrics().density;
                Resources resources = (Resources) themeResourceProvider.get();
                ThreadLocal threadLocal = FontLoader.tempValues;
                int a = ColorResources.getColor(resources, 2131099790, null);
                // Each flake samples its alpha from this range, here between 0.2 and 0.75.
                DoubleRange range = new DoubleRange(0.2d, 0.75d);
                leafFallDrawable = new SnowDrawable(f, a, range);
                return leafFallDrawable;
            case 941779971:
                if (!str.equals("snow_white_opacity_standard")) {
                    return null;
                }
                float f2 = ((Resources) themeResourceProvider.get()).getDisplayMetrics().density;
                Resources resources2 = (Resources) themeResourceProvider.get();
                ThreadLocal threadLocal2 = FontLoader.tempValues;
                int a2 = ColorResources.getColor(resources2, 2131099791, null);
                // The standard variant shares the colour resource of the high variant but uses a
                // lower alpha range.
                DoubleRange range2 = new DoubleRange(0.1d, 0.5d);
                leafFallDrawable = new SnowDrawable(f2, a2, range2);
                return leafFallDrawable;
            case 1198185404:
                if (!str.equals("leaf_fall")) {
                    return null;
                }
                float f3 = ((Resources) themeResourceProvider.get()).getDisplayMetrics().density;
                // The four bitmaps are decoded again on each call, and each leaf picks one of them
                // by random index.
                ArrayList d0 = CollectionsKt.arrayListOf(new Bitmap[]{BitmapFactory.decodeResource((Resources) themeResourceProvider.get(), 2131820547), BitmapFactory.decodeResource((Resources) themeResourceProvider.get(), 2131820548), BitmapFactory.decodeResource((Resources) themeResourceProvider.get(), 2131820549), BitmapFactory.decodeResource((Resources) themeResourceProvider.get(), 2131820550)});
                leafFallDrawable = new LeafFallDrawable(f3, d0, z);
                return leafFallDrawable;
            case 1588313576:
                if (!str.equals("snow_white_opacity_high")) {
                    return null;
                }
                float f4 = ((Resources) themeResourceProvider.get()).getDisplayMetrics().density;
                Resources resources3 = (Resources) themeResourceProvider.get();
                ThreadLocal threadLocal3 = FontLoader.tempValues;
                int a3 = ColorResources.getColor(resources3, 2131099791, null);
                DoubleRange range3 = new DoubleRange(0.4d, 0.85d);
                leafFallDrawable = new SnowDrawable(f4, a3, range3);
                return leafFallDrawable;
            default:
                return null;
        }
    }
}
