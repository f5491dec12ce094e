/*
 * Replays one of three composable calls later as a two-argument composable lambda, chosen by kind.
 * Kind 0 forwards a lazy item scope, a LanguageListState, a modifier and content to a_2.j. Kind 1
 * forwards a label, a list, a handler and a callback to d_2.j. Any other kind forwards a title, a
 * callback, a modifier and a subtitle to i.g. Fields are typed Object and cast back in invoke, so
 * the values given to the constructor must fit the casts of the chosen kind, or a
 * ClassCastException follows.
 */
package app.language;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import java.util.List;
import androidx.compose.ui.Modifier;

public final class ScreenLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int changedBits;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;
    public final int kind;

    /**
     * Used for kinds 0 and 1, where changedBits is an extra int passed through unchanged and
     * changedFlags holds the flags that get bit 0 added.
     */
    public ScreenLambda(Object first, Object second, int changedBits, Object third, kotlin.Function fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Always sets kind 2; third must be a Modifier and fourth a String to match the casts in the
     * default branch.
     */
    public ScreenLambda(String first, Callback second, Modifier third, String fourth, int changedBits, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer p;
        Integer changed;
        switch(kind) {
            case 0:
                p = (androidx.compose.runtime.Composer) composerArg;
                changed = (Integer) changedArg;
                // getClass on a null Integer throws NullPointerException, so a missing flag
                // argument fails here; the value itself is not used.
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.w_2.E(this.changedFlags | 1);
                LazyItemScope layoutScope = (LazyItemScope) this.first;
                LanguageListState state = (LanguageListState) this.second;
                Modifier modifier = (Modifier) this.third;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;

                com.yandex.passport.internal.ui.a_2.j(layoutScope, state, this.changedBits, modifier, content, p, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                p = (androidx.compose.runtime.Composer) composerArg;
                changed = (Integer) changedArg;
                // Unboxing fails on null the same way; the value is otherwise ignored.
                changed.intValue();
                int dialogFlags = androidx.compose.runtime.w_2.E(this.changedFlags | 1);
                String label = (String) this.first;
                List items = (List) this.second;
                int bits = this.changedBits;
                // third and fourth are cast to Function1 and Callback here, so kind 1 needs a
                // handler in third and a callback in fourth.
                com.yandex.passport.data.network.core.d_2.j(label, items, bits, (Function1) this.third, (Callback) this.fourth, p, dialogFlags);
                return Unit.INSTANCE;
            default:
                p = (androidx.compose.runtime.Composer) composerArg;
                changed = (Integer) changedArg;
                changed.getClass();
                // In this variant changedBits carries the changed flags and changedFlags the default flags
                int titledFlags = androidx.compose.runtime.w_2.E(this.changedBits | 1);
                String title = (String) this.first;
                Callback callback = (Callback) this.second;
                Modifier modifierCompanion = (Modifier) this.third;
                String subtitle = (String) this.fourth;
                // Passed on without adding bit 0, unlike titledFlags.
                int defaultFlags = this.changedFlags;

                com.yandex.passport.internal.i.g(title, callback, modifierCompanion, subtitle, p, titledFlags, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
