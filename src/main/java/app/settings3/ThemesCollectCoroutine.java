/*
 * Coroutine lambda of one LazyValue argument: invoke makes a fresh instance bound to the same view
 * model through create and runs it at once. The body does not suspend, so it finishes in one step
 * and returns Unit.
 */
package app.settings3;

import suspending.SuspendLambda;
import app.keyboard4.LazyValue;
import app.screen3.DialogVisibilityController;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Coroutine body that stops the view model's dialog controller while it is shown.
 */
public final class ThemesCollectCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ThemesViewModel this$0;

    public ThemesCollectCoroutine(ThemesViewModel themesViewModel, Continuation continuation) {
        // Arity 2 matches the Function2 shape: the argument plus the continuation.
        super(2, continuation);
        this.this$0 = themesViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ThemesCollectCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThemesCollectCoroutine) create((Continuation) obj2, (LazyValue) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before the controller is touched.
        ResultKt.throwOnFailure(obj);
        DialogVisibilityController dialogVisibilityController = this.this$0.themeFlowController;
        if (dialogVisibilityController.imeVisible) {
            dialogVisibilityController.stop();
        }
        return Unit.INSTANCE;
    }
}
