/*
 * Adapts one Kotlin function-reference object to many unary callbacks: the case index fixed at
 * construction picks what invoke does. invoke casts both the bound receiver and the single
 * argument to the types that case expects, then runs one side effect. These effects cover
 * system-bar styling, wave-drawable animation progress, a spell-check preference, backup sessions,
 * story-event fan-out, and keyboard and dictionary settings writes. Every case returns
 * UnitValue.INSTANCE except case 12, which returns the loaded bitmap or null.
 */
package De

import com.android.inputmethod.latin.settings.SettingsActivity as StoriesContent
import keyboardprefs.BooleanFlagTask
import keyboardprefs.BooleanOptionTask
import app.prefs.BooleanStateCollector
import keyboardprefs.BooleanValueTask
import app.prefs.FloatFlowCollector
import app.prefs.FloatSourceTask
import keyboardprefs.HeaderField
import keyboardprefs.IntLevelTask
import keyboardprefs.IntModeTask
import keyboardprefs.IntOptionTask
import keyboardprefs.IntSizeTask
import keyboardprefs.IntValueTask
import app.prefs.IntegerSequenceCollector
import keyboardprefs.StringValueTask
import core.UnitValue
import function.UnaryFunction
import syncsettings.DownloadHandler
import syncsettings.SessionAction
import syncsettings.SessionCallback
import app.fenladex.SessionViewModel
import androidx.compose.ui.text.input.CommitTextCommand
import android.graphics.Bitmap
import android.view.KeyCharacterMap
import systembars.BarStyle
import systembars.DarkModeDetector
import systembars.EdgeToEdgeSetup
import coroutines2.CoroutineLauncher
import java.util.Collections
import app.dispatch3.WaveBarsDrawable
import app.spellcheck.SpellCheckerViewModel
import callbacks.ResultCallback
import actions.ChainStep
import backup.SettingsBackup
import model.BackupEntry
import storage.SettingsStorage
import app.di5.StoriesHolder
import keyboard.settings.KeyboardSettingsViewModel
import app.compose.DictionaryViewModel

/**
 * The first six constructor arguments go unchanged to FunctionReferenceImpl, so the receiver read
 * in invoke is whatever the creator bound. caseIndex is never changed after construction. The
 * receiver and every argument must match the types that case casts to, or the cast throws
 * ClassCastException.
 */
class SwitchingFunctionAdapter(
    arity: Int,
    receiver: Any?,
    kClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, kClass, name, signature, flags), UnaryFunction<Any?, Any?>, app.function.Function1 {

    override fun invoke(p1: Any?): Any? {
        // Any index not matched below, including negative ones and values above 28, falls through
        // to the dictionary branch at the end.
        when (caseIndex) {
            0 -> {
                val enabled = p1 as Boolean
                val self = this.receiver as StoriesContent
                StoriesContent.unusedFlag
                // True builds a BarStyle with DarkModeDetector.DARK and passes it with mode 2.
                // False passes a null style with mode 3, so only the enabled path supplies a
                // style.
                if (enabled) {
                    val key = BarStyle(0, 0, 2, DarkModeDetector.DARK)
                    EdgeToEdgeSetup.enable(self, key, 2)
                } else {
                    EdgeToEdgeSetup.enable(self, null, 3)
                }
            }

            1 -> {
                val enabled = p1 as Boolean
                val self = this.receiver as StoriesContent
                StoriesContent.unusedFlag
                if (enabled) {
                    // Mirrors case 0 but uses DarkModeDetector.LIGHT and 1 instead of 2 as the
                    // BarStyle's third argument. The false branch is identical to case 0.
                    val key = BarStyle(0, 0, 1, DarkModeDetector.LIGHT)
                    EdgeToEdgeSetup.enable(self, key, 2)
                } else {
                    EdgeToEdgeSetup.enable(self, null, 3)
                }
            }

            2 -> {
                val progress = (p1 as Number).toFloat()
                val self = this.receiver as WaveBarsDrawable
                // The radius scales linearly with progress: progress 0.5 on a drawable whose size
                // is 200 gives a radius of 100. onFinished then runs after every update, not only
                // when progress reaches 1.
                self.circleRadius = progress * self.size
                self.onFinished.run()
            }

            3 -> {
                val progress = (p1 as Number).toFloat()
                val self = this.receiver as WaveBarsDrawable
                // Progress goes unchanged to the drawable's static helper. Cases 3, 5 and 7 behave
                // identically, as do cases 2, 4 and 6.
                WaveBarsDrawable.updateBarsRect(self, progress)
            }

            4 -> {
                val progress = (p1 as Number).toFloat()
                val self = this.receiver as WaveBarsDrawable
                self.circleRadius = progress * self.size
                self.onFinished.run()
            }

            5 -> {
                val progress = (p1 as Number).toFloat()
                val self = this.receiver as WaveBarsDrawable
                WaveBarsDrawable.updateBarsRect(self, progress)
            }

            6 -> {
                val progress = (p1 as Number).toFloat()
                val self = this.receiver as WaveBarsDrawable
                self.circleRadius = progress * self.size
                self.onFinished.run()
            }

            7 -> {
                val progress = (p1 as Number).toFloat()
                val self = this.receiver as WaveBarsDrawable
                WaveBarsDrawable.updateBarsRect(self, progress)
            }

            8 -> {
                val value = p1 as Boolean
                val self = this.receiver as SpellCheckerViewModel
                // The in-memory state is updated first, so observers see the new value before it
                // is persisted. apply() then queues the SharedPreferences write without waiting
                // for it to finish.
                self.useContacts.updateValue(null, value)
                val prefs = self.preferences.sharedPreferences
                val editor = prefs.edit()
                editor.putBoolean("pref_spellcheck_use_contacts", value)
                editor.apply()
            }

            9 -> {
                // Compose foundation's TextFieldKeyInput.process (internal: dead keys, key mapping, prepared selection, undo snapshots); no public form and no kind 9 is built in the tree.
            }

            10 -> {
                val deviceInfo = p1 as SettingsBackup?
                val self = this.receiver as SessionViewModel
                // The action and callback objects are built before the null check, so a null
                // backup creates them and then does nothing else.
                val sessionData = SessionAction(self, 2)
                val selection = ResultCallback(8, self, deviceInfo)
                val screenManager = self.settingsSync

                if (deviceInfo != null) {
                    // java.util.Date(long) treats createdAt as milliseconds since the epoch. The
                    // backup's name and url become the entry's first two fields.
                    val timestamp = java.util.Date(deviceInfo.createdAt)
                    val model = deviceInfo.name
                    val version = deviceInfo.url
                    val key = BackupEntry(model, version, timestamp)

                    val analytics = screenManager.repository as SettingsStorage
                    // The chain starts from the storage source, then applies a step carrying the
                    // entry, then observes with the session action, then finishes with the result
                    // callback. The whole pipeline is registered under "settings_delete".
                    val pipeline = analytics.source()
                        .then(ChainStep(26, key, analytics))
                        .observe(ChainStep(5, sessionData, screenManager))
                        .finish(ResultCallback(6, screenManager, selection))
                    screenManager.register("settings_delete", pipeline)
                }
            }

            11 -> {
                val deviceInfo = p1 as SettingsBackup?
                val self = this.receiver as SessionViewModel
                val sessionData = SessionAction(self, 3)
                val downloadAction = SessionCallback(self, 0)
                val screenManager = self.settingsSync

                if (deviceInfo != null) {
                    val link = deviceInfo.url
                    // Both a null backup and a backup without a url skip the download entirely.
                    // Nothing is registered and no callback fires.
                    if (link != null) {
                        val analytics = screenManager.repository as SettingsStorage
                        // Unlike case 10 there is no then step: the source is observed and then
                        // handed to a DownloadHandler holding the url. It is registered under
                        // "settings_download".
                        val pipeline = analytics.source()
                            .observe(ChainStep(6, sessionData, screenManager))
                            .finishWith(DownloadHandler(screenManager, link, downloadAction, 0))
                        screenManager.register("settings_download", pipeline)
                    }
                }
            }

            12 -> {
                val link = p1 as String?
                val self = this.receiver as SessionViewModel
                var bitmap: Bitmap? = null
                // A null link returns null without touching the loader. Otherwise the loader's
                // result, which may itself be null, is returned to the caller.
                if (link != null) {
                    val navigation = self.bitmapLoader
                    bitmap = navigation.load(link)
                }
                return bitmap
            }

            13 -> {
                val deviceInfo = p1 as SettingsBackup?
                val self = this.receiver as SessionViewModel
                // A null argument is stored as is, so it clears the current selection rather than
                // being ignored.
                self.selectedBackup.updateValue(null, deviceInfo)
            }

            14 -> {
                val event = p1 as screen.StoryEvent
                val self = this.receiver as StoriesHolder
                // Each listener is cast to a one-argument function and called in list order with
                // the same event. Their return values are discarded.
                self.listeners.forEach { listener ->
                    (listener as (Any?) -> Any?).invoke(event)
                }
            }

            15 -> {
                // This and the other numeric cases accept any boxed Number. toInt truncates, so
                // 2.9 arrives as 2, while cases 18 and 27 keep the fraction through toFloat.
                val settings = (p1 as Number).toInt()
                val self = this.receiver as KeyboardSettingsViewModel
                val stateManager = self.stores.stateManager
                val transition = IntegerSequenceCollector(stateManager, settings, null)
                // Cases 15 to 28, except 22, wrap the value in a task bound to a store and launch
                // it on that store's own scope and dispatcher. The write therefore happens inside
                // the launched task, not directly in invoke.
                CoroutineLauncher.launch(stateManager.scope, stateManager.dispatcher, transition, 2)
            }

            16 -> {
                val settings = p1 as Boolean
                val self = this.receiver as KeyboardSettingsViewModel
                val stateManager = self.stores.stateManager
                val transition = BooleanValueTask(stateManager, settings, null)
                CoroutineLauncher.launch(stateManager.scope, stateManager.dispatcher, transition, 2)
            }

            17 -> {
                val settings = (p1 as Number).toInt()
                val self = this.receiver as KeyboardSettingsViewModel
                val stateManager = self.stores.stateManager
                val transition = IntValueTask(stateManager, settings, null)
                CoroutineLauncher.launch(stateManager.scope, stateManager.dispatcher, transition, 2)
            }

            18 -> {
                val settings = (p1 as Number).toFloat()
                val self = this.receiver as KeyboardSettingsViewModel
                val stateManager = self.stores.stateManager
                val transition = FloatSourceTask(stateManager, settings, null)
                CoroutineLauncher.launch(stateManager.scope, stateManager.dispatcher, transition, 2)
            }

            19 -> {
                val settings = (p1 as Number).toInt()
                val self = this.receiver as KeyboardSettingsViewModel
                val stateManager = self.stores.stateManager
                val transition = HeaderField(stateManager, settings, null)
                CoroutineLauncher.launch(stateManager.scope, stateManager.dispatcher, transition, 2)
            }

            20 -> {
                val settings = (p1 as Number).toInt()
                val self = this.receiver as KeyboardSettingsViewModel
                val stateManager = self.stores.stateManager
                val transition = IntLevelTask(stateManager, settings, null)
                CoroutineLauncher.launch(stateManager.scope, stateManager.dispatcher, transition, 2)
            }

            21 -> {
                val settings = (p1 as Number).toInt()
                val self = this.receiver as KeyboardSettingsViewModel
                val stateManager = self.stores.stateManager
                val transition = IntOptionTask(stateManager, settings, null)
                CoroutineLauncher.launch(stateManager.scope, stateManager.dispatcher, transition, 2)
            }

            22 -> {
                val enabled = p1 as Boolean
                val self = this.receiver as KeyboardSettingsViewModel
                // The only keyboard case that sets state directly on the switcher, with no task
                // and no launch.
                self.stores.switcher.setEnabled(enabled)
            }

            23 -> {
                val enabled = p1 as Boolean
                val self = this.receiver as KeyboardSettingsViewModel
                // Same launch pattern as the other keyboard cases, but against flagHolder rather
                // than stateManager.
                val holder = self.stores.flagHolder
                val collector = BooleanStateCollector(holder, enabled, null)
                CoroutineLauncher.launch(holder.scope, holder.dispatcher, collector, 2)
            }

            24 -> {
                val enabled = p1 as Boolean
                val self = this.receiver as KeyboardSettingsViewModel
                // Targets generalStore, a third store, again through that store's own scope and
                // dispatcher.
                val store = self.stores.generalStore
                val updater = BooleanFlagTask(store, enabled, null)
                CoroutineLauncher.launch(store.scope, store.dispatcher, updater, 2)
            }

            25 -> {
                val settings = p1 as Boolean
                val self = this.receiver as KeyboardSettingsViewModel
                val stateManager = self.stores.stateManager
                val transition = BooleanOptionTask(stateManager, settings, null)
                CoroutineLauncher.launch(stateManager.scope, stateManager.dispatcher, transition, 2)
            }

            26 -> {
                val settings = (p1 as Number).toInt()
                val self = this.receiver as KeyboardSettingsViewModel
                val stateManager = self.stores.stateManager
                val transition = IntModeTask(stateManager, settings, null)
                CoroutineLauncher.launch(stateManager.scope, stateManager.dispatcher, transition, 2)
            }

            27 -> {
                val settings = (p1 as Number).toFloat()
                val self = this.receiver as KeyboardSettingsViewModel
                val stateManager = self.stores.stateManager
                val transition = FloatFlowCollector(stateManager, settings, null)
                CoroutineLauncher.launch(stateManager.scope, stateManager.dispatcher, transition, 2)
            }

            28 -> {
                val settings = (p1 as Number).toInt()
                val self = this.receiver as KeyboardSettingsViewModel
                val stateManager = self.stores.stateManager
                val transition = IntSizeTask(stateManager, settings, null)
                CoroutineLauncher.launch(stateManager.scope, stateManager.dispatcher, transition, 2)
            }

            else -> {
                // The cast is to a non-null String, so a null argument throws here instead of
                // reaching the dictionary store.
                val deviceId = p1 as String
                val self = this.receiver as DictionaryViewModel
                val client = self.repositories.dictionaryStore
                val request = StringValueTask(client, deviceId, null)
                CoroutineLauncher.launch(client.scope, client.dispatcher, request, 2)
            }
        }
        // Reached by every case except 12, which returns early. Callers expecting a Unit-like
        // result get UnitValue.INSTANCE.
        return UnitValue.INSTANCE
    }
}
