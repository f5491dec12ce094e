package app.session2;

public final class TimedLong extends com.yandex.passport.internal.database.a_2 {
    public final long value;
    public TimedLong(long value) {
        // Every instance passes the same 12 upward, so equality depends on value alone.
        super(12);
        this.value = value;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimedLong) {
            return value == ((TimedLong) obj).value;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
