/*
 * RecyclerView list adapter that picks a layout per item from an ordered list of ChunkSpec
 * entries. An item's view type is the index of the first chunk whose matcher accepts it.
 * onCreateViewHolder uses that index to build the holder from the chunk's view factory, and
 * onBindViewHolder binds the item. New lists arrive through onResult and go to submitList for
 * diffing.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.BoundViewHolder;
import app.adapter.ChunkSpec;
import app.adapter.DelegatingBinder;
import app.adapter.DiffCallback;
import app.callback.ResultCallback;
import app.viewholder.BaseViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RoundaboutAdapter extends ListAdapter implements ResultCallback {

    /**
     * Order matters: the first matching chunk wins, so a broad matcher placed early hides every
     * later one.
     */
    public final List chunks;

    public RoundaboutAdapter(List chunks) {
        super(new DiffCallback(0));
        this.chunks = chunks;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        int index = 0;
        for (Object o : chunks) {
            // The index can only go negative after int overflow, which the guard turns into an
            // exception.
            if (index < 0) CollectionsKt.throwIndexOverflow();
            if ((Boolean) ((Function1) ((ChunkSpec) o).matcher).invoke(item)) {
                return index;
            }
            index++;
        }
        // Every item must match some chunk; an unmatched item makes rendering fail with
        // IllegalStateException.
        throw new IllegalStateException(("No matching chunk for item " + item + " at position " + position).toString());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BoundViewHolder) holder).bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
        // type is the index returned by getItemViewType, so the chunks list must keep the same
        // order for as long as the adapter is used.
        ChunkSpec spec = (ChunkSpec) chunks.get(type);
        Context ctx = group.getContext();
        BaseViewHolder vh = (BaseViewHolder) ((Function1) spec.viewFactory).invoke(ctx);
        return new BoundViewHolder(vh, new DelegatingBinder(vh));
    }

    @Override
    public void onResult(Object value) {
        Collection collection = (List) value;
        // The incoming list is copied into a new ArrayList, so later changes to the caller's list
        // do not alter what the adapter diffs.
        super.submitList(new ArrayList<>(collection));
    }
}
