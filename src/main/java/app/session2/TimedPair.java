package app.session2;

public final class TimedPair extends com.yandex.passport.internal.database.a_2 {
    public final long first;
    public final long second;
    public TimedPair(long first, long second) {
        // The fixed argument 12 goes to the superclass; equality and hashing below look only at
        // first and second.
        super(12);
        this.first = first;
        this.second = second;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimedPair) {
            return first == ((TimedPair) obj).first && second == ((TimedPair) obj).second;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(second) + (Long.hashCode(first) * 31);
    }
    public final long getFirst() {
        return first;
    }
    public final long getSecond() {
        return second;
    }
}
