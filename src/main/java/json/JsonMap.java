package json;

import java.util.LinkedHashMap;

/**
 * An event's parameters built up by put and handed on by build (Kotlin's buildMap, as the
 * analytics events of the clipboard use it): the keys keep their insertion order.
 */
public final class JsonMap extends LinkedHashMap<String, Object> {
    /** The parameters as they stand (the map itself). */
    public JsonMap build() {
        return this;
    }
}
