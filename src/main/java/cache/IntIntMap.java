package cache;

import android.util.SparseIntArray;

/** A map from int keys to int values, sized for the given count (Android's SparseIntArray). */
public class IntIntMap extends SparseIntArray {
    public IntIntMap(int initialCapacity) {
        super(initialCapacity);
    }
}
