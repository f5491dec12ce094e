package u;

/**
 * The collection library's ArrayMap under the second shrunk name the tree declares its maps with
 * (frame timings, text caches, task tables); the same map as f_2.
 */
public class U_2<K, V> extends f_2<K, V> {
    public U_2() {
        super();
    }

    public U_2(int capacity) {
        super(capacity);
    }
}
