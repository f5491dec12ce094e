package codec;

import java.util.ArrayDeque;

/**
 * Char buffers for the JSON writer's escaping (app.permissions.PermissionManager's writer role),
 * kept for reuse: take gives a released buffer of at least the asked size or a new one, release
 * hands one back. At most 16 buffers are kept.
 */
public final class CharArrayPool {
    public static final CharArrayPool INSTANCE = new CharArrayPool();

    private final ArrayDeque<char[]> arrays = new ArrayDeque<>();

    private CharArrayPool() {
    }

    public synchronized char[] take(int size) {
        char[] array = arrays.pollLast();
        return array != null && array.length >= size ? array : new char[size];
    }

    public synchronized void release(char[] array) {
        if (arrays.size() < 16) {
            arrays.addLast(array);
        }
    }
}
