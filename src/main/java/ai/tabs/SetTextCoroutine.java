/*
 * Coroutine body that passes each String it receives to SuggestViewModel.setLastInput.
 */
package ai.tabs;

public final class SetTextCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final SuggestViewModel owner;

    public SetTextCoroutine(SuggestViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation c, Object object) {
        SetTextCoroutine setTextCoroutine = new SetTextCoroutine(this.owner, c);
        // Stored without a cast; the body casts it back to String.
        setTextCoroutine.value = object;
        return setTextCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The String cast rejects other types with ClassCastException, while null passes through
        // to setLastInput.
        return ((SetTextCoroutine) create((kotlin.coroutines.Continuation) obj2, (String) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String m = (String) value;
        owner.setLastInput(m);
        return kotlin.Unit.INSTANCE;
    }
}
