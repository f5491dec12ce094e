/*
 * A blank layout key. The XML constructor gives it no spec and no horizontal gap. The explicit
 * constructor gives code -15, which disables it, and keyType 0.
 */
package app.keyboard3;

import android.content.res.TypedArray;

import ime.KeyAttributeReader;
import ime.KeyboardMetrics;
import ime.KeyboardRowState;

public class SpacerKey
        extends Key {

    public SpacerKey(TypedArray typedArray, KeyAttributeReader reader,
                     KeyboardMetrics metrics, KeyboardRowState rowState) {
        super(null, typedArray, reader, metrics, rowState);
    }

    public SpacerKey(KeyboardMetrics metrics, int x, int y, int width, int height) {
        super(null, null, -15, null, 0, 0, x, y, width, height, metrics.horizontalGap, metrics.verticalGap);
    }

    /**
     * Uses the same ordering as Key: 0 for identical keys, otherwise by cached hash.
     */
    @Override
    public final int compareTo(Object obj) {
        Key rhs = (Key)obj;
        return isSameKey(rhs) ? 0 : (cachedHash > rhs.cachedHash ? 1 : -1);
    }
}
