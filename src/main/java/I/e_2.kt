package I

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The foundation's shapes (package I = androidx.compose.foundation.shape) under their shrunk names: a is CircleShape. */
object e_2 {
    @JvmField
    val a: Shape = CircleShape
}
