package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Views of a sequence read in order, each iterator walking the sequence afresh. */
public final class ViewSequence implements Iterable {
    public final Sequence sequence;

    public ViewSequence(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return new ViewIterator(sequence.iterator());
    }
}
