package collections;

import java.util.Collections;
import java.util.List;

/** Kotlin's shared empty list (emptyList()) under the name its callers import. */
public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyList() {
    }
}
