package I

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Shape

/** The foundation's shapes (package I = androidx.compose.foundation.shape) under their shrunk names: a is CircleShape, a(size) a RoundedCornerShape. */
object e_2 {
    @JvmField
    val a: Shape = CircleShape

    /** RoundedCornerShape([size] dp) on every corner. */
    @JvmStatic
    fun a(size: Float): Shape = RoundedCornerShape(size.dp)
}
