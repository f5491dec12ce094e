package bolt.request

import androidx.lifecycle.f_2
import androidx.lifecycle.x_2

/** A [f_2] that manages the lifecycle events of an image request. */
sealed class RequestDelegate : f_2 {

    /**
     * Only onDestroy stays open; the other lifecycle callbacks are final no-ops, so subclasses
     * cannot react to them.
     */
    final override fun b(owner: x_2) = Unit

    final override fun onStart(owner: x_2) = Unit

    final override fun onStop(owner: x_2) = Unit

    override fun onDestroy(owner: x_2) = Unit

    final override fun f() = Unit

    final override fun h() = Unit

    /** Register for lifecycle events. */
    open fun start() = Unit

    /** Unregister all lifecycle observers. */
    open fun dispose() = Unit

    /** Throws if this request can no longer be carried out. */
    open fun restart() = Unit
}
