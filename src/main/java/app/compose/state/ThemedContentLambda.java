/*
 * Holds a captured state object, a body object and a kind number. When invoked with a Composer, it
 * resolves a string resource and passes that string, one field of state and the body to one of
 * three helpers, chosen by kind. The kind decides how state and body are cast and which field of
 * state is read. Every path returns Unit.INSTANCE. The fields are final, so the same instance can
 * be invoked again on each recomposition with the same inputs.
 */
package app.compose.state;

import androidx.compose.runtime.Composer;

import app.function.Function2;
import app.keyboard.style.ThemeColorAdapter;
import app.screen3.ThemeEditorAction;
import app.style3.ColorWrapper;
import app.style3.TextStyleCompact;
import app.style3.TextStyleFull;
import app.types.Content;
import kotlin.Unit;

import com.yandex.passport.common.util.j_2;
import com.yandex.passport.data.network.core.s_2;
import com.yandex.passport.internal.h_2;

import math.ArrayUtils;

public final class ThemedContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 9 each have their own case, and any other value,
     * negative ones included, takes the default case.
     */
    public final int kind;
    /**
     * Cast in invoke to ThemeColorAdapter for kinds 0, 1, 3, 7 and 8, and to ThemeEditorAction for
     * all other kinds. A body of the wrong type makes that cast throw ClassCastException.
     */
    public final Content body;
    /**
     * Cast to TextStyleFull for kinds 0 to 5, to TextStyleCompact for 6 to 9 and to ColorWrapper
     * otherwise, so whoever builds this object must pair kind with the matching state type.
     */
    public final Object state;

    /**
     * Argument order differs from field order: state first, then body, then kind.
     */
    public ThemedContentLambda(Object state, Content body, int kind) {
        this.kind = kind;
        this.body = body;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a Number. Each branch passes the Composer on and reads only the low
        // two bits of p1.
        switch (this.kind) {
            case 0:
                Composer composer1 = (Composer) p0;
                // Low bits equal to 2 together with a skipping composer mean the earlier output
                // can stand, so skipToGroupEnd jumps past this group and nothing is emitted. For
                // example, p1 = 6 gives 6 & 3 = 2 and may skip, while p1 = 7 gives 3 and always
                // renders. The same guard opens every case.
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The label is looked up through the composer, so the lookup is part of this
                // composition. Kind 0 passes the scale field of a TextStyleFull.
                s_2.k(ArrayUtils.stringResource(2132017728, composer1), ((TextStyleFull) this.state).scale, (ThemeColorAdapter) this.body, null, null, composer1, 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kinds 1, 3 and 8 use this helper with the same trailing constants. They differ
                // only in the label and the state field passed: bold, italic and bold.
                h_2.c(ArrayUtils.stringResource(2132017739, composer2), null, ((TextStyleFull) this.state).bold, (ThemeColorAdapter) this.body, null, composer2, 48, 16);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kinds 2, 4, 5, 6, 9 and the default all use this helper with a ThemeEditorAction
                // body. Only the label and the state field change between them.
                j_2.k(ArrayUtils.stringResource(2132017740, composer3), ((TextStyleFull) this.state).sizeValue, (ThemeEditorAction) this.body, null, composer3, 0);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer4.getSkipping()) {
                        composer4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                h_2.c(ArrayUtils.stringResource(2132017729, composer4), null, ((TextStyleFull) this.state).italic, (ThemeColorAdapter) this.body, null, composer4, 48, 16);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer5.getSkipping()) {
                        composer5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                j_2.k(ArrayUtils.stringResource(2132017731, composer5), ((TextStyleFull) this.state).spacingValue, (ThemeEditorAction) this.body, null, composer5, 0);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer6.getSkipping()) {
                        composer6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                j_2.k(ArrayUtils.stringResource(2132017686, composer6), ((TextStyleFull) this.state).heightValue, (ThemeEditorAction) this.body, null, composer6, 0);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer7.getSkipping()) {
                        composer7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // From here through case 9, state must be a TextStyleCompact rather than a
                // TextStyleFull.
                j_2.k(ArrayUtils.stringResource(2132017746, composer7), ((TextStyleCompact) this.state).colorValue, (ThemeEditorAction) this.body, null, composer7, 0);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer8.getSkipping()) {
                        composer8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same call shape as kind 0, but scale is read from the compact style.
                s_2.k(ArrayUtils.stringResource(2132017747, composer8), ((TextStyleCompact) this.state).scale, (ThemeColorAdapter) this.body, null, null, composer8, 0);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer9.getSkipping()) {
                        composer9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                h_2.c(ArrayUtils.stringResource(2132017745, composer9), null, ((TextStyleCompact) this.state).bold, (ThemeColorAdapter) this.body, null, composer9, 48, 16);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer10.getSkipping()) {
                        composer10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                j_2.k(ArrayUtils.stringResource(2132017748, composer10), ((TextStyleCompact) this.state).spacingValue, (ThemeEditorAction) this.body, null, composer10, 0);
                return Unit.INSTANCE;
            default:
                Composer composer11 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2) {
                    if (composer11.getSkipping()) {
                        composer11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Reached for any kind outside 0 to 9. Here state must be a ColorWrapper, and its
                // colorValue is passed.
                j_2.k(ArrayUtils.stringResource(2132017750, composer11), ((ColorWrapper) this.state).colorValue, (ThemeEditorAction) this.body, null, composer11, 0);
                return Unit.INSTANCE;
        }
    }
}
