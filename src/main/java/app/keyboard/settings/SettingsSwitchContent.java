/*
 * Builds the body of one settings row with Jetpack Compose. It is a Function2 that takes a
 * Composer and an int of change flags, and a caseIndex fixed at construction picks which branch
 * runs. Each branch first tests whether it may skip. If not, it gets its Strings by passing string
 * resource ids with the composer to b_2.M, reads the current value out of checkedState, and hands
 * title, description, value and onCheckedChange to h_2.c. The branches that build a list of
 * Strings hand them to d_2.l instead. The class never writes checkedState. The value held there
 * must suit the case: a LazyValue yielding a Boolean for most rows, one yielding a Number for rows
 * 1, 15, 17 and 25, and a FeatureFlagState for row 26.
 */
package app.keyboard.settings;

import kotlin.Unit;

import ru.yandex.androidkeyboard.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import U9.b_2;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.platform.TestTagKt;

import app.keyboard4.LazyValue;

import app.sequence.FeatureFlagState;

import com.yandex.passport.data.network.core.d_2;

import com.yandex.passport.internal.h_2;

import androidx.compose.ui.Modifier;

import java.util.List;

/**
 * Composable body of one settings row; {@code caseIndex} selects which switch or option list is shown.
 */
public final class SettingsSwitchContent implements Function2 {
    /**
     * Picks the branch of invoke and never changes. Values 0 through 28 have named cases; any
     * other value, such as 29 or -1, falls to the default branch, which shows the email suggest
     * title.
     */
    public final int caseIndex;
    /**
     * Held by reference and only read by invoke. Its value's type must match caseIndex or the
     * casts in invoke throw ClassCastException. For example, caseIndex 3 casts the value to
     * LazyValue and its get() result to Boolean, while caseIndex 26 compares the raw value with
     * FeatureFlagState.ENABLED_BY_USER and casts nothing.
     */
    public final MutableState checkedState;
    /**
     * Passed as is to h_2.c or d_2.l in every branch and never called here. If checkedState is to
     * change after a user action, that change has to come from outside this class, since invoke
     * never writes the state.
     */
    public final Function1 onCheckedChange;

    /**
     * The parameters come in the order index, callback, state, which differs from the order the
     * fields are declared in, so callers pass checkedState last.
     */
    public SettingsSwitchContent(int caseIndex, Function1 onCheckedChange, MutableState checkedState) {
        this.caseIndex = caseIndex;
        this.checkedState = checkedState;
        this.onCheckedChange = onCheckedChange;
    }

    /**
     * Expects obj to be the Composer of the running composition and obj2 a Number carrying change
     * flags. Both are cast without a check, so other types throw ClassCastException. Exactly one
     * branch runs per call, each ends in break, and every path reaches the single return below.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Test tag prefixes follow the case ranges: 0 to 4 use GESTURES_AND_VOICE, 5 to 12
        // TEXT_INPUT, 13 to 21 KEYS, 22 to 24 PERSONALIZATION, and 27 and default TOP_BAR. Rows 1,
        // 10, 15, 17, 25 and 26 pass no tag at all, so lookups by tag cannot reach them.
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.sws_gestures_and_voice_voice_input, composer);
                    String description = b_2.M(R.string.sws_gestures_and_voice_voice_input_desc, composer);
                    // Reading getValue() during composition makes Compose record this scope as a
                    // reader, so a later write to checkedState schedules this row again. get()
                    // must return a non-null Boolean, because booleanValue() on null throws
                    // NullPointerException.
                    boolean checked = ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue();
                    Function1 onCheckedChange = this.onCheckedChange;
                    // In this class the rows that pass a description give 24576 after the
                    // composer, and the rows that pass null there give 24624, so that number moves
                    // with the description when a branch is copied. The tag string is matched
                    // exactly by lookups through testTag.
                    h_2.c(title, description, checked, onCheckedChange, TestTagKt.testTag(Modifier.Companion, "GESTURES_AND_VOICE_VOICE_INPUT_SWITCH"), composer, 24576, 0);
                    break;
                }
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Only the low two bits of the flags are tested. For example, flags 6 gives 6 & 3
                // = 2 and may skip, while flags 3 gives 3 and always redraws. Skipping also
                // requires composer.getSkipping() to be true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.sws_gestures_and_voice_punctuation_title, composer);
                    // The group with its own literal key wraps only the two option lookups and
                    // listOf, so the list is built anew on each pass through this branch. The
                    // start and end calls must stay paired, or the composer's group nesting no
                    // longer lines up.
                    composer.startReplaceableGroup(1813674879);
                    List options = kotlin.collections.CollectionsKt.listOf(new String[]{b_2.M(R.string.sws_gestures_and_voice_punctuation_automatic, composer), b_2.M(R.string.sws_gestures_and_voice_punctuation_dictated, composer)});
                    composer.endReplaceGroup();
                    // Here the state holds a LazyValue whose get() returns a Number, and
                    // intValue() turns it into the int passed next to the list. The list reaches
                    // d_2.l in the order built above, automatic then dictated. This branch alone
                    // passes 196608 and 80 as its trailing ints.
                    d_2.l(title, options, ((Number) ((LazyValue) this.checkedState.getValue()).get()).intValue(), this.onCheckedChange, null, false, null, composer, 196608, 80);
                    break;
                }
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Same skip test as above. When it passes, skipToGroupEnd keeps what this group
                // emitted before, and none of the string or state reads below run on that pass.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.switch_languages_with_space_bar, composer);
                    // No description, so null goes second and 24624 follows the composer.
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "GESTURES_AND_VOICE_SWITCH_LANGUAGES_WITH_SPACE_BAR_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.turn_on_glide_typing, composer);
                    // Same argument layout as case 2; only the string id and the tag text differ.
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "GESTURES_AND_VOICE_TURN_ON_GLIDE_TYPING_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.sws_gestures_and_voice_deleting_with_gestures_title, composer);
                    String description = b_2.M(R.string.sws_gestures_and_voice_deleting_with_gestures_desc, composer);
                    // The unboxing happens here, before the call, so a null or non-Boolean value
                    // fails in this branch rather than inside h_2.c.
                    boolean checked = ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue();
                    Function1 onCheckedChange = this.onCheckedChange;
                    h_2.c(title, description, checked, onCheckedChange, TestTagKt.testTag(Modifier.Companion, "GESTURES_AND_VOICE_DELETING_WITH_GESTURES_SWITCH"), composer, 24576, 0);
                    break;
                }
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.auto_capitalization, composer);
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_AUTO_CAPITALIZATION_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.double_space_period, composer);
                    // A Boolean row with no description, laid out exactly like cases 5, 8, 9 and
                    // 11.
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_DOUBLE_SPACE_PERIOD_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Title and description are two separate lookups, each given the same
                    // composer.
                    String title = b_2.M(R.string.smart_dash, composer);
                    String description = b_2.M(R.string.smart_dash_desc, composer);
                    boolean checked = ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue();
                    Function1 onCheckedChange = this.onCheckedChange;
                    h_2.c(title, description, checked, onCheckedChange, TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_SMART_DASH_SWITCH"), composer, 24576, 0);
                    break;
                }
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.auto_spacing_after_punctuation_mark, composer);
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_AUTO_SPACING_AFTER_PUNCTUATION_MARK_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.auto_correction, composer);
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_AUTO_CORRECTION_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.vibrate_on_pressing_each_key, composer);
                    String description = b_2.M(R.string.vibrate_on_pressing_each_key_desc, composer);
                    // No test tag: the modifier argument is null and the trailing ints are 0 and
                    // 16, where tagged rows pass 24576 or 24624 and 0. Case 26 uses the same
                    // untagged layout.
                    h_2.c(title, description, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, null, composer, 0, 16);
                    break;
                }
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.paste_button, composer);
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_PASTE_BUTTON_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // One of the five Boolean rows with a description, alongside cases 0, 4, 7 and
                    // 13; row 24 has one too but takes its ids as numeric literals.
                    String title = b_2.M(R.string.space_word_by_word_title, composer);
                    String description = b_2.M(R.string.space_word_by_word_desc, composer);
                    boolean checked = ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue();
                    Function1 onCheckedChange = this.onCheckedChange;
                    h_2.c(title, description, checked, onCheckedChange, TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_WORD_BY_WORD_DELETION_SWITCH"), composer, 24576, 0);
                    break;
                }
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.enable_keys_cursor_control, composer);
                    String description = b_2.M(R.string.enable_keys_cursor_control_desc, composer);
                    boolean checked = ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue();
                    Function1 onCheckedChange = this.onCheckedChange;
                    // The tag starts with KEYS although the index sits next to the TEXT_INPUT
                    // rows; this is where the KEYS range begins.
                    h_2.c(title, description, checked, onCheckedChange, TestTagKt.testTag(Modifier.Companion, "KEYS_CURSOR_CONTROL_SWITCH"), composer, 24576, 0);
                    break;
                }
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.sws_keys_language_switch_key, composer);
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "KEYS_LANGUAGE_SWITCH_KEY_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.language_display_name, composer);
                    // A key distinct from case 1's 1813674879 and case 17's 1852645077 keeps each
                    // option list in its own group. A new list branch would take a key of its own
                    // as well.
                    composer.startReplaceableGroup(2111434941);
                    List options = kotlin.collections.CollectionsKt.listOf(new String[]{b_2.M(R.string.sws_keys_language_display_name_full, composer), b_2.M(R.string.sws_keys_language_display_name_short, composer)});
                    composer.endReplaceGroup();
                    // Trailing ints 0 and 112 match case 17 but not case 1, so copy them from the
                    // branch whose argument layout you are matching.
                    d_2.l(title, options, ((Number) ((LazyValue) this.checkedState.getValue()).get()).intValue(), this.onCheckedChange, null, false, null, composer, 0, 112);
                    break;
                }
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.comma_key_on_separate_key, composer);
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "KEYS_COMMA_ON_SEPARATE_KEY_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.keyboard_layout_size, composer);
                    composer.startReplaceableGroup(1852645077);
                    List options = kotlin.collections.CollectionsKt.listOf(new String[]{b_2.M(R.string.keyboard_layout_size_default, composer), b_2.M(R.string.keyboard_layout_size_compact, composer)});
                    composer.endReplaceGroup();
                    // The int from the state sits beside the two entries, default then compact. A
                    // value that is not a Number fails at the cast, before d_2.l is called.
                    d_2.l(title, options, ((Number) ((LazyValue) this.checkedState.getValue()).get()).intValue(), this.onCheckedChange, null, false, null, composer, 0, 112);
                    break;
                }
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.keys_extra_numbers_row, composer);
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "KEYS_EXTRA_NUMBERS_ROW_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.popup_on_keypress, composer);
                    // The tag text is matched exactly by lookups, so it is kept as written.
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "KEYS_POPUT_ON_KEYPRESS_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.sws_keys_special_number_symbols_title, composer);
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "KEYS_SPECIAL_CHARACTERS_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.editor_panel_title, composer);
                    // Same Boolean layout as the other tagged rows without a description.
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "KEYS_EDITOR_PANEL_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.personalization_use_personal_dictionary, composer);
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "PERSONALIZATION_USE_PERSONAL_DICTIONARY_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.personalization_block_offensive_words_for_suggestions, composer);
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "PERSONALIZATION_BLOCK_OFFENSIVE_WORDS_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Title and description ids are numeric literals rather than R.string fields,
                    // but they go through b_2.M the same way as the others.
                    String title = b_2.M(2132017559, composer);
                    String description = b_2.M(2132017560, composer);
                    boolean checked = ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue();
                    Function1 onCheckedChange = this.onCheckedChange;
                    h_2.c(title, description, checked, onCheckedChange, TestTagKt.testTag(Modifier.Companion, "PERSONALIZATION_MAKE_YANDEX_KEYBOARD_BETTER_SWITCH"), composer, 24576, 0);
                    break;
                }
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.sws_voice_model_title, composer);
                    // This string is passed as the seventh argument of d_2.l, where the other list
                    // rows pass null. h_2.c takes its description second instead.
                    String description = b_2.M(R.string.sws_voice_model_multilingual, composer);
                    composer.startReplaceableGroup(-92224953);
                    // Three entries, unlike the two in cases 1, 15 and 17, so the int read from
                    // the state is paired with a list of size three.
                    List options = kotlin.collections.CollectionsKt.listOf(new String[]{b_2.M(R.string.sws_voice_model_monolingual, composer), b_2.M(R.string.sws_voice_model_multilingual_enhanced, composer), b_2.M(R.string.sws_voice_model_fixed_model, composer)});
                    composer.endReplaceGroup();
                    // Trailing ints here are 0 and 48, unlike the 0 and 112 of the other
                    // description-less list rows.
                    d_2.l(title, options, ((Number) ((LazyValue) this.checkedState.getValue()).get()).intValue(), this.onCheckedChange, null, false, description, composer, 0, 48);
                    break;
                }
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.glide_typing_static_model, composer);
                    String description = b_2.M(R.string.glide_typing_static_model_desc, composer);
                    // No LazyValue here. The raw state value is compared by reference with
                    // FeatureFlagState.ENABLED_BY_USER, so the value is true only for that exact
                    // object. Any other value, null included, gives false without throwing.
                    h_2.c(title, description, this.checkedState.getValue() == FeatureFlagState.ENABLED_BY_USER, this.onCheckedChange, null, composer, 0, 16);
                    break;
                }
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.topbar_suggestion_panel_navigation_title, composer);
                    // Tagged Boolean row with no description, as in the default branch below.
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "TOP_BAR_SUGGESTION_PANEL_NAVIGATION_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.topbar_suggest_contact_names, composer);
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "TOP_BAR_SUGGEST_CONTACT_NAMES_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
            // Reached for every caseIndex outside 0 to 28. An out-of-range index therefore shows
            // the email suggest row instead of failing.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String title = b_2.M(R.string.topbar_email_suggest, composer);
                    h_2.c(title, null, ((Boolean) ((LazyValue) this.checkedState.getValue()).get()).booleanValue(), this.onCheckedChange, TestTagKt.testTag(Modifier.Companion, "TOP_BAR_EMAIL_SUGGEST_SWITCH"), composer, 24624, 0);
                    break;
                }
            }
        }
        // Reached after each branch's break, skipped or not, so the caller always gets
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
