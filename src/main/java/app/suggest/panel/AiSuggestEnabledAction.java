package app.suggest.panel;

import com.yandex.passport.internal.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import app.function.Function2;

/**
 * Suspend block for the AI suggest setting: stores it on the presenter and shows or hides the
 * suggestions to match. Each call builds a fresh instance holding the value.
 */
public final class AiSuggestEnabledAction extends SuspendLambda implements Function2 {
    public final SuggestPanelPresenter presenter;
    public boolean enabled;

    public AiSuggestEnabledAction(SuggestPanelPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    public final Continuation create(Continuation continuation, Object obj) {
        AiSuggestEnabledAction action = new AiSuggestEnabledAction(this.presenter, continuation);
        action.enabled = ((Boolean) obj).booleanValue();
        return action;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AiSuggestEnabledAction) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        this.presenter.isAiSuggestEnabled = this.enabled;
        this.presenter.updateSuggestionVisibility();
        return Unit.INSTANCE;
    }
}
