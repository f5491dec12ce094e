package collection;

import java.util.Iterator;

/** Walks a {@link CompactSet}'s items. */
public final class CompactSetIterator implements Iterator<Object> {
    private final Iterator<Object> items;

    public CompactSetIterator(CompactSet set) {
        this.items = set.items.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
