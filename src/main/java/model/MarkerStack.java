package model;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * The stack of open ranges that the tree builder (BaseScreenDelegate.buildTree) nests its markers
 * with: a list whose last element is the top, backed by items.
 */
public final class MarkerStack extends AbstractList {
    public final ArrayList items = new ArrayList();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return items.remove(index);
    }

    @Override
    public Object set(int index, Object element) {
        return items.set(index, element);
    }
}
