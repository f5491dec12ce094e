package passport.state;

/**
 * Coroutine body that only forwards StartRecognition to the owner.
 */
public final class ForwardSignalCoroutine extends K9.j_2 implements S9.e_2 {

    // Captured reference to the parent ViewModel that receives the event.
    public final VoiceViewModel owner;

    public ForwardSignalCoroutine(VoiceViewModel owner, I9.f_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        // The incoming value is dropped; this coroutine needs nothing beyond the owner.
        return new ForwardSignalCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForwardSignalCoroutine) g((I9.f_2)
                        obj2, (ga.y_2) obj))
                .k(E9.A_2.a);
    }

    @Override
    public final Object k(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        // Dispatch StartRecognition to the view model.
        this.owner.dispatch(StartRecognition.INSTANCE);
        return E9.A_2.a;
    }
}
