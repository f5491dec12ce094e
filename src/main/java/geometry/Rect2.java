/*
 * Immutable axis-aligned rectangle given by four float edges. Its queries return new rectangles,
 * or packed longs in the same layout Offset uses (x or width in the high half, y or height in the
 * low half). Methods never modify the receiver; translate and intersect build new instances.
 */
package geometry;

import androidx.compose.ui.geometry.GeometryUtilsKt;

import hashing.FloatHashing;

public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Half-open test: the left and top edges are inside, the right and bottom edges are not. So
     * (0,0,10,10) contains (0,0) but not (10,5). NaN coordinates fail every comparison and count
     * as outside.
     */
    public final boolean contains(long offset) {
        float x = Offset.getX(offset);
        float y = Offset.getY(offset);
        return x >= this.left & x < this.right & y >= this.top & y < this.bottom;
    }

    public final long getCenter() {
        // Adds half the extent to the near edge; for left 2 and right 10 the center x is 6.
        float centerX = (this.right - this.left) / 2.0f + this.left;
        float centerY = (this.bottom - this.top) / 2.0f + this.top;
        return (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
    }

    public final long getSize() {
        float width = this.right - this.left;
        float height = this.bottom - this.top;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * Disjoint rectangles give a result with left >= right or top >= bottom. For example,
     * (0,0,5,5) and (10,10,20,20) give (10,10,5,5), which isEmpty reports as empty.
     */
    public final Rect2 intersect(Rect2 rect2) {
        return new Rect2(Math.max(this.left, rect2.left), Math.max(this.top, rect2.top), Math.min(this.right, rect2.right), Math.min(this.bottom, rect2.bottom));
    }

    public final boolean isEmpty() {
        return this.left >= this.right | this.top >= this.bottom;
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect2 = (Rect2) obj;
        if (Float.compare(this.left, rect2.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, rect2.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, rect2.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, rect2.bottom) != 0) {
            return false;
        }
        return true;
    }

    /**
     * Comparisons are strict, so rectangles that only share an edge do not overlap.
     */
    public final boolean overlaps(Rect2 rect2) {
        return (this.left < rect2.right) & (rect2.left < this.right) & (this.top < rect2.bottom) & (rect2.top < this.bottom);
    }

    public final Rect2 translate(float dx, float dy) {
        return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }

    public final Rect2 translate(long offset) {
        float x = Offset.getX(offset);
        float y = Offset.getY(offset);
        return new Rect2(this.left + x, this.top + y, this.right + x, this.bottom + y);
    }

    public final int hashCode() {
        int hash = FloatHashing.mixInt(FloatHashing.mixInt(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
        return Float.hashCode(this.bottom) + hash;
    }

    public final String toString() {
        return "Rect.fromLTRB(" + GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " +
                GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.bottom, 1) + ")";
    }
}
