/*
 * Handles each value of the view model's voice-enabled flow by fetching the current Action from
 * the ConfigSourceSupplier and running it. invoke creates a new instance per value and runs its
 * body directly, without suspending.
 */
package app.keyboard.settings;

import condition.Action;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.Function2;

import kotlin.ResultKt;

/**
 * Fetches the {@link Action} from {@code viewModel.store} and runs it
 * for each emitted value.
 */
public final class ReleaseContinuation extends SuspendLambda implements Function2 {
    public final ScreenViewModel viewModel;

    public ReleaseContinuation(ScreenViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The value is not stored; each run fetches the action afresh from the store.
        return new ReleaseContinuation(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast throws ClassCastException for any value that is not a LazyValue.
        app.keyboard4.LazyValue event = (app.keyboard4.LazyValue) value;
        ReleaseContinuation releaseContinuation = (ReleaseContinuation) create(event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        releaseContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure in the resume result is thrown before the store is touched.
        ResultKt.throwOnFailure(result);
        ((Action) viewModel.store.get()).run();
        return Unit.INSTANCE;
    }
}
