package app.suggest

import app.flows.MappedFlow as FlowAdapter
import app.ai2.AutocorrectController
import app.ai2.FlowWrapper
import app.ime.InputReader
import app.keyboard2.ControllerCallback
import app.keyboard2.KeyboardFragment
import app.keyboard2.ResultHandler
import app.keyboard4.KeyboardComponents
import app.keyboard4.KeyboardModule
import app.metrics.EventReporter
import app.runtime.RuntimeComponents
import app.settings2.FeatureFlags
import app.settings2.IndexedFlow
import app.settings2.LifecycleLazy
import app.settings2.SettingsStore
import app.suggest.panel.TextItem
import app.util2.AndroidUtils
import fonts.CompatHelper

class SuggestItemsProvider(
    private val host: KeyboardFragment,
    private val preferences: SettingsStore,
    private val inputReader: InputReader,
    private val appComponents: KeyboardComponents,
    private val settings: EventReporter,
    private val onPanelShown: ControllerCallback,
    private val clipboardSource: AutocorrectController,
    private val keyboardSettings: ResultHandler,
) : ActionsSource {

    private val iconCache = RuntimeComponents(19)

    // What the module's factories (SuggestModuleFactory, SuggestProviderFactory) read as fields:
    // the panel visibility actions take inputReader (kinds 0, 1) and clipboardSource (kind 2).
    @JvmField val keyboardFragment: KeyboardFragment = host
    @JvmField val runtimeComponents: RuntimeComponents = iconCache
    @JvmField val modeStorage: EventReporter = settings
    @JvmField val panelState: InputReader = inputReader
    @JvmField val overlayState: AutocorrectController = clipboardSource
    /**
     * Read through LifecycleLazy, tied to onPanelShown and the suggestPanelNotManualEventsLogging
     * flag in preferences.
     */
    private val logNotManualEnabledSupplier: Boolean by
        LifecycleLazy(
            onPanelShown,
            preferences,
            FeatureFlags.suggestPanelNotManualEventsLogging,
        )

    /** The logNotManualEnabledSupplier property's value (its bound reference, DispatchingPropertyReference kind 3, reads it). */
    fun isLogNotManualEnabled(): Boolean = logNotManualEnabledSupplier

    /**
     * The three sources differ only in the FullscreenElement index: 0, 1 or 2.
     */
    private val aiLazy: Any =
        AndroidUtils.createSourceByMode(3, FullscreenElement(this, 0))

    private val clipboardLazy: Any =
        AndroidUtils.createSourceByMode(3, FullscreenElement(this, 1))

    private val translateLazy: Any =
        AndroidUtils.createSourceByMode(3, FullscreenElement(this, 2))

    /**
     * One flow per ClickCallback entry, in declaration order, so each flow's array index equals
     * its entry's ordinal. Reordering the enum reorders the array.
     */
    fun buildActions(): FlowAdapter {

        val flows = ClickCallback.entries.map { callback ->
            when (callback) {

                ClickCallback.VOICE_INPUT ->
                    IndexedFlow(preferences.dataStore.observe(FeatureFlags.voiceInputInSuggestBar), 12)

                // CLIPBOARD and VOICE_ASSISTANT cast appComponents to KeyboardModule. Any other
                // KeyboardComponents throws ClassCastException here.
                ClickCallback.CLIPBOARD ->
                    (appComponents as KeyboardModule)
                        .trackRepo
                        .state.let {
                            FlowWrapper(it, 2)
                        }

                ClickCallback.SPELLCHECK ->
                    clipboardSource.buildFlow()

                // The preference-backed entries all pass 12 to IndexedFlow and differ only in the
                // flag observed. The flag on each line decides what that entry reacts to, whatever
                // the entry's name.
                ClickCallback.TRANSLATE ->
                    IndexedFlow(preferences.dataStore.observe(FeatureFlags.voiceInputInsteadOfSearch), 12)

                ClickCallback.SEARCH ->
                    IndexedFlow(preferences.dataStore.observe(FeatureFlags.aliceInsteadOfSearch), 12)

                ClickCallback.VOICE_ASSISTANT ->
                    (appComponents as KeyboardModule)
                        .mailRepo
                        .updates.let {
                            FlowWrapper(it, 3)
                        }

                ClickCallback.SETTINGS ->
                    IndexedFlow(preferences.dataStore.observe(FeatureFlags.translatorNewIcon), 12)
            }
        }.toList().toTypedArray()

        return FlowAdapter(
            5,
            flows,
            defaultItemConfig
        )
    }

    companion object {

        /**
         * Shared by every FlowAdapter built in buildActions.
         */
        val defaultItemConfig = CompatHelper(5)

        val aiAssistantItem =
            TextItem("suggest_ai_assistant", 6, R.drawable.icon_ai)

        val clipboardItem =
            TextItem("suggest_clipboard", 2, R.drawable.clipboard_icon)

        val translateOldItem =
            TextItem("suggest_translate_old_icon", 3, R.drawable.icon_translator)

        val translateNewItem =
            TextItem("suggest_translate_new_icon", 3, R.drawable.icon_translator_black)

        /**
         * Both search items use the key "suggest_search" and the same icon, and differ only in the
         * number, 1 or 7. The two translate items share 3 and differ in key and icon.
         */
        val searchItem =
            TextItem("suggest_search", 1, R.drawable.ic_find3)

        val searchAltItem =
            TextItem("suggest_search", 7, R.drawable.ic_find3)

        val quickSettingsItem =
            TextItem("suggest_quick_settings", 4, R.drawable.click_settings)

        val speechItem =
            TextItem("suggest_speech", 5, R.drawable.ic_voice3)
    }
}
