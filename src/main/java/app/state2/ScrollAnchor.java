/*
 * A long key paired with a map of saved values. The one-argument constructor starts with a new
 * empty map of initial capacity 0.
 */
package app.state2;

public final class ScrollAnchor {

    public final long key;
    public final androidx.collection.ArrayMap store;

    public ScrollAnchor(long key, androidx.collection.ArrayMap store) {
        this.key = key;
        this.store = store;
    }

    public ScrollAnchor(long key) {
        this(key, new androidx.collection.ArrayMap(0));
    }
}
