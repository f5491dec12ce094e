/*
 * Coroutine body that sends the AccountRepository action to a GymViewModel once, which makes
 * onAction log the start screen and gym step 1 as opened. It has no suspension point, so it
 * completes in a single invokeSuspend pass.
 */
package app.auth.ui;

public final class EventDispatchCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final GymViewModel viewModel;

    public EventDispatchCoroutine(GymViewModel gymViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = gymViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new EventDispatchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // create builds a fresh copy bound to the continuation, and the body runs on that copy
        // with Unit as the resume value.
        return ((EventDispatchCoroutine) g(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        AccountRepository accountRepository = AccountRepository.INSTANCE;
        this.viewModel.onAction(accountRepository);
        return kotlin.Unit.INSTANCE;
    }
}
