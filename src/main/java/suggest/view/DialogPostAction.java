/*
 * Callback that posts a ViewVisibilityRunnable of kind 0 through the view's dialog. That runnable
 * calls setDialogExpanded with true when this kind is 0 and with false for any other kind. invoke
 * always returns Unit.
 */
package suggest.view;

import kotlin.Unit;

import app.function.Callback;

public final class DialogPostAction implements Callback, ui.dispatch.CardPayload {
    public final int kind;
    public final SuggestInputDialogView view;

    public DialogPostAction(SuggestInputDialogView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SuggestInputDialogView suggestInputDialogView = this.view;
        switch (this.kind) {
            case 0:
                int width = SuggestInputDialogView.INITIAL_VALUE;
                // The runnable is posted rather than run, so setDialogExpanded happens later, not
                // during invoke.
                suggestInputDialogView.getDialog().post(new ViewVisibilityRunnable(0, suggestInputDialogView, true));
                return unit;
            default:
                int width2 = SuggestInputDialogView.INITIAL_VALUE;
                suggestInputDialogView.getDialog().post(new ViewVisibilityRunnable(0, suggestInputDialogView, false));
                return unit;
        }
    }
}
