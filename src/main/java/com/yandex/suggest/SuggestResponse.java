/*
 * Holds one parsed suggest answer: the query, an optional corrected query and enrichment context,
 * the suggest list, optional history and prefetch lists, the grouped SuggestsContainer and whether
 * the answer came from prefetch. Every field is final and is set once by the constructor.
 */
package com.yandex.suggest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.EnrichmentContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SuggestResponse extends AbstractSuggestResponse {
    /**
     * Shared empty answer with an empty query, an immutable empty suggest list, every nullable
     * part null and isPrefetch false.
     */
    public static final SuggestResponse EMPTY = new SuggestResponse("", null, null, Collections.emptyList(), null, null, null, false);
    public final String query;
    public final String correctedQuery;
    public final EnrichmentContext enrichment;
    public final List<BaseSuggest> suggests;
    public final ArrayList<BaseSuggest> history;
    public final List<BaseSuggest> prefetchSuggests;
    public final boolean isPrefetch;
    public final SuggestsContainer container;

    public SuggestResponse(@NonNull final String query, @Nullable final String correctedQuery,
                           @Nullable final EnrichmentContext enrichment, @NonNull final List suggests,
                           @Nullable final SuggestsContainer suggestsContainer, @Nullable final ArrayList history,
                           @Nullable final List prefetchSuggests, final boolean isPrefetch) {
        this.query = query;
        this.correctedQuery = correctedQuery;
        this.enrichment = enrichment;
        this.history = history;
        this.suggests = suggests;
        this.prefetchSuggests = prefetchSuggests;
        this.isPrefetch = isPrefetch;
        this.container = suggestsContainer;
    }

    @NonNull
    public final List getSuggests() {
        return this.suggests;
    }
}
