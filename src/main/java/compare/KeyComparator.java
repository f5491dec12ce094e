package compare;

import java.util.Comparator;

import app.keyboard3.Key;

/**
 * Orders keys row by row from the top, and within a row from the left, so that a scan of the
 * sorted keys meets them in reading order.
 */
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        Key a = (Key) first;
        Key b = (Key) second;
        if (a.top != b.top) {
            return a.top < b.top ? -1 : 1;
        }
        if (a.left != b.left) {
            return a.left < b.left ? -1 : 1;
        }
        return 0;
    }
}
