/*
 * A coroutine body that, when run, dispatches ViewEvents.Start once to the captured VoiceViewModel
 * and finishes with Unit without suspending.
 */
package passport.state;

public final class ForwardSignalCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // Captured reference to the parent ViewModel that receives the event.
    public final VoiceViewModel owner;

    public ForwardSignalCoroutine(VoiceViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each launch gets a fresh instance that carries only the owner, so runs share no per-run
        // state.
        return new ForwardSignalCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke receives the scope first and the continuation second, then passes them to g in
        // the opposite order.
        return ((ForwardSignalCoroutine) g((kotlin.coroutines.Continuation)
                        obj2, (kotlinx.coroutines.CoroutineScope) obj))
                .k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        // Dispatch StartRecognition to the view model.
        this.owner.dispatch(ViewEvents.Start.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
