/*
 * Supplies the content lambdas for single rows of the debug settings list as one Function3 class,
 * where an integer variant picks which row to draw. DebugSettingsScreen wraps an instance in a
 * ComposableLambdaImpl and hands it to LazyListScope.item, so invoke receives the item scope, the
 * Composer and the changed mask in that order. Variants 0 to 11 draw a roundedPanel around a
 * PreferenceTextContent built from the stored callback, and they vary in the content index, the
 * sides value, an optional test tag and the lambda key. The remaining variants draw an action
 * button or pass the callback to helper calls. Both fields are final and set once in the
 * constructor, so the same instance can be invoked on every recomposition.
 */
package app.compose;

import app.function.Callback;
import app.function.ThreeArgFunction;

import app.ui.helpers.UiHelpers;

import app.editor.compose.WindowInsetsSides;

import app.keyboard.style.DialogLambdas;

import app.compose.screens.SnackbarHost;

import app.preview.ThemeSizes;

import app.settings.PreferenceTextContent;

import buttons.ButtonLambdas;

import androidx.compose.ui.Modifier;


import androidx.compose.runtime.internal.ComposableLambdaImpl;

import composables.ComposableLambdas;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

/**
 * Implements the raw Function3 so that the screen can cast it to the content type
 * LazyListScope.item expects. Because the variant is fixed at construction, a given instance
 * always draws the same row.
 */
public final class DebugSettingsComposable implements kotlin.jvm.functions.Function3 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 16 have their own branch, and any other
     * value, negatives included, falls through to the default branch. DebugSettingsScreen passes
     * values 0 to 8.
     */
    public final int variant;
    /**
     * Handed to the row content, or in variants 12, 13 and default passed straight to the call
     * that draws the row. It is stored exactly as given.
     */
    public final Callback action;

    /**
     * Neither value is checked here. A variant outside 0 to 16 only shows up at invoke time, where
     * it draws the default row instead of failing.
     */
    public DebugSettingsComposable(int variant, Callback action) {
        this.variant = variant;
        this.action = action;
    }

    // Each variant renders one settings row; the row is skipped when the composer can reuse it.
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        // Every branch casts composerObject to Composer and reads changed as a Number, so other types
        // throw ClassCastException. The scope argument is never read.
        Modifier modifier = Modifier.Companion;
        // Most branches read this local, while variants 12, 13 and default read the field. Both
        // refer to the same object, so the choice makes no difference.
        Callback callback = action;
        // Every branch returns this singleton, whether it drew the row or skipped it, because the
        // content lambda must return Unit either way.
        Unit unit = Unit.INSTANCE;
        // Each case is its own block so that every branch can declare a composer local of its own
        // without name clashes.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // Masking with 0x11 keeps bits 0 and 4, and the test holds only when bit 4 is
                    // set and bit 0 is clear. For changed = 0x10 the result is 16, so composer.skipToGroupEnd()
                    // runs when composer.getSkipping() also holds. For 0x11 the result is 17, so the row is
                    // always drawn. Every branch repeats this same check.
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variant 0 puts PreferenceTextContent index 4 in a panel with sides NONE.
                        // Variants 1 to 3 follow the same shape with indices 5, 6 and 7. Every
                        // untagged roundedPanel call ends with the same 3120 and 5.
                        UiHelpers.roundedPanel(null, WindowInsetsSides.NONE, 0.0F, ComposableLambdas.create(848527838, new PreferenceTextContent(4, callback), composer), composer, 3120, 5);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(null, WindowInsetsSides.NONE, 0.0F, ComposableLambdas.create(-1200611744, new PreferenceTextContent(5, callback), composer), composer, 3120, 5);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(null, WindowInsetsSides.NONE, 0.0F, ComposableLambdas.create(1045215970, new PreferenceTextContent(6, callback), composer), composer, 3120, 5);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(null, WindowInsetsSides.NONE, 0.0F, ComposableLambdas.create(-848364611, new PreferenceTextContent(7, callback), composer), composer, 3120, 5);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variant 4 is the exp_flags row that DebugSettingsScreen places first,
                        // and it is the only branch passing TOP_AND_BOTTOM. Its content index is
                        // 3, not variant plus 4 as in variants 0 to 3, so look up each pair rather
                        // than deriving it.
                        UiHelpers.roundedPanel(null, WindowInsetsSides.TOP_AND_BOTTOM, 0.0F, ComposableLambdas.create(-1183914646, new PreferenceTextContent(3, callback), composer), composer,
                                3120, 5);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variants 5 and 6 use content indices 9 and 10, while variant 7 uses 8,
                        // so the index order does not follow the variant order here either.
                        UiHelpers.roundedPanel(null, WindowInsetsSides.NONE, 0.0F, ComposableLambdas.create(-1996321795, new PreferenceTextContent(9, callback), composer), composer, 3120, 5);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(null, WindowInsetsSides.NONE, 0.0F, ComposableLambdas.create(-1799633663, new PreferenceTextContent(10, callback), composer), composer, 3120, 5);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variant 7 passes TOP and content index 8. On the screen it draws
                        // dump_last_swipe_curve, which sits right below the exp_flags panel.
                        UiHelpers.roundedPanel(null, WindowInsetsSides.TOP, 0.0F, ComposableLambdas.create(-1668419102, new PreferenceTextContent(8, callback), composer), composer, 3120, 5);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variant 8 is the reset_all_dicts row on the screen and uses content
                        // index 11 with sides NONE.
                        UiHelpers.roundedPanel(null, WindowInsetsSides.NONE, 0.0F, ComposableLambdas.create(-1644074662, new PreferenceTextContent(11, callback), composer), composer, 3120, 5);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        WindowInsetsSides sides = WindowInsetsSides.TOP;
                        // Variants 9 to 11 add a test tag through Compose's testTag so that UI
                        // tests can find the row by this exact string. They also end with 3126 and
                        // 4 instead of 3120 and 5, so keep those integers with the tag if a branch
                        // is copied.
                        UiHelpers.roundedPanel(androidx.compose.ui.platform.TestTagKt.testTag(modifier, "PERSONALIZATION_EDIT_BLACKLIST_ITEM"), sides,
                                0.0F, ComposableLambdas.create(2016324358, new PreferenceTextContent(13, callback), composer), composer, 3126, 4);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        WindowInsetsSides sides = WindowInsetsSides.NONE;
                        // Has the same shape as variant 9, but with sides NONE and content index
                        // 14. Renaming the tag string breaks any lookup that uses it.
                        UiHelpers.roundedPanel(androidx.compose.ui.platform.TestTagKt.testTag(modifier, "PERSONALIZATION_EDIT_SYSTEM_DICTIONARY_ITEM"),
                                sides, 0.0F, ComposableLambdas.create(397784793, new PreferenceTextContent(14, callback), composer), composer, 3126, 4);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        WindowInsetsSides sides = WindowInsetsSides.BOTTOM;
                        // Variant 11 passes BOTTOM, after variant 9 passes TOP and variant 10
                        // passes NONE, and uses content index 15.
                        UiHelpers.roundedPanel(androidx.compose.ui.platform.TestTagKt.testTag(modifier,
                                "PERSONALIZATION_CLEAR_PERSONAL_DICTIONARY_ITEM"), sides, 0.0F,
                                ComposableLambdas.create(-1271573180, new PreferenceTextContent(15, callback), composer), composer, 3126, 4);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variants 12 and 13 draw through SnackbarHost.actionButton instead of a
                        // panel. They pass the same arguments except for the static lambda:
                        // ButtonLambdas.label here and DialogLambdas.titleLambda in variant 13.
                        ComposableLambdaImpl label = ButtonLambdas.label;
                        SnackbarHost.actionButton(action, null, false, null, label, composer, 196608, 30);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposableLambdaImpl title = DialogLambdas.titleLambda;
                        SnackbarHost.actionButton(action, null, false, null, title, composer, 196608, 30);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier paddedModifier = androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 0.0F, 0.0F, 0.0F, 16, 7);
                        ComposableLambdaImpl title = DialogLambdas.titleLambda;
                        com.yandex.passport.common.util.l_2.e(390, callback, composer, paddedModifier);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        com.yandex.passport.common.util.j_2.n(callback, composer, 0);
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variants 15 and 16 make the identical call with the callback and 0, so
                        // for the same callback they produce the same output.
                        com.yandex.passport.common.util.j_2.n(callback, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    if ((((Number) changed).intValue() & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reached by any variant other than 0 to 16. The base modifier is passed
                        // with ThemeSizes.iconWidth and iconHeight to a helper, and the result
                        // goes with action to the call below.
                        Modifier sizedModifier = androidx.compose.foundation.layout.d_2.j(modifier, ThemeSizes.iconWidth, ThemeSizes.iconHeight);
                        com.yandex.passport.data.network.core.d_2.f(2131231156, 2132017735, 6, 16, action, composer, sizedModifier, false);
                    }
                    return unit;
                }
        }
    }
}
