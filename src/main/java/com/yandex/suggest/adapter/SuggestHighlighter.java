package com.yandex.suggest.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Marks in a suggest's text the parts that the typed query decides (for example the completion
 * after the typed prefix).
 */
public interface SuggestHighlighter {
    @NonNull
    CharSequence highlight(@Nullable String query, @NonNull String text);
}
