/*
 * View holder for cut rows: it reports view type 3 and inflates its own layout. It then finds a
 * text view in that layout through the parent's createView.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;

public class CutViewHolder extends BaseSuggestViewHolder {
    @Override
    public final int getViewType() {
        // Matches the type 3 that AdapterItemConstructor uses for cut items.
        return 3;
    }

    @Override
    public final void createView(LayoutInflater layoutInflater, SuggestsAttrsProvider suggestsAttrsProvider, ViewGroup viewGroup, SuggestViewActionListener suggestViewActionListener) {
        super.createView(layoutInflater, suggestsAttrsProvider, viewGroup, suggestViewActionListener);
        TextView textView = (TextView) this.view.findViewById(2131428581);
    }

    @Override
    public final int getLayoutId() {
        return 2131624275;
    }
}
