package app.holder;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a view tree depth first: each view, then its descendants, then its next sibling. The
 * children of a view come from ViewGroupMapper, which gives none for a view that is no group.
 */
public final class ViewTreeIterator implements Iterator<View> {
    public final ArrayList<Iterator<? extends View>> stack = new ArrayList<>();
    public Iterator<? extends View> current;

    public ViewTreeIterator(Iterator<? extends View> root) {
        this.current = root;
    }

    @Override
    public boolean hasNext() {
        return current.hasNext();
    }

    @Override
    public View next() {
        if (!current.hasNext()) {
            throw new NoSuchElementException();
        }
        View view = current.next();
        Iterator<? extends View> children = (Iterator<? extends View>) ViewGroupMapper.INSTANCE.invoke(view);
        if (children != null && children.hasNext()) {
            stack.add(current);
            current = children;
        } else {
            while (!current.hasNext() && !stack.isEmpty()) {
                current = stack.remove(stack.size() - 1);
            }
        }
        return view;
    }
}
