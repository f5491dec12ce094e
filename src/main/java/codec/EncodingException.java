package codec;

/** A value that can't be written as JSON text (a code point beyond U+10FFFF). */
public final class EncodingException extends IllegalArgumentException {
    public EncodingException(String message) {
        super(message);
    }
}
