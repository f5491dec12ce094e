/*
 * Reads a screen size bucket and a bar height from a Context's configuration, theme and resources.
 */
package app.screen2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.R;

public final class ScreenHelper {

    public Context context;

    /**
     * Mode 1 keeps the given context; any other mode stores its application context.
     */
    public ScreenHelper(Context context, int mode) {
        switch (mode) {
            case 1:
                this.context = context;
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    public ScreenHelper() {
    }

    public static ScreenHelper of(Context context) {
        final ScreenHelper screenHelper = new ScreenHelper();
        screenHelper.context = context;
        return screenHelper;
    }

    public int sizeClass() {
        final Configuration cfg = context.getResources().getConfiguration();
        final int width = cfg.screenWidthDp;
        final int height = cfg.screenHeightDp;

        // Example: width 411 dp, height 891 and smallest 411 fail every large test and pass all
        // the small tests, giving 3. Width 320 gives 2. Width 540 fails the under-500 test and
        // gives 4.
        if (cfg.smallestScreenWidthDp > 600 || width > 600
                || (width > 960 && height > 720) || (width > 720 && height > 960)) {
            return 5;
        } else if (width < 500 && (width <= 640 || height <= 480) && (width <= 480 || height <= 640)) {
            return width >= 360 ? 3 : 2;
        } else {
            return 4;
        }
    }

    public int panelHeight() {
        // Raw resource ids of the style attribute, boolean flag and dimension
        final TypedArray a = context.obtainStyledAttributes(null, R.styleable.ActionBar, 2130968587, 0);
        // Layout dimension at index 13 of the ActionBar styleable, or 0 if it is missing.
        final int height1 = a.getLayoutDimension(13, 0);

        int height2 = height1;

        // When the boolean resource is false, the height is capped by the dimension resource.
        if (!context.getResources().getBoolean(2131034112)) {
            height2 = Math.min(height1, context.getResources().getDimensionPixelSize(2131165193));
        }

        // Recycled only after both reads, since the TypedArray is not used afterwards.
        a.recycle();
        return height2;
    }
}
