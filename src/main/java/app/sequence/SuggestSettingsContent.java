/*
 * Builds the suggestion settings list. invoke receives a LazyListScope and adds one switch item
 * per setting, each with a fixed key, the content type preference_with_switch, and a
 * ComposableLambdaImpl that wraps the setting's Function1 and MutableState. suggestionsEnabled
 * adds the suggestions switch and auto suggest modes. emojiSuggestEnabled adds emoji, email,
 * contacts, scrollable, expandable and multi-language. Alice hints shows unless its state holds
 * DISABLED_VIA_FEATURE_FLAGS. The panel toggle and services navigation are added in every case,
 * and two spacer items end the list. d_2.y runs on the scope before each switch item after the
 * first.
 */
package app.sequence;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;

import app.function.Function1;

import app.keyboard.settings.SettingsItemLayout;

import com.yandex.passport.data.network.core.d_2;

public final class SuggestSettingsContent implements Function1 {

    /**
     * Each MutableState field pairs with the Function1 declared after it, and invoke hands both to
     * the same item renderer.
     */
    public final MutableState suggestPanelState;
    public final Function1 suggestPanelContent;
    /**
     * Gates two items that are not adjacent: the suggestions switch near the top and auto suggest
     * modes near the end.
     */
    public final boolean suggestionsEnabled;
    public final MutableState suggestionsState;
    public final Function1 suggestionsContent;
    /**
     * Read twice in invoke, once for emoji and email and once for contacts through multi-language,
     * so Alice hints sits between those two groups when both show.
     */
    public final boolean emojiSuggestEnabled;
    public final MutableState emojiState;
    public final Function1 emojiContent;
    public final MutableState emailState;
    public final Function1 emailContent;
    public final MutableState aliceHintsState;
    public final Function1 aliceHintsContent;
    public final MutableState contactsState;
    public final Function1 contactsContent;
    public final MutableState scrollableState;
    public final Function1 scrollableContent;
    public final MutableState expandableState;
    public final Function1 expandableContent;
    public final MutableState languageState;
    public final Function1 languageContent;
    public final MutableState autoSuggestState;
    public final Function1 autoSuggestContent;
    public final MutableState navigationState;
    public final Function1 navigationContent;

    public SuggestSettingsContent(
            final MutableState suggestPanelState,
            final Function1 suggestPanelContent,
            final boolean suggestionsEnabled,
            final MutableState suggestionsState,
            final Function1 suggestionsContent,
            final boolean emojiSuggestEnabled,
            final MutableState emojiState,
            final Function1 emojiContent,
            final MutableState emailState,
            final Function1 emailContent,
            final MutableState aliceHintsState,
            final Function1 aliceHintsContent,
            final MutableState contactsState,
            final Function1 contactsContent,
            final MutableState scrollableState,
            final Function1 scrollableContent,
            final MutableState expandableState,
            final Function1 expandableContent,
            final MutableState languageState,
            final Function1 languageContent,
            final MutableState autoSuggestState,
            final Function1 autoSuggestContent,
            final MutableState navigationState,
            final Function1 navigationContent
    ) {
        this.suggestPanelState = suggestPanelState;
        this.suggestPanelContent = suggestPanelContent;
        this.suggestionsEnabled = suggestionsEnabled;
        this.suggestionsState = suggestionsState;
        this.suggestionsContent = suggestionsContent;
        this.emojiSuggestEnabled = emojiSuggestEnabled;
        this.emojiState = emojiState;
        this.emojiContent = emojiContent;
        this.emailState = emailState;
        this.emailContent = emailContent;
        this.aliceHintsState = aliceHintsState;
        this.aliceHintsContent = aliceHintsContent;
        this.contactsState = contactsState;
        this.contactsContent = contactsContent;
        this.scrollableState = scrollableState;
        this.scrollableContent = scrollableContent;
        this.expandableState = expandableState;
        this.expandableContent = expandableContent;
        this.languageState = languageState;
        this.languageContent = languageContent;
        this.autoSuggestState = autoSuggestState;
        this.autoSuggestContent = autoSuggestContent;
        this.navigationState = navigationState;
        this.navigationContent = navigationContent;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException for anything but a LazyListScope.
        LazyListScope preference = (LazyListScope) obj;

        // Always add the suggestion panel toggle preference
        preference.item("show_suggest_panel", "preference_with_switch",
                (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-842892528, 
						true, new SuggestionItemLambda(1, this.suggestPanelContent, this.suggestPanelState)));

        // If suggestions are enabled, add the suggestion switch preference
        if (this.suggestionsEnabled) {
            // Runs on the scope before every switch item except the first, and every later group
            // repeats this step.
            d_2.y(preference);
            Function1 content = this.suggestionsContent;
            MutableState state = this.suggestionsState;
            // The first two items wrap their pair in SuggestionItemLambda, with kinds 1 and 0.
            // Every later item uses SettingsItemLayout with its own number from 21 to 29.
            SuggestionItemLambda holder = new SuggestionItemLambda(0, content, state);
            // Keys are distinct strings so the lazy list can tell the items apart; the spacers at
            // the end pass null keys, which Compose replaces with position-based keys.
            preference.item("show_suggestions","preference_with_switch",
                    (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1107649852, true, holder));
        }

        // If emoji suggestions are enabled, add the emoji and email preferences
        if (this.emojiSuggestEnabled) {

            // Emoji panel
            d_2.y(preference);
            SettingsItemLayout emojiConfig = new SettingsItemLayout(25, this.emojiContent, this.emojiState);
            preference.item("show_emojies_suggest","preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1621234960, true, emojiConfig));

            // Email panel
            d_2.y(preference);
            SettingsItemLayout emailConfig = new SettingsItemLayout(24, this.emailContent, this.emailState);
            preference.item("show_email_suggest","preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1670224742, true, emailConfig));

        }

        // If alice hints are not disabled via feature flags, add the alice hints preference
        if (this.aliceHintsState.getValue() != FeatureFlagState.DISABLED_VIA_FEATURE_FLAGS) {
            d_2.y(preference);
            SettingsItemLayout aliceHintsConfig = new SettingsItemLayout(21, this.aliceHintsContent, this.aliceHintsState);
            preference.item("alice_hints_enabled","preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(2098954553, true, aliceHintsConfig));
        }

        // If emoji suggestions are enabled, add the contacts, scrollable, expandable and multi-language preferences
        if (this.emojiSuggestEnabled) {
		
			// Contacts dict
            d_2.y(preference);
            SettingsItemLayout config = new SettingsItemLayout(23, this.contactsContent, this.contactsState);
            preference.item("use_contacts_dict","preference_with_switch",(kotlin.jvm.functions.Function3) new ComposableLambdaImpl(386347050, true, config));
			
			// Scrollable suggestions
            d_2.y(preference);
            SettingsItemLayout scrollableConfig = new SettingsItemLayout(28, this.scrollableContent, this.scrollableState);
            preference.item("use_scrollable_suggestions","preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1767888707, true, scrollableConfig));

			// Expandable suggestions
            d_2.y(preference);
            SettingsItemLayout expandableConfig = new SettingsItemLayout(26, this.expandableContent, this.expandableState);
			preference.item("use_expandable_suggestions", "preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-870777072, true, expandableConfig));

			//multi_language suggestions
            d_2.y(preference);
            SettingsItemLayout languageConfig = new SettingsItemLayout(27, this.languageContent, this.languageState);
			preference.item("multi_language_suggests_enabled","preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-186065157, true, languageConfig));
        }

        // Auto suggest modes
        if (this.suggestionsEnabled) {

            d_2.y(preference);
            SettingsItemLayout autoSuggestConfig = new SettingsItemLayout(22, this.autoSuggestContent, this.autoSuggestState);
            preference.item("auto_suggest_modes","preference_with_switch",(kotlin.jvm.functions.Function3) new ComposableLambdaImpl(1246591693, true, autoSuggestConfig));			
        }

		// Service navigation  
		d_2.y(preference);
        // Added with no condition. With both flags false and Alice hints disabled by feature flag,
        // the list holds the panel toggle, navigation and the two spacers.
        SettingsItemLayout navigationConfig = new SettingsItemLayout(29, this.navigationContent, this.navigationState);
        preference.item("enable_services_navigation","preference_with_switch", (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-83984865, true, navigationConfig));		
		
        // Both spacers share the content type spacer but render different lambdas: SPACER_LAMBDA
        // draws a sized modifier and TOGGLE_LAMBDA draws theme data, matching
        // ComposeContentFactory kinds 0 and 1.
        preference.item(null, "spacer", (kotlin.jvm.functions.Function3) SuggestComposables.SPACER_LAMBDA);
        preference.item(null, "spacer", (kotlin.jvm.functions.Function3) SuggestComposables.TOGGLE_LAMBDA);

        return Unit.INSTANCE;
    }
}
