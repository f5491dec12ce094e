/*
 * Collects blob URLs from several blobs retrievers over the same combinable response and loads
 * them all as images through the context's default BlobLoader cache. extractUrls asks each
 * retriever in list order and merges the results into a set, so a URL named by several retrievers
 * is loaded once per retrieve.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import ru.yandex.searchlib.network.BlobLoader;
import ru.yandex.searchlib.network.FileCache;

public class CombinedBlobsRetriever extends BaseImagesRetriever {
    private final List<BaseBlobsRetriever<CombinableInformersResponse, FileCache>> retrievers;

    CombinedBlobsRetriever(final Context context,
                           List<BaseBlobsRetriever<CombinableInformersResponse, FileCache>> retrievers) {
        super(BlobLoader.getDefaultCache(context));
        this.retrievers = retrievers;
    }

    @Override
    protected Collection extractUrls(final Object intermediateResponse) {
        // The raw type passes the response as Object; anything other than a
        // CombinableInformersResponse fails this cast with a ClassCastException.
        final CombinableInformersResponse tmpIntermediateResponse =
                (CombinableInformersResponse) intermediateResponse;
        final Collection<String> imageUrls = new HashSet<>();
        for (final BaseBlobsRetriever<CombinableInformersResponse, FileCache> retriever :
                retrievers) {
            final Collection<String> tmpImageUrls = retriever.extractUrls(tmpIntermediateResponse);
            // A null result from one retriever is skipped instead of ending the merge.
            if (tmpImageUrls != null) {
                imageUrls.addAll(tmpImageUrls);
            }
        }
        return imageUrls;
    }


}
