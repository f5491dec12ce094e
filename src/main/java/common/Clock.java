package common;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Kotlin's shared empty map (emptyMap(), the stdlib's EmptyMap, which is not reachable from
 * outside its package) under the name its callers import: read-only, equal to any empty map.
 */
public final class Clock extends AbstractMap implements Serializable {
    public static final Clock INSTANCE = new Clock();

    private Clock() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
