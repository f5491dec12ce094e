package codec;

import java.util.ArrayDeque;

/**
 * Byte buffers for the UTF-8 JSON writer (app.permissions.PermissionManager's writer role), kept
 * for reuse: take gives a released buffer of at least the asked size or a new one, release hands
 * one back. At most 16 buffers are kept.
 */
public final class ByteArrayPool {
    public static final ByteArrayPool INSTANCE = new ByteArrayPool();

    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    private ByteArrayPool() {
    }

    public synchronized byte[] take(int size) {
        byte[] array = arrays.pollLast();
        return array != null && array.length >= size ? array : new byte[size];
    }

    public synchronized void release(byte[] array) {
        if (arrays.size() < 16) {
            arrays.addLast(array);
        }
    }
}
