package popup

import android.os.Handler
import android.os.Looper

/**
 * The main-thread side of transient bars: message 0 shows a bar's view, message 1 hides it with
 * the dismiss event in arg1 (the bar manager sends both with the bar as the message object).
 */
object TargetHost {
    /** The view side of a transient bar. */
    interface Bar {
        fun showView()

        fun hideView(event: Int)
    }

    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            0 -> {
                (msg.obj as Bar).showView()
                true
            }
            1 -> {
                (msg.obj as Bar).hideView(msg.arg1)
                true
            }
            else -> false
        }
    }
}
