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
import app.auth.sync.read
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
                    IndexedFlow(preferences.dataStore.read(FeatureFlags.voiceInputInSuggestBar), 12)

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
                    IndexedFlow(preferences.dataStore.read(FeatureFlags.voiceInputInsteadOfSearch), 12)

                ClickCallback.SEARCH ->
                    IndexedFlow(preferences.dataStore.read(FeatureFlags.aliceInsteadOfSearch), 12)

                ClickCallback.VOICE_ASSISTANT ->
                    (appComponents as KeyboardModule)
                        .mailRepo
                        .updates.let {
                            FlowWrapper(it, 3)
                        }

                ClickCallback.SETTINGS ->
                    IndexedFlow(preferences.dataStore.read(FeatureFlags.translatorNewIcon), 12)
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
         * FlowAdapter kind 5's step (TaggedFlowCollector 8): the slots' latest values, in ClickCallback order, as the
         * panel's mode list. Guess from the flags' descriptions and FullscreenElement (ai, clipboard and the new
         * translate icon are the items built on demand): the AI assistant while it is available, the search button
         * unless the OEM hides search (voice input or "Search with Alice" in its place when their flags say so), voice
         * input when the suggest bar flag asks for it, the translator (its new icon by flag), the clipboard while the
         * editor panel switch is on, and quick settings.
         */
        @JvmStatic
        fun modesOf(values: Array<*>): List<TextItem> {
            // The preference slots (the editor panel and OEM switches) give their values as settings (LazyValue).
            fun on(slot: ClickCallback) = values[slot.ordinal].let { (it as? app.keyboard4.LazyValue)?.get() ?: it } == true
            val modes = ArrayList<TextItem>()
            if (on(ClickCallback.SPELLCHECK)) modes.add(aiAssistantItem)
            val speechForSearch = on(ClickCallback.TRANSLATE)
            if (!on(ClickCallback.VOICE_ASSISTANT)) {
                modes.add(if (speechForSearch) speechItem else if (on(ClickCallback.SEARCH)) searchAltItem else searchItem)
            }
            if (on(ClickCallback.VOICE_INPUT) && !(speechForSearch && !on(ClickCallback.VOICE_ASSISTANT))) modes.add(speechItem)
            modes.add(if (on(ClickCallback.SETTINGS)) translateNewItem else translateOldItem)
            if (on(ClickCallback.CLIPBOARD)) modes.add(clipboardItem)
            modes.add(quickSettingsItem)
            return modes
        }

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
