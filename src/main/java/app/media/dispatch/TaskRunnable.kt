/*
 * Runs one of several unrelated tasks chosen by kind, keeping its inputs in three untyped slots,
 * target, payload and extra, whose meaning depends on kind. Constructors only fill the slots, and
 * run() casts them to the types its branch needs, so a slot of the wrong type fails with
 * ClassCastException when the task runs. The tasks cover sound playback, result delivery, audio
 * source shutdown, cloud message acknowledgement, waiting for RecyclerView animations, posting an
 * async result and setting a view's pivot.
 */
package app.media.dispatch

import accessibility.callbacks.GuardedCallback
import accessibility.callbacks.delegate
import accessibility.callbacks.dispatching
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.clipboard.ui.RecyclerHolder
import app.common.TaggedHolder
import app.connectivity.TaskDispatcher
import app.form.schema.GradientSpec
import app.input.DeferredActionRunnable
import app.resolve.DisplayContext
import async.AsyncCall
import async.AsyncResultHandler
import audio.AudioRecordNotifyTask
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.material.appbar.AppBarLayout
import com.yandex.passport.common.util.ViewMath
import com.yandex.passport.legacy.lx.ResultCallback
import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import app.wire.CodedOutput
import ru.yandex.speechkit.AudioRecordThread
import ru.yandex.speechkit.AudioSourceListener
import ru.yandex.speechkit.AudioSourceState
import ru.yandex.speechkit.BaseAudioSource
import ru.yandex.speechkit.SpeechKit
import ru.yandex.speechkit.SoundBuffer
import ru.yandex.speechkit.internal.SKLog
import ru.yandex.speechkit.internal.SoundPlayerHelper
import work.TaskCall

class TaskRunnable : Runnable {
    // Selects which task run() performs.
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null
    @JvmField
    var payload: Any? = null
    @JvmField
    var extra: Any? = null

    /**
     * Kind 9 reads all three slots, so they have to be assigned after this constructor and before
     * run().
     */
    constructor() {
        kind = 9
    }

    constructor(view: View, b: View, c: GradientSpec, d: DisplayContext) {
        kind = 10
        target = b
        payload = c
        extra = d
    }

    /**
     * The two general constructors take the slots in different orders, extra first here and target
     * first in the next one, so call sites have to match the constructor they use.
     */
    constructor(extra: Any?, target: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.extra = extra
        this.target = target
        this.payload = payload
    }

    constructor(target: Any?, payload: Any?, extra: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    override fun run() {
        when (kind) {
            // Tears down earlier playback first: the old GuardedCallback's cancel runs only if its
            // dispatching flag was still false, and the old player is released. The new player and
            // a new GuardedCallback are stored, the buffer is played and closed with setDataEnd,
            // and an AudioRecordNotifyTask holding this runnable is posted after the buffer's
            // computed duration.
            0 -> {
                val d = extra as TaggedHolder
                val c = d.secondary as GuardedCallback?
                if (c != null) {
                    if (!c.dispatching) {
                        c.dispatching = true
                        (c.delegate as SoundPlayerHelper).cancel()
                    }
                    d.secondary = null
                }
                val b = d.primary as SoundPlayerHelper?
                if (b != null) {
                    b.release()
                    d.primary = null
                }
                val player = target as SoundPlayerHelper
                d.primary = player
                d.secondary = GuardedCallback(player)
                val buffer = payload as SoundBuffer
                val durationMs = SoundBuffer.calculateDurationMs(buffer)
                player.playData(buffer)
                player.setDataEnd()
                // The looper comes from the shared library instance's context, so the notify task
                // runs on the main thread whatever thread ran this.
                val mainLooper: Looper = SpeechKit.getInstance().getContext().mainLooper
                Handler(mainLooper).postDelayed(
                    AudioRecordNotifyTask(3, this), durationMs)
                return
            }
            1 -> {
                // The call and the delivery to target share one try, so an exception thrown by
                // target's deliver also reaches extra; VirtualMachineError, ThreadDeath and
                // LinkageError are rethrown instead.
                try {
                    (target as ResultCallback<Any?>).deliver((payload as TaskCall).call())
                } catch (e: Throwable) {
                    if (e is VirtualMachineError) throw e
                    if (e is ThreadDeath) throw e
                    if (e is LinkageError) throw e
                    (extra as ResultCallback<Any?>).deliver(e)
                }
                return
            }
            // Kind 2: AppBarLayout.BaseBehavior's fling runnable over its private scroller and offsets; nothing in the tree constructs this kind.
            // Kind 3: only the last listener to leave hands the latch to requestStop. Otherwise
            // the latch is counted down at once so the waiter is released.
            3 -> {
                val d = extra as BaseAudioSource
                SKLog.logMethod()
                val listeners = d.listeners
                listeners.remove(target as AudioSourceListener)
                val empty = listeners.isEmpty()
                val latch = payload as CountDownLatch
                if (empty) {
                    d.requestStop(latch)
                } else {
                    latch.countDown()
                }
                return
            }
            4 -> {
                // The source's state is updated from target and payload, which may be null, before
                // the thread reference is cleared, stopRequested is reset and the latches are
                // released.
                BaseAudioSource.updateState( // static method
                    (extra as AudioRecordThread).source,
                    target as AudioSourceState,
                    payload as ru.yandex.speechkit.Error?)
                val c = (extra as AudioRecordThread).source
                c.audioRecordThread = null
                c.stopRequested = false
                (extra as AudioRecordThread).source.releaseLatches()
                return
            }
            5 -> {
                val c = payload as CloudMessage
                // play-services' Rpc acknowledges the handled message (its public messageHandled); the latch in extra is
                // handed to the task listener.
                val task = Rpc(target as Context).messageHandled(c) as Task<Any?>
                val d = extra as CountDownLatch
                task.addOnCompleteListener({ it.run() }, CodedOutput(d))
                return
            }
            6 -> {
                val b = target as RecyclerView
                val current = b.itemAnimator
                val running = if (current != null && current.isRunning) 1 else 0
                val c = payload as Ref.BooleanRef
                // Case by case: while animations run and the flag is unset, the flag is set and a
                // RecyclerHolder listener is registered, with a repost if they already ended;
                // while they run and the flag is set, nothing happens; with none running and the
                // flag unset, the task is reposted; with none running and the flag set, the
                // TaskDispatcher is invoked.
                if (running != 0 && !c.element) {
                    c.element = true
                    val itemAnimator = b.itemAnimator
                    if (itemAnimator != null) {
                        val holder = RecyclerHolder(b, this)
                        // isRunning(listener) adds the listener when animations are running.
                        if (!itemAnimator.isRunning(holder)) {
                            b.post(this)
                        }
                    }
                } else {
                    val latest = b.itemAnimator
                    if (latest != null && latest.isRunning || !c.element) {
                        if (!c.element) {
                            b.post(this)
                        }
                    } else {
                        (extra as TaskDispatcher).invoke()
                    }
                }
                return
            }
            // Kinds 7 and 8: play-services' LifecycleCallback replay over its activity / fragment trackers' private state; nothing in the tree constructs these kinds.
            // Kind 9: an Exception from the call is swallowed and the result stays null. The
            // handler is still posted either way.
            9 -> {
                var o: Any? = null
                try {
                    o = (target as AsyncCall).call()
                } catch (e: Exception) {
                }
                val c = payload as AsyncResultHandler
                // The result reaches the handler only through this DeferredActionRunnable posted
                // to the Handler in extra, so it runs on that Handler's thread.
                val deferred = DeferredActionRunnable(16, c, o, false)
                (extra as Handler).post(deferred)
                return
            }
            else -> {
                // Every kind not matched above, including 10, ends here. Each axis is resolved
                // separately: width with the horizontal value of the spec, height with its
                // vertical value, both against the same DisplayContext.
                val b = target as View
                val width = b.width
                val c = payload as GradientSpec
                val a = c.horizontal
                val d = extra as DisplayContext
                b.pivotX = ViewMath.resolvePivot(b, width, a, d)
                b.pivotY = ViewMath.resolvePivot(b, b.height, c.vertical, d)
                return
            }
        }
    }
}
