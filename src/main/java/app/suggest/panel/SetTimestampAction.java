/*
 * Stores a number into the presenter's delayMillis. invoke boxes the argument's long value and
 * create unboxes it into a new instance. invokeSuspend then writes it, so each call works on its
 * own object.
 */
package app.suggest.panel;

import com.yandex.passport.internal.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import app.function.Function2;

public final class SetTimestampAction extends SuspendLambda implements Function2 {
    public final SuggestPanelPresenter presenter;
    public long timestamp;

    public SetTimestampAction(SuggestPanelPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    public final Continuation create(Continuation continuation, Object obj) {
        SetTimestampAction setTimestampAction = new SetTimestampAction(this.presenter, continuation);
        // Any Number is accepted; longValue drops a fraction, so 2.9 becomes 2.
        setTimestampAction.timestamp = ((Number) obj).longValue();
        return setTimestampAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SetTimestampAction) create((Continuation) obj2, Long.valueOf(((Number) obj).longValue()))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The new value replaces the previous one, whatever its sign.
        this.presenter.delayMillis = this.timestamp;
        return Unit.INSTANCE;
    }
}
