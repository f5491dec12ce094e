package app.suggest.panel;

import com.yandex.passport.internal.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import app.function.Function2;

/**
 * Suspend block for changes of the AI fix setting: turned off, the AI fix button and row go away
 * and the check pauses; turned on, the panel shows the current state again. Each call builds a
 * fresh instance holding the value.
 */
public final class AiFixEnabledAction extends SuspendLambda implements Function2 {
    public final SuggestPanelPresenter presenter;
    public boolean enabled;

    public AiFixEnabledAction(SuggestPanelPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    public final Continuation create(Continuation continuation, Object obj) {
        AiFixEnabledAction action = new AiFixEnabledAction(this.presenter, continuation);
        action.enabled = ((Boolean) obj).booleanValue();
        return action;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AiFixEnabledAction) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        if (this.enabled) {
            this.presenter.updateSuggestionVisibility();
        } else {
            this.presenter.hideAiFix(true);
        }
        return Unit.INSTANCE;
    }
}
