package scoping

import androidx.lifecycle.LifecycleOwner
import app.functional2.ValueMapper
import kotlinx.coroutines.CoroutineDispatcher
import lifecycleutil.makeLifecycleAware

/** Binds a store spec to a lifecycle owner (lifecycleutil.makeLifecycleAware): the store opens once the user unlocks the device. */
object LifecycleBindings {
    @JvmStatic
    fun bind(store: ValueMapper, lifecycleOwner: LifecycleOwner, dispatcher: CoroutineDispatcher): ValueMapper =
        store.makeLifecycleAware(lifecycleOwner, dispatcher)
}
