package app.holder

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.Lifecycle
import cache.CacheUtils
import capture.CaptureEvent
import capture.ContentCaptureTracker
import collection.EntryIterator
import collection.EntrySet
import collection.IndexedMap
import kotlin.Lazy as LazyValue
import core.UnitValue
import app.di3.MainDictionary
import emoji.FontMetadataLoader
import app.keyboard.NativeEmojiProvider
import errors.Exceptions
import events.RequestReasons
import fontutil.FontFiles
import app.function.Callback
import app.ui.helpers.UiHelpers
import input.Appship
import app.state3.SystemDictionary
import app.ui.SwitchFunction0
import listutil.Lists
import metadata.MetadataReader
import app.metrics2.TypeMetricsHandler
import platform.AccessibilityDelegate
import platform.NodeSnapshot
import platform.NodeWithBounds
import rendering.EmojiRenderSupport
import ui.resources.IconDrawableProvider
import ru.yandex.androidkeyboard.nativewrapper.tracker.SendScheduler
import pulse.scheduler.ListenerRegistry
import pulse.scheduler.SchedulerListener
import app.stories.ScreenRequester
import semantics.Properties
import semantics.PropertyKey
import accounts.sync.SubtypeManager
import androidx.compose.ui.text.AnnotatedString as StyledText
import textinput.EventEmitter
import textinput.InputCommand
import tracing.TraceSupport
import ru.yandex.androidkeyboard.nativewrapper.tracker.SendScheduler as TrackerConfig
import app.translate2.TranslatorSession
import typeface.TypefaceFactory
import values.ValuePair
import widget.WidgetController
import app.version2.Holder
import java.lang.ref.WeakReference

/**
 * Runnable whose work is picked by type. payload has to be the object the matching branch casts it
 * to, or run() throws ClassCastException. Types outside 0 to 20 fall to the last branch.
 */
class TaskRunnable(
    val type: Int,
    val payload: Any,
) : Runnable {

    /**
     * Only the intent is stored as payload; the first argument is not kept. Type 17 hands the
     * intent to l_2.a.
     */
    constructor(callbacks: com.google.firebase.messaging.l_2, intent: Intent) : this(17, intent)

    /**
     * Diffs the tracked semantics nodes in four ordered steps: report nodes gone since the last
     * pass, send structure changes against the old root, report text that is new or changed, then
     * replace the stored snapshots with the current nodes. Each step reads the previous state, so
     * the rebuild has to stay last.
     */
    private fun propagateSemanticsChanges() {
        val tracker = payload as ContentCaptureTracker
        // When disabled, nothing is diffed and checkScheduled keeps its value.
        if (tracker.isEnabled()) {
            val view = tracker.view
            view.z(true)
            val previousNodes = tracker.previousNodes
            val previousKeys = previousNodes.keys
            val previousMetadata = previousNodes.metadata
            // metadata.size - 2 is the index of the last group scanned; with fewer than two words
            // no slot is visited.
            val lastPreviousGroup = previousMetadata.size - 2
            // Each metadata word holds 8 control bytes; a byte below 0x80 marks an occupied slot
            if (lastPreviousGroup >= 0) {
                var group = 0
                while (true) {
                    var word = previousMetadata[group]
                    // The test equals 0x8080808080808080 only when every byte has bit 7 set and
                    // bit 0 clear, which no occupied byte has, so a group with no occupied slot is
                    // skipped whole.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        // Yields 8 for every group before the last and 7 for the last. With
                        // lastPreviousGroup = 2, group 1 gives 8 - ((1 - 2).inv() ushr 31) = 8 -
                        // (0 ushr 31) = 8, and group 2 gives 8 - (-1 ushr 31) = 7.
                        val slotCount = 8 - ((group - lastPreviousGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                // Slot index is group * 8 + slot, so group 2, slot 3 reads
                                // keys[19].
                                val id = previousKeys[(group shl 3) + slot]
                                // A key present before but absent now queues an event of kind 2
                                // with the tracker's event time, then a signal on eventChannel.
                                if (!tracker.currentNodes().contains(id)) {
                                    tracker.pendingEvents.add(CaptureEvent(id, tracker.eventTime, 2, null))
                                    val signal = UnitValue.instance
                                    tracker.eventChannel.trySend(signal)
                                }
                            }
                            // Shifting by 8 brings the next slot's control byte into the low byte
                            // tested above.
                            word = word shr 8
                        }
                        // Only the last group scans fewer than 8 slots, so this ends the walk
                        // there.
                        if (slotCount != 8) {
                            break
                        }
                    }
                    // Reached when the last group had no occupied slot and its inner scan was
                    // skipped.
                    if (group == lastPreviousGroup) {
                        break
                    }
                    group++
                }
            }

            // Reads previousRoot before it is overwritten at the end of this method.
            tracker.sendStructureChanges(view.semanticsOwner.a(), tracker.previousRoot)
            val currentNodes = tracker.currentNodes()
            val currentKeys = currentNodes.keys
            val currentMetadata = currentNodes.metadata
            val lastCurrentGroup = currentMetadata.size - 2
            if (lastCurrentGroup >= 0) {
                var group = 0
                while (true) {
                    var word = currentMetadata[group]
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        val slotCount = 8 - ((group - lastCurrentGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                val id = currentKeys[(group shl 3) + slot]
                                val snapshot = previousNodes.get(id) as NodeSnapshot?
                                val bounded = currentNodes.get(id) as NodeWithBounds?
                                val node = if (bounded != null) bounded.node else null
                                // Every key walked here comes from currentNodes, so a missing node
                                // throws rather than being skipped.
                                if (node == null) {
                                    throw Exceptions.create("no value for specified key")
                                }
                                val config = node.config
                                val nodeId = node.id
                                val props = config.props
                                // No snapshot means the node is new to this pass, so its text is
                                // sent without comparing.
                                if (snapshot == null) {
                                    val propKeys = props.keys
                                    val propMetadata = props.metadata
                                    val lastPropGroup = propMetadata.size - 2
                                    if (lastPropGroup >= 0) {
                                        var propGroup = 0
                                        while (true) {
                                            var propWord = propMetadata[propGroup]
                                            if (((propWord.inv() shl 7) and propWord and -0x7f7f7f7f7f7f7f80L)
                                                != -9187201950435737472L
                                            ) {
                                                val propSlotCount = 8 - ((propGroup - lastPropGroup).inv() ushr 31)
                                                for (propSlot in 0 until propSlotCount) {
                                                    if ((propWord and 0xffL) < 128L) {
                                                        val propertyKey =
                                                            propKeys[(propGroup shl 3) + propSlot] as PropertyKey
                                                        val textKey = Properties.text
                                                        // Only Properties.text is looked at; changes to any
                                                        // other property are not reported here.
                                                        if (propertyKey == textKey) {
                                                            val value = props.get(textKey)
                                                            // Only the first element of the text list is sent;
                                                            // later elements are neither compared nor reported.
                                                            val texts = value as List<*>?
                                                            tracker.sendTextChanged(
                                                                nodeId,
                                                                (if (texts != null) Lists.firstOrNull(texts) as StyledText? else null)
                                                                    .toString()
                                                            )
                                                        }
                                                    }
                                                    propWord = propWord shr 8
                                                }
                                                if (propSlotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (propGroup == lastPropGroup) {
                                                break
                                            }
                                            propGroup++
                                        }
                                    }
                                } else {
                                    val propKeys = props.keys
                                    val propMetadata = props.metadata
                                    val lastPropGroup = propMetadata.size - 2
                                    if (lastPropGroup >= 0) {
                                        var propGroup = 0
                                        while (true) {
                                            var propWord = propMetadata[propGroup]
                                            if (((propWord.inv() shl 7) and propWord and -0x7f7f7f7f7f7f7f80L)
                                                != -9187201950435737472L
                                            ) {
                                                val propSlotCount = 8 - ((propGroup - lastPropGroup).inv() ushr 31)
                                                for (propSlot in 0 until propSlotCount) {
                                                    if ((propWord and 0xffL) < 128L) {
                                                        val propertyKey =
                                                            propKeys[(propGroup shl 3) + propSlot] as PropertyKey
                                                        val textKey = Properties.text
                                                        if (propertyKey == textKey) {
                                                            val previousValue = snapshot.config.props.get(textKey)
                                                            val previousTexts = previousValue as List<*>?
                                                            val previousText = if (previousTexts != null)
                                                                Lists.firstOrNull(previousTexts) as StyledText? else null
                                                            val currentValue = props.get(textKey)
                                                            val currentTexts = currentValue as List<*>?
                                                            val currentText: StyledText?
                                                            if (currentTexts != null) {
                                                                currentText = Lists.firstOrNull(currentTexts) as StyledText?
                                                            } else {
                                                                currentText = null
                                                            }
                                                            // Compared with equals on the first elements;
                                                            // unchanged text sends nothing.
                                                            if (previousText != currentText) {
                                                                tracker.sendTextChanged(nodeId, currentText.toString())
                                                            }
                                                        }
                                                    }
                                                    propWord = propWord shr 8
                                                }
                                                if (propSlotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (propGroup == lastPropGroup) {
                                                break
                                            }
                                            propGroup++
                                        }
                                    }
                                }
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastCurrentGroup) {
                        break
                    }
                    group++
                }
            }

            // The snapshot map is rebuilt from scratch, so keys dropped this pass are not carried
            // into the next diff.
            previousNodes.clear()
            val latestNodes = tracker.currentNodes()
            val latestKeys = latestNodes.keys
            val latestValues = latestNodes.values
            val latestMetadata = latestNodes.metadata
            val lastLatestGroup = latestMetadata.size - 2
            if (lastLatestGroup >= 0) {
                var group = 0
                while (true) {
                    var word = latestMetadata[group]
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                        val slotCount = 8 - ((group - lastLatestGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                val id = latestKeys[index]
                                val bounded = latestValues[index] as NodeWithBounds
                                previousNodes.set(id, NodeSnapshot(bounded.node, tracker.currentNodes()))
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastLatestGroup) {
                        break
                    }
                    group++
                }
            }

            // previousRoot and checkScheduled are set only after every event above has been sent;
            // a throw earlier leaves checkScheduled as it was.
            tracker.previousRoot = NodeSnapshot(view.semanticsOwner.a(), tracker.currentNodes())
            tracker.checkScheduled = false
        }
    }

    override fun run() {
        when (type) {
            0 -> { // Keyboard Show
                val view = payload as View
                val imm = view.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(view, 0)
            }
            1 -> { // Hover Exit
                val composeView = payload as AndroidComposeView
                composeView.V0 = false
                val motionEvent = composeView.P0
                // 10 is MotionEvent.ACTION_HOVER_EXIT. Any other stored action throws before the
                // event is dispatched, with V0 already set to false.
                if (motionEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                composeView.N(motionEvent)
            }
            2 -> { // Callback invoke
                val callback = payload as Callback
                callback.invoke()
            }
            3 -> { // Measure and Layout
                val delegate = payload as AccessibilityDelegate
                Trace.beginSection("measureAndLayout")
                // Each trace section is closed in finally, so a throw cannot leave it open.
                // checkingForSemanticsChanges is reset only when both calls return.
                try {
                    delegate.view.z(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                delegate.checkingForSemanticsChanges = false
            }
            4 -> {
                val mainDictionary = payload as MainDictionary
                val systemDictionary = mainDictionary.dictionary
                val elapsed = SystemClock.uptimeMillis() - systemDictionary.lastAccessTime
                val interval = SystemDictionary.ONE_HOUR_MILLIS
                val loader = systemDictionary.nativeDictionary
                // Based on uptime. With lastUpdateTime 1_000, now 5_000 and an interval of 3_000,
                // 4_000 > 3_000, so the time is stamped and everything reloads; otherwise the
                // loader is only reset.
                if (elapsed > interval) {
                    systemDictionary.lastAccessTime = SystemClock.uptimeMillis()
                    loader.commit()
                    loader.flush()
                } else {
                    loader.commit()
                }
            }
            5 -> {
                val handler = payload as TypeMetricsHandler
                // Backdates the last report by reportDelay: at elapsedRealtime 10_000 with a 2_000
                // delay it becomes 8_000.
                handler.lastStart = SystemClock.elapsedRealtime() - TypeMetricsHandler.flushDelayMillis
                handler.inputActive = true
            }
            6 -> {
                val translate = payload as TranslatorSession
                // Empty text is not sent for translation.
                if (!translate.inputText.isEmpty()) {
                    translate.requestTranslation(translate.inputText)
                }
            }
            7 -> {
                // A weak reference lets the target be collected while a run is pending. Once the
                // target is gone or inactive, the chain of reposts stops.
                val weakRef = payload as WeakReference<*>
                val targetInput = weakRef.get() as ScreenRequester?
                targetInput?.let { target ->
                    if (target.active) {
                        target.request(RequestReasons.scheduled)
                        val nextRef = WeakReference(target)
                        // Reposts the same type with a fresh weak reference. 1000L keeps the delay
                        // in Long, so 30 seconds becomes 30_000 ms without Int overflow.
                        target.handler.postDelayed(
                            TaskRunnable(type, nextRef),
                            target.settings.intervalSeconds * 1000L
                        )
                    }
                }
            }
            8 -> {
                val widgetController = payload as WidgetController
                WidgetController.update(widgetController)
            }
            9 -> {
                val emojiFont = payload as NativeEmojiProvider
                for (categoryType in emojiFont.categories) {
                    // Category 11 is checked with isSequenceSupported, every other category with
                    // isSupported.
                    if (categoryType != 11) {
                        // Only the read of store is synchronized on emojiFont; the put happens
                        // outside the lock.
                        val store = synchronized(emojiFont) {
                            emojiFont.store
                        }
                        val emojis = NativeEmojiProvider.emojisFor(categoryType)
                        val filtered = emojis.filter {
                            EmojiRenderSupport.isSupported(it as String)
                        }
                        store.put(categoryType, filtered)
                    } else {
                        val store = synchronized(emojiFont) {
                            emojiFont.store
                        }
                        val emojis = NativeEmojiProvider.emojisFor(categoryType)
                        val filtered = emojis.filter {
                            EmojiRenderSupport.isSequenceSupported(it as String)
                        }
                        store.put(categoryType, filtered)
                    }
                }
            }
            10 -> {
                val eventEmitter = payload as EventEmitter
                var shouldRestart: Boolean? = null
                // Cleared before the early return below, so it is null on every path.
                eventEmitter.pendingFrame = null
                val inputView = eventEmitter.view
                val commands = eventEmitter.commands
                // If another text editor holds focus, the queued commands are dropped without
                // restarting input or touching the keyboard.
                if (!inputView.isFocused) {
                    val focusedView = inputView.rootView.findFocus()
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                val content = commands.content
                val size = commands.size
                var shouldShow: Boolean? = null
                // Keyboard commands after a stop command are ignored
                for (i in 0 until size) {
                    val event = content[i] as InputCommand
                    // Ordinal 0 sets restart and show to true, and ordinal 1 sets both to false.
                    // Ordinals 2 and 3 set show, true only for ShowKeyboard, unless the last
                    // restart was false. Ordinal 0 followed by a command other than ShowKeyboard
                    // gives restart true, show false.
                    when (event.ordinal) {
                        0 -> {
                            shouldRestart = true
                            shouldShow = shouldRestart
                        }
                        1 -> {
                            shouldRestart = false
                            shouldShow = shouldRestart
                        }
                        2, 3 -> if (shouldRestart != false) {
                            shouldShow = event == InputCommand.ShowKeyboard
                        }
                    }
                }
                commands.clear()
                val host = eventEmitter.host
                // Input is restarted before showing when restart is true, and after hiding when it
                // is false; with null neither happens.
                if (shouldRestart == true) {
                    val ime = (host.imm as LazyValue).value as InputMethodManager
                    ime.restartInput(host.view as View)
                }
                if (shouldShow != null) {
                    if (shouldShow) {
                        ((host.keyboard as Holder).value as KeyboardController).show()
                    } else {
                        ((host.keyboard as Holder).value as KeyboardController).hide()
                    }
                }
                if (shouldRestart == false) {
                    val ime2 = (host.imm as LazyValue).value as InputMethodManager
                    ime2.restartInput(host.view as View)
                }
            }
            11 -> { // JobScheduler
                val application: Context = payload as Application
                val backgroundExecutor = SendScheduler.SendService.executor
                val serviceClass = SendScheduler.SendService::class.java
                // The jobScheduler lookup and the scheduling both run under a lock on the service
                // class, and the looked-up scheduler is kept for later runs.
                synchronized(serviceClass) {
                    if (SendScheduler.SendService.jobScheduler == null) {
                        SendScheduler.SendService.jobScheduler =
                            application.getSystemService("jobscheduler") as JobScheduler?
                    }
                    if (SendScheduler.SendService.jobScheduler != null) {
                        val componentName = ComponentName(application, serviceClass)
                        if (TrackerConfig.sendEnabled) {
                            val period = TrackerConfig.sendIntervalMs
                            try {
                                // Fixed job id 101 with any network (1 is
                                // JobInfo.NETWORK_TYPE_ANY). Scheduling again with the same id
                                // replaces the earlier job, and 101 is added to scheduledJobIds
                                // after each success.
                                val jobInfo = JobInfo.Builder(101, componentName)
                                    .setPeriodic(period)
                                    .setRequiredNetworkType(1)
                                    .build()
                                SendScheduler.SendService.jobScheduler.schedule(jobInfo)
                                SendScheduler.SendService.scheduledJobIds.add(101)
                            } catch (e: Exception) {
                                val reporter = TrackerConfig.errorReporter
                                if (reporter != null) {
                                    reporter.reportError("SendScheduler.scheduleJob", e)
                                }
                            }
                        }
                    }
                }
            }
            12 -> {
                val subtypeManager = payload as SubtypeManager
                subtypeManager.reloadEnabledSubtypes(true)
            }
            13 -> { // Emoji Fonts Load
                val loader = payload as FontMetadataLoader
                synchronized(loader.lock) {
                    // With no callback registered, nothing is fetched.
                    if (loader.callback == null) return
                }
                try {
                    val fontResult = loader.retrieveFontInfo()
                    val resultCode = fontResult.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any non-zero result code fails the load through the catch below, which calls
                    // onFailed.
                    if (resultCode != 0) throw RuntimeException("fetchFonts result is not OK. ($resultCode)")

                    val repo = try {
                        val level = TraceSupport.level
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceFactory.impl.createFromFontInfo(
                            loader.context, arrayOf(fontResult), 0
                        )
                        val mappedBuffer = FontFiles.mapFile(loader.context, fontResult.uri)
                        if (mappedBuffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        // Trace sections are nested. On success the inner one ends before the
                        // outer; on a throw each level ends its own section before rethrowing, so
                        // begin and end stay paired.
                        val created = try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            com.google.firebase.messaging.r_2(typeface, MetadataReader.read(mappedBuffer))
                        } catch (e: Throwable) {
                            val innerLevel = TraceSupport.level
                            Trace.endSection()
                            throw e
                        }
                        Trace.endSection()
                        created
                    } catch (e: Throwable) {
                        val outerLevel = TraceSupport.level
                        Trace.endSection()
                        throw e
                    }
                    Trace.endSection()

                    // The callback is read again under the lock and may now be null, in which case
                    // the loaded data is dropped. cleanUp runs on both the success and the failure
                    // path.
                    synchronized(loader.lock) {
                        val callback = loader.callback
                        if (callback != null) {
                            callback.onLoaded(repo)
                        }
                    }
                    loader.cleanUp()
                } catch (t: Throwable) {
                    synchronized(loader.lock) {
                        val callback = loader.callback
                        if (callback != null) {
                            callback.onFailed(t)
                        }
                    }
                    loader.cleanUp()
                }
            }
            14 -> {
                val pulseObserver = payload as ListenerRegistry
                val listeners = pulseObserver.listeners as ArrayList<SchedulerListener>
                for (listener in listeners) {
                    listener.onUpdate(ValuePair(UiHelpers.first, UiHelpers.second))
                }
                // Listeners get the current pair first, then the task is scheduled again on the
                // dispatcher.
                pulseObserver.dispatcher.schedule(pulseObserver.task)
            }
            15 -> {
                val iconDrawableProvider = payload as IconDrawableProvider
                val iconIds = iconDrawableProvider.iconIds
                // Presized to the entry count. All icons are resolved into this map first, then
                // copied into icons with one putAll.
                val map = IndexedMap(iconIds.count)
                val entryIterator = (iconIds.entries as EntrySet).iterator() as EntryIterator
                while (entryIterator.hasNext()) {
                    entryIterator.next()
                    val key = entryIterator.key as String
                    val value = (entryIterator.value as Number).toInt()
                    map.put(key, CacheUtils.resolve(iconDrawableProvider.context, value))
                }
                iconDrawableProvider.icons.putAll(map)
            }
            16 -> { // Lifecycle
                val lifecycleOwner = payload as androidx.lifecycle.T_2
                val count = lifecycleOwner.b
                val registry =
                    lifecycleOwner.f
                // ON_PAUSE is dispatched when b is 0. ON_STOP is dispatched only when a is 0 and c
                // has been set, on this run or an earlier one.
                if (count == 0) {
                    lifecycleOwner.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.d = true
                }
            }
            17 -> { // FirebaseMessaging process
                com.google.firebase.messaging.l_2.a(payload as Intent)
            }
            18 -> {
                val delivery = payload as com.google.firebase.messaging.C_2
                delivery.a.action
                delivery.b.d(null)
            }
            19 -> {
                val switchFunction0 = payload as SwitchFunction0
                switchFunction0.invoke()
            }
            20 -> {
                propagateSemanticsChanges()
            }
            else -> {
                // setCallback(null) runs before the flush. A null reporter throws
                // NullPointerException here.
                val appship = payload as Appship
                appship.setCallback(null)
                appship.reporter!!.flush()
            }
        }
    }
}
