/*
 * Routes one argument to one of many view-model actions, chosen by the thread field. Each instance
 * is a function reference bound to a receiver. invoke casts that receiver and the argument to the
 * types its branch expects, so a pairing that does not match fails with ClassCastException.
 * Branches 0 to 11 forward a Boolean to settings view models, 12 to 25 handle text input, banner
 * clicks, name validation, timers, color picking and night mode, and 26 onward rewrite one color
 * of the current style settings.
 */
package app.settings3

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.banner.AliceBannerController
import app.function.Function1
import app.keyboard.style.StyleViewModel
import app.screen3.darkStyleState
import app.screen3.isNightFlow
import app.prefs.KeyboardSettingsUpdate
import app.sequence.SuggestionsSettingsViewModel
import app.sequence.SyncSequenceF
import app.sequence.SyncSequenceG
import app.sequence.SyncStepA
import app.sequence.SyncStepB
import app.sequence.SyncStepC
import app.sequence.SyncStepD
import app.sequence.SyncStepE
import app.sequence.SyncStepI
import app.sequence.SyncStepJ
import app.sequence.SyncStepK
import app.spinner.ColorPickerViewModel
import app.spinner.HsvColor
import app.themes.ai.ThemeEditorViewModel
import themes.ThemeType as ThemeMode
import app.ui4.ThemeConfig
import app.util3.CommonUtils
import androidx.compose.ui.text.input.TextFieldValue as InputEvent
import auth.challenge.CodeInputViewModel
import model.BannerModel
import coroutines2.CoroutineLauncher
import text.SpanCopier
import json.JsonEncoder
import graphics.ColorUtils
import colors.ThemeConstants
import app.style3.AccountSettings
import threading.MainThread
import timer.TimerNotifier
import timer.TimerState
import java.util.regex.Pattern

/**
 * Extending FunctionReferenceImpl lets the object carry the reference's arity, receiver, owner,
 * name, signature and flags.
 */
class ReceiverDispatcher : kotlin.jvm.internal.FunctionReferenceImpl, Function1 {
    /**
     * Chooses the branch taken in invoke; each constructor sets it once and nothing changes it
     * afterwards.
     */
    @JvmField
    val thread: Int

    /**
     * General form: every reflection detail is passed through unchanged, and thread is stored
     * alongside.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        thread: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.thread = thread
    }

    /**
     * Shortcut for references bound to a StyleViewModel: arity 1 and flags 0, with name and
     * signature looked up from thread. For example, thread 28 yields
     * onFuncKeysAdditionalTextColorChanged.
     */
    constructor(viewModel: StyleViewModel, thread: Int) : super(
        1,
        viewModel,
        StyleViewModel::class.java,
        referenceName(thread),
        referenceSignature(thread),
        0
    ) {
        this.thread = thread
    }

    companion object {
        @JvmStatic
        private fun referenceName(thread: Int): String {
            // Every value other than 27, 28 and 29, including 26 and any unrelated number, maps to
            // onPlainKeysBackgroundColorChanged.
            return when (thread) {
                27 -> "onSuggestPanelBackgroundColorChanged"
                28 -> "onFuncKeysAdditionalTextColorChanged"
                29 -> "onPlainKeysAdditionalTextColorChanged"
                else -> "onPlainKeysBackgroundColorChanged"
            }
        }

        @JvmStatic
        private fun referenceSignature(thread: Int): String {
            // Keeps the same case split as referenceName. Each signature describes a method that
            // takes one long and returns void.
            return when (thread) {
                27 -> "onSuggestPanelBackgroundColorChanged-8_81llA(J)V"
                28 -> "onFuncKeysAdditionalTextColorChanged-8_81llA(J)V"
                29 -> "onPlainKeysAdditionalTextColorChanged-8_81llA(J)V"
                else -> "onPlainKeysBackgroundColorChanged-8_81llA(J)V"
            }
        }
    }

    /**
     * Only branch 14 returns its own result; every other branch falls through to return Unit. The
     * p1 casts throw if the caller passes a value of another type.
     */
    override fun invoke(p1: Any?): Any? {
        when (thread) {
            // Updates the SSO account settings directly on the calling thread, unlike branches 1
            // to 11, which launch work.
            0 -> {
                (p1 as Boolean)
                val themesViewModel = receiver as ThemesViewModel
                themesViewModel.themeComponent.ssoAccounts.updateSettings(p1)
            }

            1 -> {
                (p1 as Boolean)
                val themesViewModel = receiver as ThemesViewModel
                val typedReceiver = themesViewModel.themeComponent.ssoAccounts
                val settingsAction = KeyboardSettingsUpdate(typedReceiver, p1, null)
                // Launched with the account component's prefsState and dispatcher; the trailing 2
                // is handed to CoroutineLauncher.launch unchanged.
                CoroutineLauncher.launch(typedReceiver.prefsState, typedReceiver.dispatcher, settingsAction, 2)
            }

            // Branches 2 to 11 share one shape. Each wraps the view model and the Boolean in its
            // own step object and launches it in viewModelScope on the model's dispatcher. They
            // differ only in which step class is built.
            2 -> {
                (p1 as Boolean)
                val sequenceC = receiver as SuggestionsSettingsViewModel
                val scope = sequenceC.viewModelScope
                val launchParams = SyncSequenceF(sequenceC, p1, null)
                CoroutineLauncher.launch(scope, sequenceC.dispatcher, launchParams, 2)
            }

            3 -> {
                (p1 as Boolean)
                val stepC = receiver as SuggestionsSettingsViewModel
                val stepCContext = stepC.viewModelScope
                val stepCParams = SyncStepC(stepC, p1, null)
                CoroutineLauncher.launch(stepCContext, stepC.dispatcher, stepCParams, 2)
            }

            4 -> {
                (p1 as Boolean)
                val sequenceG = receiver as SuggestionsSettingsViewModel
                val scope = sequenceG.viewModelScope
                val launchParams = SyncSequenceG(sequenceG, p1, null)
                CoroutineLauncher.launch(scope, sequenceG.dispatcher, launchParams, 2)
            }

            5 -> {
                (p1 as Boolean)
                val stepE = receiver as SuggestionsSettingsViewModel
                val stepEContext = stepE.viewModelScope
                val stepEParams = SyncStepE(stepE, p1, null)
                CoroutineLauncher.launch(stepEContext, stepE.dispatcher, stepEParams, 2)
            }

            6 -> {
                (p1 as Boolean)
                val settingsViewModel = receiver as SuggestionsSettingsViewModel
                val stepDContext = settingsViewModel.viewModelScope
                val stepD = SyncStepD(settingsViewModel, p1, null)
                CoroutineLauncher.launch(stepDContext, settingsViewModel.dispatcher, stepD, 2)
            }

            7 -> {
                (p1 as Boolean)
                val settingsViewModel = receiver as SuggestionsSettingsViewModel
                val stepAContext = settingsViewModel.viewModelScope
                val stepA = SyncStepA(settingsViewModel, p1, null)
                CoroutineLauncher.launch(stepAContext, settingsViewModel.dispatcher, stepA, 2)
            }

            8 -> {
                (p1 as Boolean)
                val stepK = receiver as SuggestionsSettingsViewModel
                val stepKContext = stepK.viewModelScope
                val stepKParams = SyncStepK(stepK, p1, null)
                CoroutineLauncher.launch(stepKContext, stepK.dispatcher, stepKParams, 2)
            }

            9 -> {
                (p1 as Boolean)
                val sequenceIJ = receiver as SuggestionsSettingsViewModel
                val scope = sequenceIJ.viewModelScope
                val sequenceI = SyncStepI(sequenceIJ, p1, null)
                CoroutineLauncher.launch(scope, sequenceIJ.dispatcher, sequenceI, 2)
            }

            10 -> {
                (p1 as Boolean)
                val settingsViewModel = receiver as SuggestionsSettingsViewModel
                val stepJContext = settingsViewModel.viewModelScope
                val stepJ = SyncStepJ(settingsViewModel, p1, null)
                CoroutineLauncher.launch(stepJContext, settingsViewModel.dispatcher, stepJ, 2)
            }

            11 -> {
                (p1 as Boolean)
                val settingsViewModel = receiver as SuggestionsSettingsViewModel
                val stepBContext = settingsViewModel.viewModelScope
                val stepB = SyncStepB(settingsViewModel, p1, null)
                CoroutineLauncher.launch(stepBContext, settingsViewModel.dispatcher, stepB, 2)
            }

            // The new field value is stored first. updateText then receives the result of
            // SpanCopier.copySpans on that value's text.
            12 -> {
                val inputEvent = p1 as InputEvent
                val codeInput = receiver as CodeInputViewModel
                val refHolder = codeInput.text
                refHolder.setValue(inputEvent)
                codeInput.updateText(
                    SpanCopier.copySpans(inputEvent.content.text)
                )
            }

            // The click is logged and the banner remembered before a VIEW intent for its url is
            // started through CommonUtils.startActivitySafely with the controller's service. The
            // banner view is released last, after that start call returns.
            13 -> {
                val banner = p1 as BannerModel
                val channelRegistry = receiver as AliceBannerController
                channelRegistry.bannerLogger.log("click")
                channelRegistry.bannerModel = banner
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(banner.url)
                )
                val feature: Pattern = JsonEncoder.pattern
                val menu_item_id = channelRegistry.service
                CommonUtils.startActivitySafely(menu_item_id, intent)
                channelRegistry.releaseBannerView()
            }

            // The validator's result goes straight back to the caller, the only branch that
            // returns something other than Unit.
            14 -> {
                val name = p1 as String
                return (receiver as ThemeEditorViewModel).nameValidator.validate(name)
            }

            // The index is nullable, and null is passed to onIndexSelected as is.
            15 -> {
                val index = p1 as Int?
                val viewModel = receiver as ThemeEditorViewModel
                viewModel.onIndexSelected(index)
            }

            // Branches 16 and 17 only advance the timer by the given long. Branches 18 and 19 also
            // run actions after the tick.
            16 -> {
                val credentialStore = (p1 as Number).toLong()
                val timerState = receiver as TimerState
                timerState.tick(credentialStore)
            }

            17 -> {
                val credentialStore = (p1 as Number).toLong()
                val timerState = receiver as TimerState
                timerState.tick(credentialStore)
            }

            // After the tick, on the main thread the primary actions run at once through the
            // action handler, tagged "timer", but only if a view is attached. With no view nothing
            // runs. Off the main thread a TimerNotifier built with 0 is posted to the main handler
            // instead.
            18 -> {
                val reviewChallengeQuestionFragmentLauncher = (p1 as Number).toLong()
                val reviewUrl = receiver as TimerState
                reviewUrl.tick(reviewChallengeQuestionFragmentLauncher)
                if (MainThread.isCurrent()) {
                    val dependencyValue = reviewUrl.view
                    if (dependencyValue != null) {
                        reviewUrl.actionHandler.handleActions(
                            dependencyValue,
                            dependencyValue.expressionResolver,
                            reviewUrl.primaryActions,
                            "timer",
                            null
                        )
                    }
                } else {
                    MainThread.handler.post(TimerNotifier(reviewUrl, 0))
                }
            }

            // Same flow as branch 18, but with the secondary actions and a TimerNotifier built
            // with 1.
            19 -> {
                val ticks = (p1 as Number).toLong()
                val loginConfigStore = receiver as TimerState
                loginConfigStore.tick(ticks)
                if (MainThread.isCurrent()) {
                    val tagString = loginConfigStore.view
                    if (tagString != null) {
                        loginConfigStore.actionHandler.handleActions(
                            tagString,
                            tagString.expressionResolver,
                            loginConfigStore.secondaryActions,
                            "timer",
                            null
                        )
                    }
                } else {
                    MainThread.handler.post(TimerNotifier(loginConfigStore, 1))
                }
            }

            // The hex text is reset to empty first, so it no longer shows the old color. The loop
            // then reads the stored HsvColor, copies it with the new hue and tries compareAndSet.
            // If the state changed between the read and the set, the set fails and the loop reads
            // again, so the saturation and value written by others are kept.
            20 -> {
                val toLong = (p1 as Number).toFloat()
                val resourceCache = receiver as ColorPickerViewModel
                val refState = resourceCache.hexState
                refState.set(null, "")
                while (true) {
                    val colorState = resourceCache.initialColorState
                    val fieldStoragePtr = colorState.getValue()
                    val animatorRefs = fieldStoragePtr
                    val hsvColor = animatorRefs as HsvColor
                    val eventRecord = hsvColor.copy(
                        hue = toLong,
                        saturation = hsvColor.saturation,
                        value = hsvColor.value
                    )
                    val anyStorage = colorState.compareAndSet(fieldStoragePtr, eventRecord)
                    if (anyStorage) {
                        break
                    }
                }
            }

            // Same retry loop as branch 20, replacing only the saturation and keeping hue and
            // value.
            21 -> {
                val queryParams = (p1 as Number).toFloat()
                val typedEventStorage = receiver as ColorPickerViewModel
                val refState = typedEventStorage.hexState
                refState.set(null, "")
                while (true) {
                    val colorState = typedEventStorage.initialColorState
                    val fieldRecord = colorState.getValue()
                    val callbackPtrBatch = fieldRecord
                    val hsvColor = callbackPtrBatch as HsvColor
                    val fieldStoragePtr = hsvColor.copy(
                        hue = hsvColor.hue,
                        saturation = queryParams,
                        value = hsvColor.value
                    )
                    val animatorRecord = colorState.compareAndSet(callbackPtrBatch, fieldStoragePtr)
                    if (animatorRecord) {
                        break
                    }
                }
            }

            // Same retry loop, replacing only the value component with the given brightness.
            22 -> {
                val brightness = (p1 as Number).toFloat()
                val typedEventStorage = receiver as ColorPickerViewModel
                val refState = typedEventStorage.hexState
                refState.set(null, "")
                while (true) {
                    val colorState = typedEventStorage.initialColorState
                    val eventStorage = colorState.getValue()
                    val hsvColor = eventStorage as HsvColor
                    val value = hsvColor.copy(
                        hue = hsvColor.hue,
                        saturation = hsvColor.saturation,
                        value = brightness
                    )
                    val dispatchQueue = colorState.compareAndSet(eventStorage, value)
                    if (dispatchQueue) {
                        break
                    }
                }
            }

            // The typed text is stored before parsing, so the field keeps it even when parsing
            // fails. Empty text throws. Text without a leading '#' gets one, for example "ff0000"
            // becomes "#ff0000". An IllegalArgumentException from either step, including
            // Color.parseColor rejecting an unknown color, is caught, and onHueChanged is then not
            // called.
            23 -> {
                val hex = p1 as String
                val typedPointerValueType = receiver as ColorPickerViewModel
                val refState = typedPointerValueType.hexState
                refState.set(null, hex)
                try {
                    if (!(hex.length > 0)) {
                        throw IllegalArgumentException("Failed requirement.".toString())
                    }
                    val interestName = if (hex.first() != '#') "#$hex" else hex
                    val callbackManager = ColorUtils.toLongColor(Color.parseColor(interestName))
                    typedPointerValueType.onHueChanged(callbackManager)
                } catch (e: IllegalArgumentException) {
                    e.toString()
                }
            }

            // Stores the chosen theme mode without further checks.
            24 -> {
                val themeMode = p1 as ThemeMode
                val styleViewModel = receiver as StyleViewModel
                val themeTypeState = styleViewModel.themeTypeState
                themeTypeState.set(null, themeMode)
            }

            // Turning night on seeds the dark style from the repository default, but only when no
            // dark style is set yet. The night flag is written next. Turning night off also forces
            // the theme mode back to DAY, after the flag is written.
            25 -> {
                val isNight = p1 as Boolean
                val backgroundThreadRunner = receiver as StyleViewModel
                val refState = backgroundThreadRunner.darkStyleState
                if (isNight && refState.getValue() == null) {
                    refState.assign(
                        backgroundThreadRunner.themeRepository.defaultDarkStyle.value as ThemeConfig
                    )
                }
                val flow = backgroundThreadRunner.isNightFlow
                flow.set(null, isNight)
                if (!isNight) {
                    val themeMode = ThemeMode.DAY
                    val loginDelegate = backgroundThreadRunner.themeTypeState
                    loginDelegate.set(null, themeMode)
                }
            }

            // Branches 26 to 28 and the else branch share one shape. Each reads the current
            // AccountSettings, copies them with one color replaced and passes the converted result
            // to applyStyleSettings. Here the primary style's background color is replaced.
            26 -> {
                val color = (p1 as ThemeConstants).packed
                val styleViewModel = receiver as StyleViewModel
                val themeState = styleViewModel.themeFlow.flow
                val settings = themeState.getValue() as AccountSettings
                val updated = settings.copy(
                    primaryStyle = settings.primaryStyle.copy(backgroundColor = color)
                )
                styleViewModel.applyStyleSettings(
                    styleViewModel.tokenStore.toStyleSettings(updated)
                )
            }

            // Replaces the compact style's background color.
            27 -> {
                val argbToColor = (p1 as ThemeConstants).packed
                val styleViewModel = receiver as StyleViewModel
                val themeState = styleViewModel.themeFlow.flow
                val sharedSettings = themeState.getValue() as AccountSettings
                val accountSettings = sharedSettings.copy(
                    compactStyle = sharedSettings.compactStyle.copy(backgroundColor = argbToColor)
                )
                styleViewModel.applyStyleSettings(
                    styleViewModel.tokenStore.toStyleSettings(accountSettings)
                )
            }

            // Replaces the function-key style's additional text color.
            28 -> {
                val color = (p1 as ThemeConstants).packed
                val styleViewModel = receiver as StyleViewModel
                val themeState = styleViewModel.themeFlow.flow
                val settings = themeState.getValue() as AccountSettings
                val styleModel = settings.copy(
                    funcKeysStyle = settings.funcKeysStyle.copy(additionalTextColor = color)
                )
                styleViewModel.applyStyleSettings(styleViewModel.tokenStore.toStyleSettings(styleModel))
            }

            else -> {
                // Reached by 29 and by any value not matched above, such as a negative number. It
                // replaces the primary style's additional text color.
                val argbToResolve = (p1 as ThemeConstants).packed
                val styleViewModel = receiver as StyleViewModel
                val themeState = styleViewModel.themeFlow.flow
                val settings = themeState.getValue() as AccountSettings
                val accountRequestAuthInfo = settings.copy(
                    primaryStyle = settings.primaryStyle.copy(additionalTextColor = argbToResolve)
                )
                styleViewModel.applyStyleSettings(
                    styleViewModel.tokenStore.toStyleSettings(accountRequestAuthInfo)
                )
            }
        }
        // Every branch except 14 ends here, so callers receive Unit.
        return Unit
    }
}
