package vectors;

import androidx.compose.runtime.collection.MutableVector;

/**
 * Compose's MutableVector under the name ObjectWrapper kind 17 makes it by: an empty vector that
 * grows over the given backing array (16 lazy-layout items to start); vector is the library's.
 */
public final class ObjectVector {
    public final MutableVector vector;

    public ObjectVector(Object[] content) {
        this.vector = new MutableVector(content, 0);
    }
}
