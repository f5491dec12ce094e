/*
 * Builds the content for one keyboard-settings row as a Compose lambda: the integer chosen at
 * construction picks one of thirty branches in invoke, each of which wraps a rounded panel around
 * a switch-content object. Every branch hands the same handler and MutableState to the content
 * object it creates, so all rows made from one handler and state share them. Cases 0 to 24 build
 * SettingsSwitchContent with a shifted index, and the remaining cases build SuggestionSwitchLambda
 * with indices 0 to 4. Before drawing, each branch checks the changed flags and the composer so
 * that an unchanged row can be skipped.
 */
package app.keyboard.settings;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import app.function.ThreeArgFunction;
import app.editor.compose.WindowInsetsSides;
import app.sequence.SuggestionSwitchLambda;
import app.ui.helpers.UiHelpers;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;
import lambda.LambdaFactory;

// Renders one settings item per case index, each tagged with its test tag where present.
public final class SettingsItemLayout implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each name one row, and any other value,
     * negative or large, falls to the default branch. It is fixed at construction, so one instance
     * always draws the same row.
     */
    public final int caseIndex;
    /**
     * Passed unchanged into every content object that invoke creates. This class never reads or
     * writes it itself.
     */
    public final MutableState state;
    /**
     * Like state, it is forwarded as is to the content object of the chosen row and is never
     * called here.
     */
    public final Function1 handler;

    /**
     * The argument order is index, handler, state, which differs from the field order. Callers
     * must pass the Function1 second and the MutableState third.
     */
    public SettingsItemLayout(int i, Function1 function1, MutableState state) {
        this.caseIndex = i;
        this.state = state;
        this.handler = function1;
    }

    /**
     * Called once per render of the item selected by caseIndex. The first argument is never read.
     * The second must be a Composer and the third a Number, or the casts throw. A null third argument
     * fails on intValue(). Every branch returns Unit.INSTANCE, whether it draws or skips.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All thirty branches share one shape: cast the composer, test for skipping, and otherwise
        // draw a panel with its own test tag, inset side, lambda key and content index. Apart from
        // the two untagged rows, only those four values vary from case to case.
        switch (this.caseIndex) {
            // Case 0 passes BOTTOM as the side while case 1 passes TOP. Across the switch, only
            // cases 1, 9 and 18 pass TOP; cases 0, 17, 20 and the default pass BOTTOM; and all
            // others pass NONE.
            case 0:
                {
                    // The cast runs before the flag test, so a wrong second argument throws even
                    // when the row would have been skipped.
                    Composer composer = (Composer) obj2;
                    // Skip recomposition when nothing changed
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        // skipToGroupEnd leaves the panel from the previous composition in place.
                        // Nothing from the else branch, including the content object and its
                        // lambda, is created on this path.
                        composer.skipToGroupEnd();
                    } else {
                        // Here the content index is caseIndex plus four, so case 0 builds
                        // SettingsSwitchContent(4). The same offset holds through case 19, which
                        // builds index 23. The content lambda is built before roundedPanel runs
                        // and is handed to it as its fourth argument, with the same composer
                        // passed to both calls.
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "GESTURES_AND_VOICE_DELETING_WITH_GESTURES_ITEM"), WindowInsetsSides.BOTTOM, 0.0f, LambdaFactory.create(1532364077, new SettingsSwitchContent(4, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj2;
                    // Worked flags: 16 gives 16 & 17 = 16, so the row is skipped if the composer
                    // is skipping. A value of 17 gives 17 and a value of 0 gives 0, so both of
                    // those draw. A composer that is not skipping always draws, whatever the
                    // flags.
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The panel receives a Modifier that carries only the test tag, so UI
                        // tests can find the row by that string. No size, padding or other
                        // modifier is added here.
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_AUTO_CAPITALIZATION_ITEM"), WindowInsetsSides.TOP, 0.0f, LambdaFactory.create(1037989698, new SettingsSwitchContent(5, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_DOUBLE_SPACE_PERIOD_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(-1785465926, new SettingsSwitchContent(6, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_SMART_DASH_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(1712075836, new SettingsSwitchContent(7, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_AUTO_SPACING_AFTER_PUNCTUATION_MARK_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(914650302, new SettingsSwitchContent(8, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_AUTO_CORRECTION_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(117224768, new SettingsSwitchContent(9, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This row and case 21 pass null instead of a tagged Modifier, so they
                        // carry no test tag. They also pass 3120 and 5 as the last two arguments,
                        // where tagged rows pass 3126 and 4. In this switch these pairs always go
                        // together: null with 3120 and 5, and a tag with 3126 and 4.
                        UiHelpers.roundedPanel(null, WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(1327429396, new SettingsSwitchContent(10, this.handler, this.state), composer), composer, 3120, 5);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 7 builds index 11, again caseIndex plus four.
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_PASTE_BUTTON_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(1745097557, new SettingsSwitchContent(11, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_WORD_BY_WORD_DELETION_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(947672023, new SettingsSwitchContent(12, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 9 passes TOP as the side, like case 1 and case 18. The cases
                        // between 2 and 8 all pass NONE.
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "KEYS_CURSOR_CONTROL_ITEM"), WindowInsetsSides.TOP, 0.0f, LambdaFactory.create(-299353893, new SettingsSwitchContent(13, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "KEYS_LANGUAGE_SWITCH_KEY_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(-136838839, new SettingsSwitchContent(14, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "KEYS_GLOBE_KEY_POSITION_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(1109361010, new SettingsSwitchContent(15, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "KEYS_COMMA_ON_SEPARATE_KEY_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(-1688160175, new SettingsSwitchContent(16, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 13 builds index 17. The plus-four offset still holds here.
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "KEYS_COMMA_POSITION_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(-190714064, new SettingsSwitchContent(17, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "KEYS_EXTRA_NUMBERS_ROW_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(1048662883, new SettingsSwitchContent(18, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "KEYS_POPUT_ON_KEYPRESS_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(-251412191, new SettingsSwitchContent(19, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "KEYS_SPECIAL_CHARACTERS_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(-1551487265, new SettingsSwitchContent(20, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 17 passes BOTTOM, and the next case, 18, passes TOP.
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "KEYS_EDITOR_PANEL_ITEM"), WindowInsetsSides.BOTTOM, 0.0f, LambdaFactory.create(1443404957, new SettingsSwitchContent(21, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Case 18 passes TOP, case 19 passes NONE, and case 20 passes BOTTOM.
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "PERSONALIZATION_USE_PERSONAL_DICTIONARY_ITEM"), WindowInsetsSides.TOP, 0.0f, LambdaFactory.create(1997442562, new SettingsSwitchContent(22, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "PERSONALIZATION_BLOCK_OFFENSIVE_WORDS_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(2184842, new SettingsSwitchContent(23, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // From this case the offset becomes five: case 20 builds
                        // SettingsSwitchContent(25), not 24. Cases 21 to 24 then build 26 to 29,
                        // so index 24 is never produced by this class.
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "PERSONALIZATION_USE_CLOUD_SUGGESTIONS_ITEM"), WindowInsetsSides.BOTTOM, 0.0f, LambdaFactory.create(1951450864, new SettingsSwitchContent(25, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // This is the second untagged row. As in case 6, it pairs null with 3120
                        // and 5.
                        UiHelpers.roundedPanel(null, WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(-144055690, new SettingsSwitchContent(26, this.handler, this.state), composer), composer, 3120, 5);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cases 22 to 24 keep the offset of five, building indices 27, 28 and 29.
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TOP_BAR_SUGGESTION_PANEL_NAVIGATION_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(1323805424, new SettingsSwitchContent(27, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TOP_BAR_SUGGEST_CONTACT_NAMES_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(-878375667, new SettingsSwitchContent(28, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TOP_BAR_EMAIL_SUGGEST_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(1253266697, new SettingsSwitchContent(29, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // From case 25 the content type changes to SuggestionSwitchLambda, indexed
                        // from zero. Case 25 builds index 0, case 28 builds index 3, and the
                        // default builds index 4. Each one receives the same handler and state as
                        // the SettingsSwitchContent rows.
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TOP_BAR_EMOJI_SUGGESTIONS_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(1204276915, new SuggestionSwitchLambda(0, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TOP_BAR_EXPANDABLE_SUGGESTIONS_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(1522848589, new SuggestionSwitchLambda(1, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TOP_BAR_ENABLE_MULTI_LANGUAGE_SUGGESTIONS_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(-1026013794, new SuggestionSwitchLambda(2, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TOP_BAR_SCROLLABLE_SUGGESTIONS_ITEM"), WindowInsetsSides.NONE, 0.0f, LambdaFactory.create(-133452928, new SuggestionSwitchLambda(3, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
            // This branch is reached for caseIndex 29 and for every value outside 0 to 28, such as
            // -1 or 100. All such instances draw the TOP_BAR_ADDITIONAL_FUNCTIONS_ITEM row instead
            // of failing.
            default:
                {
                    Composer composer = (Composer) obj2;
                    if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Passes BOTTOM, like cases 0, 17 and 20.
                        UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "TOP_BAR_ADDITIONAL_FUNCTIONS_ITEM"), WindowInsetsSides.BOTTOM, 0.0f, LambdaFactory.create(-1985326500, new SuggestionSwitchLambda(4, this.handler, this.state), composer), composer, 3126, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
