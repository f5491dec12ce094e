package app.state3;

import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import com.yandex.passport.internal.util.r_2;

/**
 * The argument is ignored because create does not keep it. Each run depends only on the service.
 */
public final class ServiceReleaseCoroutine extends SuspendLambda implements Function2 {
    public final AppComponent service;

    public ServiceReleaseCoroutine(AppComponent appComponent, Continuation continuation) {
        super(2, continuation);
        this.service = appComponent;
    }

    @Override
    public final Continuation create(Continuation continuation, Object arg) {
        return new ServiceReleaseCoroutine(this.service, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object arg, Object continuation) {
        return ((ServiceReleaseCoroutine) create((Continuation) continuation, arg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        this.service.keyboardWindow.isVisible();
        return Unit.INSTANCE;
    }
}
