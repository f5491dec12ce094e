package androidx.lifecycle

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import android.os.Environment
import java.util.UUID

/**
 * The shrunk class that the suggest client and its provider (ProviderFactory kind 21) name: an instance
 * carries the tag its creator passes; h() gives a fresh request id (32 hex digits, a random UUID).
 * Under the same shrunk name the code also calls compose-ui's Color and Brush companion builders
 * (j, n, o); a trailing mask is the callers' default-argument mask.
 */
class m0_2(@JvmField val tag: Int) {
    companion object {
        @JvmStatic
        fun h(): String = UUID.randomUUID().toString().replace("-", "")

        /** The SDK's environment of the one a host hands in (Environment.from). */
        @JvmStatic
        fun f(environment: com.yandex.passport.internal.Environment): com.yandex.passport.internal.Environment =
            com.yandex.passport.internal.Environment.from(environment)

        /** Whether [path] lies on the shared (external) storage volume, so that two paths can be told apart by volume. */
        @JvmStatic
        fun a(path: String): Boolean = path.startsWith(Environment.getExternalStorageDirectory().absolutePath)

        /** Color.hsv(hue, saturation, value, alpha): mask bit 3 keeps alpha at 1. The color comes packed. */
        @JvmStatic
        fun j(hue: Float, saturation: Float, value: Float, alpha: Float, mask: Int): Long =
            Color.hsv(hue, saturation, value, if (mask and 0x8 != 0) 1f else alpha).value.toLong()

        /**
         * Brush.verticalGradient(colors), top to bottom over the whole height (start, end and tile mode at their
         * defaults): the linear gradient from (0, 0) to (0, +infinity), as a GradientBrush (the Java callers hold it so);
         * the colours may be Compose Colors or boxed colours (colors.ThemeConstants).
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun n(mask: Int, colors: List<*>): graphics.GradientBrush =
            graphics.GradientBrush(colors, null, 0L, java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong() and 0xffffffffL)

        /** Brush.verticalGradient(colorStops), top to bottom. */
        @JvmStatic
        fun o(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)
    }
}
