package F9;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's set builders under a shrunk name (the stdlib's SetsKt). */
public final class J_2 {
    private J_2() {
    }

    /** setOf(vararg elements): a read-only set of the elements, in their order. */
    public static Set j0(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
