package collection;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps at most maxSize entries, dropping the least recently used one first. */
public final class SizedCache<K, V> extends LinkedHashMap<K, V> {
    private final int maxSize;

    public SizedCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
