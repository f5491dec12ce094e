/*
 * Binds an image request's job to a lifecycle and to the holder that Views.requestManager returns
 * for the target view, which keeps one current delegate per view. start registers observers and
 * replaces the holder's previous delegate. onDestroy schedules a clear of the holder on the main
 * dispatcher. restart replaces the previous delegate the same way, but only when the view is
 * detached, and then throws.
 */
package bolt.request

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import bolt.target.GenericViewTarget

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

import imageloader.ImageLoader

import imagerequest.ClearRequestTask
import imagerequest.ImageRequest

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import viewutil.Views

/** A [RequestDelegate] for a [GenericViewTarget]. */
class ViewTargetRequestDelegate(
    private val imageLoader: ImageLoader,
    private val request: ImageRequest,
    private val target: GenericViewTarget<*>,
    private val lifecycle: Lifecycle,
    private val job: Job
) : RequestDelegate() {

    override fun start() {
        lifecycle.addObserver(this)
        // Removing before adding means a target that is already registered is not observed twice.
        if (target is LifecycleObserver) {
            lifecycle.removeObserver(target)
            lifecycle.addObserver(target)
        }

        val holder = Views.requestManager(target.view)
        val current = holder.currentRequest
        // The previous delegate's job is cancelled and its observers are removed before this
        // delegate takes the slot, so the old request does not outlive its replacement.
        if (current != null) {
            current.job.cancel(null)
            if (current.target is LifecycleObserver) {
                current.lifecycle.removeObserver(current.target)
            }
            current.lifecycle.removeObserver(current)
        }
        holder.currentRequest = this
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clear the current request on the main thread so the manager's state stays single threaded.
        val holder = Views.requestManager(target.view)
        // The lock keeps the cancel-and-replace of clearJob and the reset of currentDisposable
        // together for every thread that locks the same holder.
        synchronized(holder) {
            holder.clearJob?.cancel(null)
            holder.clearJob = GlobalScope.launch(
                Dispatchers.Main.immediate,
                block = ClearRequestTask(holder, null),
            )
            holder.currentDisposable = null
        }
    }

    override fun restart() {
        // Throw an exception to 'cancel' this request if the target isn't attached to a window.
        val target = target
        // For a detached view the slot still ends up pointing here, and the thrown
        // CancellationException then ends the request.
        if (!target.view.isAttachedToWindow) {
            val holder = Views.requestManager(target.view)
            val current = holder.currentRequest
            if (current != null) {
                current.job.cancel(null)
                if (current.target is LifecycleObserver) {
                    current.lifecycle.removeObserver(current.target)
                }
                current.lifecycle.removeObserver(current)
            }
            holder.currentRequest = this

            throw CancellationException("'ViewTarget.view' must be attached to a window.")
        }
    }

}
