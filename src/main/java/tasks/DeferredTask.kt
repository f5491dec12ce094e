package tasks

import android.util.LongSparseArray
import com.yandex.passport.internal.credentials.AbstractValueDecoder

/** Work posted to the main thread: kind 25 applies view translation responses to a compose view's semantics. */
class DeferredTask(private val kind: Int, private val target: Any?, private val value: Any?) : Runnable {
    override fun run() {
        AbstractValueDecoder.applyTranslationResponses(target as g0.b_2, value as LongSparseArray<*>)
    }
}
