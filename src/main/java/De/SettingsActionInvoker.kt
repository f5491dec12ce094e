/*
 * Runs one settings-screen action, chosen by an integer kind, against a single receiver object, so
 * one callable type can serve many handlers. Each branch casts receiver to the type it needs: a
 * content cache entry, the application, or a translate, session, keyboard-settings or dictionary
 * view model. A kind paired with the wrong receiver therefore fails with ClassCastException. Most
 * branches only set a state holder's value or launch a coroutine block. Kind 8 assembles an
 * asynchronous save pipeline, and kind 1 moves reporting and metrics onto their default sinks.
 */
package De

import Bg.A3_2
import Bg.C3_2
import Bg.E3
import Bg.G3_2
import Bg.I3
import Bg.K3_2
import Bg.L_2
import Bg.M3_2
import Bg.O3_2
import Bg.y3_2

import app.bouncer.TranslateViewModel
import app.fenladex.SessionViewModel
import app.fenladex.ReporterHolder
import app.fenladex.SettingsEvent
import app.fenladex.ItemsHandler
import app.fenladex.SettingsCallback
import app.fenladex.ReporterHolder as EnumField
import app.compose.DictionaryViewModel
import app.connectivity.TaskDispatcher
import app.keyboard.compose.ElementConfig
import app.util3.CommonUtils
import keyboard.settings.KeyboardSettingsViewModel
import model.ParamList
import androidx.compose.foundation.lazy.layout.ContentCacheEntry
import app.config.ConfigHolder as UrlOpener
import sync.DataSyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.content.Intent
import android.net.Uri
import android.os.Build
import ru.yandex.androidkeyboard.YandexKeyboardApplication
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/**
 * kind is fixed at construction and read on every invoke. Values 0 to 28 each have a branch, and
 * any other value falls to the last branch, which also expects a DictionaryViewModel.
 */
class SettingsActionInvoker(
    val kind: Int,
    private val receiver: Any?
) : () -> Unit {
    /**
     * Application form: always kind 1, with the application as receiver.
     */
    constructor(application: YandexKeyboardApplication) : this(1, application)

    override fun invoke() {
        when (kind) {
            0 -> {
                (receiver as ContentCacheEntry).release()
            }
            // Starts auth reporting, then swaps the reporter and the metrics sink onto their
            // target instances. Each swap runs under a lock on its holder and only when the
            // current delegate differs by identity. A second run therefore finds both already
            // swapped and changes nothing.
            1 -> {
                YandexKeyboardApplication.DEFAULT_FLAGS
                (receiver as YandexKeyboardApplication).startAuthReporting()
                val reporter = receiver.mainComponent.init()
                synchronized(reporter) {
                    // Pending variations are applied before the reporter becomes current, and the
                    // fallback reporter is then pointed at the same instance.
                    if (reporter.reporter !== reporter.appMetricaReporter) {
                        reporter.appMetricaReporter.applyVariations(reporter.pendingVariations)
                        reporter.reporter = reporter.appMetricaReporter
                        reporter.fallbackReporter.setDelegate(reporter.appMetricaReporter)
                    }
                }
                val value = receiver.mainComponent.metricsSink.value
                synchronized(value) {
                    if (value.delegate !== value.defaultSink) {
                        // The parent is reset and the default sink updated with false before the
                        // default sink becomes the delegate.
                        value.parent.reset()
                        value.defaultSink.update(false)
                        value.delegate = value.defaultSink
                    }
                }
                // Session tracking with the app tag runs after both swaps, outside the locks.
                receiver.internalComponent.sessionTracker().track("app")
            }
            // The state's value is expected to hold a function, which is cast and called here.
            2 -> {
                ((receiver as TranslateViewModel).state.value as () -> Any?).invoke()
            }
            3 -> {
                val receiver = receiver as TranslateViewModel
                // The manufacturer name is lowercased with the default locale before the
                // comparison. On a match, a VIEW intent limited to that vendor's market package is
                // started. On any other device, a store page URL goes to the URL opener with false
                // as its second argument.
                if (Build.MANUFACTURER.lowercase(Locale.getDefault()) == "huawei") {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(
                        "hiapp://com.huawei.appmarket?activityName=activityUri|appdetail.activity&params={\"params\":[{\"name\":\"uri\",\"type\":\"String\",\"value\":\"waplinkdetail|APP_ID\"}]}&channelId=1234567"
                    ))
                    intent.setFlags(268435456)
                    intent.setPackage("com.huawei.appmarket")
                    CommonUtils.startActivityQuietly(receiver.prefs.context, intent)
                } else {
                    (((receiver.resourceProvider.opener) as UrlOpener)).open(
                        "https://play.google.com/store/apps/dev?id=DEVELOPER_ID",
                        false
                    )
                }
            }
            4 -> {
                val settings = (receiver as TranslateViewModel).settings
                // A null language becomes an empty string, so the URL ends in lang= with no value.
                var language = (DeviceLocaleProvider.get() as Locale).language
                if (language == null) {
                    language = ""
                }
                val url = "https://keyboard.example/legal/keyboard_mobile_agreement/?lang=$language"
                ((settings.wrapped) as UrlOpener).open(url, false)
            }
            // Only reports the sync cancel_delete event; no view-model state changes here.
            5 -> {
                (((receiver as SessionViewModel).apiClient.reporterHolder) as ReporterHolder).reporter.reportEvent(
                    "sync", Collections.singletonMap("sync", "cancel_delete"))
            }
            6 -> {
                (receiver as SessionViewModel).screenState.value = SettingsEvent.DEFAULT
            }
            // The logout event is reported before sessionStore is invoked.
            7 -> {
                val receiver = receiver as SessionViewModel
                ((receiver.apiClient.reporterHolder) as ReporterHolder).reporter.reportEvent(
                    "sync", Collections.singletonMap("account", "logout"))
                receiver.sessionStore.invoke()
            }
            8 -> {
                val receiver = receiver as SessionViewModel
                // Progress is set before the initialization check. onAlwaysSuccess runs in
                // doFinally on the pipeline path and is called directly with null on the other
                // path, so it is reached either way.
                receiver.progressState.value = true
                val onAlwaysSuccess = ItemsHandler(receiver, 4)
                val onError = SettingsCallback(receiver, 1)
                val onSuccess = SettingsCallback(receiver, 2)
                val syncModule = receiver.apiClient
                val dataSyncManager = syncModule.dataSyncManager as DataSyncManager
                // The save is built only when sync client, database and account are all non-null;
                // any single null takes the error-report path instead.
                if (dataSyncManager.syncClient != null && dataSyncManager.database != null && dataSyncManager.account != null) {
                    // One ParamList is shared by the map and flatMap steps of this save. It holds
                    // the current time in milliseconds as text, plus an empty list.
                    val paramList = ParamList(System.currentTimeMillis()
                        .toString(), ArrayList<Any>())
                    val list = dataSyncManager.newTask()
                        .map(ElementConfig(3, syncModule, paramList)
                    )
                    // The chain is built in the order map, flatMap, doFinally, onError, subscribe,
                    // then handed to execute under the settings_save name. onError and onSuccess
                    // are SettingsCallback kinds 1 and 2 on the same view model.
                    syncModule.execute("settings_save", list
                        .flatMap(ElementConfig(25, dataSyncManager, paramList))
                        .doFinally(ElementConfig(4, onAlwaysSuccess, syncModule))
                        .onError(TaskDispatcher(5, syncModule, onError))
                        .subscribe(onSuccess)
                    )
                } else {
                    onAlwaysSuccess.invoke(null)
                    ((syncModule.errorReporterHolder) as EnumField).reporter.reportError("sync_save_error", IllegalStateException("DataSyncManager is not initialized"))
                }
            }
            9 -> {
                val receiver = receiver as SessionViewModel
                // successState becomes true only when loading holds at least one element; an empty
                // collection leaves it as it was.
                if ((receiver.loading.value as Collection<*>).isEmpty() == false) {
                    val success = receiver.successState
                    val flag = true
                    success.value = flag
                }
            }
            10 -> {
                (receiver as SessionViewModel).successState.value = false
            }
            11 -> {
                (receiver as SessionViewModel).errorState.value = null
            }
            12 -> {
                // Kinds 12 to 20 differ only in which block is launched on the controller's scope
                // with the controller's dispatcher. Each block is given the controller and null.
                val controller = (receiver as KeyboardSettingsViewModel).settingsState.controller
                controller.scope.launch(controller.dispatcher, block = I3(controller, null))
            }
            13 -> {
                val controller = (receiver as KeyboardSettingsViewModel).settingsState.controller
                controller.scope.launch(controller.dispatcher, block = C3_2(controller, null))
            }
            14 -> {
                val controller = (receiver as KeyboardSettingsViewModel).settingsState.controller
                controller.scope.launch(controller.dispatcher, block = K3_2(controller, null))
            }
            15 -> {
                val controller = (receiver as KeyboardSettingsViewModel).settingsState.controller
                controller.scope.launch(controller.dispatcher, block = y3_2(controller, null))
            }
            16 -> {
                val controller = (receiver as KeyboardSettingsViewModel).settingsState.controller
                controller.scope.launch(controller.dispatcher, block = G3_2(controller, null))
            }
            17 -> {
                val controller = (receiver as KeyboardSettingsViewModel).settingsState.controller
                controller.scope.launch(controller.dispatcher, block = O3_2(controller, null))
            }
            18 -> {
                val controller = (receiver as KeyboardSettingsViewModel).settingsState.controller
                controller.scope.launch(controller.dispatcher, block = E3(controller, null))
            }
            19 -> {
                val controller = (receiver as KeyboardSettingsViewModel).settingsState.controller
                controller.scope.launch(controller.dispatcher, block = M3_2(controller, null))
            }
            20 -> {
                val controller = (receiver as KeyboardSettingsViewModel).settingsState.controller
                controller.scope.launch(controller.dispatcher, block = A3_2(controller, null))
            }
            21 -> {
                val receiver = receiver as DictionaryViewModel
                val dictionariesController = receiver.dependencies.controller
                (dictionariesController.prefs as CoroutineScope).launch(
                    dictionariesController.dispatcher as CoroutineContext,
                    block = L_2(dictionariesController, null)
                )
                // launch returns without waiting, so reload runs without waiting for the L_2 block
                // to finish.
                receiver.configProvider.reload()
            }
            22 -> {
                val receiver = receiver as DictionaryViewModel
                val swipeCurve = receiver.resourceProvider.dumpSwipeCurve()
                // An empty dump is neither copied nor reported, but the message pair is always
                // set. For an empty string the text is Nothing to dump.
                if (swipeCurve.length > 0) {
                    receiver.copyToClipboard(swipeCurve)
                    receiver.analyticsTracker.reportEvent("swipe_dump", swipeCurve)
                }
                val itemText = if (swipeCurve.length == 0) "Nothing to dump." else "Copied to clipboard and sent to metrica."
                val pair = Pair("Swipe curve dump", itemText)
                receiver.sharedDictionaryState.value = pair
            }
            23 -> {
                val receiver = receiver as DictionaryViewModel
                var deviceId = receiver.analyticsTracker.identifiers.deviceId()

                // A missing device id becomes unknown, and that placeholder is still copied and
                // shown.
                if (deviceId == null) {
                    deviceId = "unknown"
                }

                receiver.copyToClipboard(deviceId)
                val pair = Pair(
                    "DeviceID copied to clipboard",
                    deviceId
                )

                receiver.sharedDictionaryState.value = pair
            }
            24 -> {
                val receiver = receiver as DictionaryViewModel
                // Same unknown fallback as the device id.
                val uuid = receiver.analyticsTracker.identifiers.uuid() ?: "unknown"

                receiver.copyToClipboard(uuid)
                val pair = Pair("UUID copied to clipboard", uuid)

                receiver.sharedDictionaryState.value = pair
            }
            25 -> {
                val receiver = receiver as DictionaryViewModel
                // Unlike kinds 23 and 24, this uuid has no null fallback.
                val uuid = receiver.dictionaryRepository.uuid()

                receiver.copyToClipboard(uuid)
                receiver.sharedDictionaryState.value = Pair("SpeechKit UUID copied to clipboard", uuid)
            }
            26 -> {
                val receiver = receiver as DictionaryViewModel
                val networkMonitor = receiver.networkMonitor
                // The success pair is set after networkMonitor returns, whatever it did; if it
                // throws, the pair is not set.
                networkMonitor.invoke()
                receiver.sharedDictionaryState.value = Pair("Success", "periodic stats was successfully rescheduled")
            }
            // Kind 27 sets searchQueryState to true and the last branch sets it to false, so the
            // two act as a toggle on one flag.
            27 -> {
                (receiver as DictionaryViewModel).searchQueryState.value = true
            }
            // Resets the message pair that kinds 22 to 26 set.
            28 -> {
                (receiver as DictionaryViewModel).sharedDictionaryState.value = null
            }
            else -> {
                (receiver as DictionaryViewModel).searchQueryState.value = false
            }
        }
    }
}
