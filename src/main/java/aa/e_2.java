package aa;

import java.util.Iterator;

/** The filtering sequence's iterator under its shrunk name: walks the elements of an aa.f_2. */
public final class e_2 implements Iterator {
    private final Iterator iterator;

    public e_2(f_2 sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
