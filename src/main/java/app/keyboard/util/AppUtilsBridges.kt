package app.keyboard.util

import android.graphics.Bitmap
import android.os.Build
import coil.size.Dimension
import coil.size.Scale
import coil.size.pxOrElse

// The image library (coil) functions that AppUtils' merged copy of its drawable-to-bitmap conversion
// names under other names; each member only forwards to the library function it stands for.

/** coil's Dimension.toPx(scale): the pixels, or for an undefined dimension the extreme that fills or fits (scale = Scale's ordinal). */
internal object BitmapUtils {
    fun toPx(dimension: Dimension, scale: Int): Int =
        dimension.pxOrElse { if (Scale.values()[scale] == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE }
}

/** coil's Bitmap.Config.isHardware. */
internal object ViewUtils {
    fun isHardware(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
