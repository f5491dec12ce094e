/*
 * View holder for group title rows. It reports view type -1, the value AdapterItemConstructor uses
 * for group title items, and keeps a reference to the title TextView once the parent has inflated
 * the layout.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;

public class GroupTitleViewHolder extends BaseSuggestViewHolder {
    public TextView titleView;

    @Override
    public final int getViewType() {
        return -1;
    }

    @Override
    public final void createView(LayoutInflater layoutInflater, SuggestsAttrsProvider suggestsAttrsProvider, ViewGroup viewGroup, SuggestViewActionListener suggestViewActionListener) {
        super.createView(layoutInflater, suggestsAttrsProvider, viewGroup, suggestViewActionListener);
        // titleView stays null until createView has run.
        this.titleView = (TextView) this.view.findViewById(2131428633);
    }

    @Override
    public final int getLayoutId() {
        return 2131624279;
    }
}
