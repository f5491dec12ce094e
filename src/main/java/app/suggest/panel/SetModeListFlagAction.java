/*
 * Forwards a boolean to the mode list view's updateForegroundIcon. Each invoke uses create to
 * build a new instance holding the value and the shared presenter, then runs invokeSuspend on it
 * directly.
 */
package app.suggest.panel;

import com.yandex.passport.internal.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import app.function.Function2;

public final class SetModeListFlagAction extends SuspendLambda implements Function2 {
    public boolean flag;
    public final SuggestPanelPresenter presenter;

    public SetModeListFlagAction(SuggestPanelPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    public final Continuation create(Continuation continuation, Object obj) {
        SetModeListFlagAction setModeListFlagAction = new SetModeListFlagAction(this.presenter, continuation);
        // The value is stored unboxed, so a null or non-Boolean argument fails here, before the
        // view is reached.
        setModeListFlagAction.flag = ((Boolean) obj).booleanValue();
        return setModeListFlagAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((SetModeListFlagAction) create((Continuation) obj2, bool)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Any failure carried by the result is rethrown before the mode list view is fetched.
        ResultUtils.throwOnFailure(obj);
        this.presenter.view.getModeListView$suggest_release().updateForegroundIcon(this.flag);
        return Unit.INSTANCE;
    }
}
