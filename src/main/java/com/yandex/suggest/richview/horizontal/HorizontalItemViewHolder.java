package com.yandex.suggest.richview.horizontal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

/**
 * Base class for all view holders to show suggest items inside HorizontalGroupSuggestsView
 */

public abstract class HorizontalItemViewHolder<T extends IntentSuggest> extends RecyclerView.ViewHolder {


    public HorizontalItemViewHolder(View itemView) {
        super(itemView);
    }


    /**
     * Default title displays here as main data source
     *
     * @param title title text
     */
    public abstract void setTitle(String title);

    /**
     * Stops the pending icon request. The implementations shown cancel only the last request and
     * do nothing when none was started.
     */
    public abstract void cancelImageLoading();

    /**
     * Binds the item to this view holder
     *
     * @param intentSuggest item to display
     * @param position      its position in suggests list
     */
    public abstract void bind(IntentSuggest intentSuggest, SuggestPosition position);
}
