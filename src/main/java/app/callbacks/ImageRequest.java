/*
 * Carries one pending image fetch: the target URI and callback, plus the loader whose pending list
 * holds it. deliver wraps a bitmap in a LoadedBitmap, notifies the callback and then removes the
 * request from that list.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;

import app.imageloading.LoadedBitmap;
import core.CornerTypeException;
import enums.EnumOrdinals;

import com.yandex.passport.common.util.PassportUtils;

public final class ImageRequest {
    public final ImageLoader loader;
    public final Uri uri;
    public final PassportUtils callback;

    public ImageRequest(ImageLoader imageLoader, Uri uri, PassportUtils callback) {
        this.loader = imageLoader;
        this.uri = uri;
        this.callback = callback;
    }

    public final void deliver(Bitmap bitmap, int source) {
        // Maps the source ordinal to the origin code of the loaded bitmap.
        int ordinal = EnumOrdinals.ordinal(source);
        int from;
        // Ordinal 0 maps to origin 3, ordinal 1 to 2 and ordinal 2 to 1. Any other ordinal throws
        // before the callback runs, which leaves the request in the pending list.
        if (ordinal == 0) {
            from = 3;
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                throw new CornerTypeException(0);
            }
            from = 1;
        } else {
            from = 2;
        }
        // The raw bytes are null because only the decoded bitmap is available here.
        this.callback.onImageLoaded(new LoadedBitmap(bitmap, null, this.uri, from));
        this.loader.pendingRequests.estimations.remove(this);
    }
}
