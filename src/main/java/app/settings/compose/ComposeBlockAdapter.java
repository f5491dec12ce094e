/*
 * Lets one class act as the recomposition callback for three different composables, chosen by
 * kind, by keeping their arguments in untyped fields and forwarding them on invoke. Each call
 * ignores the incoming int, passes the stored changedFlags with the lowest bit set through w_2.E,
 * and returns Unit. The casts in invoke decide what types each kind needs, so a constructor call
 * with the wrong types fails only when invoke runs.
 */
package app.settings.compose;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.preview.ScreenState;

import com.yandex.passport.data.network.core.s_2;

import androidx.compose.ui.Modifier;

public final class ComposeBlockAdapter implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final kotlin.jvm.functions.Function1 content;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changedFlags;

    /**
     * The last argument becomes kind, and the first six fill first, second, content, third, fourth
     * and fifth in that order.
     */
    public ComposeBlockAdapter(Object obj, Object obj2, kotlin.jvm.functions.Function1 function1, kotlin.Function function, kotlin.Function function2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.content = function1;
        this.third = function;
        this.fourth = function2;
        this.fifth = obj3;
        this.changedFlags = i;
    }

    /**
     * This constructor fixes kind to 1 and maps the three strings and the object straight onto
     * first through fourth, with the modifier in fifth.
     */
    public ComposeBlockAdapter(String str, String str2, String str3, Object obj, kotlin.jvm.functions.Function1 function1, Modifier modifier, int i) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = obj;
        this.content = function1;
        this.fifth = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is set no matter what was stored; for example, stored flags 6 are
                // passed on as 7.
                int changed = w_2.E(this.changedFlags | 1);
                // For kind 0, first and second must be MutableState and third, fourth and fifth
                // must be Function0, or the casts throw ClassCastException.
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.fourth;
                kotlin.jvm.functions.Function0 callback2 = (kotlin.jvm.functions.Function0) this.fifth;
                // Kind 0 expects first and second to hold Y_2, and third, fourth and fifth to hold
                // kotlin.jvm.functions.Function0.
                com.yandex.passport.internal.ui.a_2.d((MutableState) this.first, (MutableState) this.second, this.content, (kotlin.jvm.functions.Function0) this.third, callback, callback2, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = w_2.E(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 function1 = this.content;
                Modifier modifier = (Modifier) this.fifth;
                // For kind 1, first through third must be strings and fifth a Modifier, while
                // fourth passes through untyped.
                com.yandex.passport.internal.database.a_2.H((String) this.first, (String) this.second, (String) this.third, this.fourth, function1, modifier, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = w_2.E(this.changedFlags | 1);
                // The default branch handles every kind other than 0 and 1; it needs ScreenState
                // in first and second, a Function3 in third, a Function1 in fourth and a Modifier
                // in fifth.
                ScreenState screenState = (ScreenState) this.first;
                ScreenState screenState2 = (ScreenState) this.second;
                kotlin.jvm.functions.Function1 function12 = this.content;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.fourth;
                Modifier modifier2 = (Modifier) this.fifth;
                s_2.t(screenState, screenState2, function12, (kotlin.jvm.functions.Function3) this.third, function13, modifier2, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
