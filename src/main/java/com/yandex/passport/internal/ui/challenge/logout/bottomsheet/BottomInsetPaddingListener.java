package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.view.View;

import compat.InsetsCompat;
import compat.InsetsListener;
import app.graphics.CompatInsets;
import app.ui.layout2.ThemedLinearLayout;

/**
 * Copies the bottom inset of type 2 into the bottom padding of paddedView and keeps its other
 * padding as set.
 */
public final class BottomInsetPaddingListener implements InsetsListener {
    public final int mode;
    public final ThemedLinearLayout paddedView;

    public BottomInsetPaddingListener(ThemedLinearLayout paddedView, int mode) {
        this.mode = mode;
        this.paddedView = paddedView;
    }

    @Override
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insetsCompat) {
        // Both branches do the same thing, so the value of mode does not change the result.
        switch (mode) {
            case 0:
                CompatInsets insets = insetsCompat.impl.getInsets(2);
                paddedView.setPadding(paddedView.getPaddingLeft(), paddedView.getPaddingTop(), paddedView.getPaddingRight(), insets.bottom);
                // The insets are reported as consumed and are not passed further down.
                return InsetsCompat.CONSUMED;
            default:
                CompatInsets insets2 = insetsCompat.impl.getInsets(2);
                paddedView.setPadding(paddedView.getPaddingLeft(), paddedView.getPaddingTop(), paddedView.getPaddingRight(), insets2.bottom);
                return InsetsCompat.CONSUMED;
        }
    }
}
