/*
 * Forwards sheet state callbacks to the logout view model: state 4 or 5 dispatches COLLAPSE, and
 * every other state and the view-ready callback do nothing.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.view.View;

import sheetcallbacks.BottomSheetCallback;

public final class BottomSheetStateListener extends BottomSheetCallback {
    public final LogoutViewModel controller;

    public BottomSheetStateListener(LogoutViewModel viewModel) {
        this.controller = viewModel;
    }

    @Override
    public final void onSheetViewReady(View view) {
    }

    @Override
    public final void onStateChanged(View view, int state) {
        if (state == 4 || state == 5) {
            LogoutBottomSheetAction action = LogoutBottomSheetAction.COLLAPSE;
            this.controller.dispatchAction(action);
        }
    }
}
