package com.yandex.suggest.richview.adapters.adapteritems;

import com.yandex.suggest.mvp.SuggestPosition;

/**
 * The title row of a group of suggests.
 */
public final class GroupTitleAdapterItem extends AdapterItem {

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public int getItemType() {
        return -1;
    }

    @Override
    public SuggestPosition getPayload() {
        return null;
    }
}
