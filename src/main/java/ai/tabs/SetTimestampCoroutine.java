/*
 * Coroutine body that passes each number it receives to SuggestViewModel.setMaxLength as a long.
 */
package ai.tabs;

public final class SetTimestampCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public long value;
    public final SuggestViewModel owner;

    public SetTimestampCoroutine(SuggestViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation c, Object object) {
        SetTimestampCoroutine setTimestampCoroutine = new SetTimestampCoroutine(this.owner, c);
        // Narrowed with longValue, so a Long keeps its value and a Double 1.5 is cut to 1.
        setTimestampCoroutine.value = ((Number) object).longValue();
        return setTimestampCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null argument fails in the unboxing here, before any instance is created.
        return ((SetTimestampCoroutine) create((kotlin.coroutines.Continuation) obj2, ((Number) obj).longValue())).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        long m = value;
        owner.setMaxLength(m);
        return kotlin.Unit.INSTANCE;
    }
}
