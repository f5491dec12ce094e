package node;

import geometry.Rect2;

/** Rectangles of laid-out nodes. */
public final class RectUtils {
    private RectUtils() {
    }

    /** The node's own bounds in its local coordinates: from (0, 0) to its size. */
    public static Rect2 boundsOf(PackedReader reader) {
        long size = reader.getSize();
        return new Rect2(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)));
    }
}
