package com.yandex.suggest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.model.BaseSuggest;

/**
 * Makes a text suggest from a source's text.
 */
public interface SuggestFactory {
    @NonNull
    BaseSuggest createSuggest(@NonNull String text, @Nullable String serverSrc, double weight,
                              boolean deletable, boolean insertable);
}
