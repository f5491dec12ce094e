package app.translate.listeners;

import app.keyboard.callbacks.KeyboardCallback;
import app.keyboard2.InputViewController;

import selection.SelectionListener;

/**
 * The translation panel's text fields' selection listener: passes each new selection on to the
 * keyboard service. Both kinds (the two fields) do the same thing. callback must be a
 * TranslatePresenter whose host inputController is an InputViewController.
 */
public final class ProgressListener implements SelectionListener {
    public final KeyboardCallback callback;
    public final int kind;

    public ProgressListener(KeyboardCallback keyboardCallback, int i9) {
        this.kind = i9;
        this.callback = keyboardCallback;
    }

    @Override // selection.SelectionListener
    public final void onSelectionChanged(int i9, int i10) {
        switch (this.kind) {
            case 0:
                TranslatePresenter translatePresenter = (TranslatePresenter) this.callback;
                ((InputViewController) translatePresenter.languageModel.host.inputController).keyboardService.updateViewSize(i9, i10);
                return;
            default:
                TranslatePresenter translatePresenter2 = (TranslatePresenter) this.callback;
                ((InputViewController) translatePresenter2.languageModel.host.inputController).keyboardService.updateViewSize(i9, i10);
                return;
        }
    }
}
