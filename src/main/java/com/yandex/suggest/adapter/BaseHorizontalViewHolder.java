package com.yandex.suggest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.suggest.image.ssdk.SsdkSuggestImageLoader;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Base holder for a row that shows several suggests side by side (carousels, word rows). Its view
 * type (and container type) is 2. A holder with a layout of its own (getLayoutId not 0) gets it
 * inflated by createView; one that builds its view itself sets container in its createView.
 */
public abstract class BaseHorizontalViewHolder<T extends BaseSuggest> extends BaseSuggestViewHolder<T> {
    public SuggestsAttrsProvider attrsProvider;
    /** The view that the row shows in the list. */
    public View container;

    @Override
    public void createView(LayoutInflater layoutInflater, SuggestsAttrsProvider suggestsAttrsProvider,
                           ViewGroup viewGroup, SuggestViewActionListener suggestViewActionListener) {
        this.attrsProvider = suggestsAttrsProvider;
        this.actionListener = suggestViewActionListener;
        if (getLayoutId() != 0) {
            super.createView(layoutInflater, suggestsAttrsProvider, viewGroup, suggestViewActionListener);
            this.container = this.view;
        }
    }

    /** No layout of its own: the holder builds its view in createView. */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public View getView() {
        return this.container;
    }

    /** Shows the suggests of the row for the query at the position. */
    public abstract void bindSuggests(String text, ArrayList<T> suggests, SuggestPosition position);

    public final void bind(String text, List<T> suggests, SuggestPosition position) {
        bindSuggests(text, suggests instanceof ArrayList ? (ArrayList<T>) suggests : new ArrayList<>(suggests), position);
    }

    /** The row's own state (an animation, a scroll) goes back to its start. */
    public void resetState() {
    }

    public final void unbind() {
        resetState();
    }

    /** Hands the image loader to the views that show icons. */
    public void bindImageLoader(SsdkSuggestImageLoader imageLoader) {
    }

    public final void setImageLoader(SsdkSuggestImageLoader imageLoader) {
        bindImageLoader(imageLoader);
    }
}
