package holder

import android.os.Build
import android.view.ViewGroup
import android.widget.inline.InlineContentView
import androidx.annotation.RequiresApi

/**
 * Takes an inline suggestion's view down when the strip drops it: out of its parent, and no more
 * surface callbacks (the platform stops drawing it into the strip's surface).
 */
@RequiresApi(Build.VERSION_CODES.R)
object ViewCleaner {
    @JvmStatic
    fun detach(view: InlineContentView) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun release(view: InlineContentView) {
        view.setSurfaceControlCallback(null)
    }
}
