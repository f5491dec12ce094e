/*
 * Runs one of many small deferred actions chosen by an integer kind, so that a single class can
 * stand in for many no-argument callbacks across the app. Each branch casts owner and argument to
 * the classes that kind expects. An object of the wrong class throws ClassCastException only when
 * the dispatcher is invoked, not when it is built. Most kinds perform a side effect and return
 * Unit, while kind 11 returns a sticker list, kind 13 a decoded bitmap and the final branch a new
 * holder. The private extensions after the class give readable names to the members that kinds 8
 * and 10 read, and loader supplies the sticker source that kind 11 calls.
 */
package app.connectivity

import androidx.navigation.NavGraph
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import androidx.compose.runtime.L0_2
import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import m2.b
import m2.g
import m2.k
import m2.l
import m2.j
import app.accounts.AuthHolder
import app.auth.ui.DispatchFunction
import app.blacklist.BlacklistRepository
import clipboard.ClipboardPresenter2
import app.clipboard.ui.LabelKey
import app.clipboard.ui.TextKey
import app.common.TaggedHolder
import app.contract.ElementConfig
import app.inputview.ViewModelAccessorHolder
import app.keyboard.binding.ViewWithModel
import app.keyboard.overlay.StickerViewModelHolder
import app.keys.LookupKey
import app.layout.FullscreenElement
import app.layout.PromptElement
import app.screen3.ActionThunk
import app.screen3.ClickCallback
import app.settings.compose.ItemsViewModel
import toggles.ToggleItem
import app.storage.MetricsClient
import app.themes.actions.DeleteAction
import app.util3.CollectionUtils
import app.util3.CommonUtils
import app.services.ServiceHolder as PauseSwitch
import java.util.concurrent.Callable
import java.io.File
import androidx.navigation.NavHostController
import app.fenladex.ReporterHolder
import app.fenladex.SessionViewModel
import app.fenladex.SettingsCallback
import app.fenladex.SettingsEvent
import app.fenladex.AccountRepository as SettingsHost
import passport.state.VoiceViewModel
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout
import androidx.compose.ui.text.input.TextFieldValue as B_2
import androidx.collection.ArraySet as f_2
import model.DeviceInfo
import app.fenladex.deviceList
import app.fenladex.j
import De.k
import app.input.session.StepAnalytics
import app.core.PlatformShim
import app.bridge.MultiAdapter
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Kind is fixed at construction, so an instance always runs the same branch however often it is
 * invoked.
 */
@Suppress("UNCHECKED_CAST")
class TaskDispatcher(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
        0 -> {
            // UnlockReceiverRegistrar builds this kind when its producer scope closes, so the
            // receiver it registered on the app context is unregistered exactly then.
            val graph = owner as ComponentGraph
            val receiver = argument as ConnectivityReceiver
            graph.appContext.unregisterReceiver(receiver)
            return Unit
        }
        1 -> {
            val viewModel = owner as VoiceViewModel
            val holder = viewModel.stateHolder
            val action = argument as PauseSwitch
            // The supplier must yield a Boolean. The flag is written before publishState so that
            // observers read the new value.
            holder.paused = action.supplier.invoke() as Boolean
            holder.publishState()
            return Unit
        }
        2 -> {
            val component = owner as FullscreenElement
            val controller = argument as NavHostController
            // Branches follow the declaration order of the exit target
            when (component.exitTarget.ordinal) {
                // Ordinal 0 opens the themes editor, and launchSingleTop keeps a second copy off
                // the stack if it is already on top.
                0 -> controller.navigate("themes_editor", { launchSingleTop = true })
                1 -> {
                    if (controller.l("theme_edit_background_generation_query", true, false)) {
                        controller.b()
                    }
                }
                2 -> controller.j()
                else -> throw NoWhenBranchMatchedException()
            }
            return Unit
        }
        3 -> {
            val host = owner as NavHostController
            // Skip the newest back stack entry and flag the closest previous one that is not a graph
            val entries = host.g.reversed().iterator()
            if (entries.hasNext()) {
                entries.next()
            }
            val firstState = entries.asSequence().firstOrNull { it.b !is NavGraph }
            if (firstState != null) {
                // Only that entry's SavedStateHandle gets the flag, and a null handle is skipped.
                // The argument callback runs whether or not any such entry was found, and even
                // when the stack holds a single entry.
                val handle = firstState.k.value as SavedStateHandle?
                handle?.set("result_need_clear_query", true)
            }
            (argument as Function0<*>).invoke()
            return Unit
        }
        4 -> {
            val on_uiEvents = owner as Function0<*>
            val share = argument as Function0<*>
            // Both must be no-argument functions, and the second runs only if the first returns
            // without throwing.
            on_uiEvents.invoke()
            share.invoke()
            return Unit
        }
        5 -> {
            val provider = owner as SettingsHost
            val table = provider.reporterHolder as ReporterHolder
            // The sync save event is reported before the callback runs. Kind 6 follows the same
            // pattern with a delete event.
            table.reporter.reportEvent("sync", java.util.Collections.singletonMap("sync", "save"))
            (argument as SettingsCallback).invoke()
            return Unit
        }
        6 -> {
            val kspHandledAnnotations = owner as SettingsHost
            val commandTable = kspHandledAnnotations.reporterHolder as ReporterHolder
            commandTable.reporter.reportEvent("sync", java.util.Collections.singletonMap("sync", "delete"))
            (argument as TaskDispatcher).invoke()
            return Unit
        }
        7 -> {
            val context = owner as SettingsHost
            val fileset = context.keys as f_2<String>
            // Removing a key that is not in the set leaves the set unchanged.
            fileset.remove(argument as String)
            return Unit
        }
        8 -> {
            val context = owner as SessionViewModel
            // Working on a copy means the removal never mutates the list that observers already
            // hold.
            val updatedAccounts = ArrayList<AuthHolder>(context.accounts.value as Collection<AuthHolder>)
            val account = argument as AuthHolder?
            val positionLookup = DispatchFunction(16, account)
            updatedAccounts.removeAll(positionLookup)
            context.accounts.j(CollectionUtils.toImmutableList(updatedAccounts))

            val host = context.host
            // When the deleted account's id equals this device's id, the selection is cleared. For
            // a null account the left side is null, so it matches only a device whose id is also
            // null.
            if (account?.id == (host.currentDevice as DeviceInfo).id) {
                context.selected.j(null)
            }

            // ON_DELETE is passed only after both the list and the selection have been updated.
            context.events.k(null, SettingsEvent.ON_DELETE)
            return Unit
        }
        9 -> {
            val function1 = owner as Function1<String, Any?>
            function1.invoke(argument as String)
            return Unit
        }
        10 -> {
            val openState = owner as MutableState<Boolean>
            // The dialog always closes. Only when a word is still pending is it restored, the
            // cancel reported, the pending word cleared and the list refreshed. With no pending
            // word, closing the dialog is the only effect.
            openState.value = false
            val state = argument as ItemsViewModel
            val category = state.pendingWord
            if (category != null) {
                (state.repository.get() as BlacklistRepository).restore(category)
                state.analytics.reporter.reportEvent("blacklist", java.util.Collections.singletonMap("action", "cancel_delete"))
                // Clearing the word before refresh means a repeated cancel finds null and restores
                // nothing twice.
                state.pendingWord = null
                state.refresh()
            }
            return Unit
        }
        11 -> {
            val host = owner as TaggedHolder
            return try {
                // Any exception from loading or parsing is caught, as is a result that is not a
                // Collection. The error is then reported and an empty list is returned, so callers
                // always receive an ArrayList.
                val stickers = (host.loader() as Callable<*>).call() as Collection<*>
                java.util.ArrayList<Any?>(stickers)
            } catch (e: Exception) {
                val viewModel = argument as sticker.ui.StickerViewModel
                viewModel.tracker.reportError("stickers_config_parse_error", e)
                java.util.ArrayList<Any?>()
            }
        }
        12 -> {
            // The opposite of the toggle's current state is passed, so a checked item yields false
            // and an unchecked one yields true.
            val shouldDrawItems = !(argument as ToggleItem).checked
            (owner as Function1<Boolean, Any?>).invoke(shouldDrawItems)
            return Unit
        }
        13 -> {
            val storageManager = owner as MetricsClient
            // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded,
            // so callers must handle a null result.
            val filePath = File(storageManager.directory, argument as String).path
            return BitmapFactory.decodeFile(filePath)
        }
        14 -> {
            val config = argument as ElementConfig
            val intent = config.intent
            CommonUtils.startActivitySafely(owner as Context, intent)
            return Unit
        }
        15 -> {
            val openState = owner as MutableState<Boolean>
            // The dialog state is closed before the panel, reached through the config's host
            // controller, is hidden.
            openState.value = false
            val config = argument as ElementConfig
            (config.host.controller as ViewModelAccessorHolder).service.panel.hide()
            return Unit
        }
        16 -> {
            // The state is read when the dispatcher is invoked, not when it is built, so the
            // latest text is passed; its value must be a String.
            val str = (argument as MutableState<*>).value as String
            (owner as Function1<String, Any?>).invoke(str)
            return Unit
        }
        17 -> {
            val prompt = argument as PromptElement
            // Only the field value's text is passed on; its selection and composition are dropped.
            val b2 = ((prompt.promptState as L0_2).value as B_2).text
            (owner as Function1<String, Any?>).invoke(b2)
            return Unit
        }
        18 -> {
            (owner as Function0<*>).invoke()
            val reporter = (argument as DeleteAction).reporter
            reporter.report("delete")
            return Unit
        }
        19 -> {
            val callback = (owner as ClipboardPresenter2).clipboardContext
            val plugin = argument as Pair<*, *>
            val list = plugin.first as List<Any?>
            val view = callback.host
            // The pair's first list restores history and its second restores favourites, and the
            // cancel of a delete-all is logged after both are added.
            view.addHistoryItems(list)
            view.addFavoriteItems(plugin.second as List<Any?>)
            callback.analytics.logClipboard(mapOf("cancel_delete" to "all"))
            return Unit
        }
        20 -> {
            val binder = owner as ClipboardTableView
            val adapter = binder.adapter
            val binder2 = argument as String
            // Position of the item whose id matches, or null when absent
            val eventType = adapter.currentList.indexOfFirst { item ->
                when (item) {
                    is TextKey -> item.text == binder2
                    is LabelKey -> item.label == binder2
                    else -> false
                }
            }.takeIf { it >= 0 }
            // indexOfFirst gives -1 when nothing matches, and takeIf turns that into null, so
            // nothing scrolls or changes. Example: a match at index 3 scrolls to 3, selects it and
            // rebinds just that one row.
            if (eventType != null) {
                binder.recyclerView.scrollToPosition(eventType)
                adapter.selectedPosition = eventType
                adapter.notifyItemRangeChanged(eventType, 1, null)
            }
            return Unit
        }
        21 -> {
            val guest = argument as Function0<*>
            // The argument is not called here; it is handed to close wrapped in a ClickCallback.
            val clickCallback = ClickCallback(8, guest)
            (owner as FullscreenElement).close(1, true, clickCallback)
            return Unit
        }
        else -> {
            val holder = argument as ViewWithModel
            val view = holder.view as View
            val model = holder.model
            val keyboardView = owner as KeyboardLayout
            // Every kind outside 0 to 21 lands here and builds a new holder. Because model::value
            // is a bound reference, the holder reads the model's current value each time rather
            // than a snapshot.
            return StickerViewModelHolder(keyboardView, view, model::value)
        }
        }
    }
}

// The members kinds 8, 10 and 11 read, under the names they read them by.

/** The account sessions screen's session list (its device list). */
private val SessionViewModel.accounts: MutableStateFlow<Any?> get() = deviceList

/** The screen's account side, which knows this device. */
private val SessionViewModel.host: SettingsHost get() = apiClient

/** The session chosen on the screen (its result state); cleared when this device's session goes. */
@Suppress("UNCHECKED_CAST")
private val SessionViewModel.selected: MutableStateFlow<Any?> get() = resultState as MutableStateFlow<Any?>

/** The screen's events (its screen state: ON_DELETE after a session is removed). */
@Suppress("UNCHECKED_CAST")
private val SessionViewModel.events: MutableStateFlow<Any?> get() = screenState as MutableStateFlow<Any?>

/** This device, as the sessions list names it. */
private val SettingsHost.currentDevice: DeviceInfo get() = device

private val DeviceInfo.id: String? get() = deviceId

/** Removes every entry that the merged one-argument lambda (DispatchFunction) answers true for. */
private fun <T> ArrayList<T>.removeAll(predicate: DispatchFunction): Boolean = removeIf { predicate.invoke(it) == true }

/** The blacklist word whose delete can still be cancelled (the view model's text). */
private var ItemsViewModel.pendingWord: String?
    get() = text
    set(value) {
        // Kind 10 writes null here to mark that no cancellable delete is pending.
        text = value
    }

/** The blacklist screen's word source (a BlacklistRepository). */
private val ItemsViewModel.repository get() = sourceProvider

private val ItemsViewModel.analytics: StepAnalytics get() = settings

private val StepAnalytics.reporter get() = analytics

/**
 * The sticker list's loader of a sticker source holder (TaggedHolder kind 25: the service's adapter
 * and the parser factory): reads the app's sticker config (the asset stickers.json) with the parser.
 * Guess: the asset's name; a missing or bad config fails, and kind 11 reports it and shows no stickers.
 */
internal fun TaggedHolder.loader(): Callable<Any?> = Callable {
    // primary must wrap a Context and secondary must supply a PlatformShim. Otherwise call throws
    // ClassCastException, which kind 11 catches and reports.
    val context = (primary as MultiAdapter).wrapped as Context
    val parser = (secondary as inject.ValueSupplier).get() as PlatformShim
    // use closes the asset stream after parsing, and also when parse throws.
    context.assets.open("stickers.json").use { parser.parse(it) }
}
