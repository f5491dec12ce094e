package app.holder;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a sequence in order. Kind 0 walks the children of a ViewGroup (remove takes the last
 * returned child out of the group); any other kind walks a List.
 */
public final class EnumIterator<T> implements Iterator<T> {
    public final int kind;
    public final Object source;
    public int index;

    public EnumIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        if (kind == 0) {
            return index < ((ViewGroup) source).getChildCount();
        }
        return index < ((List) source).size();
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        if (kind == 0) {
            return (T) ((ViewGroup) source).getChildAt(index++);
        }
        return (T) ((List) source).get(index++);
    }

    @Override
    public void remove() {
        if (kind != 0) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        ((ViewGroup) source).removeViewAt(--index);
    }
}
