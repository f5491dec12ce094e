package aa;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's generator sequence under its shrunk name: the seed function's value, then each next value from the one before until null (generateSequence(seed, next)). */
public final class j_2 implements Sequence {
    private final Function0 seed;
    private final Function1 next;

    public j_2(Function0 seed, Function1 next) {
        this.seed = seed;
        this.next = next;
    }

    /** Each iteration starts again from the seed function's value. */
    @Override
    public Iterator iterator() {
        Object first = seed.invoke();
        return SequencesKt.generateSequence(first, next).iterator();
    }
}
