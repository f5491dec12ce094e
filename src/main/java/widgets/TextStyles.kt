package widgets

import androidx.compose.ui.text.font.FontWeight
import unitsupport.ComposeHelpers

/** The text of a settings switch row's label: material's body-large size, weight and line height. */
object TextStyles {
    /** 16 sp, packed. */
    @JvmField
    val fontSize: Long = ComposeHelpers.sp(16)

    @JvmField
    val fontWeight: FontWeight = FontWeight.Normal

    /** 24 sp, packed. */
    @JvmField
    val lineHeight: Long = ComposeHelpers.sp(24)
}
