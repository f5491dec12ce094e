package bolt.request

import androidx.lifecycle.r_2
import androidx.lifecycle.x_2

import coroutines.Job

/** A [RequestDelegate] that wraps a single image request. */
class BaseRequestDelegate(
    private val lifecycle: r_2,
    private val job: Job
) : RequestDelegate() {

    override fun start() {
        lifecycle.a(this)
    }

    override fun onDestroy(owner: x_2) {
        // Destroying the owner cancels this request's job; the null argument attaches no specific
        // cause.
        job.cancel(null)
    }

    override fun dispose() {
        lifecycle.c(this)
    }
}
