package com.yandex.suggest.helpers;

import androidx.annotation.NonNull;

import com.yandex.suggest.model.BaseSuggest;

/**
 * What the session statistics say about a suggest.
 */
public final class SuggestStatisticsHelper {

    private SuggestStatisticsHelper() {
    }

    /** A suggest's type as the clck "sgtype:" log writes it (with its server source). */
    @NonNull
    public static String getSuggestType(@NonNull final BaseSuggest suggest) {
        return SuggestLogFormatter.format(suggest, true);
    }
}
