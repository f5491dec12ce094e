package session;

/** A panel stroke of one colour. */
public final class SessionLong extends keytheme.PanelStroke {
    public final long value;

    public SessionLong(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SessionLong) {
            return value == ((SessionLong) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
