package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The roundabout bottom sheet's shared callback: a sheet swiped away (hidden) closes its screen,
 * as the back key would.
 */
public final class HelpScreenContent {
    private HelpScreenContent() {
    }

    public static final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            if (newState != BottomSheetBehavior.STATE_HIDDEN) {
                return;
            }
            Context context = bottomSheet.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };
}
