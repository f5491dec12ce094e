package collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set operations of Kotlin's collections library (intersect, toMutableSet), in iteration order. */
public final class SetOps {
    private SetOps() {
    }

    /** The elements of first that second also holds, in first's order, without repeats. */
    public static Set intersect(Iterable first, Iterable second) {
        Set result = toMutableSet(first);
        Collection other = second instanceof Collection ? (Collection) second : toMutableSet(second);
        result.retainAll(other);
        return result;
    }

    public static Set toMutableSet(Iterable items) {
        Set result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }
}
