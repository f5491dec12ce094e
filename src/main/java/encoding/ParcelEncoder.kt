package encoding

import android.os.Parcel
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Compose ui's clipboard span-style encoder (the library's EncodeHelper, whose parcel is private):
 * writes a span style's fields into [parcel] as tagged values, which the clipboard keeps as Base64.
 */
class ParcelEncoder {
    /** The parcel written to; the caller sets a fresh Parcel.obtain() before each span. */
    @JvmField
    var parcel: Any? = Parcel.obtain()

    private val out: Parcel get() = parcel as Parcel

    fun encodeByte(value: Byte) {
        out.writeByte(value)
    }

    fun encodeFloat(value: Float) {
        out.writeFloat(value)
    }

    /** A text unit: its type (0 unspecified, 1 sp, 2 em), then its value unless unspecified. */
    fun encodeTextUnit(value: TextUnit) {
        val type = value.type
        val code: Byte = when (type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        encodeByte(code)
        if (code.toInt() != 0) {
            encodeFloat(value.value)
        }
    }
}
