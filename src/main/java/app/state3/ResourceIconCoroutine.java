/*
 * Coroutine body that, on each invocation, reads the boolean held in the keyboard module's
 * ysDisplayFont setting and publishes the result to CommonUtils. The shared Integer becomes a
 * fixed resource id when the setting is true and null when it is false, and the shared typeface is
 * cleared in both cases. The argument passed in is dropped by create.
 */
package app.state3;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.android.inputmethod.latin.LatinIME;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import app.util3.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResourceIconCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LatinIME service;

    public ResourceIconCoroutine(LatinIME appComponent, Continuation continuation) {
        super(2, continuation);
        this.service = appComponent;
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        return new ResourceIconCoroutine(this.service, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object arg, Object continuation) {
        return ((ResourceIconCoroutine) create((LazyValue) arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        KeyboardModule keyboardModule = this.service.keyboardModule;
        if (keyboardModule == null) {
            keyboardModule = null;
        }
        // The setting is read fresh on every run, so the shared values follow its latest state.
        Integer resourceId = ((Boolean) ((LazyValue) keyboardModule.ssoAccounts.ysDisplayFont.getValue()).get()).booleanValue() ? new Integer(2131296258) : null;
        // Both shared fields are written on every run, the typeface first and then the id.
        CommonUtils.sharedTypeface = null;
        CommonUtils.sharedInteger = resourceId;
        return Unit.INSTANCE;
    }
}
