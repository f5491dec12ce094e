/*
 * Draws content for a PaddingValues inside a composition. It captures ten MutableState values,
 * nine actions, three callbacks and a Boolean MutableState. On each call it either skips the group
 * or passes the padding and most of the captures to d_2.d. When action10 holds true, it also calls
 * k_2.e with an int resource id, four resolved strings, callback2 and callback3. invoke2 returns
 * Unit.
 */
package app.passport.sync;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.function.Callback;
import app.function.Function1;
import app.function.ThreeArgFunction;

import androidx.compose.foundation.layout.PaddingValues;

import math.ArrayUtils;

public final class SettingsContentLambda
        implements ThreeArgFunction {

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

    public final Function1 action1;

    public final Function1 action2;

    public final Function1 action3;

    public final Function1 action4;

    public final Function1 action5;

    public final Function1 action6;

    public final Function1 action7;

    public final Function1 action8;

    public final Function1 action9;
    public final Callback callback1;
    /**
     * This is a MutableState, not a Function1. Its value must be a non-null Boolean, or the cast
     * and unboxing in invoke2 throw.
     */
    public final MutableState action10;
    public final Callback callback2;
    public final Callback callback3;

    public SettingsContentLambda(MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5,
                                 MutableState state6, MutableState state7, MutableState state8, MutableState state9,
                                 MutableState state10, Function1 action1, Function1 action2,
                                 Function1 action3, Function1 action4, Function1 action5,
                                 Function1 action6, Function1 action7, Function1 action8,
                                 Function1 action9, Callback callback1, MutableState action10,
                                 Callback callback2, Callback callback3) {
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
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.callback1 = callback1;
        this.action10 = action10;
        this.callback2 = callback2;
        this.callback3 = callback3;
    }

    @Override
    public final Object invoke2(Object p1, Object p2, Object p3) {
        Unit unit2 = Unit.INSTANCE;
        PaddingValues key = (PaddingValues) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        // When bits 2 and 4 are both clear, one is set from composer.changed(key): 4 if it returns true,
        // else 2, so 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(key) ? 4 : 2;
        }
        // Skipping needs bits 16 and 2 set with bits 1 and 4 clear. Example: p3 = 16 with an
        // unchanged key becomes 18 and skips while the composer is skipping; a changed key gives
        // 20 and recomposes.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // changed & 14 forwards only bits 2, 4 and 8, the bits that describe key. callback2
            // and callback3 are not passed in this call.
            com.bumptech.glide.d_2.d(key, this.state1, this.state2, this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9, this.state10, this.action1, this.action2, this.action3, this.action4, this.action5, this.action6, this.action7, this.action8, this.action9, this.callback1, composer, changed & 14);
            // Reading the state during composition makes later changes to it recompose this group.
            if ((Boolean) this.action10.getValue()) {
                // The four strings are looked up through ArrayUtils.stringResource with the
                // composer on every pass, and callback2 and callback3 go last before the composer.
                com.yandex.passport.common.util.k_2.e(null, 2131231038, ArrayUtils.stringResource(2132017461, composer), null, ArrayUtils.stringResource(2132017464, composer), ArrayUtils.stringResource(2132017462, composer), ArrayUtils.stringResource(2132017463, composer), this.callback2, this.callback3, composer, 0, 9);
            }
        }
        return unit2;
    }
}
