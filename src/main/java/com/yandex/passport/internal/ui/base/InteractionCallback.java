package com.yandex.passport.internal.ui.base;

/**
 * Hands what an interaction reports to the screen model that registered it
 * (BaseViewModel.addInteraction): kind 0 an error event, which goes to the model's own error
 * stream, kind 1 the interaction's loading state, which the model counts (setLoading).
 */
public final class InteractionCallback {

    public final BaseViewModel viewModel;

    public final int kind;

    public InteractionCallback(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public void onValue(Object value) {
        if (kind == 0) {
            viewModel.interactionsHolder.post(value);
        } else {
            viewModel.setLoading(Boolean.TRUE.equals(value));
        }
    }
}
