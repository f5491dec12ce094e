package app.state3;

import kotlin.Unit;
import suspending.SuspendLambda;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import app.util3.CommonUtils;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import flow.Lazy;
import com.yandex.passport.internal.util.r_2;

/**
 * Publishes a shared resource id to CommonUtils. The id is a fixed value when the preference flag
 * reads true, and null otherwise.
 */
public final class ResourceIconCoroutine extends SuspendLambda implements Function2 {
    public final AppComponent service;

    public ResourceIconCoroutine(AppComponent appComponent, Continuation continuation) {
        super(2, continuation);
        this.service = appComponent;
    }

    @Override
    public final Continuation create(Continuation continuation, Object arg) {
        return new ResourceIconCoroutine(this.service, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object arg, Object continuation) {
        return ((ResourceIconCoroutine) create((Continuation) continuation, (LazyValue) arg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        KeyboardModule keyboardModule = this.service.keyboardModule;
        if (keyboardModule == null) {
            keyboardModule = null;
        }
        Integer resourceId = ((Boolean) ((LazyValue) ((Lazy) keyboardModule.ssoAccounts.preferences.flow).getValue()).get()).booleanValue() ? new Integer(2131296258) : null;
        // The shared typeface is cleared every time the shared id is written. A typeface from an
        // earlier run never survives an update.
        CommonUtils.sharedTypeface = null;
        CommonUtils.sharedInteger = resourceId;
        return Unit.INSTANCE;
    }
}
