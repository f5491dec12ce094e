/*
 * Each value from the view model's gesture-handling flow comes in through invoke. A fresh instance
 * is built for it via create, and invokeSuspend runs at once. If the session controller's
 * imeVisible flag is set at that moment, the controller is stopped. The body contains no
 * suspending call, so each value is fully handled before invoke returns Unit.
 */
package app.keyboard.settings;

import app.screen3.DialogVisibilityController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.Function2;

import kotlin.ResultKt;

/**
 * Stops the view model's session controller, if it is shown, for each emitted value.
 */
public final class FlushContinuation extends SuspendLambda implements Function2 {
    public final ScreenViewModel viewModel;

    public FlushContinuation(ScreenViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The emitted value is dropped here; the new instance carries only the view model.
        return new FlushContinuation(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Object event = value; // the store's wrapper (LazyValue) of the gesture switch; never read
        FlushContinuation flushContinuation = (FlushContinuation) create(event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        flushContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in holds a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(result);
        DialogVisibilityController ctrl = viewModel.session;
        // When imeVisible is false the value is ignored, so stop is only called on a controller
        // that is currently shown.
        if (ctrl.imeVisible) {
            ctrl.stop();
        }
        return Unit.INSTANCE;
    }
}
