/*
 * Immutable ordered pair of longs under its base type, exposing both through getters and comparing
 * both fields for equality.
 */
package app.session2;

public final class KeyPair extends com.yandex.passport.common.util.DivViewUtils {
    public final long first;
    public final long second;
    public KeyPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
    public final long getFirst() {
        return this.first;
    }
    public final long getSecond() {
        return this.second;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyPair) {
            return first == ((KeyPair) obj).first && second == ((KeyPair) obj).second;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Order matters: (1, 2) hashes to 2 + 1 * 31 = 33, while (2, 1) gives 1 + 62 = 63.
        return Long.hashCode(second) + (Long.hashCode(first) * 31);
    }
}
