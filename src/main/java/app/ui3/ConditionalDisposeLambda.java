/*
 * A coroutine body that shows the software keyboard when loadingState holds false and visibleState
 * holds true; a null controller skips the call. It never suspends, so invoke builds a fresh
 * instance through create and runs invokeSuspend to the end at once, returning Unit.
 */
package app.ui3;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ConditionalDisposeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState visibleState;
    public final SoftwareKeyboardController controller;
    public final MutableState loadingState;

    public ConditionalDisposeLambda(MutableState visibleState, SoftwareKeyboardController controller, MutableState loadingState, Continuation continuation) {
        super(2, continuation);
        this.visibleState = visibleState;
        this.controller = controller;
        this.loadingState = loadingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three references into a new instance tied to the given continuation, so each
        // launch gets its own.
        MutableState loading = this.loadingState;
        return new ConditionalDisposeLambda(this.visibleState, this.controller, loading, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalDisposeLambda conditionalDisposeLambda = (ConditionalDisposeLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conditionalDisposeLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result, before any state is read.
        ResultKt.throwOnFailure(obj);
        // loadingState is read first; while it is true, visibleState is not read at all.
        if (!((Boolean) this.loadingState.getValue()).booleanValue() && ((Boolean) this.visibleState.getValue()).booleanValue()) {
            SoftwareKeyboardController currentController = this.controller;
            if (currentController != null) {
                currentController.show();
            }
        }
        return Unit.INSTANCE;
    }
}
