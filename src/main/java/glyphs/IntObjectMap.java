package glyphs;

import android.util.SparseArray;

/** A map from int keys to objects, sized for the given count (Android's SparseArray). */
public class IntObjectMap<V> extends SparseArray<V> {
    public IntObjectMap(int initialCapacity) {
        super(initialCapacity);
    }
}
