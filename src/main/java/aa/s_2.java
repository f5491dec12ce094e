package aa;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Kotlin's transforming sequence under its shrunk name: each element of the sequence mapped by the transformer (Sequence.map). */
public final class s_2 implements Sequence {
    private final Sequence mapped;

    public s_2(Sequence sequence, Function1 transformer) {
        this.mapped = SequencesKt.map(sequence, transformer);
    }

    @Override
    public Iterator iterator() {
        return mapped.iterator();
    }
}
