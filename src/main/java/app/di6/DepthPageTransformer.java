/*
 * Applies a depth effect by position f: pages left of centre are scaled, offset, tinted and hidden
 * from accessibility, and every other page is reset.
 */
package app.di6;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

public final class DepthPageTransformer implements androidx.viewpager.widget.ViewPager.PageTransformer {
    // Pages leaving to the left shrink, lag behind and darken.
    @Override
    public final void transformPage(View view, float f) {
        float f2;
        float f3;
        if (f < 0.0f) {
            // At f = -0.5 the scale is 0.5 × 0.1 + 0.9 = 0.95, and at f = -1 it is 0.9.
            f2 = ((1.0f - Math.abs(f)) * 0.100000024f) + 0.9f;
            f3 = (((float) view.getWidth()) * (-f)) * 0.65f;
            // Alpha is |f| × 60 over black RGB, so f = -0.5 gives alpha 30.
            view.setForeground(new ColorDrawable(((int) Math.abs(f * 60.0f)) << 24));
            view.setImportantForAccessibility(4);
        } else {
            view.setImportantForAccessibility(1);
            view.setForeground(null);
            f2 = 1.0f;
            f3 = 0.0f;
        }
        view.setTranslationX(f3);
        view.setScaleX(f2);
        view.setScaleY(f2);
    }
}
