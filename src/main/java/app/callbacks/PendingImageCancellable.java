/*
 * This is the cancel handle that ImageLoader.fetchPrimary returns. cancel takes the cache storage
 * from the provider at call time, asks it to cancel the request and then removes the request from
 * the loader's pending list.
 */
package app.callbacks;

import app.imagecache.CacheStorage;
import app.imageloading.DataSource;

public final class PendingImageCancellable implements DataSource {
    public final ImageLoader loader;
    public final ImageRequest request;

    public PendingImageCancellable(ImageLoader imageLoader, ImageRequest imageRequest) {
        this.loader = imageLoader;
        this.request = imageRequest;
    }

    @Override
    public final void cancel() {
        CacheStorage value = (CacheStorage) this.loader.cacheStorage.get();
        value.cancel(this.request);
        this.loader.pendingRequests.estimations.remove(this.request);
    }
}
