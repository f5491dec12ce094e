/*
 * Supplies ten shared composable bodies, one per static instance, for settings list rows; index
 * picks the body inside invoke. Each call takes a scope, the Composer and a changed-flags number.
 * It skips the body when the flags and the composer allow it. Otherwise it draws one thing: a
 * divider through UiHelpers.renderDivider, an empty sized slot through PaintUtils.placeContent, or
 * a text through k4.b. SettingsLambdas wraps each instance once, and PersonalDictsPreferences uses
 * the wrapped forms as divider and spacer items.
 */
package settings.dict;

import D.B0_2;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import D.S_2;
import D.s0_2;

import P.L_2;
import P.N_2;
import P.k4;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.ui.helpers.UiHelpers;

import app.keyboard.util.KeyboardUiUtils;

import kotlin.Unit;

import paint.PaintUtils;

import java.util.WeakHashMap;

/**
 * Function3 called with (scope, Composer, changed flags); every branch returns Unit.INSTANCE.
 */
public final class ComposableLambdaProvider implements kotlin.jvm.functions.Function3 {
    /**
     * Behaviour follows the index alone, not the field name. Index 9 has no case of its own and
     * takes the default branch, which shows the platform's cancel string.
     */
    public static final ComposableLambdaProvider cancelLambda = new ComposableLambdaProvider(9);
    public static final ComposableLambdaProvider clearLambda = new ComposableLambdaProvider(8);
    public static final ComposableLambdaProvider contentLambda = new ComposableLambdaProvider(1);
    public static final ComposableLambdaProvider dialogLambda = new ComposableLambdaProvider(2);
    public static final ComposableLambdaProvider dividerLambda = new ComposableLambdaProvider(5);
    public static final ComposableLambdaProvider footerLambda = new ComposableLambdaProvider(3);
    public static final ComposableLambdaProvider iconLambda = new ComposableLambdaProvider(4);
    public static final ComposableLambdaProvider listLambda = new ComposableLambdaProvider(6);
    public static final ComposableLambdaProvider switchLambda = new ComposableLambdaProvider(7);
    public static final ComposableLambdaProvider topBarLambda = new ComposableLambdaProvider(0);
    /**
     * Branch selector fixed at construction: 0, 2, 3, 5 and 6 draw a divider, 1 and the default
     * draw text, and 4, 7 and 8 place an empty slot whose size comes from a modifier.
     */
    public final int index;

    public ComposableLambdaProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Base modifier for the sized slots in branches 4 and 7.
        Modifier modifierCompanion = Modifier.Companion;
        switch (this.index) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope layoutScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // Worked check of the mask below: flags 16 give 16 & 17 = 16, so the group is
                // skipped when the composer is skipping; flags 17 or 0 give 17 or 0, and the
                // divider call always runs.
                int intValue = ((Number) obj3).intValue();
                // Skip when nothing changed and the composer allows skipping
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    // Lets the composer keep what the group produced before instead of running the
                    // body again.
                    composer.skipToGroupEnd();
                } else {
                    // Passes null first and 0 last; branches 2, 3, 5 and 6 make the same call.
                    UiHelpers.renderDivider(null, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                s0_2 fillModifierFactory = (s0_2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same call shape as the default branch. Only the string source and the color
                    // field read from composer.consume(N_2.a) differ: p here, a there.
                    k4.b(U9.b_2.M(2132017609, composer2), null, L_2.p(composer2.consume(N_2.a)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.lazy.LazyItemScope layoutScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    UiHelpers.renderDivider(null, composer3, 0);
                }
                return Unit.INSTANCE;
            case 3:
                androidx.compose.foundation.lazy.LazyItemScope layoutScope3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    UiHelpers.renderDivider(null, composer4, 0);
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.foundation.lazy.LazyItemScope layoutScope4 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Builds the slot's modifier with androidx.compose.foundation.layout.d_2.c
                    // from the base modifier and the constant 16, then hands it to
                    // PaintUtils.placeContent.
                    PaintUtils.placeContent(composer5, androidx.compose.foundation.layout.d_2.c(modifierCompanion, 16));
                }
                return Unit.INSTANCE;
            case 5:
                androidx.compose.foundation.lazy.LazyItemScope layoutScope5 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    UiHelpers.renderDivider(null, composer6, 0);
                }
                return Unit.INSTANCE;
            case 6:
                androidx.compose.foundation.lazy.LazyItemScope layoutScope6 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if ((intValue7 & 17) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    UiHelpers.renderDivider(null, composer7, 0);
                }
                return Unit.INSTANCE;
            case 7:
                androidx.compose.foundation.lazy.LazyItemScope layoutScope7 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((intValue8 & 17) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Same as branch 4, except the size argument comes from
                    // KeyboardUiUtils.getDimensionDp(composer8) instead of the constant 16.
                    PaintUtils.placeContent(composer8, androidx.compose.foundation.layout.d_2.c(modifierCompanion, KeyboardUiUtils.getDimensionDp(composer8)));
                }
                return Unit.INSTANCE;
            case 8:
                androidx.compose.foundation.lazy.LazyItemScope layoutScope8 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if ((intValue9 & 17) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    WeakHashMap weakHashMap = B0_2.v;
                    B0_2 holder = S_2.e(composer9);
                    // holder.g is passed as the insets to windowInsetsBottomHeight, which makes
                    // the slot as tall as the bottom part of those insets.
                    PaintUtils.placeContent(composer9, WindowInsetsSizeKt.windowInsetsBottomHeight(Modifier.Companion, holder.g));
                }
                return Unit.INSTANCE;
            default:
                // Reached for index 9 and for any index outside 0 to 8; draws
                // android.R.string.cancel as text.
                s0_2 fillModifierFactory2 = (s0_2) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if ((intValue10 & 17) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    k4.b(U9.b_2.M(android.R.string.cancel, composer10), null, L_2.a(composer10.consume(N_2.a)), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131066);
                }
                return Unit.INSTANCE;
        }
    }
}
