/*
 * Supplies the content of one settings row per instance. invoke2 switches on the fixed index and,
 * unless the composer can skip, makes a single composable call for that row. Most branches hand
 * X6.c_2.f a remembered lambda that wraps a SettingsItemRowContent or GestureItemContent built
 * from this instance's callback and state, so those two values travel unchanged from the
 * constructor down to the nested row content. Branch 1 instead forwards the receiver as
 * PaddingValues, and branch 23 reads a Boolean out of the state directly. Every call returns
 * UnitValue.INSTANCE, so callers get nothing back beyond the effects on the composer.
 */
package keyboard.settings;

import app.function.Callback;
import app.function.ThreeArgFunction;
import app.keyboard4.LazyValue;
import androidx.compose.foundation.layout.PaddingValues;
import base.UnitValue;
import composables.ComposableLambdas;
import gestures.GestureItemContent;
import app.editor.compose.WindowInsetsSides;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Instances differ only in their three final fields, so which row is drawn is fixed at
 * construction by index and never changes afterwards.
 */
public final class SettingsItemContent2 implements ThreeArgFunction {
    /**
     * Selects the case in invoke2. Values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged into every nested row content. Only case 23 reads it here, and it expects
     * its value to be a LazyValue whose get() yields a Boolean.
     */
    public final androidx.compose.runtime.MutableState state;
    /**
     * Kept as Object and forwarded as is, either to the nested content or, in cases 1 and 23,
     * straight to the called function. This class never invokes it itself.
     */
    public final Object callback;

    /**
     * Arguments come in the order index, callback, state, while the fields are declared index,
     * state, callback, so callers must match this parameter order and not the field order.
     */
    public SettingsItemContent2(int index, Object callback, androidx.compose.runtime.MutableState state) {
        this.index = index;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Called with a receiver, a Composer and a boxed Number change mask. composerObj and
     * changedObj are cast without checks, so other types throw ClassCastException. The receiver is
     * read only in case 1.
     */
    @Override
    public final Object invoke2(Object receiver, Object composerObj, Object changedObj) {
        // Every case casts composerObj first. Only case 1 asks composer.changed about an input;
        // all other cases decide on the raw mask and composer.getSkipping alone.
        switch (this.index) {
            case 0: {
                // The mask test needs bit 0 clear and bit 4 set. A mask of 16 gives 16 & 17 = 16
                // and may skip. A mask of 17 gives 17 and a mask of 0 gives 0, so both always draw
                // the row.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // Nothing changed and the composer may skip: skip the rest of the group
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The tag is attached to a fresh Modifier.Companion on each composition, so a
                    // test can find this row by the string alone.
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "APPEARANCE_NAVIGATION_BAR_ITEM");
                    // Wraps row 2 and passes WindowInsetsSides.BOTTOM. The rememberLambda key
                    // differs in every branch of this switch. In every branch that passes a tagged
                    // modifier, the flags are 3126 and the last argument is 4; branches passing
                    // null use 3120 and 5. The two numbers therefore track whether a modifier is
                    // given.
                    X6.c_2.f(modifier, WindowInsetsSides.BOTTOM, 0.0f, ComposableLambdas.rememberLambda(1272806273, new SettingsItemRowContent(2, this.callback, this.state), composer), composer, 3126, 4);
                }
                break;
            }
            case 1: {
                // Only this case uses the receiver, and it must be a PaddingValues or the cast
                // throws.
                PaddingValues key = (PaddingValues) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // The mask is unboxed once into a local so that bits from composer.changed can be
                // added to it below.
                int changed = ((Number) changedObj).intValue();
                // Bits 1 and 2 (values 2 and 4) are filled in only when the caller left both
                // clear. They then come from composer.changed(key): 4 if it returns true, 2 if it
                // returns false.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(key) ? 4 : 2;
                }
                // Bits 0, 1 and 4 are tested; bit 2 is not. Caller mask 16 with an unchanged key
                // becomes 18, and 18 & 19 = 18, so it skips when the composer allows. With a
                // changed key it becomes 20, and 20 & 19 = 16, so the row is drawn.
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only bits 1 to 3 (mask 14) are passed on, so 18 becomes 2 and 20 becomes 4,
                    // and bit 4 is dropped. Key, state and callback go straight to the call here,
                    // with no remembered lambda in between.
                    com.yandex.passport.internal.ui.a_2.e(key, this.state, this.callback, composer, changed & 14);
                }
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 2 to 22, except case 15, pass a null modifier with
                    // WindowInsetsSides.NONE. For cases 2 to 14 and 17 to 22, the wrapped row
                    // index equals the case number plus 3; here 2 wraps 5.
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(-1003923612, new SettingsItemRowContent(5, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same shape as case 2. Only the wrapped row index, 6 here, and the
                    // rememberLambda key vary across these cases.
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(1200774971, new SettingsItemRowContent(6, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(1397463103, new SettingsItemRowContent(7, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(-651676479, new SettingsItemRowContent(8, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(1594151235, new SettingsItemRowContent(9, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(-496117478, new SettingsItemRowContent(10, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // Each repetition of this pattern carries its own distinct rememberLambda key and
                // row index; nothing else in the call differs.
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(1749710236, new SettingsItemRowContent(11, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(-299429346, new SettingsItemRowContent(12, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(1946398368, new SettingsItemRowContent(13, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(-102741214, new SettingsItemRowContent(14, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(2101957369, new SettingsItemRowContent(15, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(52817787, new SettingsItemRowContent(16, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(249505919, new SettingsItemRowContent(17, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This case departs from the pattern twice. It wraps row 19 rather than 18,
                    // and it passes WindowInsetsSides.BOTTOM while still giving a null modifier
                    // with flags 3120 and 5.
                    X6.c_2.f(null, WindowInsetsSides.BOTTOM, 0.0f, ComposableLambdas.rememberLambda(798441184, new SettingsItemRowContent(19, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 16 wraps row 18, the index that the plus-3 offset would give case 15,
                    // so these two cases cannot be derived from each other by arithmetic.
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(577408612, new SettingsItemRowContent(18, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // From here through case 22 the plus-3 offset holds again: 17 wraps row 20,
                    // and 22 wraps row 25.
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(-1471730970, new SettingsItemRowContent(20, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(774096744, new SettingsItemRowContent(21, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(299592573, new SettingsItemRowContent(22, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(-1749547009, new SettingsItemRowContent(23, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(-1552858877, new SettingsItemRowContent(24, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(692968837, new SettingsItemRowContent(25, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No lambda or modifier is used here. The state's LazyValue is unwrapped
                    // during composition, and its Boolean is passed with the callback, followed by
                    // null, false, null and flags 0. Reading state.getValue() inside composition
                    // subscribes this group to the state, so a new value recomposes it. Any other
                    // value type in state throws ClassCastException at the casts.
                    androidx.compose.material3.a_2.a((Boolean) ((LazyValue) this.state.getValue()).get(), this.callback, null, false, null, composer, 0);
                }
                break;
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 24 jumps past row index 25 to wrap row 26. For this case and case 25,
                    // the offset from case number to row index is 2 instead of 3.
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "SOUND_AND_VIBRATION_VIBRATE_ON_KEYPRESS_ITEM");
                    // The tagged-modifier flags 3126 and 4 apply again. This is the first branch
                    // to pass WindowInsetsSides.TOP.
                    X6.c_2.f(modifier, WindowInsetsSides.TOP, 0.0f, ComposableLambdas.rememberLambda(484714430, new SettingsItemRowContent(26, this.callback, this.state), composer), composer, 3126, 4);
                }
                break;
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Untagged like cases 2 to 22. It wraps row 27, the last
                    // SettingsItemRowContent index used in this switch.
                    X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(-2117839700, new SettingsItemRowContent(27, this.callback, this.state), composer), composer, 3120, 5);
                }
                break;
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "GESTURES_AND_VOICE_VOICE_INPUT_ITEM");
                    // Cases 26 to 28 and the default switch to GestureItemContent with indices 0
                    // to 3, still sharing this instance's callback and state.
                    X6.c_2.f(modifier, WindowInsetsSides.TOP, 0.0f, ComposableLambdas.rememberLambda(1984485167, new GestureItemContent(0, this.callback, this.state), composer), composer, 3126, 4);
                }
                break;
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "GESTURES_AND_VOICE_ENTER_PUNCTUATION_IN_SPEECH_TO_TEXT_ITEM");
                    // The tagged gesture rows alternate sides: 26 and 28 pass TOP, 27 passes
                    // BOTTOM, and the default passes NONE.
                    X6.c_2.f(modifier, WindowInsetsSides.BOTTOM, 0.0f, ComposableLambdas.rememberLambda(-1541532761, new GestureItemContent(1, this.callback, this.state), composer), composer, 3126, 4);
                }
                break;
            }
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "GESTURES_AND_VOICE_SWITCH_LANGUAGES_WITH_SPACE_BAR_ITEM");
                    X6.c_2.f(modifier, WindowInsetsSides.TOP, 0.0f, ComposableLambdas.rememberLambda(-1948556247, new GestureItemContent(2, this.callback, this.state), composer), composer, 3126, 4);
                }
                break;
            }
            // Reached by index 29 and by every value outside 0 to 28. An out-of-range index
            // therefore still draws the glide typing row instead of failing.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                if ((((Number) changedObj).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "GESTURES_AND_VOICE_TURN_ON_GLIDE_TYPING_ITEM");
                    // Wraps GestureItemContent index 3. It is the only tagged row that passes
                    // WindowInsetsSides.NONE.
                    X6.c_2.f(modifier, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(1939387563, new GestureItemContent(3, this.callback, this.state), composer), composer, 3126, 4);
                }
                break;
            }
        }
        // Returned on every path, whether the group was skipped or drawn, since invoke2 must yield
        // an Object.
        return UnitValue.INSTANCE;
    }
}
