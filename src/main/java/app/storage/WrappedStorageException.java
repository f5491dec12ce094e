package app.storage;

public final class WrappedStorageException extends RuntimeException {

    // Bit 1 of mask drops the message, bit 2 drops the cause.
    public WrappedStorageException(String message, Exception exception, int mask) {
        // Example: mask 3 keeps neither the message nor the cause, and mask 0 keeps both.
        super(((mask & 1) != 0) ? null : message, ((mask & 2) != 0) ? null : exception);
    }

    public WrappedStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
