/*
 * Small insertion-ordered set of longs kept in a growable array and searched linearly. It suits a
 * handful of values. data must hold a long[] before add, contains or remove is called.
 */
package app.dictionary2;

import java.util.Arrays;


public final class LongSet {
    /**
     * Typed as Object but always read as long[], and only the first size entries count as members.
     */
    public Object data;
    public int size;

    public LongSet(Object items, int size) {
        super();
        this.data = items;
        this.size = size;
    }

    public LongSet(int size, Object[] data) {
        super();
        this.size = size;
        this.data = data;
    }

    public LongSet() {
    }

    public void add(long value) {
        // Duplicates are ignored, so each value is stored at most once and remove only ever has
        // one match to delete.
        if (this.contains(value)) return;

        int count = this.size;
        long[] arr = (long[])data;
        // Capacity doubles when full, but is never less than count + 1, so an empty array grows to
        // 1: with 4 of 4 slots used, adding grows the array to 8.
        if (count >= arr.length) {
            int newSize = arr.length * 2;
            arr = Arrays.copyOf(arr, Math.max(count + 1, newSize));
            this.data = arr;
        }

        arr[count] = value;
        if (count >= this.size) {
            this.size = count + 1;
        }
    }

    public boolean contains(long value) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (((long[])data)[i] == value) return true;
        }
        return false;
    }

    public void remove(long value) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            // Later entries shift left one place to keep insertion order, then size shrinks by
            // one. A value that is not present leaves the set unchanged.
            if (value == ((long[])data)[i]) {
                int newSize = this.size - 1;
                while (i < newSize) {
                    long[] arr = (long[])data;
                    arr[i] = arr[i + 1];
                    i++;
                }
                this.size--;
                return;
            }
        }
    }
}
