package eventparams;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event's parameters while they are put together (kotlin's buildMap builder, as the event code
 * uses it): a mutable map in insertion order; build() gives the finished, read-only map.
 */
public final class JsonMap extends LinkedHashMap<String, String> {
    public Map<String, String> build() {
        return Collections.unmodifiableMap(this);
    }
}
