package app.fenladex

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The theme preview row's image load (PopularSettingsContent): asks [loader] for the bitmap of
 * [url] at the row's pixel size, off the main thread, and publishes it as the produced state's
 * value (null until it is there, or when there is none).
 */
class ImageLoadTask(
    @JvmField val loader: Function3<*, *, *, *>,
    @JvmField val url: String,
    @JvmField val width: Ref.IntRef,
    @JvmField val height: Ref.IntRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val load = loader as (String, Int, Int) -> Any?
        scope.value = withContext(Dispatchers.IO) { load(url, width.element, height.element) }
    }
}
