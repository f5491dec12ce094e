package app.imageloading;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * A loaded image as the image loader hands it to its callback: the decoded bitmap (null when the
 * bytes could not be decoded), the raw bytes when they came from the network, the image's uri and
 * where it came from (1 network, 2 disk, 3 memory or the HTTP cache).
 */
public final class LoadedBitmap {
    public final Bitmap bitmap;
    public final byte[] bytes;
    public final Uri uri;
    public final int from;

    public LoadedBitmap(Bitmap bitmap, byte[] bytes, Uri uri, int from) {
        this.bitmap = bitmap;
        this.bytes = bytes;
        this.uri = uri;
        this.from = from;
    }
}
