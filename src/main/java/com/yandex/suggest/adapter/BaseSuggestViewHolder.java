package com.yandex.suggest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

/**
 * One suggest row of the rich view: createView inflates the holder's layout into the list and
 * keeps the listener that the row reports its actions to; the bound position says where it stands.
 */
public abstract class BaseSuggestViewHolder<T extends BaseSuggest> {
    public View view;
    public SuggestPosition position;
    public SuggestViewActionListener actionListener;

    public abstract int getLayoutId();

    public abstract int getViewType();

    public void createView(LayoutInflater layoutInflater, SuggestsAttrsProvider suggestsAttrsProvider,
                           ViewGroup viewGroup, SuggestViewActionListener suggestViewActionListener) {
        this.view = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        this.actionListener = suggestViewActionListener;
    }

    public View getView() {
        return this.view;
    }
}
