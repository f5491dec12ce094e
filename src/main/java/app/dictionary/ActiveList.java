package app.dictionary;

import java.util.ArrayList;

/**
 * The pointers that are down, oldest first. items grows and is reused: only its first count
 * entries are live. Readers lock on items.
 */
public final class ActiveList {
    public final ArrayList items = new ArrayList();
    public int count;

    public final void add(Object item) {
        synchronized (items) {
            if (count < items.size()) {
                items.set(count, item);
            } else {
                items.add(item);
            }
            count++;
        }
    }

    public final boolean contains(Object item) {
        synchronized (items) {
            for (int i = 0; i < count; i++) {
                if (items.get(i) == item) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Takes the item out and closes the gap, keeping the order of the others. */
    public final void remove(Object item) {
        synchronized (items) {
            int kept = 0;
            for (int i = 0; i < count; i++) {
                Object current = items.get(i);
                if (current == item) {
                    continue;
                }
                if (kept != i) {
                    items.set(kept, current);
                }
                kept++;
            }
            count = kept;
        }
    }
}
