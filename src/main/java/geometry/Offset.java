/*
 * Treats a long as a packed 2D point and provides static arithmetic on it. Each method unpacks the
 * two floats, computes, and repacks them in the same layout. The Offset wrapper only boxes the
 * long so it can be compared, hashed and printed as an object. Equality is bit equality of the
 * long, so 0.0 and -0.0 components differ, while identical NaN bits compare equal.
 */
package geometry;

import androidx.compose.ui.geometry.GeometryUtilsKt;

// x is stored in the high 32 bits and y in the low 32 bits of a long.
public final class Offset {
    public final long packedValue;

    /**
     * Bit 0 of mask keeps the stored x; otherwise x becomes 0. Bit 1 keeps the stored y; otherwise
     * the argument y is used. For example, mask 1 on (3,4) with y=9 gives (3,9).
     */
    public static long copy(long packed, float y, int mask) {
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0f;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xffffffffL)) : y;
        // The y bits are masked to 32 bits before the OR, so the sign extension of a negative int
        // does not overwrite the x half.
        return (long) Float.floatToRawIntBits(newX) << 32 | Float.floatToRawIntBits(newY) & 0xffffffffL;
    }

    /**
     * There is no zero check, so a zero divisor gives infinite or NaN components.
     */
    public static final long div(long packed, float divisor) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) / divisor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) / divisor;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final boolean equals(long first, long second) {
        return first == second;
    }

    /**
     * Euclidean length of the vector from the origin; (3,4) gives 5.
     */
    public static final float getDistance(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        return (float) Math.sqrt(y * y + x * x);
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static final long minus(long packed, long other) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) - Float.intBitsToFloat((int) (other & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final long plus(long packed, long other) {
        float thisX = Float.intBitsToFloat((int) (packed >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + thisX;
        float thisY = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        float y = Float.intBitsToFloat((int) (other & 0xffffffffL)) + thisY;
        long xBits = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
    }

    public static final long times(long packed, float factor) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * factor;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static String toString(long packed) {
        // Both components NaN, ignoring the sign bits, marks an unspecified offset.
        if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
            return "Offset(" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed >> 32)), 1) + ", " +
                    GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (packed & 0xffffffffL)), 1) + ")";
        }
        return "Offset.Unspecified";
    }

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compares packed bits, matching the static equals and Long.hashCode.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof Offset) && this.packedValue == ((Offset) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toString(this.packedValue);
    }
}
