package com.yandex.suggest.richview.adapters.adapteritems;

import com.yandex.suggest.mvp.SuggestPosition;

/**
 * A row that shows suggests: its kind is the type of its suggests.
 */
public abstract class SuggestAdapterItem extends AdapterItemWithStatus {

    public int suggestType;
    public SuggestPosition position;

    public final SuggestAdapterItem withPosition(SuggestPosition position) {
        this.position = position;
        return this;
    }

    @Override
    public final int getType() {
        return suggestType;
    }

    @Override
    public final SuggestPosition getPayload() {
        return position;
    }
}
