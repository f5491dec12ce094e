/*
 * Wraps a RuntimeException raised while building a keyboard, keeping the KeyboardInfo it was for.
 */
package app.keyboard3;

public final class KeyboardBuildException extends RuntimeException
{
    public final KeyboardInfo params;

    public KeyboardBuildException(final RuntimeException cause, final KeyboardInfo info)
    {
        super(cause);
        params = info;
    }
}
