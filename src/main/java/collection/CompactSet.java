package collection;

import androidx.collection.ArraySet;

/** A small set (appcompat's delegate registry keeps its weak references in one). */
public final class CompactSet {
    public final ArraySet<Object> items = new ArraySet<>();
}
