package com.yandex.passport.legacy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

/**
 * View helpers of the SDK's older screens.
 */
public final class LegacyViewUtils {
    private LegacyViewUtils() {
    }

    /** Tints the progress bar's spinner with the given colour resource. */
    public static void tintProgressBar(Context context, ProgressBar progressBar, int colorRes) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)));
    }

    /** The same tint, under the name the progress screens call it by (ProgressBarStyler). */
    public static void style(Context context, ProgressBar progressBar, int colorRes) {
        tintProgressBar(context, progressBar, colorRes);
    }

    /** dp converted to pixels with the context's display density (8 dp at density 2.0 is 16 px). */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
