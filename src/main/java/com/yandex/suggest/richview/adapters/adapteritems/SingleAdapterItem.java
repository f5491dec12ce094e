package com.yandex.suggest.richview.adapters.adapteritems;

import com.yandex.suggest.model.BaseSuggest;

/**
 * A row of one suggest.
 */
public final class SingleAdapterItem extends SuggestAdapterItem {

    public BaseSuggest suggest;

    @Override
    public int getItemType() {
        return 1;
    }
}
