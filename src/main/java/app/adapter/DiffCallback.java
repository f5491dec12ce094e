package app.adapter;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The list differ of the app's ListAdapters, one instance per list kind: 0 account roundabout,
 * 1 emoji categories, 2 status lists, 3 clipboard table. Every kind's items are value objects
 * (data classes and singletons), so an item is the same item, with the same content, when it
 * equals the other.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
