/*
 * Coroutine body run once for each boolean it receives. On true it copies SuggestViewModel's
 * current text, after stripNulls, into the uiState flow; on false it does nothing.
 */
package ai.tabs;

import app.ime.TextSpan;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlushBooleanCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    public final SuggestViewModel owner;

    public FlushBooleanCoroutine(SuggestViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation c, Object object) {
        FlushBooleanCoroutine flushBooleanCoroutine = new FlushBooleanCoroutine(this.owner, c);
        // The argument is unboxed here, so a null or non-Boolean value fails in create before the
        // body runs.
        flushBooleanCoroutine.value = ((Boolean) object).booleanValue();
        return flushBooleanCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance, so each call's value stays separate.
        return ((FlushBooleanCoroutine) create((kotlin.coroutines.Continuation) obj2, (Boolean) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        boolean m = value;
        if (m) {
            SuggestViewModel controller = owner;
            MutableStateFlow l = controller.getUiState();
            TextSpan ti = controller.getCurrentText();
            // With no current text, the flow is set to null rather than left unchanged.
            Object object = ti != null ? ti.stripNulls() : null;
            l.setValue(object);
        }
        return kotlin.Unit.INSTANCE;
    }
}
