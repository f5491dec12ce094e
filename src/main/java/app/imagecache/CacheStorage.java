package app.imagecache;

import app.callbacks.ImageRequest;

/**
 * The image cache that the layout images' loader (app.callbacks.ImageLoader.cacheStorage) serves its
 * pending requests from: a request cancelled by its caller (PendingImageCancellable) is dropped here
 * before the loader forgets it. Guess (from that one caller): cancelling is all the loader asks of it.
 */
public interface CacheStorage {
    void cancel(ImageRequest request);
}
