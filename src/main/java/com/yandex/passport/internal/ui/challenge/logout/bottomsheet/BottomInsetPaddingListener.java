/*
 * Copies the bottom edge of window inset type 2 into the bottom padding of one layout, keeping its
 * left, top and right padding. It then returns the insets as consumed, so none are passed on to
 * child views.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.graphics.Insets;
import app.ui.layout2.ThemedLinearLayout;

public final class BottomInsetPaddingListener implements OnApplyWindowInsetsListener {
    public final int mode;
    public final ThemedLinearLayout paddedView;

    public BottomInsetPaddingListener(ThemedLinearLayout paddedView, int mode) {
        this.mode = mode;
        this.paddedView = paddedView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        // Every mode value, 0 or any other, pads from the same inset type and returns the same
        // result.
        switch (mode) {
            case 0:
                Insets insets = insetsCompat.getInsets(2);
                paddedView.setPadding(paddedView.getPaddingLeft(), paddedView.getPaddingTop(), paddedView.getPaddingRight(), insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            default:
                Insets insets2 = insetsCompat.getInsets(2);
                paddedView.setPadding(paddedView.getPaddingLeft(), paddedView.getPaddingTop(), paddedView.getPaddingRight(), insets2.bottom);
                return WindowInsetsCompat.CONSUMED;
        }
    }
}
