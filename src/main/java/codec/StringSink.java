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
}
