package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;

/** Never shows the insert arrow. */
public class NoArrowShowStrategy implements InsertArrowShowStrategy {
    @Override
    public final boolean shouldShow(String query, BaseSuggest suggest) {
        return false;
    }
}
