/*
 * One FunctionReference subclass acts as the single-argument callback for several settings and
 * language screens, and typeCode picks the receiver type and the action. Each branch casts the
 * argument and the bound receiver. Most branches then launch a coroutine in the receiver's
 * viewModelScope on its dispatcher, so the change happens after invoke returns. The adapter
 * branches pass an index on to a nullable click handler, and the language branches change view
 * model state directly.
 */
package app.keyboard.settings

import app.account.AccountSettings
import app.language.LanguagesViewModel
import app.keyboard.settings.SyncSettingsViewModel as PassportScreenViewModel
import app.style.LottieStatusAdapter
import app.style.ProgressStatusAdapter
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * The second argument goes to FunctionReference as its bound receiver, and each branch casts that
 * receiver to the type its code expects. Only typeCode selects the branch, so a code paired with
 * the wrong receiver or argument type fails with ClassCastException inside invoke.
 */
internal class SettingsCallbackAdapter(
    arity: Int,
    owner: Any,
    klass: Class<*>,
    name: String,
    sig: String,
    flags: Int,
    @PublishedApi internal val typeCode: Int
) : FunctionReference(arity, owner, klass, name, sig, flags),
    Function1<Any?, Any?> {
    /**
     * Each branch either changes state at once or only starts a coroutine, so invoke can return
     * before a launched update has run.
     */
    override fun invoke(arg: Any?) {
        when (typeCode) {
            // Codes 0 to 4 call ScreenViewModel extensions in this package. Codes 0, 2, 3 and 4
            // launch a second coroutine in their own store's scope, so a toggle passes through two
            // coroutines before the setting changes.
            0 -> {
                val enabled = arg as Boolean
                (receiver as ScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { setSyncEnabledCoroutine(enabled) }
                }
            }
            // The Int reaches setLimitCoroutine, which stores it as a voice punctuation mode
            // value.
            1 -> {
                val value = arg as Int
                (receiver as ScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { setLimitCoroutine(value) }
                }
            }
            2 -> {
                val enabled = arg as Boolean
                (receiver as ScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { setAutoLoginCoroutine(enabled) }
                }
            }
            3 -> {
                val enabled = arg as Boolean
                (receiver as ScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { setPushEnabledCoroutine(enabled) }
                }
            }
            4 -> {
                val enabled = arg as Boolean
                (receiver as ScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { setUploadEnabledCoroutine(enabled) }
                }
            }
            // Codes 5 to 13 use the view model imported as PassportScreenViewModel. The argument
            // is cast before launching, so a wrong type fails here and not inside the coroutine.
            5 -> {
                val enabled = arg as Boolean
                (receiver as PassportScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { updateHistorySync(enabled) }
                }
            }
            6 -> {
                val enabled = arg as Boolean
                (receiver as PassportScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { updateDictionarySync(enabled) }
                }
            }
            7 -> {
                val value = arg as Int
                (receiver as PassportScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { updateSyncPeriod(value) }
                }
            }
            8 -> {
                val enabled = arg as Boolean
                (receiver as PassportScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { updateThemeSync(enabled) }
                }
            }
            9 -> {
                val enabled = arg as Boolean
                (receiver as PassportScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { updateSettingsSync(enabled) }
                }
            }
            10 -> {
                val enabled = arg as Boolean
                (receiver as PassportScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { updateClipboardSync(enabled) }
                }
            }
            // Switching on does not change sync yet: it reports dialog_shown and shows the dialog.
            // Switching off launches disableSync right away.
            11 -> {
                val enabled = arg as Boolean
                (receiver as PassportScreenViewModel).run {
                    if (enabled) {
                        analytics.reportEvent("dialog_shown", null)
                        isDialogVisible.value = true
                    } else {
                        viewModelScope.launch(dispatcher) { disableSync() }
                    }
                }
            }
            12 -> {
                val enabled = arg as Boolean
                (receiver as PassportScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { updateLanguagesSync(enabled) }
                }
            }
            13 -> {
                val enabled = arg as Boolean
                (receiver as PassportScreenViewModel).run {
                    viewModelScope.launch(dispatcher) { updateEmojiSync(enabled) }
                }
            }
            // Codes 14 and 15 pass the clicked index on only when a handler is set, and a click
            // with no handler is dropped.
            14 -> {
                val index = arg as Int
                val callback = (receiver as LottieStatusAdapter).textClickHandler
                if (callback != null) {
                    callback.invoke(index)
                }
            }
            15 -> {
                val index = arg as Int
                val callback = (receiver as ProgressStatusAdapter).textClickHandler
                if (callback != null) {
                    callback.invoke(index)
                }
            }
            // Codes 16 to 24 are keyboard toggles and levels on AccountSettings, each launched
            // separately.
            16 -> {
                val enabled = arg as Boolean
                (receiver as AccountSettings).run {
                    viewModelScope.launch(dispatcher) { updateSoundOnKeypress(enabled) }
                }
            }
            17 -> {
                val enabled = arg as Boolean
                (receiver as AccountSettings).run {
                    viewModelScope.launch(dispatcher) { updateVibrationOnKeypress(enabled) }
                }
            }
            18 -> {
                val value = arg as Int
                (receiver as AccountSettings).run {
                    viewModelScope.launch(dispatcher) { updateSoundVolume(value) }
                }
            }
            19 -> {
                val value = arg as Int
                (receiver as AccountSettings).run {
                    viewModelScope.launch(dispatcher) { updateVibrationStrength(value) }
                }
            }
            20 -> {
                val enabled = arg as Boolean
                (receiver as AccountSettings).run {
                    viewModelScope.launch(dispatcher) { updateAutoCapitalization(enabled) }
                }
            }
            21 -> {
                val enabled = arg as Boolean
                (receiver as AccountSettings).run {
                    viewModelScope.launch(dispatcher) { updateAutoCorrection(enabled) }
                }
            }
            22 -> {
                val enabled = arg as Boolean
                (receiver as AccountSettings).run {
                    viewModelScope.launch(dispatcher) { updateSuggestions(enabled) }
                }
            }
            23 -> {
                val enabled = arg as Boolean
                (receiver as AccountSettings).run {
                    viewModelScope.launch(dispatcher) { updateSwipeTyping(enabled) }
                }
            }
            24 -> {
                val enabled = arg as Boolean
                (receiver as AccountSettings).run {
                    viewModelScope.launch(dispatcher) { updateNumberRow(enabled) }
                }
            }
            // Codes 25 to 28 and every unlisted code act on LanguagesViewModel. This one just
            // stores the tag in boundView, with no coroutine.
            25 -> {
                val languageTag = arg as String
                (receiver as LanguagesViewModel).run { boundView.value = languageTag }
            }
            // Moves one locale inside the account list, but only once code 27 has set newId. The
            // list is copied with toMutableList before it is edited.
            26 -> {
                val order = arg as Pair<*, *>
                (receiver as LanguagesViewModel).run {
                    if (newId != null) {
                        val from = order.first as Int
                        val to = order.second as Int
                        val localesStateFlow = languagesRepository.localesStateFlow
                        val old = localesStateFlow.getAccounts().toMutableList()
                        try {
                            // The target index counts positions after the removal: for [a, b, c]
                            // and the pair (0, 2), removeAt gives [b, c] and add(2, a) gives [b,
                            // c, a]. An out-of-range index throws before setAccounts, so the
                            // stored list is left unchanged.
                            val tag = old.removeAt(from)
                            old.add(to, tag)
                            localesStateFlow.setAccounts(
                                old
                            )
                        } catch (x: Throwable) {
                            // A move with an out-of-range index is ignored
                        }
                    }
                }
            }
            // Setting newId is what lets the reorder in code 26 run, since that code skips the
            // move while newId is null.
            27 -> {
                val language = arg as String
                (receiver as LanguagesViewModel).run { newId = language }
            }
            // Exactly one suggestion marks a download, while zero or several mark a search.
            // pendingTag is set in both cases.
            28 -> {
                val tag = arg as String
                (receiver as LanguagesViewModel).apply {
                    if (suggestionsState.suggestions.value.size != 1) {
                        isSearching.value = true
                    } else {
                        isDownloading.value = true
                    }
                    pendingTag = tag
                }
            }
            else -> {
                // Any code not matched above, including negative ones, lands here and treats the
                // argument as a language tag for setLanguage.
                val languageTag = arg as String
                (receiver as LanguagesViewModel).run { setLanguage(languageTag) }
            }
        }
    }
}
