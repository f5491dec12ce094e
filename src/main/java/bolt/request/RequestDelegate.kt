package bolt.request

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A [DefaultLifecycleObserver] that manages the lifecycle events of an image request. */
sealed class RequestDelegate : DefaultLifecycleObserver {

    /**
     * Only onDestroy stays open; the other lifecycle callbacks are final no-ops, so subclasses
     * cannot react to them.
     */
    final override fun onCreate(owner: LifecycleOwner) = Unit

    final override fun onStart(owner: LifecycleOwner) = Unit

    final override fun onStop(owner: LifecycleOwner) = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit

    final override fun onResume(owner: LifecycleOwner) = Unit

    final override fun onPause(owner: LifecycleOwner) = Unit

    /** Register for lifecycle events. */
    open fun start() = Unit

    /** Unregister all lifecycle observers. */
    open fun dispose() = Unit

    /** Throws if this request can no longer be carried out. */
    open fun restart() = Unit
}
