/*
 * Adapter for the list of informer lines, where each item is a line of widget elements. A row
 * shows a positional label and the element titles joined by a separator. Row clicks report the
 * position to a listener. Dismissals go through the base class and moves go through moveItem, and
 * each is followed by the matching RecyclerView notification so rows redraw.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.BaseListViewHolder;
import ru.yandex.searchlib.widget.ext.preferences.BaseWidgetPreferencesAdapter;

class InformerLinesPreferencesAdapter extends BaseWidgetPreferencesAdapter<List<WidgetElement>, BaseListViewHolder> {

    private final String separator;
    /**
     * Labels are matched by position; a row whose position lies past the end of the array gets an
     * empty label.
     */
    private final String[] labels;
    /**
     * Used for every row, and receives the row's position as it was when that row was bound.
     */
    final OnElementsLineClickListener clickListener;

    public InformerLinesPreferencesAdapter(List<List<WidgetElement>> items,
            String[] labels, String separator, int visibleCount,
            OnElementsLineClickListener clickListener) {
        super(items, visibleCount);

        this.labels = labels;
        this.separator = separator;
        this.clickListener = clickListener;
    }

    @Override
    public final BaseListViewHolder createViewHolder(View view, int viewType) {
        return new InformersLineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        InformersLineViewHolder informersLineViewHolder = (InformersLineViewHolder) holder;
        List<WidgetElement> line = items.get(position);
        final OnElementsLineClickListener listener = clickListener;
        Context context = informersLineViewHolder.itemView.getContext();
        // Titles are resolved on every bind using the row view's context, so they follow that
        // context's resources.
        List<String> titles = new ArrayList<>(line.size());
        for (WidgetElement element : line) {
            titles.add(element.getTitle(context));
        }
        informersLineViewHolder.bindContent(null,
                position < labels.length ? labels[position] : "",
                TextUtils.join(separator, titles));
        informersLineViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onLineClick(position);
            }
        });
    }

    @Override
    public final void onItemDismissed(int position) {
        super.onItemDismissed(position);
        // Rows from the dismissed position to the end are rebound so their labels and click
        // positions match the new indices. For example, if getItemCount() is 4 after dismissing
        // position 1, rows 1 through 3 rebind.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    @Override
    public final void onItemMoved(RecyclerView recyclerView, int from, int to) {
        // The data is reordered first and only then is the move reported, so the list reads the
        // new order.
        moveItem(from, to);
        notifyItemMoved(from, to);
    }

    public interface OnElementsLineClickListener {
        void onLineClick(int position);
    }

}
