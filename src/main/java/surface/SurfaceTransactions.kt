package surface

import android.os.Build
import android.view.SurfaceControl
import androidx.annotation.RequiresApi

/** The SurfaceControl transactions the inline suggestions strip builds. */
@RequiresApi(Build.VERSION_CODES.Q)
object SurfaceTransactions {
    @JvmStatic
    fun create(): SurfaceControl.Transaction = SurfaceControl.Transaction()

    /** Takes the surface out of the hierarchy it was shown in (reparented to none). */
    @JvmStatic
    fun detach(transaction: SurfaceControl.Transaction, surface: SurfaceControl): SurfaceControl.Transaction =
        transaction.reparent(surface, null)
}
