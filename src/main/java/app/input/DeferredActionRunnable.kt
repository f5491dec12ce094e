/*
 * Packs many unrelated deferred actions into one Runnable: kind picks a branch in run(), and the
 * two captured objects, payload and target, are cast to whatever that branch needs. The branches
 * cover first-draw cleanup, issuing or refreshing a stored app set ID and completing a
 * CompletionSource with it, lifecycle-callback removal, a reflective call on an activity,
 * failure-listener dispatch, tooltip dismissal, audio-source subscription, stop and data delivery,
 * running a task under an optional StrictMode policy, and a slider tick overlap check. The
 * branches share no state beyond the three fields. Each branch does one action and returns, so a
 * mismatched kind and object pair shows up only as a ClassCastException when run() executes.
 */
package app.input

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.os.StrictMode
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.L0_2
import androidx.viewpager2.widget.ViewPager2
import app.common.StorageException as AppSetIdStorageException
import app.common.TaggedHolder
import app.common.getAppSetIdPrefs
import app.common.storeAppSetIdLastUsedTime
import app.form.schema.TooltipConfig
import app.layout2.PagerWidthCallback
import app.layout2.SliderViewBinder
import appset.AppSetIdResult
import androidx.core.util.Consumer
import checks.Checks
import com.google.android.gms.tasks.Task
import coroutines2.ClickCallback
import coroutines2.ExecutorDispatcher
import div.binding.HelpScreenContent
import executor.PriorityThreadFactory
import host.HostView
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import kotlin.math.max
import ru.yandex.speechkit.internal.SKLog
import startup.StartupState
import completion.CompletionSource
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import tasks.FailureListenerHolder
import text.TypefaceTarget
import threads.ThreadChecks
import tooltip.TooltipController
import tooltip.TooltipPopup

class DeferredActionRunnable : Runnable {
    /**
     * Values 0 to 17 have their own branches; every other value, negatives included, runs the
     * slider tick check.
     */
    @JvmField val kind: Int
    /**
     * Both objects are untyped, so nothing is checked at construction; the cast in the chosen
     * branch is the first point of failure.
     */
    @JvmField val payload: Any?
    @JvmField val target: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        // This constructor takes target before payload, while the next two take payload first, so
        // swapping arguments silently swaps the roles.
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    constructor(kind: Int, payload: Any?, target: Any?, flag: Boolean) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    constructor(view: View?, payload: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Fixes kind at 10: run() later looks up the config's id among the controller's shown
     * tooltips.
     */
    constructor(controller: TooltipController, config: TooltipConfig, host: HostView) {
        this.kind = 10
        this.payload = controller
        this.target = config
    }

    override fun run() {
        when (kind) {
            0 -> {
                val startupState = StartupState.getInstance()
                // The main-thread assertion runs before the flag is set, so a call from another
                // thread fails without marking the first draw done.
                ThreadChecks.assertMainThread()
                startupState.firstDrawDone.set(true)
                val listener = target as ViewDrawListener
                listener.state.drawn = true
                // target and payload are both cast to ViewDrawListener: target supplies the view
                // and state, and payload is the listener removed from that view's tree observer.
                listener.view.viewTreeObserver.removeOnDrawListener(payload as ViewDrawListener)
                listener.state.pending.clear()
                return
            }
            1 -> {
                val holder = payload as TaggedHolder
                val context = (holder.primary as Context)
                // prefs holds the stored ID string, or null when none is stored.
                var prefs = TaggedHolder.getAppSetIdPrefs(context).getString("app_set_id", null as String?)
                val last = TaggedHolder.getAppSetIdPrefs(holder.primary as Context).getLong("app_set_id_last_used_time", -1L)
                // A last-used time of -1 means none was stored. expiry then stays -1, and because
                // the current time is above -1, a new ID is generated. Otherwise, for example,
                // last = 1000 gives expiry = 1000 + 33696000000, and the stored ID is reused until
                // the clock passes that value.
                val expiry = if (last != -1L) (last + 33696000000L) else -1L
                val downloadFormat = target as CompletionSource
                if (prefs == null || System.currentTimeMillis() > expiry) {
                    prefs = java.util.UUID.randomUUID().toString()
                    try {
                        val sp = context.getSharedPreferences("app_set_id_storage", 0)
                        // commit() writes synchronously and returns false on failure; that failure
                        // becomes a storage exception so the catch below fails the
                        // CompletionSource.
                        if (!sp.edit().putString("app_set_id", prefs).commit()) {
                            val packageName = context.packageName.toString()
                            if (packageName.isNotEmpty()) {
                                "Failed to store app set ID generated for App ".plus(packageName)
                            }
                            throw AppSetIdStorageException("Failed to store the app set ID.")
                        }
                        // The writes happen in this order: ID, then last-used time, then creation
                        // time. If a later write fails, the values already committed stay stored
                        // while the source still receives the exception.
                        TaggedHolder.storeAppSetIdLastUsedTime(context)
                        val sp2 = context.getSharedPreferences("app_set_id_storage", 0)
                        val nowMs = System.currentTimeMillis()
                        if (!sp2.edit().putLong("app_set_id_creation_time", nowMs).commit()) {
                            val packageName = context.packageName.toString()
                            if (packageName.isNotEmpty()) {
                                "Failed to store app set ID creation time for App ".plus(packageName)
                            }
                            throw AppSetIdStorageException("Failed to store the app set ID creation time.")
                        }
                    } catch (e: AppSetIdStorageException) {
                        // The source gets the exception and no result, because return skips
                        // setResult.
                        downloadFormat.setException(e)
                        return
                    }
                } else {
                    try {
                        // Reusing an ID still refreshes its last-used time, which pushes its
                        // expiry forward.
                        TaggedHolder.storeAppSetIdLastUsedTime(context)
                    } catch (e: AppSetIdStorageException) {
                        downloadFormat.setException(e)
                        return
                    }
                }
                // Reached on both the new and the reused path, so prefs is non-null here.
                downloadFormat.setResult(AppSetIdResult(prefs, 1))
                return
            }
            2 -> {
                val holder = payload as androidx.core.app.g_2
                holder.a = target
                return
            }
            3 -> {
                val app = payload as Application
                val callbacks = target as androidx.core.app.g_2
                // Removal matches the callbacks object passed in target against those registered
                // on this Application.
                app.unregisterActivityLifecycleCallbacks(callbacks)
                return
            }
            4 -> {
                // Only the "Unable to stop" failure is propagated; any other error is ignored.
                try {
                    val method: Method? = androidx.core.app.h_2.d
                    // When d is non-null it is called with an extra reason string; otherwise e is
                    // called with the same two arguments.
                    if (method != null) {
                        method.invoke(payload, target, false, "AppCompat recreation")
                    } else {
                        androidx.core.app.h_2.e.invoke(payload, target, false)
                    }
                } catch (e: RuntimeException) {
                    val message = e.message
                    // The exact-class test means a RuntimeException subclass is swallowed even
                    // when its message starts with the same text.
                    if (e.javaClass == RuntimeException::class.java && message != null && message.startsWith("Unable to stop")) {
                        throw e
                    }
                } catch (other: Throwable) {
                    // Reflection failures and any other Throwable end the action without a result.
                    return
                }
                return
            }
            5 -> {
                val task = target as com.yandex.passport.legacy.lx.b_2
                if (!task.b.a) {
                    task.c.a(payload)
                }
                return
            }
            6 -> {
                val task = target as com.yandex.passport.legacy.lx.b_2
                if (!task.b.a) {
                    // This uses the same guard as kind 5; when the guard passes, payload must be a
                    // Throwable or the cast fails before anything is delivered.
                    task.c.a(payload as Throwable)
                }
                return
            }
            7 -> synchronized((target as FailureListenerHolder).lock) {
                // The listener is read and called while holding the holder's lock, so code that
                // changes it under the same lock waits until the callback returns. A null listener
                // means nothing is reported.
                val maybe = (target as FailureListenerHolder).listener as FailureListener?
                if (maybe != null) {
                    val task = payload as Task<*>
                    val exception = task.exception
                    // The task must have failed: a null exception fails this check, and the !!
                    // below would also throw.
                    Checks.checkNotNull(exception)
                    maybe.onFailure(exception!!)
                }
                return
            }
            8 -> {
                val click = target as ClickCallback
                click.handle(payload as ExecutorDispatcher)
                return
            }
            9 -> {
                val view = payload as View
                var child: View = view
                // A FrameLayout with at least one child sends the events to child 0; any other
                // view, or an empty FrameLayout, receives them itself.
                val viewGroup = view as? FrameLayout
                if (viewGroup != null) {
                    val childCount = viewGroup.childCount
                    val tmp = if (childCount > 0) (viewGroup.getChildAt(0) ?: throw IndexOutOfBoundsException()) else null
                    if (tmp != null) {
                        child = tmp
                    }
                }
                child.sendAccessibilityEvent(8)
                child.performAccessibilityAction(64, null)
                child.sendAccessibilityEvent(32768)
                return
            }
            10 -> {
                val config = target as TooltipConfig
                val id = config.id
                // An id with no shown popup does nothing, so running this after the popup is gone
                // has no effect.
                val popup = (payload as TooltipController).shownTooltips.get(id) as TooltipPopup?
                if (popup != null) {
                    popup.popupWindow.dismiss()
                }
                return
            }
            11 -> {
                val audio = target as ru.yandex.speechkit.BaseAudioSource
                SKLog.logMethod()
                SKLog.logMethod()
                val list = audio.listeners
                val listener = payload as ru.yandex.speechkit.AudioSourceListener
                // A listener already in the list is logged and is neither added nor notified
                // again.
                if (list.contains(listener)) {
                    SKLog.e("Trying to subscribe already subscribed listener")
                } else {
                    list.add(listener)
                    audio.notifyListener(listener)
                }
                if (list.isEmpty()) {
                    return
                }
                // At most one AudioRecordThread is kept per source; a new one starts only while
                // listeners exist and none is stored yet.
                if (audio.audioRecordThread != null) {
                    return
                }
                SKLog.logMethod()
                if (audio.audioRecordThread != null) {
                    SKLog.d("audioRecordThread is already running")
                } else {
                    val thread = ru.yandex.speechkit.AudioRecordThread(audio)
                    // The thread is stored before start(), so a later subscription sees it and
                    // does not start another.
                    audio.audioRecordThread = thread
                    thread.start()
                }
                return
            }
            12 -> {
                val source = target as ru.yandex.speechkit.BaseAudioSource
                val latch = payload as CountDownLatch
                source.requestStop(latch)
                return
            }
            13 -> {
                val thread = target as ru.yandex.speechkit.AudioRecordThread
                val source = thread.source
                @Suppress("UNCHECKED_CAST")
                for (listener in source.listeners) {
                    try {
                        listener.onAudioSourceData(source, payload as ByteBuffer)
                    } catch (e: Exception) {
                        SKLog.e(e.message)
                    }
                }
                return
            }
            14 -> {
                val runner = target as PriorityThreadFactory
                if (runner.preventNetworkOperations) {
                    // penaltyDeath makes any network call on this thread end the process. The
                    // policy is set on the running thread and is not reset after the task.
                    StrictMode.setThreadPolicy((StrictMode.ThreadPolicy.Builder()).detectNetwork().penaltyDeath().build())
                }
                try {
                    (payload as Runnable).run()
                } catch (e: Throwable) {
                    // Any Throwable from the task goes to the factory's handler and is not rethrown.
                    runner.throwableHandler(e)
                }
                return
            }
            15 -> {
                val helper = payload as L0_2
                val a1 = helper.a as TypefaceTarget?
                if (a1 != null) {
                    a1.applyTypeface(target as Typeface)
                }
                return
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val consumer = payload as Consumer<Any?>
                consumer.accept(target)
                return
            }
            17 -> {
                val viewPager = target as ViewPager2
                // The width is read when run() executes, not at construction; before layout,
                // View.getWidth() returns 0.
                val width = viewPager.width
                val func = payload as PagerWidthCallback
                func.invoke(width)
                return
            }
            else -> {
                // Every kind not matched above lands here, including negative values.
                val cfg = payload as HelpScreenContent
                if (cfg.activeTickMarkDrawable != null || cfg.inactiveTickMarkDrawable != null) {
                    val range = cfg.maxValue - cfg.minValue
                    // A missing drawable counts as width 0; the check is skipped only when both
                    // drawables are null.
                    val maxSize = max(
                        cfg.activeTickMarkDrawable?.intrinsicWidth ?: 0,
                        cfg.inactiveTickMarkDrawable?.intrinsicWidth ?: 0
                    )
                    // Ticks overlap when the widest tick times the value range exceeds the width.
                    // For example, min 0, max 10 and a widest tick of 12 give 120, which overlaps
                    // at width 100 but not at width 120.
                    val ok = !(maxSize * range > cfg.width)
                    if (!ok) {
                        val binder = target as SliderViewBinder
                        val errorNotifier = binder.errorNotifier
                        // The error is added only if no held throwable already carries the same
                        // message, so repeated runs report it once. With no errorNotifier, nothing
                        // is reported.
                        var hasTickOverlap = false
                        if (errorNotifier != null) {
                            val throwables = errorNotifier.throwables
                            val iterator = throwables.listIterator()
                            while (iterator.hasNext()) {
                                if ((iterator.next() as Throwable).message == "Slider ticks overlap each other.") {
                                    hasTickOverlap = true
                                }
                            }
                            if (!hasTickOverlap) {
                                val notifier = binder.errorNotifier
                                if (notifier != null) {
                                    notifier.addThrowable(Throwable("Slider ticks overlap each other."))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
