/*
 * Immutable width and height pair with value-based equality and hashing.
 */
package com.yandex.suggest.utils;

public class Size {

    public final int mWidth;
    public final int mHeight;

    public Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a subclass instance never equals a Size, even with the same
        // fields.
        if (o == null || getClass() != o.getClass()) return false;

        final Size size = (Size) o;

        return mWidth == size.mWidth && mHeight == size.mHeight;

    }

    @Override
    public final int hashCode() {
        // Computes 31*width+height, so a 2x3 size hashes to 65, and equal sizes hash equally.
        int result = mWidth;
        result = 31 * result + mHeight;
        return result;
    }

    @Override
    public final String toString() {
        return "Size{" +
                "mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                '}';
    }
}
