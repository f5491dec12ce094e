/*
 * Captures a set of states, actions and callbacks and, when invoked with a Composer, passes all of
 * them to d_2.c in one call. The constructor takes eleven MutableState values, then action1 to
 * action5, callback1 and callback2, action6 to action9, callback3 and callback4, and finally two
 * ints. Every invoke returns Unit.
 */
package app.passport.sync;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import kotlin.Unit;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;

public final class ScreenContentLambda
        implements Function2 {

    public final Function1 action1;

    public final Function1 action2;

    public final Function1 action3;

    public final Function1 action4;

    public final Function1 action5;

    public final Function1 action6;

    public final Function1 action7;

    public final Function1 action8;

    public final Function1 action9;

    public final MutableState state1;

    public final MutableState state2;

    public final MutableState state3;

    public final MutableState state4;

    public final MutableState state5;

    public final MutableState state6;

    public final MutableState state7;

    public final MutableState state8;

    public final MutableState state9;

    public final MutableState state10;

    public final MutableState state11;
    public final Callback callback1;
    public final Callback callback2;
    public final Callback callback3;
    public final Callback callback4;
    /**
     * Holds the constructor's last int, flags2; the int before it is not stored.
     */
    public final int flags;

    /**
     * confirmAction and cancelAction become action3 and action4. callback1 and callback2 sit
     * between action5 and action6 in the argument list, so positional edits here must match
     * invoke.
     */
    public ScreenContentLambda(MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8, MutableState state9, MutableState state10, MutableState state11, Function1 action1, Function1 action2, Function1 confirmAction, Function1 cancelAction, Function1 action5, Callback callback1, Callback callback2, Function1 action6, Function1 action7, Function1 action8, Function1 action9, Callback callback3, Callback callback4, int flags, int flags2) {
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = confirmAction;
        this.action4 = cancelAction;
        this.action5 = action5;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.flags = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the first argument is read, as the Composer; the second is ignored.
        Composer composer = (Composer) p1;
        // The two ints passed after the composer come from w_2.E, applied once to the constant 1
        // and once to the stored flags.
        int b = w_2.E(1);
        int b2 = w_2.E(this.flags);
        // Argument order mirrors the constructor, with composer and the two ints last; swapping
        // same-typed MutableState or Function1 values would still compile.
        com.bumptech.glide.d_2.c(this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.state11, this.action1, this.action2, this.action3, this.action4, this.action5, this.callback1, this.callback2, this.action6, this.action7, this.action8, this.action9, this.callback3, this.callback4, composer, b, b2);
        return Unit.INSTANCE;
    }
}
