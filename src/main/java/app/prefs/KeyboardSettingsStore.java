/*
 * Exposes keyboard settings from a preferences DataStore as StateFlows and launches jobs that
 * change some of them. The constructor shares dataSource's data once as settingsFlow, then derives
 * one flow per key from it. Each derived flow has its own default and is built with scopeHolder
 * and dispatcherHolder. The set and launch methods each build an update job with this store and
 * the new value and launch it in scopeHolder with dispatcherHolder, returning nothing to the
 * caller. Every flow field is final and assigned once, in the constructor.
 */
package app.prefs;

import kotlinx.coroutines.flow.StateFlow;
import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import coroutines2.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import androidx.datastore.core.DataStore;
import kotlin.coroutines.CoroutineContext;
import androidx.datastore.preferences.core.Preferences;
import app.animation.StringUtils2;
import kotlinx.coroutines.CoroutineScope;

public final class KeyboardSettingsStore {
    /**
     * Its getData is read once, in the constructor, to build settingsFlow.
     */
    public final DataStore dataSource;
    public final CoroutineContext dispatcherHolder;
    /**
     * Passed to every flow helper and every launch here, so all of them share this one scope.
     */
    public final CoroutineScope scopeHolder;

    public final StateFlow aiAutoCorrectionEnabled;
    public final StateFlow aliceHintsEnabled;
    /**
     * Public and final, so the exact Key used by aliceHintsEnabled is reachable from outside the
     * store.
     */
    public final Preferences.Key aliceHintsEnabledKey;
    public final StateFlow autoCap;
    public final StateFlow autoCorrectionEnabled;
    public final StateFlow autoSuggestModesEnabled;
    public final StateFlow autospaceEnabled;
    public final StateFlow backspaceSelectDelete;
    public final StateFlow backspaceWordsDelete;
    public final StateFlow clipboardByUserPreference;
    public final StateFlow cloudSuggestionsType;
    public final StateFlow doubleHyphenDash;
    public final StateFlow doubleSpacePeriod;
    public final StateFlow gestureHandling;
    public final StateFlow gesturePreviewTrail;
    public final StateFlow longTapDuration;
    public final StateFlow multiLanguageSubtypeEnabled;
    public final StateFlow personalizedDicts;
    public final StateFlow separatedComma;
    public final StateFlow showEmailSuggestions;
    public final StateFlow showEmojiSuggest;
    public final StateFlow showSuggestPanel;
    public final StateFlow showSuggestions;
    public final StateFlow useContactsDict;
    public final StateFlow useExpandableSuggest;
    /** The clipboard's user switch (clipboardByUserPreference) under the name setEnabled writes it by. */
    public final StateFlow enabled;
    /** Whether the user hid the AI assistant's button over the keyboard. */
    public final StateFlow assistantHidden;

    public KeyboardSettingsStore(Application application, DataStore dataSource, CoroutineContext dispatcherHolder, ProcessLifecycleOwner lifecycle) {
        final CoroutineContext dispatcherHolderFinal = dispatcherHolder;
        this.dataSource = dataSource;
        this.dispatcherHolder = dispatcherHolderFinal;
        this.scopeHolder = CoroutineLauncher.plus(LifecycleOwnerKt.getLifecycleScope(lifecycle), dispatcherHolderFinal);
        Context context = application.getApplicationContext();
        // Must be set before aliceHintsEnabled is built further down, which reads this field.
        this.aliceHintsEnabledKey = new Preferences.Key("alice_hints_enabled");
        // Every preference flow below is built from this one settingsFlow rather than from
        // dataSource directly.
        StateFlow settingsFlow = FlowHelpers.share(dataSource.getData(), scopeHolder, dispatcherHolderFinal);
        // The boolean argument is the default for the key. This and doubleSpacePeriod and
        // useExpandableSuggest pass an explicit Preferences.Key; the others pass only the key name.
        this.backspaceSelectDelete = FlowHelpers.preference(settingsFlow, new Preferences.Key("pref_backspace_enable_select_delete"), true, this.scopeHolder, dispatcherHolderFinal);
        this.showSuggestPanel = StringUtils2.booleanPreference("pref_show_suggest_panel", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        this.showSuggestions = StringUtils2.booleanPreference("show_suggestions", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        this.backspaceWordsDelete = StringUtils2.booleanPreference("pref_backspace_enable_words_delete", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        this.useExpandableSuggest = FlowHelpers.preference(settingsFlow, new Preferences.Key("pref_use_expandable_suggest"), false, this.scopeHolder, dispatcherHolderFinal);
        // The only mapped preference here: the raw value goes through SettingsValueMapper(0), and
        // 1 sits in the position the other helpers use for the default.
        this.cloudSuggestionsType = FlowHelpers.mappedPreference(settingsFlow, new Preferences.Key("pref_cloud_suggestions_type"),
            new SettingsValueMapper(0), 1, this.scopeHolder, dispatcherHolderFinal);
        this.clipboardByUserPreference = StringUtils2.booleanPreference("enable_clipboard_by_user_preference", settingsFlow, false, this.scopeHolder, dispatcherHolderFinal);
        this.useContactsDict = StringUtils2.booleanPreference("pref_key_use_contacts_dict", settingsFlow, false, this.scopeHolder, dispatcherHolderFinal);
        this.showEmojiSuggest = StringUtils2.booleanPreference("pref_show_emojies_suggest", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        this.autoSuggestModesEnabled = StringUtils2.booleanPreference("pref_auto_suggest_modes_enabled", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        this.showEmailSuggestions = StringUtils2.booleanPreference("pref_show_email_suggestions", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        this.gestureHandling = StringUtils2.booleanPreference("gesture_handling_pref", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        this.gesturePreviewTrail = StringUtils2.booleanPreference("pref_gesture_preview_trail", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        this.separatedComma = StringUtils2.booleanPreference("pref_separated_comma", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        this.autospaceEnabled = StringUtils2.booleanPreference("pref_autospace_enabled", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        this.doubleSpacePeriod = FlowHelpers.preference(settingsFlow, new Preferences.Key("pref_key_use_double_space_period"), true, this.scopeHolder, dispatcherHolderFinal);
        this.doubleHyphenDash = StringUtils2.booleanPreference("pref_key_use_double_hyphen_dash", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        this.autoCap = StringUtils2.booleanPreference("auto_cap", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        this.personalizedDicts = StringUtils2.booleanPreference("pref_key_use_personalized_dicts", settingsFlow, true, this.scopeHolder, dispatcherHolderFinal);
        // Defaults below are read from app resources by raw id
        context.getResources().getBoolean(2131034140);
        // The resource is read once here, so the default for auto_correction_enabled stays fixed
        // for the life of this store.
        boolean defaultAutoCorrection = context.getResources().getBoolean(2131034141);
        // Unlike autoCorrectionEnabled, this flag has a fixed default of false rather than a
        // resource value.
        this.aiAutoCorrectionEnabled = StringUtils2.booleanPreference("ai_auto_correction_enabled", settingsFlow, false, this.scopeHolder, dispatcherHolderFinal);
        this.autoCorrectionEnabled = FlowHelpers.preference(settingsFlow, new Preferences.Key("auto_correction_enabled"), defaultAutoCorrection, this.scopeHolder, dispatcherHolderFinal);
        this.multiLanguageSubtypeEnabled = StringUtils2.booleanPreference("multi_language_subtype_enabled", settingsFlow, false, this.scopeHolder, dispatcherHolderFinal);
        // Like the line above, this default comes from a resource read once at construction, here
        // an integer resource read through application rather than context.
        int defaultLongTapDuration = application.getResources().getInteger(2131492905);
        this.longTapDuration = FlowHelpers.preference(settingsFlow, new Preferences.Key("pref_longtap_duration"), defaultLongTapDuration, this.scopeHolder, dispatcherHolderFinal);
        // Uses the stored aliceHintsEnabledKey, so this flow and that public key always name the
        // same entry.
        this.aliceHintsEnabled = FlowHelpers.preference(settingsFlow, this.aliceHintsEnabledKey, true, this.scopeHolder, dispatcherHolderFinal);
        // enabled is the same StateFlow object as clipboardByUserPreference. It must be assigned
        // after that field, or it would hold null.
        this.enabled = this.clipboardByUserPreference;
        this.assistantHidden = StringUtils2.booleanPreference("pref_assistant_hidden", settingsFlow, false, this.scopeHolder, dispatcherHolderFinal);
    }

    /**
     * Builds an AutoCorrectionUpdateJob with this store, the value and a null completion, and
     * launches it in scopeHolder with dispatcherHolder. The launch result is discarded, so callers
     * get no handle to the job.
     */
    public final void launchBooleanUpdate(boolean value) {
        AutoCorrectionUpdateJob job = new AutoCorrectionUpdateJob(this, value, (Continuation) null);
        CoroutineLauncher.launch(this.scopeHolder, this.dispatcherHolder, job, 2);
        return;
    }

    /**
     * Same launch pattern as launchBooleanUpdate, with a GestureUpdateJob instead.
     */
    public final void launchBooleanUpdateAlt(boolean value) {
        GestureUpdateJob job = new GestureUpdateJob(this, value, (Continuation) null);
        CoroutineLauncher.launch(this.scopeHolder, this.dispatcherHolder, job, 2);
        return;
    }

    /**
     * Switches the clipboard on or off for the user (the clipboard table's enable button): launches
     * a ClipboardEnabledUpdateJob and returns at once; clipboardByUserPreference reports the change.
     */
    public final void setEnabled(boolean value) {
        // Unlike the other launchers, this job is built without a Continuation argument.
        CoroutineLauncher.launch(this.scopeHolder, this.dispatcherHolder, new ClipboardEnabledUpdateJob(this, value), 2);
    }

    /**
     * Same launch pattern with an IntUpdateJob carrying the int. No range check is done here, so
     * the job receives any int as given.
     */
    public final void launchIntUpdate(int value) {
        IntUpdateJob job = new IntUpdateJob(this, value, (Continuation) null);
        CoroutineLauncher.launch(this.scopeHolder, this.dispatcherHolder, job, 2);
        return;
    }

    /**
     * Sets the cloud suggestions type (0 turns them off: the service does so when sending the
     * user's data is not allowed); launches the write and returns at once.
     */
    public final void setState(int type) {
        // No check is made on type here; any int is passed to CloudSuggestionsTypeUpdateJob as
        // given.
        CoroutineLauncher.launch(this.scopeHolder, this.dispatcherHolder, new CloudSuggestionsTypeUpdateJob(this, type, (Continuation) null), 2);
    }
}
