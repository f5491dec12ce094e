package app.bitmap;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/** Points a media retriever or extractor at one video source (a ByteBuffer or a ParcelFileDescriptor), as Glide's video decoder needs. */
public interface MediaSourceInitializer {
    void setDataSource(MediaMetadataRetriever retriever, Object source);

    void setDataSource(MediaExtractor extractor, Object source) throws IOException;
}
