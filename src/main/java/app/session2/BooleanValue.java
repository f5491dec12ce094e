package app.session2;

public final class BooleanValue {
    public final boolean flag;
    public BooleanValue(boolean flag) {
        this.flag = flag;
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BooleanValue) {
            return flag == ((BooleanValue) obj).flag;
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Yields 1231 for true and 1237 for false, so only two hashes ever occur.
        return Boolean.hashCode(flag);
    }

    /** The flag, under the name the keyboard background reads it by (buttons.keyBlur.enabled). */
    public final boolean getEnabled() {
        return this.flag;
    }
}
