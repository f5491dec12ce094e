/*
 * Exposes the widget settings state as a StateFlow. Boolean feature flags from the settings data
 * store become TaggedFlows labelled with widget names. Two of them are first combined with a
 * second flow through TransformFlow, and CombinedFlow merges all six. The merged flow is then
 * combined with the host view's state flow, and the result is shared in the view-model scope with
 * SharingPolicy.DEFAULT.
 */
package app.widget.flow;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import app.abt.FlagsRepository;

import kotlinx.coroutines.flow.Flow;
import flow.StateFlowBuilder;
import flow.SharingPolicy;
import kotlinx.coroutines.flow.StateFlow;

import app.sync.HostView;

import app.keyboard4.KeyboardModule;

import merge.CombinedFlow;

import prefs.Preferences;

import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.IndexedFlow;
import app.settings2.SettingsStore;

import sources.ColorSource;

import app.prefs.MultiStepTask;

import accounts.sync.TransformFlow;

public final class WidgetSettingsViewModel extends ViewModel {
    public final SettingsStore settings;
    public final HostView themeSource;
    public final ColorSource colorSource;
    public final Preferences pref;
    public final StateFlow uiState;

    public WidgetSettingsViewModel(KeyboardModule module, SettingsStore settingsStore, HostView hostView, ColorSource colorSource, Preferences pref) {
        this.settings = settingsStore;
        this.themeSource = hostView;
        this.colorSource = colorSource;
        this.pref = pref;
        BooleanSetting aiFixButtonSetting = FeatureFlags.aiFixButtonInSuggestPanel;
        Flow aiFixButtonFlow = settingsStore.dataStore.observe(aiFixButtonSetting);
        BooleanSetting aiFixSuggestSetting = FeatureFlags.aiFixSuggestInSuggestPanel;
        // flags is the same repository as settingsStore.dataStore; both references are used below.
        FlagsRepository flags = settingsStore.dataStore;
        Flow aiFixSuggestFlow = flags.observe(aiFixSuggestSetting);
        MultiStepTask task = new MultiStepTask(3, null, 7);
        // The AI correct widget depends on two suggest-panel flags rather than one; TransformFlow
        // combines them before it is tagged below.
        TransformFlow transformFlow = new TransformFlow(aiFixButtonFlow, aiFixSuggestFlow, task);
        TaggedFlow zenlevexThemeFlow = flagFlow(FeatureFlags.themesBackgroundGenerationButton, "widget_zenlevex_theme");
        TaggedFlow aiFixFlow = flagFlow(FeatureFlags.aiVerticalEnabled, "widget_ai_fix");
        TaggedFlow reverseTranslateFlow = flagFlow(FeatureFlags.reverseTranslationByCopy, "widget_reverse_translate");
        Flow voiceTrainerFlow = flags.observe(FeatureFlags.voiceTrainerEnabled);
        // The track settings' voice-mode flag flow (enable_voice_mode), which the voice education widget waits on.
        StateFlow trackFlow = (StateFlow) module.trackRepo.owner;
        MultiStepTask voiceTask = new MultiStepTask(3, null, 6);
        // The voice education widget depends on both the voice trainer flag and the track
        // repository's flow.
        TransformFlow voiceTransform = new TransformFlow(voiceTrainerFlow, trackFlow, voiceTask);
        // Adding a widget means adding its TaggedFlow to this array; flags that need no pairing go
        // through flagFlow.
        CombinedFlow merged = new CombinedFlow(new Flow[]{
            zenlevexThemeFlow,
            aiFixFlow,
            reverseTranslateFlow,
            new TaggedFlow(voiceTransform, "widget_education_voice", 0),
            flagFlow(FeatureFlags.aiCongratulateInVertical, "widget_ai_congratulate"),
            new TaggedFlow(transformFlow, "widget_ai_correct", 0)
        }, 1);
        Flow stateFlow = hostView.getState();
        MultiStepTask stateTask = new MultiStepTask(3, null, 5);
        // The outer combination pairs the host view's state with the merged widget flags.
        TransformFlow merged2 = new TransformFlow(stateFlow, merged, stateTask);

        // Sharing runs in viewModelScope, which is cancelled when this ViewModel is cleared.
        this.uiState = StateFlowBuilder.stateIn(merged2, ViewModelKt.getViewModelScope(this), SharingPolicy.DEFAULT, EmptyList.INSTANCE);
    }

    /**
     * Every plain flag goes through the same chain: observe the setting, wrap it in IndexedFlow
     * with 17, then tag it with str in mode 0.
     */
    public final TaggedFlow flagFlow(BooleanSetting setting, String str) {
        Flow flow = this.settings.dataStore.observe(setting);
        IndexedFlow indexed = new IndexedFlow(flow, 17);
        return new TaggedFlow(indexed, str, 0);
    }
}
