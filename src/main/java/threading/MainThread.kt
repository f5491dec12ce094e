package threading

import android.os.Handler
import android.os.Looper

/** The main (UI) thread: whether the caller is on it, and a handler that posts work to it. */
object MainThread {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun isCurrent(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
