/*
 * Supplies rows for a list of spannable hypothesis texts. It inflates the hypothesis item layout
 * only when no recycled view is offered, and caches the row's TextView in a SpanViewHolder stored
 * as the view's tag.
 */
package ru.yandex.speechkit.gui;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public final class SpannableArrayAdapter extends ArrayAdapter<Spannable> {

    /**
     * getView reads items from this array by position rather than through ArrayAdapter's own item
     * access.
     */
    public final Spannable[] spans;

    public SpannableArrayAdapter(FragmentActivity context, Spannable[] objects) {
        super(context, R.layout.ysk_list_item_hypothesis, objects);
        this.spans = objects;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Context context = getContext();
        SpanViewHolder holder;
        View view;
        // A recycled view already carries its holder in the tag, so only new views inflate the
        // layout and look up the text view.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.ysk_list_item_hypothesis, parent, false);
            holder = new SpanViewHolder();
            holder.label = (TextView) view.findViewById(R.id.ysk_hypothesis_text);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SpanViewHolder) view.getTag();
        }
        Spannable span = spans[position];
        holder.label.setText(span);
        return view;
    }
}
