/*
 * Combines two booleans as a three-argument suspend lambda whose result depends on kind. invoke
 * unboxes both arguments into a new instance of the same kind and returns what invokeSuspend gives
 * at once. Kind 0 yields their logical AND as a Boolean. Every other kind yields a BooleanPair of
 * the two values.
 */
package app.navigation.state;

import clipboard.BooleanPair;
import com.yandex.passport.internal.util.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class BooleanPairCombiner extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean first;
    public boolean second;
    public final int kind;

    public BooleanPairCombiner(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object left, Object right, Object completion) {
        // Unboxing throws NullPointerException if either argument is null.
        boolean leftValue = ((Boolean) left).booleanValue();
        boolean rightValue = ((Boolean) right).booleanValue();
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0: {
                BooleanPairCombiner combiner = new BooleanPairCombiner(3, continuation, 0);
                combiner.first = leftValue;
                combiner.second = rightValue;
                return combiner.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                BooleanPairCombiner combiner = new BooleanPairCombiner(3, continuation, 1);
                combiner.first = leftValue;
                combiner.second = rightValue;
                return combiner.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                boolean first = this.first;
                boolean second = this.second;
                // For example, true and false give false; only true with true gives true.
                return Boolean.valueOf(first && second);
            default:
                ResultUtils.throwOnFailure(obj);
                // The pair keeps argument order: first comes from left, second from right.
                return new BooleanPair(this.first, this.second);
        }
    }
}
