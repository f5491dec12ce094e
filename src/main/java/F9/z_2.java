package F9;

import java.util.Collections;
import java.util.Set;

/** Kotlin's shared empty set (emptySet()) under its shrunk name: a is the set. */
public final class z_2 {
    public static final Set a = Collections.emptySet();

    private z_2() {
    }
}
