/*
 * Base for the suggest list's RecyclerView holders. Each wraps a suggest view holder, uses that
 * holder's view as its item view and keeps the image loader. Subclasses bind adapter items, report
 * a view type and a key, and may override the empty unbind.
 */
package com.yandex.suggest.richview.adapters.recycler;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItem;

public abstract class BaseSuggestViewHolderContainer<T extends BaseSuggestViewHolder> extends ViewHolder {
    public final SuggestImageLoader imageLoader;
    public final BaseSuggestViewHolder viewHolder;

    public abstract void bind(AdapterItem adapterItem, String str, SuggestPosition suggestPosition);

    // Key of the bound suggest, used to look up its background color.
    public abstract String getKey();

    /**
     * Values in use are 0 for single, 1 for horizontal, 2 for cut and -1 for group-title rows.
     */
    public abstract int getViewType();

    public BaseSuggestViewHolderContainer(BaseSuggestViewHolder viewHolder, SuggestImageLoader imageLoader) {
        super(viewHolder.getView());
        this.viewHolder = viewHolder;
        this.imageLoader = imageLoader;
    }

    public void unbind() {
    }
}
