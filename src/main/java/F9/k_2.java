package F9;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

/** Kotlin's array helpers (kotlin.collections ArraysKt) under their shrunk name: a0 = Array.asSequence. */
public final class k_2 {
    private k_2() {
    }

    public static Sequence a0(Object[] array) {
        return ArraysKt.asSequence(array);
    }
}
