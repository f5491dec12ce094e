package tracking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.manager.LifecycleListener as GlideLifecycleListener
import com.bumptech.glide.manager.Lifecycle as GlideLifecycle

/**
 * An androidx Lifecycle as the image loader's lifecycle (the library keeps its own bridge
 * package-private): listeners hear start, stop and destroy; one added late hears the current state at once.
 */
class LifecycleListener(private val lifecycle: Lifecycle) : GlideLifecycle, DefaultLifecycleObserver {
    private val listeners = LinkedHashSet<GlideLifecycleListener>()

    init {
        lifecycle.addObserver(this)
    }

    override fun addListener(listener: GlideLifecycleListener) {
        listeners.add(listener)
        when {
            lifecycle.currentState == Lifecycle.State.DESTROYED -> listener.onDestroy()
            lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> listener.onStart()
            else -> listener.onStop()
        }
    }

    override fun removeListener(listener: GlideLifecycleListener) {
        listeners.remove(listener)
    }

    override fun onStart(owner: LifecycleOwner) {
        listeners.toList().forEach { it.onStart() }
    }

    override fun onStop(owner: LifecycleOwner) {
        listeners.toList().forEach { it.onStop() }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        listeners.toList().forEach { it.onDestroy() }
        owner.lifecycle.removeObserver(this)
    }
}
