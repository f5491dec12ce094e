package app.form.schema

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** foundation's RoundedCornerShape(percent) under the name the account hubs build it by (`RoundedCorners.create(percent)`). */
object RoundedCorners {
    @JvmStatic
    fun create(percent: Int): Shape = RoundedCornerShape(percent)
}
