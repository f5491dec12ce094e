/*
 * Wraps one ComposeView so it can serve as a BaseViewHolder, with getView returning that same
 * instance.
 */
package com.yandex.passport.internal.ui.common;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import state.BaseViewHolder;

public final class ComposeViewWrapper extends BaseViewHolder {
    public final ComposeView composeView;

    // Reads a static field of ComposeView, which initializes that class.
    static {
        int k = ComposeView.k;
    }

    public ComposeViewWrapper(ComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final View getView() {
        return this.composeView;
    }
}
