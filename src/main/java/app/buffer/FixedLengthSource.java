/*
 * Source wrapper that checks the delegate yields exactly byteCount bytes and throws IOException
 * when it ends early or delivers too many. With strictLength, each read is capped at the bytes
 * still expected and returns -1 once all of them are read.
 */
package app.buffer;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public final class FixedLengthSource extends ForwardingSource {
    public final long byteCount;
    public long bytesRead;
    public final boolean strictLength;

    public FixedLengthSource(Source delegate, long byteCount, boolean strictLength) {
        super(delegate);
        this.byteCount = byteCount;
        this.strictLength = strictLength;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            final long maxRead;
            // Once past the limit, reads ask the delegate for 0 bytes.
            if (this.bytesRead > this.byteCount) {
                maxRead = 0;
            } else if (this.strictLength) {
                long remaining = this.byteCount - this.bytesRead;
                if (remaining == 0)
                    return -1;
                maxRead = Math.min(byteCount, remaining);
            } else
                maxRead = byteCount;

            long read = delegate().read(sink, maxRead);
            if (read != -1) {
                this.bytesRead += read;
            }

            // Fails on a short stream, where the end comes before byteCount, or on any overshoot;
            // on overshoot the excess is first trimmed from the sink.
            if ((this.bytesRead < this.byteCount) && read == -1 || this.bytesRead > this.byteCount) {
                if (read > 0 && this.bytesRead > this.byteCount) {
                    // Drop the bytes past the expected length from the sink.
                    long byteCountOver = this.bytesRead - this.byteCount;
                    // Example: byteCount 10 and bytesRead 13 give byteCountOver 3, so the cut
                    // starts at sink.size() - 3.
                    long startPos = sink.size() - byteCountOver;
                    Buffer segmentBuffer = new Buffer();
                    // writeAll moves the whole sink into segmentBuffer, and only the first
                    // startPos bytes are written back. The excess left behind is then cleared.
                    segmentBuffer.writeAll(sink);
                    sink.write(segmentBuffer, startPos);
                    segmentBuffer.clear();
                }
                throw new IOException("expected " + this.byteCount + " bytes but got " + this.bytesRead);
            }

            return read;
        } catch (Throwable thrown) {
            // IOException passes through unchanged even though read declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
