/*
 * Holds one shared zero-length byte array for code that needs an empty byte[] without allocating a
 * new one.
 */
package app.common2;

public abstract class EmptyBytes {

    public static final byte[] EMPTY_BYTES = new byte[] { };

}
