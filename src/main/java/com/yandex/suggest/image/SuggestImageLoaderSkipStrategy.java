package com.yandex.suggest.image;

import androidx.annotation.NonNull;

import com.yandex.suggest.model.BaseSuggest;

/**
 * Decides that a suggest's image is not loaded by a loader at all (the row shows no icon).
 */
public interface SuggestImageLoaderSkipStrategy {
    boolean shouldSkip(@NonNull SuggestImageLoader loader, @NonNull BaseSuggest suggest);
}
