package ru.yandex.searchlib.informers;

import android.content.Context;

import java.util.Collection;
import java.util.List;

/**
 * Turns the informer retrievers into the list that is run, joining those that can share a request.
 */
interface InformersRetrieverMerger {
    List<InformersRetriever> merge(Context context, Collection<InformersRetriever> retrievers);
}
