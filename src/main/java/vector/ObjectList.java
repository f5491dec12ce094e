package vector;

import java.util.Arrays;
import java.util.List;

/**
 * A growable list over an array that callers may read directly: {@link #elements} holds the
 * elements, the first {@link #size} of them in use. The array given at construction is the first
 * storage (its length is the first capacity).
 */
public final class ObjectList {
    public Object[] elements;
    public int size;

    public ObjectList(Object[] storage) {
        this.elements = storage;
    }

    public void add(Object value) {
        ensureCapacity(size + 1);
        elements[size++] = value;
    }

    /** Inserts the elements of [values] at [index], in their order. */
    public void addAll(int index, List values) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + size);
        }
        int count = values.size();
        if (count == 0) {
            return;
        }
        ensureCapacity(size + count);
        System.arraycopy(elements, index, elements, index + count, size - index);
        for (int i = 0; i < count; i++) {
            elements[index + i] = values.get(i);
        }
        size += count;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > elements.length) {
            elements = Arrays.copyOf(elements, Math.max(capacity, elements.length * 2 + 1));
        }
    }
}
