package sequences;

import java.util.Iterator;

/** The iterator of a ViewSequence. */
public final class ViewIterator implements Iterator {
    private final Iterator delegate;

    public ViewIterator(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
