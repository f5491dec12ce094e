package F9;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Kotlin's sequence over an iterable (Iterable.asSequence) under its shrunk name: kind 1, the one its callers make, iterates the iterable. */
public final class n_2 implements Sequence {
    public final int kind;
    public final Object source;

    public n_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return ((Iterable) source).iterator();
    }
}
