/*
 * Decides whether a suggest row shows its arrow: only insertable suggests get one, and the query
 * text is ignored.
 */
package com.yandex.suggest.richview.adapters.arrowstrategy;

import com.yandex.suggest.model.BaseSuggest;

public class OmniUrlArrowShowStrategy extends ArrowShowForInsertableStrategy {

    @Override
    public final boolean shouldShowArrow(final String query, final BaseSuggest suggest) {
        if (!suggest.isInsertable()) {
            return false;
        }

        return true;
    }
}
