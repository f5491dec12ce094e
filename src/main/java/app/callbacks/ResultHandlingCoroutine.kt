package app.callbacks

import app.imageloading.LoadedBitmap
import com.yandex.passport.common.util.PassportUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call

/**
 * The body that ImageLoader.fetchSecondary launches: runs the HTTP call and decodes it on the IO
 * dispatcher (DecodeImageCoroutine), then, back on the launching scope, hands the bitmap to the
 * callback, or reports onError when the load or the decoding failed.
 */
class ResultHandlingCoroutine(
    private val callback: PassportUtils,
    private val call: Call,
    private val url: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val block: suspend CoroutineScope.() -> Any? = {
            @Suppress("UNCHECKED_CAST")
            val decode = DecodeImageCoroutine(call, url, null) as suspend CoroutineScope.() -> Any?
            val image = withContext(Dispatchers.IO, decode) as LoadedBitmap?
            if (image != null) callback.onImageLoaded(image) else callback.onError()
            Unit
        }
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
