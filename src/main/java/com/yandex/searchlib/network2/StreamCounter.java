package com.yandex.searchlib.network2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Counts the bytes read from the connection for the request statistics.
 */
public final class StreamCounter {

    public static final class CountingInputStream extends FilterInputStream {

        public long count;

        public CountingInputStream(final InputStream in) {
            super(in);
        }

        @Override
        public int read() throws IOException {
            final int result = super.read();
            if (result != -1) {
                count++;
            }
            return result;
        }

        @Override
        public int read(final byte[] buffer, final int offset, final int length) throws IOException {
            final int result = super.read(buffer, offset, length);
            if (result > 0) {
                count += result;
            }
            return result;
        }

        @Override
        public long skip(final long n) throws IOException {
            final long skipped = super.skip(n);
            count += skipped;
            return skipped;
        }
    }
}
