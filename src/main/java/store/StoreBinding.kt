package store

import androidx.lifecycle.LifecycleOwner
import app.functional2.ValueMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import lifecycleutil.makeLifecycleAware

/** Binds a store spec to a lifecycle owner, its reads collected on the given dispatcher (lifecycleutil.makeLifecycleAware). */
fun ValueMapper.attachTo(lifecycleOwner: LifecycleOwner, context: CoroutineContext): ValueMapper =
    makeLifecycleAware(lifecycleOwner, context as CoroutineDispatcher)
