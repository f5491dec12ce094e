/*
 * Hands a list of suggest modes to the presenter's view. invoke creates a fresh instance holding
 * the list and runs invokeSuspend on it immediately, so the list is never held on a shared object.
 */
package app.suggest.panel;

import com.yandex.passport.internal.util.ResultUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import app.function.Function2;

public final class SetSuggestModesAction extends SuspendLambda implements Function2 {
    public final SuggestPanelPresenter presenter;
    public Object suggestModes;

    public SetSuggestModesAction(SuggestPanelPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    public final Continuation create(Continuation continuation, Object obj) {
        SetSuggestModesAction setSuggestModesAction = new SetSuggestModesAction(this.presenter, continuation);
        setSuggestModesAction.suggestModes = obj;
        return setSuggestModesAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to List here, so a non-List fails with ClassCastException before
        // create runs, while null passes through.
        return ((SetSuggestModesAction) create((Continuation) obj2, (List) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Failure results are rethrown first, and only then is the list passed to setSuggestModes.
        this.presenter.view.setSuggestModes((List) this.suggestModes);
        return Unit.INSTANCE;
    }
}
