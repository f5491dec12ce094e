package collections;

import java.util.Collections;
import java.util.Set;

/** Kotlin's shared empty set (emptySet()) under the name its callers import. */
public final class EmptySet {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptySet() {
    }
}
