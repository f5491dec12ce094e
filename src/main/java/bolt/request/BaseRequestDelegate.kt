/*
 * Ties one request's job to a lifecycle: start registers this delegate as an observer, destruction
 * cancels the job, and dispose unregisters it again.
 */
package bolt.request

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.Job

/** A [RequestDelegate] that wraps a single image request. */
class BaseRequestDelegate(
    private val lifecycle: Lifecycle,
    private val job: Job
) : RequestDelegate() {

    override fun start() {
        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel(null)
    }

    override fun dispose() {
        lifecycle.removeObserver(this)
    }
}
