/*
 * Wraps a long holding two packed floats as a width and a height. The static accessors and checks
 * work on the raw long. The Size2 object only adds object equality, hashing and printing over the
 * same bits.
 */
package geometry;

import androidx.compose.ui.geometry.GeometryUtilsKt;

// Width is stored in the high 32 bits and height in the low 32 bits of a long.
public final class Size2 {
    public final long packedValue;

    /**
     * Bit equality, so sizes that differ only in the sign of a zero are unequal.
     */
    public static final boolean equals(long first, long second) {
        return first == second;
    }

    public static final float getHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    /**
     * Masks off each sign bit first, so it compares magnitudes: width -8 and height 5 give 5.
     */
    public static final float minDimension(long packed) {
        return Math.min(Float.intBitsToFloat((int) (packed >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (packed & 0x7fffffffL)));
    }

    public static final float getWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final boolean isEmpty(long packed) {
        // Bit test on both dimensions; the unspecified size also counts as empty.
        long cleared = ~(((0x8000000080000000L & packed) >>> 31) * -1) & packed;
        return (cleared & 0xffffffffL & cleared >>> 32) == 0L | packed == 9205357640488583168L;
    }

    public static String toString(long packed) {
        // Only the exact unspecified bit pattern prints as Size.Unspecified, unlike Offset, which
        // ignores sign bits.
        if (packed != 9205357640488583168L) {
            return "Size(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed >> 32)), 1) + ", " +
                    GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed & 0xffffffffL)), 1) + ")";
        }
        return "Size.Unspecified";
    }

    public Size2(long packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Size2) && this.packedValue == ((Size2) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toString(this.packedValue);
    }

}
