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
}
