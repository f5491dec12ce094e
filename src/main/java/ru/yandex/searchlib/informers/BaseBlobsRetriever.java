/*
 * Base for classes that pull blob URLs out of a response of type T and hand each one to a
 * BlobLoader built once at construction. Subclasses choose which URLs to load (extractUrls) and
 * how the loaded bytes are transformed (getTransformer). retrieve starts one load per URL with the
 * empty consumer, so nothing is called back here.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.Collection;

import ru.yandex.searchlib.network.BlobLoader;
import ru.yandex.searchlib.network.Cache;

public abstract class BaseBlobsRetriever<T, C extends Cache> {

    private final BlobLoader loader;

    protected BaseBlobsRetriever(BlobLoader.Builder builder) {
        loader = builder.build();
    }

    /**
     * Builds the loader on the given cache with the builder's defaults.
     */
    protected BaseBlobsRetriever(final C cache) {
        this(new BlobLoader.Builder(cache));
    }

    /**
     * @return urls of the blobs to retrieve
     */
    protected abstract Collection<String> extractUrls(T response);

    public void retrieve(final Context context, final T response) {
        final Collection<String> imageUrls = extractUrls(response);

        // A null or empty URL collection starts no loads.
        if (imageUrls != null && !imageUrls.isEmpty()) {
            for (final String imageUrl : imageUrls) {
                // getTransformer is called again for each URL.
                loader.load(context, imageUrl, getTransformer(), BlobLoader.Consumer.EMPTY);
            }
        }
    }

    protected abstract BlobLoader.Transformer getTransformer();

    /** retrieve, by the name the home API retriever calls it. */
    public void retrieveImages(final Context context, final T response) {
        retrieve(context, response);
    }
}
