package app.keyboard.style

import app.util2.AndroidUtils
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The theme editor's cleanup of image files it no longer needs (StyleViewModel.reset, the save
 * action): deletes the file of each key and drops it from the store's memory cache. It is launched
 * as a coroutine body on the editor's IO dispatcher and runs without suspending.
 */
class StoriesContent(
    @JvmField val keys: List<*>,
    @JvmField val viewModel: StyleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val store = viewModel.imageStore
        for (key in keys) {
            val name = key as String
            AndroidUtils.deleteFileOrDirectory(File(store.getImageFile(name)))
            store.cache.remove(name)
        }
        return Unit
    }
}
