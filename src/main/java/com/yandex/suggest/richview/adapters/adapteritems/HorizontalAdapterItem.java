package com.yandex.suggest.richview.adapters.adapteritems;

import java.util.List;

/**
 * A row of consecutive suggests of one type, shown side by side.
 */
public final class HorizontalAdapterItem extends SuggestAdapterItem {

    public List suggests;

    @Override
    public int getItemType() {
        return 2;
    }
}
