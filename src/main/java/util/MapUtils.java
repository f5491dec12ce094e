package util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Small read-only maps built from key/value arguments, for event parameters.
 */
public final class MapUtils {
    private MapUtils() {
    }

    /** A map holding the one entry key to value. */
    public static Map of(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }

    /** A map holding three entries, iterated in the order given; a repeated key keeps its last value. */
    public static Map tripleMap(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3) {
        LinkedHashMap map = new LinkedHashMap(4);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        return map;
    }
}
