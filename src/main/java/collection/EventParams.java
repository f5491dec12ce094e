package collection;

import java.util.LinkedHashMap;

/**
 * An event's parameters, in the order they were given (what BundleFactory.create builds and
 * EventReporter.sendEvent reports).
 */
public final class EventParams extends LinkedHashMap<String, Object> {
    public EventParams(int capacity) {
        super(capacity);
    }
}
