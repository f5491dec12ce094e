/*
 * Pushes a boolean into the presenter's view through setIsIconsFromCache. invoke wraps the value
 * in a new instance via create and runs invokeSuspend right away, so each value gets its own
 * object.
 */
package app.suggest.panel;

import com.yandex.passport.internal.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import app.function.Function2;

public final class SetIconsFromCacheAction extends SuspendLambda implements Function2 {
    public boolean value;
    public final SuggestPanelPresenter presenter;

    public SetIconsFromCacheAction(SuggestPanelPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    public final Continuation create(Continuation continuation, Object obj) {
        SetIconsFromCacheAction setIconsFromCacheAction = new SetIconsFromCacheAction(this.presenter, continuation);
        // Unboxing throws ClassCastException for a non-Boolean and NullPointerException for null.
        setIconsFromCacheAction.value = ((Boolean) obj).booleanValue();
        return setIconsFromCacheAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((SetIconsFromCacheAction) create((Continuation) obj2, bool)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, so the view is updated only on a normal resume.
        ResultUtils.throwOnFailure(obj);
        this.presenter.view.setIsIconsFromCache(this.value);
        return Unit.INSTANCE;
    }
}
