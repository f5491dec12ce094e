/*
 * Coroutine body that reacts to a LazyValue passed as its first argument. When the value reads
 * false, it sets the keyboard module's push repository state to 0; when it reads true, it does
 * nothing. create copies the argument into the new instance's value field, and invoke builds a
 * fresh instance for each call and runs its body straight through, so no state carries over
 * between calls.
 */
package app.state3;

import com.android.inputmethod.latin.LatinIME;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CandidateVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LatinIME service;
    public Object value;

    public CandidateVisibilityCoroutine(LatinIME appComponent, Continuation continuation) {
        super(2, continuation);
        this.service = appComponent;
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        CandidateVisibilityCoroutine candidateVisibilityCoroutine = new CandidateVisibilityCoroutine(this.service, continuation);
        // The argument is stored so that invokeSuspend can read it. Any instance that runs its
        // body must come from create, or value is null when it is read.
        candidateVisibilityCoroutine.value = arg;
        return candidateVisibilityCoroutine;
    }

    @Override // app.function.Function2
    public final Object invoke(Object arg, Object continuation) {
        return ((CandidateVisibilityCoroutine) create((LazyValue) arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any keyboard state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        if (!((Boolean) ((LazyValue) this.value).get()).booleanValue()) {
            KeyboardModule keyboardModule = this.service.keyboardModule;
            if (keyboardModule == null) {
                keyboardModule = null;
            }
            keyboardModule.pushRepo.setState(0);
        }
        return Unit.INSTANCE;
    }
}
