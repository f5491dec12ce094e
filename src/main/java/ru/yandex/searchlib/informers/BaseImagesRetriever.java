/*
 * Fixes the BaseBlobsRetriever transformer to the image transformer, leaving only URL extraction
 * to subclasses; loads use the given cache.
 */
package ru.yandex.searchlib.informers;

import ru.yandex.searchlib.network.BlobLoader;
import ru.yandex.searchlib.network.Cache;

public abstract class BaseImagesRetriever<T, C extends Cache> extends BaseBlobsRetriever<T, C> {

    protected BaseImagesRetriever(final C cache) {
        super(cache);
    }

    @Override
    protected BlobLoader.Transformer getTransformer() {
        return BlobLoader.Transformer.IMAGE;
    }
}
