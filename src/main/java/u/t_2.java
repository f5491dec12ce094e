package u;

import androidx.collection.LongSparseArray;

/** androidx.collection's LongSparseArray under its shrunk name: b = get, e = put, f = remove. */
public class t_2<E> extends LongSparseArray<E> {
    public t_2(int initialCapacity) {
        super(initialCapacity);
    }

    /** The default capacity (the library's default-argument constructor). */
    public t_2(Object defaultMarker) {
        super(10);
    }

    public E b(long key) {
        return get(key);
    }

    public void e(long key, E value) {
        put(key, value);
    }

    public void f(long key) {
        remove(key);
    }
}
