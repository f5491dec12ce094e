/*
 * Groups retrievers that can be combined: each CombinableInformersRetriever joins a builder keyed
 * by its merge key, and every group becomes one CombinedRetriever. Other retrievers pass through
 * unchanged and keep their input order ahead of the combined ones, which follow in HashMap order.
 * Example: A (key k), B and C (key k) give [B, combined A and C].
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CombinableInformersRetrieverMerger implements InformersRetrieverMerger {
    @Override
    public final List<InformersRetriever> merge(final Context context,
            final Collection<InformersRetriever> retrievers) {
        final List<InformersRetriever> resultRetrievers = new ArrayList<>();
        final Map<String, CombinedRetriever.Builder> mergeKeys = new HashMap<>();

        for (final InformersRetriever retriever : retrievers) {
            if (retriever instanceof CombinableInformersRetriever) {
                final CombinableInformersRetriever casted =
                        (CombinableInformersRetriever) retriever;
                final String mergeKey = casted.getMergeKey();
                // One builder per key, created when the key is first seen and given the shared
                // context.
                CombinedRetriever.Builder builder = mergeKeys.get(mergeKey);
                if (builder == null) {
                    builder = new CombinedRetriever.Builder(context);
                    mergeKeys.put(mergeKey, builder);
                }
                builder.retrievers.add(casted);
            } else {
                resultRetrievers.add(retriever);
            }
        }

        if (!mergeKeys.isEmpty()) {
            for (final Map.Entry<String, CombinedRetriever.Builder> entry : mergeKeys.entrySet()) {
                final CombinedRetriever.Builder builder = entry.getValue();
                final InformersRetriever retriever = CombinedRetriever.create(builder.context, builder.retrievers);
                resultRetrievers.add(retriever);
            }
        }

        return resultRetrievers;
    }
}
