package app.ui3;

import E0.E0_2;
import E0.l1_2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.Y_2;

import app.function.Function2;

import com.yandex.passport.internal.util.r_2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that calls b() on the controller only when loading is false and visible is true.
 * It has no suspension point, so it finishes in one run.
 */
public final class ConditionalDisposeLambda extends SuspendLambda implements Function2 {
    public final Y_2 visibleState;
    public final l1_2 controller;
    public final Y_2 loadingState;

    public ConditionalDisposeLambda(Y_2 visibleState, l1_2 controller, Y_2 loadingState, Continuation continuation) {
        super(2, continuation);
        this.visibleState = visibleState;
        this.controller = controller;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation g(Continuation continuation, Object obj) {
        Y_2 loading = this.loadingState;
        return new ConditionalDisposeLambda(this.visibleState, this.controller, loading, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through g and runs it at once. The result is always
        // Unit.
        ConditionalDisposeLambda conditionalDisposeLambda = (ConditionalDisposeLambda) g((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        conditionalDisposeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        if (!((Boolean) this.loadingState.getValue()).booleanValue() && ((Boolean) this.visibleState.getValue()).booleanValue()) {
            l1_2 currentController = this.controller;
            // With no controller, nothing happens.
            if (currentController != null) {
                ((E0_2) currentController).b();
            }
        }
        return Unit.INSTANCE;
    }
}
