package storage;

import java.io.IOException;

/** Not enough free space for a download or its unpacking; available is the free space in bytes. */
public final class LowSpaceException extends IOException {
    public final long available;

    public LowSpaceException(long available) {
        super("Not enough free space: " + available + " bytes available");
        this.available = available;
    }
}
