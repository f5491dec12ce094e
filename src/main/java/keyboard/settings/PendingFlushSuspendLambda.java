/*
 * A coroutine body that the view model attaches with onEach to the combination of its stateToken
 * and statusFlow flows. On each emitted value it stops the view model's
 * DialogVisibilityController, but only while that controller reports imeVisible.
 */
package keyboard.settings;

import kotlin.Unit;

import app.keyboard4.LazyValue;

import app.screen3.DialogVisibilityController;

public final class PendingFlushSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final KeyboardSettingsViewModel viewModel;

    public PendingFlushSuspendLambda(KeyboardSettingsViewModel keyboardSettingsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = keyboardSettingsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PendingFlushSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body at once with Unit rather than suspending. The emitted value is cast to
        // LazyValue, so any other non-null type throws ClassCastException; otherwise the value is
        // ignored.
        PendingFlushSuspendLambda pendingFlushSuspendLambda = (PendingFlushSuspendLambda) create((LazyValue) value, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        pendingFlushSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        DialogVisibilityController dialogVisibilityController = this.viewModel.pendingTasks;
        if (dialogVisibilityController.imeVisible) {
            dialogVisibilityController.stop();
        }
        return Unit.INSTANCE;
    }
}
