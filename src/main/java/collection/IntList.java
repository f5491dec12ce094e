package collection;

import java.util.Arrays;

/**
 * A growable list of ints without boxing (what ComposeRecomposer keeps the held-back inserts'
 * groups and indices in). {@link #size} is the number of elements in use.
 */
public final class IntList {
    public int[] content = new int[16];
    public int size;

    public void add(int value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }

    public int get(int index) {
        checkIndex(index);
        return content[index];
    }

    /** Replaces the element at [index] and returns the one it held. */
    public int set(int index, int value) {
        checkIndex(index);
        int old = content[index];
        content[index] = value;
        return old;
    }

    /** Removes the element at [index], moving the ones after it down, and returns it. */
    public int removeAt(int index) {
        checkIndex(index);
        int removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        size--;
        return removed;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
    }
}
