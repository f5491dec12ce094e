/*
 * Click handler for the translation panel, where kind picks the action: 0 swaps the source and
 * target languages, and any other value dismisses the view. Both branches cast the callback, so it
 * must be a TranslatePresenter.
 */
package app.translate.listeners;

import android.view.View;

import app.keyboard.callbacks.KeyboardCallback;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyboardCallback target;

    public ClickListener(KeyboardCallback keyboardCallback, int i9) {
        this.kind = i9;
        this.target = keyboardCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TranslatePresenter translatePresenter = (TranslatePresenter) this.target;
                translatePresenter.swapLanguages();
                return;
            default:
                TranslatePresenter translatePresenter2 = (TranslatePresenter) this.target;
                translatePresenter2.dismissView();
                return;
        }
    }
}
