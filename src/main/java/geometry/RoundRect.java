/*
 * Immutable rectangle with four corner radii. Each radius is a long whose high 32 bits hold the x
 * radius and low 32 bits the y radius, as toString reads them. Edges compare with Float.compare,
 * while radii compare through GraphicsExtras.cornerRadiusEquals. hashCode folds all eight fields
 * in declaration order. toString picks the shortest form that still describes every corner.
 */
package geometry;

import androidx.compose.ui.geometry.GeometryUtilsKt;

import graphics.GraphicsExtras;
import hashing.FloatHashing;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        // Runs once when the class loads and discards the returned value.
        GraphicsExtras.createRoundRect(0.0f, 0.0f, 0.0f, 0.0f, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
                     long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    /**
     * Height and width come out negative if the edges are inverted; nothing here orders them.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    public final float getWidth() {
        return this.right - this.left;
    }

    /**
     * Corner radii go through cornerRadiusEquals rather than ==, so that helper's rule decides
     * radius equality.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) obj;
        if (Float.compare(this.left, roundRect.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, roundRect.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, roundRect.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, roundRect.bottom) != 0) {
            return false;
        }
        if (!GraphicsExtras.cornerRadiusEquals(this.topLeftRadius, roundRect.topLeftRadius)) {
            return false;
        }
        if (!GraphicsExtras.cornerRadiusEquals(this.topRightRadius, roundRect.topRightRadius)) {
            return false;
        }
        if (!GraphicsExtras.cornerRadiusEquals(this.bottomRightRadius, roundRect.bottomRightRadius)) {
            return false;
        }
        if (!GraphicsExtras.cornerRadiusEquals(this.bottomLeftRadius, roundRect.bottomLeftRadius)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from left's hash times 31, chains mixInt over top, right and bottom, then mixLong
     * over the first three radii. The last radius's hash is added at the end.
     */
    public final int hashCode() {
        int hash = FloatHashing.mixLong(FloatHashing.mixLong(FloatHashing.mixLong(FloatHashing.mixInt(FloatHashing.mixInt(
                FloatHashing.mixInt(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31), this.bottom, 31),
                31, this.topLeftRadius), 31, this.topRightRadius), 31, this.bottomRightRadius);
        return Long.hashCode(this.bottomLeftRadius) + hash;
    }

    public final String toString() {
        // Edges are printed with one decimal place, in the order left, top, right, bottom.
        String str = GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " +
                GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.bottom, 1);
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        boolean equals = GraphicsExtras.cornerRadiusEquals(topLeft, topRight);
        long bottomRight = this.bottomRightRadius;
        long bottomLeft = this.bottomLeftRadius;
        // All four corners share one radius.
        if (equals && GraphicsExtras.cornerRadiusEquals(topRight, bottomRight) && GraphicsExtras.cornerRadiusEquals(bottomRight, bottomLeft)) {
            // A uniform radius with equal x and y prints one value; for example, (4,4) gives
            // radius=4.0. A uniform but elliptical radius prints x= and y= instead.
            if (Float.intBitsToFloat((int) (topLeft >> 32)) == Float.intBitsToFloat((int) (topLeft & 0xffffffffL))) {
                return "RoundRect(rect=" + str + ", radius=" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (topLeft >> 32)), 1) + ')';
            }
            return "RoundRect(rect=" + str + ", x=" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (topLeft >> 32)), 1) + ", y=" +
                    GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (topLeft & 0xffffffffL)), 1) + ')';
        }
        // If any corner differs from another, all four are printed via cornerRadiusToString,
        // clockwise from top-left.
        return "RoundRect(rect=" + str + ", topLeft=" + ((Object) GraphicsExtras.cornerRadiusToString(topLeft)) + ", topRight=" +
                ((Object) GraphicsExtras.cornerRadiusToString(topRight)) + ", bottomRight=" + ((Object) GraphicsExtras.cornerRadiusToString(bottomRight)) + ", bottomLeft=" +
                ((Object) GraphicsExtras.cornerRadiusToString(bottomLeft)) + ')';
    }
}
