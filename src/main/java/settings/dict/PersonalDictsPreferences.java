/*
 * Builds the personal-dictionary settings list: invoke receives a LazyListScope and adds its rows
 * in a fixed top-to-bottom order. Each content row has a string key and a content type, and
 * divider or spacer items taken from SettingsLambdas separate the rows. Two rows are conditional.
 * The cloud suggestion type row and its divider depend on the send-data and suggestion-type
 * states, and the personal dictionary editor row and its divider depend on editDictState. Captured
 * states are read while the list is built, and captured callbacks are handed to the row content
 * objects.
 */
package settings.dict;

import androidx.compose.foundation.lazy.LazyListScope;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import keyboard.settings.DebugItemContent;

import app.compose.DebugSettingsComposable;

import app.keyboard.settings.SettingsItemLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.keyboard4.LazyValue;

public final class PersonalDictsPreferences implements kotlin.jvm.functions.Function1 {
    /**
     * Holds a LazyValue whose get() yields a Boolean; cloudSuggestionState is read through the
     * same LazyValue cast, yielding a Number.
     */
    public final MutableState allowSendingState;
    public final MutableState blockOffensiveState;
    public final kotlin.jvm.functions.Function1 blockOffensiveAction;
    public final MutableState cloudSuggestionState;
    public final kotlin.jvm.functions.Function1 cloudSuggestionAction;
    public final kotlin.jvm.functions.Function1 cloudSuggestionType;
    public final kotlin.jvm.functions.Function0 editBlacklistAction;
    public final kotlin.jvm.functions.Function0 editDictAction;
    /**
     * Holds a Boolean directly, unlike the LazyValue-wrapped states.
     */
    public final MutableState editDictState;
    public final MutableState personalizedState;
    public final kotlin.jvm.functions.Function1 useDictsAction;
    public final kotlin.jvm.functions.Function0 wipeAction;

    public PersonalDictsPreferences(kotlin.jvm.functions.Function0 editBlacklistAction, kotlin.jvm.functions.Function0 editDictAction, kotlin.jvm.functions.Function0 wipeAction, kotlin.jvm.functions.Function1 blockOffensiveAction, kotlin.jvm.functions.Function1 useDictsAction, kotlin.jvm.functions.Function1 cloudSuggestionAction, kotlin.jvm.functions.Function1 cloudSuggestionType, MutableState personalizedState, MutableState allowSendingState, MutableState cloudSuggestionState, MutableState editDictState, MutableState blockOffensiveState) {
        this.allowSendingState = allowSendingState;
        this.cloudSuggestionState = cloudSuggestionState;
        this.editDictState = editDictState;
        this.personalizedState = personalizedState;
        this.useDictsAction = useDictsAction;
        this.blockOffensiveState = blockOffensiveState;
        this.blockOffensiveAction = blockOffensiveAction;
        this.cloudSuggestionAction = cloudSuggestionAction;
        this.cloudSuggestionType = cloudSuggestionType;
        this.editBlacklistAction = editBlacklistAction;
        this.editDictAction = editDictAction;
        this.wipeAction = wipeAction;
    }

    @Override
    public final Object invoke(Object obj) {
        PersonalDictsPreferences personalDictsPreferences = this;
        LazyListScope preferenceScope = (LazyListScope) obj;
        LazyListScope preferenceScope2 = preferenceScope;
        // Keys such as use_personalized_dicts must stay unique within the list, as LazyListScope
        // requires, and each row also gets its own composableLambdaInstance key.
        preferenceScope2.item("use_personalized_dicts", "preference_with_switch", (Function3) ComposableLambdaKt.composableLambdaInstance(-1959681083, true, new SettingsItemLayout(18, personalDictsPreferences.useDictsAction, personalDictsPreferences.personalizedState)));
        // Separator items pass null as the key; lambdaHeader wraps index 0 of
        // ComposableLambdaProvider, which draws a divider.
        app.layout.PreferenceScope.item$default(preferenceScope2, (Object) null, (Object) "divider", SettingsLambdas.lambdaHeader, 1);
        boolean z = false;
        preferenceScope2.item("block_potentially_offensive", "preference_with_switch", (Function3) ComposableLambdaKt.composableLambdaInstance(-1747581043, true, new SettingsItemLayout(19, personalDictsPreferences.blockOffensiveAction, personalDictsPreferences.blockOffensiveState)));
        app.layout.PreferenceScope.item$default(preferenceScope2, (Object) null, (Object) "divider", SettingsLambdas.lambdaSectionTitle, 1);
        boolean booleanValue = ((Boolean) ((LazyValue) personalDictsPreferences.allowSendingState.getValue()).get()).booleanValue();
        MutableState cloudState = personalDictsPreferences.cloudSuggestionState;
        // Cloud suggestions are shown while sending is allowed or a suggestion type is still set
        if (booleanValue || ((Number) ((LazyValue) cloudState.getValue()).get()).intValue() != 0) {
            // Example: sending off and suggestion type 0 leave z false, so the type row and its
            // divider are left out and DebugItemContent gets false; sending off with type 2 still
            // sets z.
            z = true;
        }
        preferenceScope2.item("allow_sending_user_data", "preference_with_switch", (Function3) ComposableLambdaKt.composableLambdaInstance(-740511285, true, new DebugItemContent(z, personalDictsPreferences.allowSendingState, personalDictsPreferences.cloudSuggestionAction, 3)));
        if (z) {
            app.layout.PreferenceScope.item$default(preferenceScope2, (Object) null, (Object) "divider", SettingsLambdas.lambdaSwitchRow, 1);
            // Pairs cloudSuggestionType with cloudState, the same state checked above.
            preferenceScope2.item("cloud_suggestion_type", "preference_with_list_in_dialog", (Function3) ComposableLambdaKt.composableLambdaInstance(-649441229, true, new SettingsItemLayout(20, personalDictsPreferences.cloudSuggestionType, cloudState)));
        }
        // Spacer from lambdaDictRow, index 4 of ComposableLambdaProvider, which places a slot
        // sized with 16.
        app.layout.PreferenceScope.item$default(preferenceScope2, (Object) null, (Object) "spacer", SettingsLambdas.lambdaDictRow, 1);
        // editBlacklistAction::invoke passes the stored Function0 as a method reference to
        // DebugSettingsComposable.
        preferenceScope2.item("edit_blacklist", "preference_with_text", (Function3) ComposableLambdaKt.composableLambdaInstance(266558473, true, new DebugSettingsComposable(9, personalDictsPreferences.editBlacklistAction::invoke)));
        // Read on each build; when false, the editor row and its divider are both omitted.
        if (((Boolean) personalDictsPreferences.editDictState.getValue()).booleanValue()) {
            app.layout.PreferenceScope.item$default(preferenceScope2, (Object) null, (Object) "divider", SettingsLambdas.lambdaDialogRow, 1);
            preferenceScope2.item("edit_personal_dict", "preference_with_text", (Function3) ComposableLambdaKt.composableLambdaInstance(611449692, true, new DebugSettingsComposable(10, personalDictsPreferences.editDictAction::invoke)));
        }
        app.layout.PreferenceScope.item$default(preferenceScope2, (Object) null, (Object) "divider", SettingsLambdas.lambdaInfoRow, 1);
        preferenceScope2.item("wipe_personalized_dicts", "preference_with_text", (Function3) ComposableLambdaKt.composableLambdaInstance(1273628231, true, new DebugSettingsComposable(11, personalDictsPreferences.wipeAction::invoke)));
        app.layout.PreferenceScope.item$default(preferenceScope2, (Object) null, (Object) "spacer", SettingsLambdas.lambdaListRow, 1);
        // The list ends with two spacers: index 7, sized by KeyboardUiUtils.getDimensionDp, and
        // then index 8, sized to the bottom window insets.
        app.layout.PreferenceScope.item$default(preferenceScope2, (Object) null, (Object) "spacer", SettingsLambdas.lambdaFooterRow, 1);
        return Unit.INSTANCE;
    }
}
