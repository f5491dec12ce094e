package ui.crop;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;
import suspending.SuspendLambda;
import app.screen3.DialogVisibilityController;
import com.yandex.passport.internal.util.r_2;

/**
 * Coroutine body that dismisses the dialog controller, and it does so without suspending.
 */
public final class ReleaseSuspendLambda extends SuspendLambda implements Function2 {
    public final DialogVisibilityController resource;

    public ReleaseSuspendLambda(DialogVisibilityController dialogVisibilityController, Continuation continuation) {
        super(2, continuation);
        this.resource = dialogVisibilityController;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each run gets a fresh instance bound to the same controller.
        return new ReleaseSuspendLambda(this.resource, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        ReleaseSuspendLambda releaseSuspendLambda = (ReleaseSuspendLambda) create((Continuation) continuationArg, coroutineScope);
        Unit unit = Unit.INSTANCE;
        releaseSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        r_2.W(value);
        DialogVisibilityController dialogVisibilityController = this.resource;
        // dismiss() is called only while the controller reports the dialog as shown. A controller
        // that is already hidden is left untouched.
        if (dialogVisibilityController.shown) {
            dialogVisibilityController.dismiss();
        }
        return Unit.INSTANCE;
    }
}
