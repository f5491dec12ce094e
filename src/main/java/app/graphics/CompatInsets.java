/*
 * Immutable left, top, right and bottom insets, with conversion to and from
 * android.graphics.Insets and equality by value. The of factory returns the shared EMPTY instance
 * whenever all four sides are zero, and max and fromPlatform go through it. The public constructor
 * always makes a new object, so callers compare with equals, not identity.
 */
package app.graphics;

import app.animation.StringUtils2;

import android.graphics.Insets;

public final class CompatInsets {
    public static final CompatInsets EMPTY = new CompatInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public CompatInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the maximum side by side. For example, (1,5,0,2) and (3,2,0,2) give (3,5,0,2).
     */
    public static CompatInsets max(CompatInsets first, CompatInsets second) {
        return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static CompatInsets of(int left, int top, int right, int bottom) {
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? EMPTY : new CompatInsets(left, top, right, bottom);
    }

    public static CompatInsets fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatform() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CompatInsets.class != obj.getClass()) {
            return false;
        }
        CompatInsets compatInsets = (CompatInsets) obj;
        return this.bottom == compatInsets.bottom && this.left == compatInsets.left && this.right == compatInsets.right && this.top == compatInsets.top;
    }

    @Override
    public final int hashCode() {
        // Folds the sides with multiplier 31 in the order left, top, right, bottom. It agrees with
        // equals, which compares the same four fields.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Insets{left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        return StringUtils2.appendWithChar(builder, this.bottom, '}');
    }
}
