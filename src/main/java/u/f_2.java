package u;

import androidx.collection.ArrayMap;

/**
 * The collection library's ArrayMap under the shrunk name the tree declares its maps with (event
 * parameters, headers, file entries); c is its size, as the shrunk field was.
 */
public class f_2<K, V> extends ArrayMap<K, V> {
    public f_2() {
        super();
    }

    public f_2(int capacity) {
        super(capacity);
    }

    public final int getC() {
        return size();
    }

    /** putAll of another of these maps (ArrayMap's Map and SimpleArrayMap overloads would both fit it): copied as a SimpleArrayMap. */
    public void putAll(f_2<? extends K, ? extends V> map) {
        super.putAll((androidx.collection.SimpleArrayMap<? extends K, ? extends V>) map);
    }
}
