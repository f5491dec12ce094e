package immutables;

import java.util.AbstractList;
import java.util.ArrayList;

import util.view.IndexedList;

/** Read-only lists for the screens' states (a state's list must not change under its readers). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A read-only copy of items, in their order. */
    public static IndexedList toIndexedList(Iterable items) {
        ArrayList copy = new ArrayList();
        for (Object item : items) {
            copy.add(item);
        }
        return new ReadOnlyList(copy);
    }

    private static final class ReadOnlyList extends AbstractList implements IndexedList {
        private final ArrayList items;

        ReadOnlyList(ArrayList items) {
            this.items = items;
        }

        @Override
        public Object get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }
    }
}
