package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;

/**
 * Decides whether a suggest row shows the insert arrow (the button that puts the suggest's text
 * into the query field) for the current query.
 */
public interface InsertArrowShowStrategy {
    boolean shouldShow(String query, BaseSuggest suggest);
}
