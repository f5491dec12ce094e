package app.bitmap

import android.graphics.Bitmap

class BitmapWithExtras(
    val bitmap: Bitmap,
    val extras: Map<*, *>
) {
    /**
     * Two values are equal when both their [bitmap]s and their [extras] are equal
     * (using == comparison).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapWithExtras) return false
        return (bitmap == other.bitmap) && (extras == other.extras)
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
