package flags;

/** One experiment flag, as read from "key=value". */
public final class FlagEntry {
    public final String key;
    public final String value;

    public FlagEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** The flag's name, as the experiments consumer reads an entry like a pair. */
    public String getFirst() {
        return key;
    }

    /** The flag's text value. */
    public String getSecond() {
        return value;
    }
}
