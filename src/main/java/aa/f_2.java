package aa;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's filtering sequence under its shrunk name: the elements of the sequence that the predicate accepts (Sequence.filter). */
public final class f_2 implements Sequence {
    private final Sequence filtered;

    public f_2(Sequence sequence, Function1 predicate) {
        this.filtered = SequencesKt.filter(sequence, predicate);
    }

    @Override
    public Iterator iterator() {
        return filtered.iterator();
    }
}
