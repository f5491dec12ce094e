/*
 * Coroutine body that passes each number it receives to SuggestViewModel.setDelayMillis.
 */
package ai.tabs;

public final class SetLongCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public long value;
    public final SuggestViewModel owner;

    public SetLongCoroutine(SuggestViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation c, Object object) {
        SetLongCoroutine setLongCoroutine = new SetLongCoroutine(this.owner, c);
        // Any Number is accepted and narrowed with longValue; for example, an Integer 250 becomes
        // 250L and a Double 2.9 becomes 2.
        setLongCoroutine.value = ((Number) object).longValue();
        return setLongCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke unboxes before calling create, so a null argument throws NullPointerException
        // here.
        return ((SetLongCoroutine) create((kotlin.coroutines.Continuation) obj2, ((Number) obj).longValue())).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) { 
        kotlin.ResultKt.throwOnFailure(obj);
        long m = value;
        owner.setDelayMillis(m);
        return kotlin.Unit.INSTANCE;
    }
}
