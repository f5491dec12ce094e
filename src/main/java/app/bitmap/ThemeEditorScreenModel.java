package app.bitmap;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

/**
 * A video held in memory as a media source (PlatformShim kind 3 hands it to the media retriever and
 * extractor): reads copy from the buffer at the asked position; past its end they give -1.
 */
public final class ThemeEditorScreenModel extends MediaDataSource {
    public final ByteBuffer buffer;

    public ThemeEditorScreenModel(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] out, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        buffer.position((int) position);
        int count = Math.min(size, buffer.remaining());
        buffer.get(out, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
