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
import androidx.lifecycle.Lifecycle
import drawables.DrawableLoader as CacheUtils
import java.util.HashMap as IndexedMap
import kotlin.Lazy as LazyValue
import core.UnitValue
import app.di3.MainDictionary
import app.keyboard.NativeEmojiProvider
import events.RequestReasons
import app.function.Callback
import app.ui.helpers.UiHelpers
import input.Appship
import app.state3.SystemDictionary
import app.ui.SwitchFunction0
import listutil.Lists
import app.metrics2.TypeMetricsHandler
import rendering.EmojiRenderSupport
import ui.resources.IconDrawableProvider
import ru.yandex.androidkeyboard.nativewrapper.tracker.SendScheduler
import pulse.scheduler.ListenerRegistry
import pulse.scheduler.SchedulerListener
import app.stories.ScreenRequester
import accounts.sync.SubtypeManager
import androidx.compose.ui.text.AnnotatedString as StyledText
import ru.yandex.androidkeyboard.nativewrapper.tracker.SendScheduler as TrackerConfig
import app.translate2.TranslatorSession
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

    override fun run() {
        when (type) {
            0 -> { // Keyboard Show
                val view = payload as View
                val imm = view.context.getSystemService("input_method") as InputMethodManager
                imm.showSoftInput(view, 0)
            }
            1 -> { // Hover Exit
                // compose's AndroidComposeView hover-exit check: library-private members (its stored hover event and flag), no public call does it, and nothing in the tree posts kind 1.
            }
            2 -> { // Callback invoke
                val callback = payload as Callback
                callback.invoke()
            }
            3 -> { // Measure and Layout
                // compose's accessibility delegate semantics check: library-private members (checkForSemanticsChanges and its flag), no public call does it, and nothing in the tree posts kind 3.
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
                    if (target.started) {
                        target.request(RequestReasons.scheduled)
                        val nextRef = WeakReference(target)
                        // Reposts the same type with a fresh weak reference. 1000L keeps the delay
                        // in Long, so 30 seconds becomes 30_000 ms without Int overflow.
                        target.mainHandler.postDelayed(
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
                // compose's text input service command queue (restart input, show/hide keyboard): library-private members, no public call does it, and nothing in the tree posts kind 10.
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
                // emoji2's font request metadata loader: a package-private library class with private members (FontRequestEmojiCompatConfig loads its font itself), and nothing in the tree posts kind 13.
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
                val iconIds = iconDrawableProvider.iconMap
                // Presized to the entry count. All icons are resolved into this map first, then
                // copied into icons with one putAll.
                val map = IndexedMap<Any?, Any?>(iconIds.size)
                val entryIterator = iconIds.entries.iterator()
                while (entryIterator.hasNext()) {
                    val entry = entryIterator.next() as Map.Entry<*, *>
                    val key = entry.key as String
                    val value = (entry.value as Number).toInt()
                    map.put(key, CacheUtils.loadDrawable(iconDrawableProvider.application, value))
                }
                iconDrawableProvider.drawableCache.putAll(map)
            }
            16 -> { // Lifecycle
                // lifecycle's ProcessLifecycleOwner delayed pause/stop dispatch: library-private counters and registry, no public call does it, and nothing in the tree posts kind 16.
            }
            17 -> { // FirebaseMessaging process
                // firebase messaging's notification-open logging (its lifecycle callbacks): library-private members, no public call does it, and nothing in the tree posts kind 17.
            }
            18 -> {
                // firebase messaging's bind-request timeout (finish the pending request): library-private members, no public call does it, and nothing in the tree posts kind 18.
            }
            19 -> {
                val switchFunction0 = payload as SwitchFunction0
                switchFunction0.invoke()
            }
            20 -> {
                // compose's content capture semantics diff (AndroidContentCaptureManager): library-private members, no public call does it, and nothing in the tree posts kind 20.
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
