/*
 * Turns bottom sheet state changes into actions on one of three targets chosen by kind. Kind 0
 * cancels a bottom sheet dialog fragment, and kind 1 sends SimpleCommand.third to a
 * RoundaboutFragment; both react to state 4 or 5. Any other kind cancels a SheetDialog only on
 * state 5.
 */
package com.yandex.passport.internal.ui.base;

import android.view.View;

import androidx.fragment.app.m_2;

import com.yandex.passport.internal.ui.bouncer.model.SimpleCommand;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutFragment;

import sheet.SheetCallback;
import sheet.SheetDialog;

public final class BottomSheetCallback extends SheetCallback {
    public final int kind;
    public final Object target;

    public BottomSheetCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    private final void onDraggingStarted(View view) {
    }

    private final void onDraggingEnded(View view) {
    }

    private final void onSettling(View view) {
    }

    @Override
    public final void onLayout(View view) {
        int kind = this.kind;
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        switch (kind) {
            case 0:
                if (newState == 4 || newState == 5) {
                    // The fragment cancels itself through its own onCancel with its F0 value.
                    m_2 fragment = (BaseBottomSheetDialogFragment) target;
                    fragment.onCancel(fragment.F0);
                    return;
                }
                return;
            case 1:
                if (newState == 4 || newState == 5) {
                    ((RoundaboutFragment) target).commandChannel.send(SimpleCommand.third);
                    return;
                }
                return;
            default:
                if (newState == 5) {
                    ((SheetDialog) target).cancel();
                }
        }
    }
}
