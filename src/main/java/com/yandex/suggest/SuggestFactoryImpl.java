package com.yandex.suggest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TextSuggest;

/**
 * Makes the text suggests of one source ("ONLINE", "CONVERTER", ...): each searches its text.
 */
public class SuggestFactoryImpl implements SuggestFactoryExtended {
    @NonNull
    public final String sourceType;

    public SuggestFactoryImpl(@NonNull String sourceType) {
        this.sourceType = sourceType;
    }

    @NonNull
    @Override
    public TextSuggest createSuggest(@NonNull String text, @Nullable String serverSrc, double weight,
                                     boolean deletable, boolean insertable) {
        return new TextSuggest(text, weight, SuggestHelper.buildSearchUri(text), null, null,
                sourceType, serverSrc, deletable, insertable);
    }
}
