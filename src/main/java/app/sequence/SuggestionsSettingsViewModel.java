/*
 * View model for the suggestions settings screen. The constructor gathers the keyboard's setting
 * flows into an OffsetAnimator, exposes them as StateFlow fields, derives suggestionsFlow from one
 * flag and two feature-flag values, and starts a collector that runs SettingsRefreshLambda on each
 * emission of ten combined settings. updateSuggestions launches a SyncStepH coroutine with the
 * stored CoroutineContext.
 */
package app.sequence;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.prefs.KeyboardSettingsState;
import app.prefs.KeyboardSettingsStore;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.keyboard4.KeyboardModule;
import app.screen3.DialogVisibilityController;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;

import coroutines2.CoroutineLauncher;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import app.settings2.IndexedFlow;
import app.settings2.SettingsFlows;
import flow.SharingPolicy;
import flow.StateFlowBuilder;

import mapping.IndexedMapper;


import screen.OffsetAnimator;

public final class SuggestionsSettingsViewModel extends androidx.lifecycle.AndroidViewModel {
	public final StateFlow additionalFunctionsFlow;
	public final StateFlow dictionaryFlow;
	public final StateFlow emojiFlow;
	public final StateFlow enabledFlow;
	public final StateFlow expandableFlow;
	public final StateFlow languageFlow;
	public final StateFlow multiLanguageFlow;
	public final StateFlow panelFlow;
	public final CoroutineContext coroutineContext;
    public final StateFlow scrollableFlow;
    public final StateFlow settingsFlow;
    public final OffsetAnimator stateHolder;
    public final StateFlow suggestionsFlow;
    public final DialogVisibilityController tracker;
    public final StateFlow visibleFlow;
	public final StateFlow wordSuggestionsFlow;

    public SuggestionsSettingsViewModel(Application app, KeyboardModule keyboardManager, SettingsStore prefs, CoroutineContext coroutineContext, DialogVisibilityController tracker) {
        super(app);
		this.coroutineContext = coroutineContext;
		this.tracker = tracker;
		KeyboardSettingsStore repository = keyboardManager.pushRepo;
		KeyboardSettingsState holder = keyboardManager.ssoAccounts;
		// The OffsetAnimator's fields are only assigned here and read back below through StateFlow
		// casts, so each assigned value must be a StateFlow or those casts throw
		// ClassCastException.
		OffsetAnimator coordinator = new OffsetAnimator();
		coordinator.ownerScope = repository;
		coordinator.decayAnimation = holder;
		coordinator.animationSpec = repository.showSuggestPanel;
		coordinator.velocityState = repository.showSuggestions;
		coordinator.emojiEnabled = repository.showEmojiSuggest;
		coordinator.emailEnabled = repository.showEmailSuggestions;
		coordinator.aliceHintsEnabled = repository.aliceHintsEnabled;
		coordinator.targetState = repository.useContactsDict;
		// Three fields come from the settings state holder rather than the repository:
		// scrollableSuggest, expandableSuggest and suggestSearchEnabled.
		coordinator.currentState = holder.scrollableSuggest;
		coordinator.animationSet = holder.expandableSuggest;
		coordinator.offsetState = repository.multiLanguageSubtypeEnabled;
		coordinator.autoSuggestModes = repository.autoSuggestModesEnabled;
		coordinator.suggestSearchEnabled = holder.suggestSearchEnabled;
		this.stateHolder = coordinator;

		StateFlow aliceHints = (StateFlow) this.stateHolder.aliceHintsEnabled;
		// The combine passes aliceHintsEnabled, the banner whitelist and the second whitelist to
		// SuggestionStatusLambda case 0 in that order, as userEnabled, featureKey and inputValue.
		IndexedFlow indexed = new IndexedFlow(aliceHints, 1);
		Flow bannerFlow = prefs.dataStore.observe(FeatureFlags.aliceBannerWhitelistPackages);
		IndexedMapper bannerMapper = new IndexedMapper(bannerFlow, 2);
		Flow buttonFlow = prefs.dataStore.observe(FeatureFlags.zalvaDexWhitelistPackages);
		// suggestionsFlow holds DISABLED_VIA_FEATURE_FLAGS until the combined sources produce a
		// value. Example: both whitelist values blank gives DISABLED_VIA_FEATURE_FLAGS even when
		// aliceHintsEnabled is true.
		this.suggestionsFlow = FlowKt.stateIn(StateFlowBuilder.combine(indexed, bannerMapper, new IndexedMapper(buttonFlow, 3), new SuggestionStatusLambda(4, null, 0)), ViewModelKt.getViewModelScope(this), SharingPolicy.DEFAULT, FeatureFlagState.DISABLED_VIA_FEATURE_FLAGS);
		this.emojiFlow = (StateFlow) this.stateHolder.animationSpec;
		// languageFlow is the same object as emojiFlow, and multiLanguageFlow is the same as
		// settingsFlow, so either flow in a pair gives identical values.
		this.languageFlow = this.emojiFlow;
		this.settingsFlow = (StateFlow) this.stateHolder.velocityState;
		this.multiLanguageFlow = this.settingsFlow;
		this.scrollableFlow = (StateFlow) this.stateHolder.emojiEnabled;
		this.additionalFunctionsFlow = (StateFlow) this.stateHolder.emailEnabled;
		this.wordSuggestionsFlow = (StateFlow) this.stateHolder.targetState;
		this.panelFlow = (StateFlow) this.stateHolder.currentState;
		this.expandableFlow = (StateFlow) this.stateHolder.animationSet;
		this.dictionaryFlow = (StateFlow) this.stateHolder.offsetState;
		this.enabledFlow = (StateFlow) this.stateHolder.autoSuggestModes;
		this.visibleFlow = (StateFlow) this.stateHolder.suggestSearchEnabled;
		// emojiFlow and settingsFlow enter the combine through their aliases, while
		// suggestionsFlow does not, so changes to suggestionsFlow never run SettingsRefreshLambda.
		Flow mergedFlow = StateFlowBuilder.combine(this.languageFlow, this.multiLanguageFlow, this.scrollableFlow, this.additionalFunctionsFlow, this.wordSuggestionsFlow, this.panelFlow, this.expandableFlow, this.dictionaryFlow, this.enabledFlow, this.visibleFlow);
		SettingsRefreshLambda lambda = new SettingsRefreshLambda(this, null);
		// Runs the refresh lambda on every change of the combined settings, in the view model's scope
		FlowKt.launchIn(FlowKt.onEach(mergedFlow, lambda), ViewModelKt.getViewModelScope(this));
    }

	public final void updateSuggestions(boolean enabled) {
        // Returns without waiting for SyncStepH, which gets this view model and the enabled value
        // and is started in the view model scope with coroutineContext.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), this.coroutineContext, new SyncStepH(this, enabled, null), 2);
    }
}
