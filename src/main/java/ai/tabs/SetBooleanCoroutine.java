/*
 * Coroutine body that passes each boolean it receives to SuggestViewModel.setForceShow, using a
 * new instance for each invoke.
 */
package ai.tabs;

public final class SetBooleanCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean value;
    public final SuggestViewModel owner;

    public SetBooleanCoroutine(SuggestViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation c, Object object) {
        SetBooleanCoroutine setBooleanCoroutine = new SetBooleanCoroutine(this.owner, c);
        // The unboxing here makes a null or non-Boolean argument fail in create, before
        // setForceShow runs.
        setBooleanCoroutine.value = ((Boolean) object).booleanValue();
        return setBooleanCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetBooleanCoroutine) create((kotlin.coroutines.Continuation) obj2, (Boolean) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows the failure when the body is resumed with a failed result
        // instead of Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        boolean m = value;
        owner.setForceShow(m);
        return kotlin.Unit.INSTANCE;
    }
}
