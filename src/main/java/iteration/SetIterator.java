package iteration;

import java.util.Iterator;
import java.util.Set;

/** An iterator over a set that may remove the element it last returned. */
public final class SetIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public SetIterator(Set<?> set) {
        this.iterator = set.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
