package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;

/**
 * Shows the insert arrow for the suggests that may be inserted into the query; subclasses narrow
 * it down in shouldShowArrow.
 */
public class ArrowShowForInsertableStrategy implements InsertArrowShowStrategy {
    @Override
    public final boolean shouldShow(String query, BaseSuggest suggest) {
        return shouldShowArrow(query, suggest);
    }

    public boolean shouldShowArrow(String query, BaseSuggest suggest) {
        return suggest.isInsertable();
    }
}
