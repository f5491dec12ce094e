package com.yandex.suggest.richview.adapters.recycler;

import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItem;
import com.yandex.suggest.richview.adapters.adapteritems.CutAdapterItem;
import com.yandex.suggest.richview.adapters.holders.CutViewHolder;

public class CutViewHolderContainer extends BaseSuggestViewHolderContainer<CutViewHolder> {
    @Override
    public final void bind(AdapterItem adapterItem, String str, SuggestPosition suggestPosition) {
        CutAdapterItem cutAdapterItem = (CutAdapterItem) adapterItem;
        BaseSuggestViewHolder cutViewHolder = (CutViewHolder) this.viewHolder;
        // Keeps the group and sub-index of the given position but takes the index from the
        // holder's adapter position at bind time.
        SuggestPosition position = new SuggestPosition(suggestPosition.group, getBindingAdapterPosition(), suggestPosition.subIndex);
        // A click on the cut row is action 8 with no suggest.
        cutViewHolder.view.setOnClickListener(clicked -> cutViewHolder.actionListener.onAction(null, position, 8));
    }

    @Override
    public final int getViewType() {
        // View type 2 must stay distinct from the other containers' types: 0 single, 1 horizontal,
        // -1 group title.
        return 2;
    }

    @Override
    public final String getKey() {
        return null;
    }

    public CutViewHolderContainer(BaseSuggestViewHolder holder, SuggestImageLoader loader) {
        super(holder, loader);
    }
}
