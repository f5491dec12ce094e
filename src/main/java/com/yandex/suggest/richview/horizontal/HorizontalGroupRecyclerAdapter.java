package com.yandex.suggest.richview.horizontal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.model.FactSuggest;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.TurboAppSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.R;
import com.yandex.suggest.richview.view.TextCropper;

import java.util.ArrayList;

/**
 * The items of a HorizontalGroupSuggestsView: one holder per suggest (icon, turbo app or fact), made
 * by viewHolderFactory. Every item gets the height of the tallest one bound so far, so the row stays
 * even; maxItemHeightNotifier keeps that height for the current items.
 */
public class HorizontalGroupRecyclerAdapter extends RecyclerView.Adapter<HorizontalItemViewHolder> {
    static final int TYPE_ICON = 0;
    static final int TYPE_TURBO_APP = 1;
    static final int TYPE_FACT = 2;

    public final HorizontalGroupSuggestsView.ItemHeightChangeListener heightListener;
    public final ViewHolderFactory viewHolderFactory = new ViewHolderFactory();
    public final MaxItemHeightNotifier maxItemHeightNotifier = new MaxItemHeightNotifier();
    public ArrayList items;
    public SuggestPosition position;
    public TextCropper textCropper;

    public HorizontalGroupRecyclerAdapter(HorizontalGroupSuggestsView.ItemHeightChangeListener heightListener) {
        this.heightListener = heightListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int index) {
        Object suggest = items.get(index);
        if (suggest instanceof TurboAppSuggest) {
            return TYPE_TURBO_APP;
        }
        return suggest instanceof FactSuggest ? TYPE_FACT : TYPE_ICON;
    }

    @NonNull
    @Override
    public HorizontalItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolderFactory.create(parent, viewType);
    }

    /** The item's position is the row's, with the item's index as the sub-index. */
    @Override
    public void onBindViewHolder(@NonNull HorizontalItemViewHolder holder, int index) {
        SuggestPosition row = position;
        holder.bind((IntentSuggest) items.get(index), new SuggestPosition(row.group, row.index, index));
        maxItemHeightNotifier.fit(holder.itemView);
    }

    @Override
    public void onViewRecycled(@NonNull HorizontalItemViewHolder holder) {
        holder.cancelImageLoading();
    }

    /** Makes the item holders with the row's image loader, cropper and action listener. */
    public static class ViewHolderFactory {
        public TextCropper textCropper;
        public boolean useRoundIcon;
        public SuggestImageLoader imageLoader;
        public SuggestViewActionListener actionListener;

        HorizontalItemViewHolder create(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TYPE_TURBO_APP:
                    return new SsdkHorizontalTurboAppViewHolder(
                            inflater.inflate(R.layout.ssdk_horizontal_turbo_item, parent, false),
                            imageLoader, textCropper, actionListener);
                case TYPE_FACT:
                    return new SsdkHorizontalFactViewHolder(
                            inflater.inflate(R.layout.ssdk_horizontal_fact_item, parent, false),
                            imageLoader, actionListener);
                default:
                    return new SsdkHorizontalIconSuggestViewHolder(
                            inflater.inflate(R.layout.ssdk_horizontal_icon_item, parent, false),
                            imageLoader, textCropper, actionListener);
            }
        }
    }

    /**
     * The tallest item height of the current items. New items (or a new cropper, which changes the
     * titles' lines) start the measuring again: measured false.
     */
    public static class MaxItemHeightNotifier {
        public ArrayList items;
        public TextCropper textCropper;
        public boolean measured;
        public int maxHeight;

        void fit(View itemView) {
            if (!measured) {
                maxHeight = 0;
                measured = true;
            }
            itemView.setMinimumHeight(0);
            itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            maxHeight = Math.max(maxHeight, itemView.getMeasuredHeight());
            itemView.setMinimumHeight(maxHeight);
        }
    }
}
