package com.yandex.suggest.analitics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.mvp.SuggestState;

/** The suggests were shown for a query (the presenter's SUGGESTS_SHOW_SUGGEST event). */
public class ShowSuggestsEvent extends BaseSuggestEvent {

    public ShowSuggestsEvent(@Nullable final BaseSuggest suggest,
                             @Nullable final SuggestPosition position,
                             @Nullable final SuggestState state,
                             @NonNull final String type,
                             @Nullable final String query) {
        super(suggest, position, state, type, query);
    }
}
