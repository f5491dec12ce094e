/*
 * Concrete, final CodecException that only passes its message upward.
 */
package codec.errors;

public final class InvalidEncodingException extends CodecException {
    private static final long serialVersionUID = 1;

    public InvalidEncodingException(String str) {
        super(str);
    }
}
