/*
 * Holder for a row that shows a list of suggests. bind passes the query text, the suggest list and
 * the position to the horizontal view holder. It then remembers the first suggest's source type,
 * which getKey returns so the row can be given a background color. unbind is forwarded to the same
 * holder.
 */
package com.yandex.suggest.richview.adapters.recycler;

import com.yandex.suggest.adapter.BaseHorizontalViewHolder;
import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItem;
import com.yandex.suggest.richview.adapters.adapteritems.HorizontalAdapterItem;

class HorizontalViewHolderContainer<T extends BaseSuggest> extends BaseSuggestViewHolderContainer<BaseHorizontalViewHolder<T>> {
    public String lastText;

    @Override
    public final void bind(AdapterItem adapterItem, String str, SuggestPosition suggestPosition) {
        HorizontalAdapterItem horizontalAdapterItem = (HorizontalAdapterItem) adapterItem;
        ((BaseHorizontalViewHolder) this.viewHolder).bind(str, horizontalAdapterItem.suggests, suggestPosition);
        // The list must not be empty, because get(0) throws on an empty list. Only the first
        // suggest's source type picks the row color, so a row mixing two sources is painted with
        // the first one's color.
        this.lastText = ((BaseSuggest) horizontalAdapterItem.suggests.get(0)).getSourceType();
    }

    @Override
    public final int getViewType() {
        // Distinguishes these rows from single rows (0), cut rows (2) and group titles (-1).
        return 1;
    }

    @Override
    public final String getKey() {
        return this.lastText;
    }

    @Override
    public final void unbind() {
        ((BaseHorizontalViewHolder) this.viewHolder).unbind();
    }

    public HorizontalViewHolderContainer(BaseSuggestViewHolder holder, SuggestImageLoader loader) {
        super(holder, loader);
    }
}
