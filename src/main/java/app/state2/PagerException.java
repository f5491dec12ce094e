/*
 * A checked exception that carries a message and the cause that triggered it.
 */
package app.state2;

public final class PagerException extends Exception {

    public PagerException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
