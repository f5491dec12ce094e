package flags;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Suspend lambdas combining two flag values (a flow combine's transform), merged under this name;
 * kind says which. Kind 2: whether the AI auto-correction is offered in the suggest panel settings,
 * from the "AI fix button in the suggest panel" and "AI fix suggest in the suggest panel" flags:
 * offered when either is on.
 */
public final class FlagDefaults extends suspending.SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Object first;
    public Object second;

    public FlagDefaults(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object completion) {
        FlagDefaults copy = new FlagDefaults(3, (Continuation) completion, kind);
        copy.first = first;
        copy.second = second;
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind == 2) {
            return Boolean.valueOf(Boolean.TRUE.equals(app.settings2.TypedSettingLoaderKt.flagValue(first)) || Boolean.TRUE.equals(app.settings2.TypedSettingLoaderKt.flagValue(second)));
        }
        throw new IllegalStateException("flag combine kind " + kind + " is not written");
    }
}
