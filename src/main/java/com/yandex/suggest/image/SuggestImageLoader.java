package com.yandex.suggest.image;

import androidx.annotation.NonNull;

import com.yandex.suggest.model.BaseSuggest;

/**
 * Finds the image of a suggest (a bundled icon, a downloaded picture) and makes the request that
 * loads it.
 */
public interface SuggestImageLoader {
    boolean hasIcon(@NonNull BaseSuggest suggest);

    @NonNull
    SuggestImageLoaderRequest createRequest(@NonNull BaseSuggest suggest);
}
