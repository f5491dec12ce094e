/*
 * Wraps a navigation suggest and reports its index: the click action's target index, or 0 when the
 * suggest has no click action.
 */
package com.yandex.suggest.richview.adapters.holders.navigation;

import com.yandex.suggest.model.NavigationSuggest;

public class NavigationSuggestViewWrapper {
    public final NavigationSuggest suggest;

    public NavigationSuggestViewWrapper(NavigationSuggest navigationSuggest) {
        this.suggest = navigationSuggest;
    }

    public final int getSuggestIndex() {
        return this.suggest.getClickAction() != null ? this.suggest.getClickAction().target.index : 0;
    }
}
