/*
 * Adds eleven entries, in this order, to a Compose LazyListScope: five keyed preference rows
 * interleaved with three dividers and three spacers. Each preference row gets a new
 * ComposableLambdaImpl with its own int key, bound to one state and callback pair. The first four
 * wrap a SettingsItemContent2 with codes 26 to 29, and the last wraps a SettingsItemLayout with
 * code 0. Dividers and spacers reuse the shared SettingsLambdas instances and pass null as their
 * key.
 */
package app.keyboard.settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.function.Function1;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListScope;
import keyboard.settings.SettingsItemContent2;

// Adds the voice and gesture preference items, with their dividers and spacers, to the list.
public final class VoicePreferenceGroup implements Function1 {
    /**
     * Each state goes with its matching callback into one row; enabled, punctuation, swipe,
     * gesture and backspace feed the first through fifth rows.
     */
    public final MutableState enabledState;
    public final Function1 enabledAction;
    public final MutableState punctuationState;
    public final Function1 punctuationAction;
    public final MutableState swipeState;
    public final Function1 swipeAction;
    public final MutableState gestureState;
    public final Function1 gestureAction;
    public final MutableState backspaceState;
    public final Function1 backspaceAction;

    /**
     * Callbacks come before states, matching the constructor order of SettingsColumnLambda.
     */
    public VoicePreferenceGroup(Function1 enabledAction, Function1 punctuationAction,
            Function1 swipeAction, Function1 gestureAction, Function1 backspaceAction,
            MutableState enabledState, MutableState punctuationState, MutableState swipeState,
            MutableState gestureState, MutableState backspaceState) {
        this.enabledState = enabledState;
        this.enabledAction = enabledAction;
        this.punctuationState = punctuationState;
        this.punctuationAction = punctuationAction;
        this.swipeState = swipeState;
        this.swipeAction = swipeAction;
        this.gestureState = gestureState;
        this.gestureAction = gestureAction;
        this.backspaceState = backspaceState;
        this.backspaceAction = backspaceAction;
    }

    @Override
    public Object invoke(Object preferenceScope) {
        // Throws ClassCastException if the argument is not a LazyListScope. The order of the item
        // calls below is the on-screen order, and the string keys must stay distinct within the
        // list. Entries of one kind share a content type string, so all dividers share one, all
        // spacers share another and the four switch rows share a third, which lets Compose reuse
        // their layouts.
        LazyListScope scope = (LazyListScope) preferenceScope;

        // 1. enable_voice - "preference_with_switch"
        scope.item("enable_voice", "preference_with_switch",
            (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(31046988,
                true,
                new SettingsItemContent2(26, enabledAction, enabledState)));

        // divider
        scope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsLambdas.DIVIDER_1);

        // 2. voice_punctuation_mode - "preference_with_list_in_dialog"
        scope.item("voice_punctuation_mode", "preference_with_list_in_dialog",
            (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1894914428,
                true,
                new SettingsItemContent2(27, punctuationAction, punctuationState)));

        // spacer
        scope.item(null, "spacer", (kotlin.jvm.functions.Function3) SettingsLambdas.SPACER_1);

        // 3. change_subtype_by_swipe - "preference_with_switch"
        scope.item("change_subtype_by_swipe", "preference_with_switch",
            (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1993029382,
                true,
                new SettingsItemContent2(28, swipeAction, swipeState)));

        // divider
        scope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsLambdas.DIVIDER_2);

        // 4. gesture_handling - "preference_with_switch"
        scope.item("gesture_handling", "preference_with_switch",
            (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1586005896,
                true,
                new SettingsItemContent2(29, gestureAction, gestureState)));

        // divider
        scope.item(null, "divider", (kotlin.jvm.functions.Function3) SettingsLambdas.DIVIDER_3);

        // 5. backspace_enable_select_delete - "preference_with_switch"
        scope.item("backspace_enable_select_delete", "preference_with_switch",
            (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1178982410,
                true,
                new SettingsItemLayout(0, backspaceAction, backspaceState)));

        // spacer
        scope.item(null, "spacer", (kotlin.jvm.functions.Function3) SettingsLambdas.SPACER_2);

        // spacer
        scope.item(null, "spacer", (kotlin.jvm.functions.Function3) SettingsLambdas.SPACER_3);

        // Returns Unit once all eleven entries are registered; no row is composed here, because
        // each content lambda runs only when the list shows that entry.
        return Unit.INSTANCE;
    }
}
