package app.state3;

import kotlin.Unit;
import suspending.SuspendLambda;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import com.yandex.passport.internal.util.r_2;

/**
 * Reacts to a lazy boolean. When it reads false, the push repository state is set to 0. A true
 * value leaves the state unchanged.
 */
public final class CandidateVisibilityCoroutine extends SuspendLambda implements Function2 {
    public final AppComponent service;
    public Object value;

    public CandidateVisibilityCoroutine(AppComponent appComponent, Continuation continuation) {
        super(2, continuation);
        this.service = appComponent;
    }

    @Override
    public final Continuation create(Continuation continuation, Object arg) {
        CandidateVisibilityCoroutine candidateVisibilityCoroutine = new CandidateVisibilityCoroutine(this.service, continuation);
        candidateVisibilityCoroutine.value = arg;
        return candidateVisibilityCoroutine;
    }

    @Override // app.function.Function2
    public final Object invoke(Object arg, Object continuation) {
        return ((CandidateVisibilityCoroutine) create((Continuation) continuation, (LazyValue) arg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        // The lazy value is read when the coroutine runs, not when it is created.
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
