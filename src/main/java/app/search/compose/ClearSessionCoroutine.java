/*
 * Coroutine that, once launched, calls compose.JavaCompose.requestFocus on its FocusRequester and
 * then finishes. invoke copies the requester into a fresh instance through create and runs that
 * instance's body once; the scope argument is never used.
 */
package app.search.compose;

import kotlin.Unit;
import com.yandex.passport.internal.util.r_2;

public final class ClearSessionCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.focus.FocusRequester state;

    public ClearSessionCoroutine(androidx.compose.ui.focus.FocusRequester stateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = stateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        // The value, here the scope, is dropped because the body needs only the FocusRequester.
        return new ClearSessionCoroutine(state, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        ClearSessionCoroutine coroutine = (ClearSessionCoroutine) create((kotlin.coroutines.Continuation) continuation, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs with the resumed result before the focus request is made.
        r_2.W(result);
        compose.JavaCompose.requestFocus(state);
        return Unit.INSTANCE;
    }
}
