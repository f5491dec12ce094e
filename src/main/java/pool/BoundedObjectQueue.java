package pool;

import java.util.ArrayDeque;

/**
 * A first-in first-out queue of spare objects that holds at most capacity of them: offer refuses
 * (returns false) once it is full, and poll returns null when it is empty. Used as a pool of
 * reusable items.
 */
public class BoundedObjectQueue {
    private final ArrayDeque<Object> items;
    private final int capacity;

    public BoundedObjectQueue(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity must be positive: " + capacity);
        }
        this.capacity = capacity;
        this.items = new ArrayDeque<>(capacity);
    }

    public boolean offer(Object item) {
        if (item == null || items.size() >= capacity) {
            return false;
        }
        items.addLast(item);
        return true;
    }

    public Object poll() {
        return items.pollFirst();
    }

    public int size() {
        return items.size();
    }
}
