package m0

import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/** Compose's ColorSpace under the shrunk name its callers use. */
typealias c_2 = ColorSpace

/** Compose's ColorSpaces under the shrunk name its callers use: v and w are the two HDR spaces. */
object d_2 {
    /** BT.2020 with the HLG transfer function. */
    @JvmField
    val v: ColorSpace = ColorSpaces.Bt2020Hlg

    /** BT.2020 with the PQ transfer function. */
    @JvmField
    val w: ColorSpace = ColorSpaces.Bt2020Pq
}
