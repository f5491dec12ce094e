package bytes;

import java.util.ArrayDeque;

/**
 * A queue of 4-byte ints for building a trie: ints are written at the end and read from the
 * front; size counts the bytes held.
 */
public final class TrieBuffer {
    private final ArrayDeque<Integer> ints = new ArrayDeque<>();
    public long size;

    public void writeInt(int value) {
        ints.addLast(value);
        size += 4;
    }

    /** Moves every int of source to the end of this buffer, leaving source empty. */
    public void writeAll(TrieBuffer source) {
        while (!source.ints.isEmpty()) {
            writeInt(source.readInt());
        }
    }

    public int readInt() {
        Integer value = ints.pollFirst();
        if (value == null) {
            throw new java.util.NoSuchElementException();
        }
        size -= 4;
        return value;
    }
}
