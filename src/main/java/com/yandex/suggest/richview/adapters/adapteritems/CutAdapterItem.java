package com.yandex.suggest.richview.adapters.adapteritems;

import com.yandex.suggest.mvp.SuggestPosition;

/**
 * The row that folds the rows after it: status 1 hides them, 0 shows them.
 */
public final class CutAdapterItem extends AdapterItemWithStatus {

    @Override
    public int getType() {
        return -2;
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public SuggestPosition getPayload() {
        return null;
    }
}
