package com.yandex.suggest.model;

import androidx.annotation.NonNull;

/**
 * The search text ("search_text") the server sends with a response, to be searched in place of
 * the user's query.
 */
public class EnrichmentContext {
    @NonNull
    public final String text;

    public EnrichmentContext(@NonNull String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof EnrichmentContext && text.equals(((EnrichmentContext) o).text));
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "EnrichmentContext{mText='" + text + "'}";
    }
}
