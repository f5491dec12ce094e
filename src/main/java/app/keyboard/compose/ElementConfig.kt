/*
 * Bundles many unrelated one-argument callbacks into one Function1, and the integer caseId chosen
 * at construction decides which branch of invoke runs. Each branch casts the input and the two
 * captured values, first and second, to the types it expects, so a wrong pairing of caseId and
 * captured values fails with ClassCastException only when the callback fires. The branches cover
 * several areas: view and lifecycle effects that return an EffectDisposer, and setting editors
 * that parse text into typed values. Others build a sync snapshot of keyboard settings, files and
 * device data, or construct SyncRequest objects. The rest advance a swipe-typing practice page,
 * fill lazy lists for the help and item screens, and handle theme-list taps.
 */
package app.keyboard.compose

import activityresult.RequestLauncher
import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import auth.challenge.CodeInputViewModel
import collection.ArrayMaps
import com.google.firebase.messaging.r_2
import com.yandex.passport.data.network.m4
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Uid
import composable.ComposableLambda
import app.sequence.SuggestionsSettingsViewModel as HelpScreenContent
import app.dictionary2.LocalFileLister
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import app.flags.ElementType
import app.spinner.GradientDefaults
import graphics.FillBrush
import settings.ComponentHolder
import settings.HelpScreenDependencies
import help.screen.HelpScreenItemsLambda
import help.screen.HelpScreenLambdas
import java.io.File
import java.util.Date
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState as ListState
import androidx.compose.foundation.lazy.LazyListScope as PreferenceScope
import app.keyboard.compose.IndexedListOf as IndexedList
import navigation.NavigatorState
import app.di.HttpClientRequest as RequestBuilder
import observers.ViewModelLifecycleObserver
import org.json.JSONArray
import app.themes.ai.ThemeEditorViewModel as ButtonsHolder
import permissions.Permissions
import platform.UrlOpener
import app.keyboard.compose.BooleanSettingOf as BooleanSetting
import app.keyboard.compose.FloatSettingOf as FloatSetting
import app.keyboard.compose.IntSettingOf as IntSetting
import app.keyboard.compose.LongSettingOf as LongSetting
import app.keyboard.compose.StringSettingOf as StringSetting
import ui.compose2.Colors
import app.ui.swipe.PageState
import app.fenladex.AccountRepository
import app.fenladex.ItemKeyFunction
import app.fenladex.ItemsHandler
import model.ContentBlob
import model.DeviceInfo
import model.ParamList as ItemStartAdapter2
import datasync.DatabaseSnapshot as SearchRecord
import syncdata.SyncOperation
import sync.DataSyncManager as DeviceRepository
import synctask.SyncRequest
import text.AnnotatedText
import androidx.compose.ui.text.input.TextFieldValue as TextInputValue
import app.keyboard.style.StyleViewModel as ThemeEditorScreenModel
import app.preview.BadgeData
import app.preview.BuiltInThemeItem
import app.preview.EditorState
import app.preview.PreviewShown as InstallCompleted
import app.preview.PreviewFailed as InstallFailed
import app.preview.PreviewIdle as InstallIdle
import app.preview.PreviewRunning as InstallRunning
import app.preview.LoadStatus as InstallStatus
import app.preview.PreviewLoader
import app.preview.SeasonViewModel
import util.JsonEncoder
import util.TextRanges
import app.settings.compose.ItemKeyProvider
import app.settings.compose.ItemsViewModel

/**
 * Several callbacks in one class; [caseId] selects the one that runs,
 * [first] and [second] hold what it captured.
 */
class ElementConfig : app.function.Function1 {
    /**
     * Branch selector for invoke: values 0 through 26 each have their own branch, and any other
     * value falls into the final else branch, which handles theme-list events.
     */
    @JvmField
    val caseId: Int
    /**
     * Captured value whose type depends on caseId; invoke casts it without checks, and some
     * branches never read it.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(caseId: Int, first: Any?, second: Any?) {
        // The caller must pair caseId with values of exactly the types that branch casts to;
        // nothing is validated here.
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    /**
     * Fixed to case 7; note the swap: viewModel goes into first and state into second, matching
     * the casts in that branch.
     */
    constructor(
        state: MutableState<Boolean>,
        viewModel: ItemsViewModel
    ) {
        caseId = 7
        first = viewModel
        second = state
    }

    /**
     * Most branches return Unit. Cases 0, 19, 20, 21 and 24 return an EffectDisposer, and cases 25
     * and 26 return a SyncRequest, so callers must not assume Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (caseId) {
            // Case 0: registers a global-layout listener on the root view that is given the
            // IME-visibility state. The same root and observer instance are handed to the returned
            // EffectDisposer, which keeps the pair that belongs together.
            0 -> {
                val getImeVisibility = second as MutableState<Boolean>
                val root = first as View
                val observer = KeyboardVisibilityListener(root, getImeVisibility)
                root.viewTreeObserver.addOnGlobalLayoutListener(observer)
                return EffectDisposer(0, root, observer)
            }

            // Case 1: input is the picked image Uri or null. The pending flag and imageUri are set
            // even for null, so cancelling the picker clears any earlier image, but navigation to
            // the picker screen happens only when a Uri arrived.
            1 -> {
                val uri = input as Uri?
                val fState = first as ThemeEditorScreenModel
                fState.hasPendingChange = true
                fState.imageUri = uri
                if (uri != null) {
                    (second as NavigatorState).navigate("theme_edit_image_picker")
                }
                return Unit
            }

            // Case 2: the captured String callback runs before navigation, so whatever it stores
            // is already in place when the generation screen opens.
            2 -> {
                val source = input as String
                (first as (String) -> Unit).invoke(source)
                (second as NavigatorState).navigate("theme_edit_background_generation_pictures")
                return Unit
            }

            // Case 3: writes a full snapshot of keyboard settings, subtype order, personal
            // dictionary files and device data into the sync record. Every write goes through
            // putValue with the same record and change list, grouped by collection name.
            3 -> {
                val dictionaryEditData = input as SearchRecord
                // Taken before any write, so last_change records when this snapshot began rather
                // than when it finished.
                val date = Date(System.currentTimeMillis())
                val repository = first as AccountRepository
                val settings = repository.settings
                val preferences = settings.preferences
                val typing = preferences.typing
                val feedback = preferences.feedback
                val suggest = preferences.suggest
                val controls = preferences.controls
                // Each pair maps a sync key to the current value of one preference; the key
                // strings are the names stored remotely and must stay unchanged for existing data
                // to match.
                val pairs: List<Pair<String, Any?>> = listOf(
                    "ai_auto_correction_enabled" to typing.aiAutoCorrection.state.value.get(),
                    "auto_correction_enabled" to typing.autoCorrection.state.value.get(),
                    "sound_on" to feedback.sound.state.value.get(),
                    "vibrate_on" to feedback.vibration.state.value.get(),
                    "auto_cap" to typing.autoCapitalization.state.value.get(),
                    "pref_key_use_double_space_period" to typing.doubleSpacePeriod.state.value.get(),
                    "pref_key_use_double_hyphen_dash" to typing.doubleHyphenDash.state.value.get(),
                    "pref_autospace_enabled" to typing.autoSpace.state.value.get(),
                    "show_suggestions" to typing.showSuggestions.state.value.get(),
                    "pref_show_suggest_panel" to typing.showSuggestPanel.state.value.get(),
                    "pref_use_scrollable_suggest" to suggest.scrollableSuggest.state.value.get(),
                    "pref_use_expandable_suggest" to suggest.expandableSuggest.state.value.get(),
                    "gesture_handling_pref" to typing.gestureHandling.state.value.get(),
                    "pref_show_emojies_suggest" to typing.emojiSuggestions.state.value.get(),
                    "pref_show_email_suggestions" to typing.emailSuggestions.state.value.get(),
                    "pref_key_block_potentially_offensive" to preferences.filter.blockOffensive.value.get(),
                    "pref_key_use_personalized_dicts" to typing.personalizedDictionaries.state.value.get(),
                    "enable_clipboard_by_user_preference" to typing.clipboard.state.value.get(),
                    "pref_suggest_search_enabled" to suggest.suggestSearch.state.value.get(),
                    "pref_backspace_enable_words_delete" to typing.backspaceDeletesWords.state.value.get(),
                    "pref_backspace_enable_select_delete" to typing.backspaceDeletesSelection.state.value.get(),
                    "pref_change_subtype_by_swipe" to controls.changeSubtypeBySwipe.value.get(),
                    "enable_cursor_mode" to controls.cursorMode.value.get(),
                    "enable_voice_mode" to controls.voiceMode.value.get(),
                    "pref_globe_enabled" to controls.globeKey.value.get(),
                    "pref_separated_comma" to typing.separatedComma.state.value.get(),
                    "pref_allow_sending_user_data" to preferences.privacy.allowSendingUserData.state.value.get(),
                    "pref_gesture_preview_trail" to typing.gesturePreviewTrail.state.value.get(),
                    "pref_show_additional_symbols" to suggest.additionalSymbols.state.value.get(),
                    "pref_editor_panel_enabled" to controls.editorPanel.value.get(),
                    "multi_language_subtype_enabled" to typing.multiLanguageSubtype.state.value.get()
                )

                val changes = second as ItemStartAdapter2
                val deviceRepository = repository.deviceRepository
                // Each value is cast to Boolean; a preference holding a non-Boolean would throw
                // and stop the remaining writes, including files and device data.
                for ((key, value) in pairs) {
                    deviceRepository.putValue(
                        dictionaryEditData,
                        changes,
                        "booleanValues",
                        key,
                        ContentBlob(booleanValue = value as Boolean)
                    )
                }
                // Stored as a decimal string: a numeric value of 2 becomes "2", and a fractional
                // value would be truncated by toInt, so 2.7 also becomes "2".
                val cloudSuggestionsType =
                    (typing.cloudSuggestionsType.value.get() as Number).toInt().toString()
                val stringPairs = listOf("pref_cloud_suggestions_type" to cloudSuggestionsType)
                for ((key, value) in stringPairs) {
                    deviceRepository.putValue(
                        dictionaryEditData,
                        changes,
                        "stringValues",
                        key,
                        ContentBlob(stringValue = value)
                    )
                }
                // Tags keep the order getSubtypes returns and are serialized as a JSON array, so
                // tags a and b become ["a","b"].
                val subtypeTags = settings.subtypeManager.getSubtypes().map { it.tag }
                deviceRepository.putValue(
                    dictionaryEditData,
                    changes,
                    "stringValues",
                    "subtypes_order",
                    ContentBlob(stringValue = JSONArray(subtypeTags).toString())
                )
                // Collects paths from two filename filters plus two fixed files directly under
                // filesDir; the filters receive null as their second argument.
                val fileLister = settings.dictionaryFiles
                val personalFiles = fileLister.listFiles(LocalFileLister.filterFor("p13n", null))
                val blockerFiles =
                    fileLister.listFiles(LocalFileLister.filterFor("personal_autocorrect_blocker", null))
                val context = fileLister.context
                // Files are keyed by name only, so two paths with the same file name produce two
                // writes under one key, the later one after the earlier.
                val filePaths = (personalFiles + blockerFiles + listOf(
                    context.filesDir.absolutePath + "/personal_emails",
                    context.filesDir.absolutePath + "/personal_blacklist"
                ))
                    .map { path ->
                        val file = File(path)
                        file.name to file
                    }
                for ((name, f) in filePaths) {
                    // Files that do not exist are skipped without error; existing ones are read
                    // whole into memory as bytes.
                    if (f.exists()) {
                        deviceRepository.putValue(
                            dictionaryEditData,
                            changes,
                            "filesValues",
                            name,
                            ContentBlob(bytesValue = f.readBytes())
                        )
                    }
                }
                // Device entries go into "deviceValues": the name is always written, the id only
                // when present, and last_change last.
                val deviceInfo = repository.deviceInfo
                val nameValue = ContentBlob(stringValue = deviceInfo.deviceName)
                val deviceId = deviceInfo.deviceId
                val idValue = if (deviceId != null) ContentBlob(stringValue = deviceId) else null
                val changeValue = ContentBlob(dateValue = date)
                deviceRepository.putValue(
                    dictionaryEditData,
                    changes,
                    "deviceValues", "device_name",
                    nameValue
                )
                if (idValue != null) {
                    deviceRepository.putValue(
                        dictionaryEditData,
                        changes,
                        "deviceValues", "device_id",
                        idValue
                    )
                }
                deviceRepository.putValue(
                    dictionaryEditData,
                    changes,
                    "deviceValues", "last_change",
                    changeValue
                )
                return Unit
            }

            // Case 4, like 5 and 6, forwards the error to the captured handler first and then
            // reports it. A null error is replaced by an IllegalStateException so the reporter
            // always receives a Throwable.
            4 -> {
                val error = input as Throwable?
                (first as ItemsHandler).invoke(error)
                (second as AccountRepository).analytics.reporter.reportError(
                    "sync_save_error",
                    error ?: IllegalStateException("Passed error is null")
                )
                return Unit
            }

            // Case 5: same steps as case 4, reported as a delete failure.
            5 -> {
                val error = input as Throwable?
                (first as ItemsHandler).invoke(error)
                (second as AccountRepository).analytics.reporter.reportError(
                    "sync_delete_error",
                    error ?: IllegalStateException("Passed error is null")
                )
                return Unit
            }

            // Case 6: same steps as case 4, reported as a download failure.
            6 -> {
                val error = input as Throwable?
                (first as ItemsHandler).invoke(error)
                (second as AccountRepository).analytics.reporter.reportError(
                    "sync_download_error",
                    error ?: IllegalStateException("Passed error is null")
                )
                return Unit
            }

            // Case 7: removes a word from the blacklist source. The captured Boolean state is set
            // to true before the removal starts.
            7 -> {
                val editable = input as String
                (second as MutableState<Boolean>).value = true
                val viewModel = first as ItemsViewModel
                viewModel.sourceProvider.get().removeWord(editable)
                viewModel.analytics.reporter.reportEvent("blacklist", mapOf("action" to "delete"))
                // removedWord is assigned before refresh, so anything refresh reads already sees
                // which word was removed.
                viewModel.removedWord = editable
                viewModel.refresh()
                return Unit
            }

            // Cases 8 to 12 adapt an input field's value to a typed setting updater that takes the
            // setting and the parsed value.
            8 -> {
                (first as Function2<BooleanSetting<*>?, Boolean, Unit>).invoke(
                    second as BooleanSetting<*>, input as Boolean
                )
                return Unit
            }

            // Unparseable text yields null instead of throwing: "1.5" passes 1.5f, "abc" passes
            // null.
            9 -> {
                val text = input as String
                (first as Function2<FloatSetting<*>?, Float?, Unit>).invoke(
                    second as FloatSetting<*>,
                    text.toFloatOrNull()
                )
                return Unit
            }

            // "42" passes 42, while "4.2" and the out-of-range "3000000000" both pass null.
            10 -> {
                (first as Function2<IntSetting<*>?, Int?, Unit>).invoke(
                    second as IntSetting<*>?, (input as String).toIntOrNull()
                )
                return Unit
            }

            // Same as case 10 with Long range, so "3000000000" parses here.
            11 -> {
                (first as Function2<LongSetting<*>?, Long?, Unit>).invoke(
                    second as LongSetting<*>?, (input as String).toLongOrNull()
                )
                return Unit
            }

            // Empty or whitespace-only text becomes null; any other text passes untrimmed, so " a
            // " stays " a ".
            12 -> {
                val text = input as String
                (first as Function2<StringSetting<*>?, String?, Unit>).invoke(
                    second as StringSetting<*>, if (text.isBlank()) null
                    else text
                )
                return Unit
            }

            // Case 13: swipe-typing practice. The expected word is words[wordIndex], and the page
            // advances only for an edit of the expected kind.
            13 -> {
                val state = input as TextInputValue
                val pageState = second as MutableState<PageState>
                var value = pageState.value
                val newText = state.annotatedText.text
                // wordIndex must be a valid index into words; the branch has no bounds check here.
                val isSingleLetterWord = value.words[value.wordIndex].length == 1
                val current = value.textValue
                // True when the text grew by at most one character, or shrank. With current "hi "
                // and new "hi w" the difference is 1; a swiped "world" adds 5, so it is not a
                // single insert.
                val isSingleInsert = newText.length - current.annotatedText.text.length <= 1
                val currentText = current.annotatedText
                // A whole swiped word counts unless the expected word is a single letter,
                // which can only arrive as a single insert.
                if (newText != currentText.text &&
                    (isSingleLetterWord || !isSingleInsert) &&
                    (!isSingleLetterWord || isSingleInsert)
                ) {
                    // The condition above reduces to isSingleLetterWord == isSingleInsert. Any
                    // other edit leaves value unchanged, so the user's text is dropped and the
                    // field keeps its previous content.
                    var swipedWords = value.swipedWords
                    // Only a swiped multi-letter word reports the expected word and phrase to the
                    // callback and counts toward swipedWords; single-letter words advance
                    // silently.
                    if (!isSingleInsert) {
                        (first as Function2<Any?, Any?, Unit>).invoke(
                            value.words[value.wordIndex], value.phrase
                        )
                        swipedWords++
                    }
                    val nextIndex = value.wordIndex + 1
                    // Past the last word, the state is rebuilt from the phrases and the swipe
                    // count alone.
                    value = if (nextIndex >= value.words.size) {
                        PageState(items = value.phrases, length = swipedWords)
                    } else {
                        // Rebuilt from the expected word, not from what the user produced, plus a
                        // space: "" and "hello" give "hello " with length 6.
                        val text = currentText.text + value.words[value.wordIndex] + ' '
                        val length = text.length
                        // Collapsed selection at the end places the cursor after the new trailing
                        // space.
                        val selection = TextRanges.range(length, length)
                        PageState(
                            value.phrases,
                            value.phraseIndex,
                            value.words,
                            value.phrase,
                            TextInputValue(text, selection),
                            nextIndex,
                            swipedWords
                        )
                    }
                }
                // Written back on every call, even when nothing advanced, which is what discards a
                // rejected edit.
                pageState.value = value
                return Unit
            }

            // Case 14: adds three help rows, keyed "help", "support_chat" and "feedback_form",
            // with dividers between them. The rows differ only in key, composable key number and
            // the final index passed to HelpScreenItemsLambda. Keys must stay unique within the
            // list.
            14 -> {
                val missingInstructionsMoreInfo = input as PreferenceScope
                missingInstructionsMoreInfo.item(
                    "help",
                    "preference_with_text",
                    ComposableLambda(
                        -899341055,
                        HelpScreenItemsLambda(
                            (first as HelpScreenDependencies),
                            (second as ComponentHolder),
                            0
                        ), true
                    )
                )
                missingInstructionsMoreInfo.item(
                    contentType = "divider", content = HelpScreenLambdas.Separator
                )
                missingInstructionsMoreInfo.item(
                    "support_chat",
                    "preference_with_text",
                    ComposableLambda(
                        -244948886,
                        HelpScreenItemsLambda(
                            (first as HelpScreenDependencies),
                            (second as ComponentHolder),
                            1
                        ), true
                    )
                )
                missingInstructionsMoreInfo.item(
                    contentType = "divider", content = HelpScreenLambdas.Separator
                )
                missingInstructionsMoreInfo.item(
                    "feedback_form", "preference_with_text", ComposableLambda(
                        -379531575,
                        HelpScreenItemsLambda(
                            (first as HelpScreenDependencies),
                            (second as ComponentHolder),
                            2
                        ), true
                    )
                )
                return Unit
            }

            // Case 15: positional arguments follow LazyListScope.items(count, key, contentType,
            // itemContent). The same IndexedList feeds the count, the key, the content-type
            // function and the item content, and second is the two-argument callback given to each
            // item.
            15 -> {
                val windowLabel = input as PreferenceScope
                val keyProvider = ItemKeyProvider(6)
                val items = first as IndexedList<Any>
                windowLabel.items(
                    items.size,
                    m4(21, keyProvider, items),
                    ItemKeyFunction(5, items),
                    ComposableLambda(
                        -1091073711,
                        ElementType(
                            items,
                            items,
                            second as Function2<Any?, Any?, Unit>,
                            1
                        ), true
                    )
                )
                // Both spacers are appended after the list items, the top one first.
                windowLabel.item(contentType = "spacer", content = Colors.topSpacer)
                windowLabel.item(contentType = "spacer", content = Colors.bottomSpacer)
                return Unit
            }

            // Case 16: input is a character offset. It takes the first "URL" annotation covering
            // that offset and opens its value; clicks outside any annotation do nothing.
            16 -> {
                val i = input as Int
                val annotation = (first as AnnotatedText).annotationsAt("URL", i, i).firstOrNull()
                if (annotation != null) {
                    (second as UrlOpener).openUri(annotation.item as String)
                }
                return Unit
            }

            // Case 17: the contacts toggle. Turning it off applies immediately. Turning it on
            // applies only if the permission check returns 0, the value of
            // PackageManager.PERMISSION_GRANTED; otherwise the permission request is launched and
            // the setting is left unchanged in this branch.
            17 -> {
                val flag = input as Boolean
                val content = first as HelpScreenContent
                if (flag) {
                    if (Permissions.check(
                            content.context.applicationContext, "android.permission.READ_CONTACTS"
                        ) == 0
                    ) {
                        content.setContactsEnabled(true)
                    } else {
                        (second as RequestLauncher).launch(
                            "android.permission.READ_CONTACTS"
                        )
                    }
                } else content.setContactsEnabled(false)
                return Unit
            }

            // Case 18: configures a POST with a JSON body asking for 4 moderated images at a 16:9
            // aspect ratio, given as height 9 and width 16. The prompt comes from first and the
            // authorization value from second.
            18 -> {
                val request = input as RequestBuilder
                val body = JsonEncoder.encode(
                    mapOf(
                        "imagesNumber" to 4,
                        "moderate" to true,
                        "prompt" to (first as String),
                        "aspectRatio" to mapOf(
                            "height" to 9,
                            "width" to 16
                        )
                    )
                )
                request.body = body
                request.jsonContent = true
                request.setAuthorization(
                    second as String
                )
                request.method = "POST"
                return Unit
            }

            // Cases 19, 21 and 24 do no work when invoked. They only wrap their captured values in
            // an EffectDisposer with a distinct type code.
            19 -> {
                return EffectDisposer(3, first as Activity, second as MutableState<*>)
            }

            // Case 20: only when isStarted is false does it reset the error, move the flow to step
            // 3 and report start. It then reports "prompt" if an account exists, or requests login
            // otherwise. isStarted is not changed here.
            20 -> {
                val viewModel1 = first as CodeInputViewModel
                if (!viewModel1.isStarted.value) {
                    val flow = viewModel1.authFlow
                    flow.errorVisible.value = false
                    flow.step = 3
                    val analytics = flow.analytics
                    analytics.report("started", step = 3)
                    if (flow.hasAccount()) {
                        analytics.report("prompt")
                    } else {
                        flow.loginRequested = true
                        // When loginLauncher is null, loginRequested is still set and "login" is
                        // still reported.
                        flow.loginLauncher?.F()
                        analytics.report("login")
                    }
                }
                // The lifecycle owner is read from the state at invoke time, and the observer is
                // added whether or not the start block ran; the disposer gets both.
                val lifecycle = (second as MutableState<LifecycleOwner>).value.lifecycle
                val observer = ViewModelLifecycleObserver(1, viewModel1)
                lifecycle.addObserver(observer)
                return EffectDisposer(4, lifecycle, observer)
            }

            21 -> {
                return EffectDisposer(5, first as ButtonsHolder, second as MutableState<*>)
            }

            // Case 22: draws two rounded rectangles with the same corners, the second brush on top
            // of the first.
            22 -> {
                val scope = input as DrawingScope
                val radius = GradientDefaults.cornerRadius
                val x = scope.toPx(radius)
                val y = scope.toPx(radius)
                // Corner radius packed as two floats, x in the high 32 bits.
                val corners = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                // With a radius of 8 px, both halves hold 0x41000000, giving 0x4100000041000000.
                // The mask on y keeps a negative bit pattern from sign-extending over x.
                scope.drawRoundRect(first as FillBrush, cornerRadius = corners)
                scope.drawRoundRect(second as FillBrush, cornerRadius = corners)
                return Unit
            }

            // Case 23: uid goes into both properties.a and builder.h. source.z() is called twice,
            // once for properties.b and once for builder.f, and properties.c receives i.o applied
            // to the filled builder.
            23 -> {
                val properties = input as com.yandex.passport.internal.properties.a_2
                val uid = first as Uid
                properties.a = uid
                val source = second as r_2
                properties.b = source.z()
                val builder = com.yandex.passport.internal.properties.c_2()
                builder.f = source.z()
                builder.b = source.d as Filter
                builder.h = uid
                properties.c = com.yandex.passport.common.util.i.o(builder)
                return Unit
            }

            24 -> {
                return EffectDisposer(6, first as ThemeEditorScreenModel, second as ListState)
            }

            // Case 25: the request combines the repository's client, token and config with the
            // record's priority and the captured change list.
            25 -> {
                val repository = first as DeviceRepository
                return SyncRequest(
                    repository.client, repository.token,
                    repository.config, (input as SearchRecord).priority, (second as ItemStartAdapter2)
                )
            }

            // Case 26: builds a new change list whose id is the current time in milliseconds as a
            // string. It adds one "delete" operation for each record tag whose title equals this
            // device's id.
            26 -> {
                val record = input as SearchRecord
                val changes = ItemStartAdapter2(System.currentTimeMillis().toString(), ArrayList())
                val id = (first as DeviceInfo).deviceId
                val repository = second as DeviceRepository
                // With a null device id no operations are added, and the request carries an empty
                // change list.
                if (id != null) {
                    val oldEntries = record.tags.filter { it.title == id }
                    for (item in oldEntries) {
                        changes.operations.add(SyncOperation("delete", id, item.code, ArrayList()))
                    }
                }
                return SyncRequest(
                    repository.client, repository.token,
                    repository.config, record.priority,
                    changes
                )
            }

            else -> {
                // Remaining caseIds: a tap in the theme list. Built-in themes go through the
                // install state machine, and other themes through selection and editing.
                val event = input as BadgeData
                val viewModel = first as SeasonViewModel
                val analytics = viewModel.analytics
                if (event is BuiltInThemeItem) {
                    val id = event.id
                    val name = event.group
                    val installState = viewModel.installState
                    // Idle, Completed or Failed starts an install. Running with the same theme
                    // cancels it. Running with another theme only flags BUSY. Any other state
                    // subtype throws.
                    when (val state = installState.value) {
                        is InstallIdle, is InstallCompleted, is InstallFailed -> {
                            analytics.reporter.reportEvent(
                                "settings_themes",
                                ArrayMaps.of(
                                    "themes_list_theme_installing" to ArrayMaps.of(
                                        "theme_id" to id,
                                        "status" to "start",
                                        "theme_group" to name
                                    )
                                )
                            )
                            // The job runs on the view model's dispatcher, and the state becomes
                            // Running right after launch, so a second tap on the same theme takes
                            // the cancel path.
                            val job = viewModel.viewModelScope.launch(
                                viewModel.dispatcher,
                                block = PreviewLoader(viewModel, id, name, null)
                            )
                            installState.value = InstallRunning(id, job)
                        }

                        is InstallRunning -> {
                            if (state.themeId == id) {
                                analytics.reporter.reportEvent(
                                    "settings_themes",
                                    ArrayMaps.of(
                                        "themes_list_theme_installing" to ArrayMaps.of(
                                            "theme_id" to id,
                                            "status" to "cancel",
                                            "theme_group" to name
                                        )
                                    )
                                )
                                state.job.cancel(null)
                                // Reset to Idle right after cancelling, so the next tap starts a
                                // fresh install.
                                installState.value = InstallIdle
                            } else {
                                analytics.reporter.reportEvent(
                                    "settings_themes",
                                    ArrayMaps.of(
                                        "themes_list_theme_installing" to ArrayMaps.of(
                                            "theme_id" to id,
                                            "status" to "busy",
                                            "theme_group" to name
                                        )
                                    )
                                )
                                // The running install for the other theme is left untouched; only
                                // the status flag changes.
                                viewModel.installStatus.value = InstallStatus.BUSY
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // A tap on an unselected theme selects it and shows the preview. A tap on the
                    // selected editable theme starts editing, and a tap on the selected
                    // non-editable theme clears the editor action.
                    val id = event.themeId()
                    val themeRepository = viewModel.themeRepository
                    // Compared before select runs, so the first tap on a theme always takes the
                    // selection path.
                    val isSelected = themeRepository.selectedThemeId.state.value == id
                    val startEditing = EditorState.START_EDITING
                    val newstate = if (!isSelected) {
                        themeRepository.select(id)
                        val selectedId = event.themeId()
                        val group = event.themeGroup()
                        analytics.reporter.reportEvent(
                            "settings_themes",
                            ArrayMaps.of(
                                "themes_list_theme_selected" to ArrayMaps.of(
                                    "theme_id" to selectedId,
                                    "theme_group" to group
                                )
                            )
                        )
                        EditorState.SHOW_PREVIEW
                    } else if (event.isEditable()) {
                        startEditing
                    } else {
                        EditorState.NONE
                    }
                    viewModel.editorAction.value = newstate
                    // The captured callback runs only for START_EDITING, after editorAction is
                    // already set.
                    if (newstate == startEditing) {
                        (second as () -> Unit).invoke()
                    }
                }
                return Unit
            }
        }
    }
}
