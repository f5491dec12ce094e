package speechview

import android.view.View
import app.util2.AndroidUtils

/**
 * The hint label's fades as SpeechRecognizerView calls them (its import names this d_2, the shrunk
 * helper the calls were merged into): W fades the view out over the given time and then runs the
 * action, V fades it in. Both forward to AndroidUtils, which the current panel calls directly.
 */
object HintFade {
    @JvmStatic
    fun W(view: View, then: () -> Unit, durationMs: Long) {
        AndroidUtils.fadeOut(view, durationMs, Runnable { then() })
    }

    @JvmStatic
    fun V(view: View, durationMs: Long) {
        AndroidUtils.fadeIn(view, durationMs)
    }
}
