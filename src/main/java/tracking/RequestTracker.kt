package tracking

import androidx.lifecycle.Lifecycle
import app.common.TaggedHolder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.LifecycleListener as GlideLifecycleListener

/** Drops a lifecycle's image request manager from the retriever's map (TaggedHolder kind 12) once that lifecycle is destroyed. */
class RequestTracker(private val retriever: TaggedHolder, private val lifecycle: Lifecycle) : GlideLifecycleListener {
    override fun onStart() {}

    override fun onStop() {}

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy() {
        (retriever.primary as MutableMap<Lifecycle, RequestManager>).remove(lifecycle)
    }
}
