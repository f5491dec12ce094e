/*
 * Holder for group-title rows. It reports view type -1 and a null key, so SourcesItemDecoration
 * skips these rows when it paints background colors.
 */
package com.yandex.suggest.richview.adapters.recycler;

import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItem;
import com.yandex.suggest.richview.adapters.adapteritems.GroupTitleAdapterItem;
import com.yandex.suggest.richview.adapters.holders.GroupTitleViewHolder;

class GroupTitleViewHolderContainer extends BaseSuggestViewHolderContainer<GroupTitleViewHolder> {
    @Override
    public final void bind(AdapterItem adapterItem, String str, SuggestPosition suggestPosition) {
        // Both casts throw ClassCastException if the adapter pairs this holder with another item
        // type or view holder type.
        GroupTitleAdapterItem groupTitleAdapterItem = (GroupTitleAdapterItem) adapterItem;
        GroupTitleViewHolder groupTitleViewHolder = (GroupTitleViewHolder) this.viewHolder;
        groupTitleAdapterItem.getClass();
        throw null;
    }

    @Override
    public final int getViewType() {
        return -1;
    }

    @Override
    public final String getKey() {
        return null;
    }

    public GroupTitleViewHolderContainer(BaseSuggestViewHolder holder, SuggestImageLoader loader) {
        super(holder, loader);
    }
}
