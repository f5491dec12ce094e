package session;

/** A key style's solid fill: one colour (a packed Compose colour). */
public final class TagLong extends keytheme.BaseFill {
    public final long value;

    public TagLong(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TagLong) {
            return value == ((TagLong) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }
}
