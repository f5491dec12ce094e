/*
 * Suspend lambda of three arguments that pairs the previous ValuePair's value with a new int.
 * invoke unpacks the arguments, creates a fresh instance carrying them and runs its body, which
 * builds a new ValuePair of the old value (or null when the previous pair holds none) and the new
 * Integer. Both kinds take identical steps.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function3;
import keyboard.ValuePair;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NullableIntMapper extends SuspendLambda implements Function3 {
    /**
     * Previous pair, assigned by invoke before invokeSuspend reads it.
     */
    public ValuePair pair;
    public int value;
    /**
     * Selects the branch in invoke and invokeSuspend; both branches do the same work.
     */
    public final int kind;

    public NullableIntMapper(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        ValuePair previous = (ValuePair) obj;
        // Accepts any Number and narrows it with intValue, so a Long argument is truncated to int.
        int intValue = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        switch (kind) {
            case 0: {
                // A new instance per call avoids sharing pair and value between concurrent
                // invocations.
                NullableIntMapper nullableIntMapper = new NullableIntMapper(3, continuation, 0);
                nullableIntMapper.pair = previous;
                nullableIntMapper.value = intValue;
                return nullableIntMapper.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                NullableIntMapper nullableIntMapper = new NullableIntMapper(3, continuation, 1);
                nullableIntMapper.pair = previous;
                nullableIntMapper.value = intValue;
                return nullableIntMapper.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                com.yandex.passport.internal.util.r_2.W(obj);
                ValuePair pair = this.pair;
                int i10 = this.value;
                // Example: a previous pair holding 3 and value 7 give (3, 7); a previous pair with
                // no value and 7 give (null, 7).
                return new ValuePair(pair.hasValue() ? (Integer) pair.get() : null, new Integer(i10));
            }
            default: {
                com.yandex.passport.internal.util.r_2.W(obj);
                ValuePair pair2 = this.pair;
                int i11 = this.value;
                return new ValuePair(pair2.hasValue() ? (Integer) pair2.get() : null, new Integer(i11));
            }
        }
    }
}
