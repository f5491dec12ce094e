package threads

import android.os.Looper

/** Thread checks of the start-up code. */
object ThreadChecks {
    /** Throws when not called on the main thread. */
    @JvmStatic
    fun assertMainThread() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Must be called on the main thread" }
    }
}
