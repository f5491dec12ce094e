/*
 * Wraps an input stream and counts every byte read through it, throwing an IOException once the
 * running total passes maxBytes. Each read overload first delegates to the wrapped stream and then
 * passes the number of bytes it got to addBytes.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

public final class SizeLimitedInputStream extends InputStream {
    public long count;
    public final long maxBytes;
    public final InputStream stream;

    public SizeLimitedInputStream(InputStream stream, long maxBytes) {
        this.stream = stream;
        this.maxBytes = maxBytes;
    }

    /**
     * The count is added before the check, so the read that crosses the limit has already filled
     * the caller's buffer when it throws. A total equal to maxBytes still passes. Example: with
     * maxBytes 10, reads of 6 and then 5 bytes reach 11, and the second read throws.
     */
    public final void addBytes(int i) throws IOException {
        long total = this.count + i;
        this.count = total;
        long limit = this.maxBytes;
        if (total > limit) {
            throw new IOException("InputStream exceeded maximum size " + limit + " bytes");
        }
    }

    @Override
    public final int read() throws IOException {
        int read = this.stream.read();
        // A negative result marks end of stream and is not counted.
        if (read >= 0) {
            addBytes(1);
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.stream.read(buffer, offset, length);
        if (read >= 0) {
            addBytes(read);
        }
        return read;
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }
}
