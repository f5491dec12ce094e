/*
 * Unchecked storage failure carrying a message and optionally a cause; the one-argument form
 * passes a null cause.
 */
package app.storage;

public final class StorageException extends RuntimeException {

    public StorageException(String message) {
        super(message, null);
    }

    public StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
