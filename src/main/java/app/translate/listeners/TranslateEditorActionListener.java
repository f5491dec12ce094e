/*
 * Editor action handler for the translation panel's text fields and for a main search field. Each
 * action returns true, which marks it as consumed, so the TextView does not apply its own
 * handling.
 */
package app.translate.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import app.navigation.MailTab;
import app.navigation.MainSearchPresenter;
import app.navigation.SettingsTab;

import app.lifecycle.Destroyable2;

public final class TranslateEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Destroyable2 target;

    public TranslateEditorActionListener(Destroyable2 destroyable2, int i9) {
        this.kind = i9;
        this.target = destroyable2;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i9, KeyEvent keyEvent) {
        switch (this.kind) {
            // Kinds 0 and 1 behave the same: the typed text is submitted through the
            // TranslatePresenter.
            case 0:
                TranslatePresenter translatePresenter = (TranslatePresenter) this.target;
                translatePresenter.submitInput();
                return true;
            case 1:
                TranslatePresenter translatePresenter2 = (TranslatePresenter) this.target;
                translatePresenter2.submitInput();
                return true;
            default:
                // Other kinds expect a MainSearchPresenter. A state of kind 3 sends the MailTab
                // event, and any other state sends the SettingsTab event.
                MainSearchPresenter mainSearchPresenter = (MainSearchPresenter) (Object) this.target;
                if (mainSearchPresenter.state.kind == 3) {
                    mainSearchPresenter.handleEvent(MailTab.INSTANCE);
                } else {
                    mainSearchPresenter.handleEvent(SettingsTab.INSTANCE);
                }
                return true;
        }
    }
}
