package codec;

/**
 * Output that PrimitiveStringWriter hands to GuardedCallback. Each kind of value has its own
 * method.
 */
public interface StringSink {
    void writeChar(char c);

    void writeString(String str);

    void writeLongValue(long l);

    void writeName(String str);

    /** Raw text, as the JSON writer names it (writeString). */
    default void write(String str) {
        writeString(str);
    }

    /** A quoted, escaped string, as the JSON writer names it (writeName). */
    default void writeQuoted(String str) {
        writeName(str);
    }

    /** A long in decimal, as the JSON writer names it (writeLongValue). */
    default void writeLong(long l) {
        writeLongValue(l);
    }
}
