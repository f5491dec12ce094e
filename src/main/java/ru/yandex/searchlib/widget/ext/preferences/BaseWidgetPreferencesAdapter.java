/*
 * Backs a reorderable, dismissable preference list with a mutable item list, inflating the same
 * row layout for every view type and passing the RecyclerView view type as the variant argument of
 * the subclass's createViewHolder.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import ru.yandex.searchlib.ui.ItemTouchHelperAdapter;
import ru.yandex.searchlib.widget.ext.R;

public abstract class BaseWidgetPreferencesAdapter<T, VH extends BaseListViewHolder>
        extends RecyclerView.Adapter
        implements ItemTouchHelperAdapter {

    /**
     * setVariant stores a new value without notifying the adapter, so callers must refresh the
     * rows themselves.
     */
    protected int variant;

    /**
     * Changed in place by dismiss and move, so the list passed in must support remove and element
     * replacement.
     */
    protected List<T> items;

    public BaseWidgetPreferencesAdapter(final List<T> items, int variant) {
        this.items = items;
        this.variant = variant;
    }

    @Override
    public void onItemDismissed(final int position) {
        // Each removal is paired with its notification so that the RecyclerView's positions stay
        // in step with the list.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.n, parent, false), viewType);
    }

    /**
     * Moves one item by successive adjacent swaps, shifting the items in between by one. For
     * example, moving from 1 to 3 in [a,b,c,d] gives [a,c,b,d] then [a,c,d,b]; equal positions
     * change nothing. No change notification is sent here.
     */
    protected final void moveItem(final int from, final int to) {
        int fromPosition = from;
        if (fromPosition < to) {
            for (int i = fromPosition; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
    }

    public final int getVariant() {
        return variant;
    }

    public final void setVariant(final int variant) {
        this.variant = variant;
    }

    protected abstract VH createViewHolder(final View view, final int variant);

}
