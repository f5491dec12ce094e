/*
 * Button click listeners for dialogs, each reporting a yes or no answer to a PopupPanel through
 * setVisibleState. Kinds 0, 3 and 4 pass true; kinds 1, 2 and every other value pass false. The
 * panel must be a PopupPanel, or the click throws a ClassCastException.
 */
package app.di3;

import android.view.View;

import ru.yandex.androidkeyboard.DialogView;
import ru.yandex.androidkeyboard.ai_fix_permission_request.AiFixPermissionRequestDialogView;
import ru.yandex.androidkeyboard.terms_and_conditions.TermsAndConditionsDialogView;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyboardContainer panel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KeyboardContainer keyboardContainer = this.panel;
        // The true and false order is not the same in every pair: kind 0 passes true and kind 1
        // false, while kind 2 passes false and kind 3 true. Renumbering a kind therefore flips the
        // answer it reports.
        switch (this.kind) {
            case 0: {
                int flags = DialogView.DEFAULT_FLAGS;
                ((PopupPanel) keyboardContainer).setVisibleState(true);
                return;
            }
            case 1: {
                int flags = DialogView.DEFAULT_FLAGS;
                ((PopupPanel) keyboardContainer).setVisibleState(false);
                return;
            }
            case 2: {
                int none = TermsAndConditionsDialogView.NONE;
                ((PopupPanel) keyboardContainer).setVisibleState(false);
                return;
            }
            case 3: {
                int none = TermsAndConditionsDialogView.NONE;
                ((PopupPanel) keyboardContainer).setVisibleState(true);
                return;
            }
            case 4: {
                int defaultValue = AiFixPermissionRequestDialogView.DEFAULT_VALUE;
                ((PopupPanel) keyboardContainer).setVisibleState(true);
                return;
            }
            // This covers 5 and any unknown kind, so a wrong kind reports false instead of
            // failing.
            default: {
                int defaultValue = AiFixPermissionRequestDialogView.DEFAULT_VALUE;
                ((PopupPanel) keyboardContainer).setVisibleState(false);
                return;
            }
        }
    }

    /**
     * The panel is kept as a KeyboardContainer and cast only when a button is clicked.
     */
    public DialogButtonClickListener(KeyboardContainer keyboardContainer, int i) {
        this.kind = i;
        this.panel = keyboardContainer;
    }
}
