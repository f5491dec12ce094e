/*
 * Holds four mutable float edges that can be narrowed in place and tested for emptiness, with
 * one-decimal printing.
 */
package geometry;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class MutableRect {
    public float left = 0.0f;
    public float bottom;

    public float top = 0.0f;

    public float right = 0.0f;

    /**
     * Narrows the edges to the overlap with the given box: left and top take the larger value,
     * right and bottom the smaller. For example, (0,0,10,10) with (5,5,20,20) becomes (5,5,10,10).
     */
    public final void include(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        float f = this.left;
        float f2 = this.right;
        return f >= f2 | this.top >= this.bottom;
    }

    public final String toString() {
        return "MutableRect(" + GeometryUtilsKt.toStringAsFixed(left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(top, 1) + ", " +
                GeometryUtilsKt.toStringAsFixed(right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(bottom, 1) + ")";
    }
}
