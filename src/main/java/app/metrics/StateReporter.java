/*
 * Coroutine body that saves a JSON state snapshot and then tells the callback it succeeded. create
 * copies services, state and callback for each continuation, and invoke runs that copy at once
 * with Unit.
 */
package app.metrics;

import kotlin.Unit;
import app.push.TaggedCallback;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;

import paint.PaintUtils;

import suspending.SuspendLambda;
import com.yandex.passport.internal.util.r_2;

import org.json.JSONObject;

public final class StateReporter extends SuspendLambda implements Function2 {

    public final TaggedCallback callback;
    public final JSONObject state;
    public final InputServices services;


    public StateReporter(InputServices services, JSONObject state, TaggedCallback callback, Continuation continuation) {
        super(2, continuation);
        this.services = services;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new StateReporter(this.services, this.state, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateReporter) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        // The state is written as text under "state_report" through PaintUtils for the services'
        // context; if this throws, the callback is never called.
        PaintUtils.from(this.services.context).write("state_report", this.state.toString());
        this.callback.onResult(true);
        return Unit.INSTANCE;
    }
}
