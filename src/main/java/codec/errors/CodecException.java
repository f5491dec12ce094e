/*
 * Abstract unchecked exception carrying only a message, for codec errors to extend.
 */
package codec.errors;

public abstract class CodecException extends RuntimeException {
    private static final long serialVersionUID = 1;

    public CodecException(String str) {
        super(str);
    }
}
