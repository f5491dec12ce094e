/*
 * Spinner adapter over a list of language labels. getView always inflates a new TextView from a
 * layout resource for the closed spinner, then tints its background and applies textColor.
 * getDropDownView reuses the recycled view when one is given, otherwise inflates the platform's
 * simple dropdown item, and applies dropdownTextColor. The three setters only store colours, so a
 * change shows up only in views produced after it.
 */
package app.translate.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public final class LanguageAdapter extends BaseAdapter {
    public final List<String> items;
    public final LayoutInflater inflater;
    public final int dropdownLayout = android.R.layout.simple_spinner_dropdown_item;
    /**
     * All three colours start at 0, which is fully transparent ARGB, until a setter is called.
     */
    public int dropdownTextColor;
    public int textColor;
    public int backgroundTint;

    public void setDropdownTextColor(int color) {
        this.dropdownTextColor = color;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setBackgroundTint(int color) {
        this.backgroundTint = color;
    }

    public LanguageAdapter(Context context, List<String> list) {
        this.items = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // The recycled view argument is ignored, so each call inflates a fresh view.
        TextView textView = (TextView) this.inflater.inflate(2131624126, viewGroup, false);
        Drawable background = textView.getBackground();
        // Tinting is skipped when the inflated view has no background.
        if (background != null) {
            background.setTint(this.backgroundTint);
        }
        textView.setText(this.items.get(position));
        textView.setTextColor(this.textColor);
        return textView;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        View inflate;
        if (view != null) {
            inflate = view;
        } else {
            inflate = this.inflater.inflate(this.dropdownLayout, viewGroup, false);
        }
        // The cast relies on the recycled or inflated view being a TextView, as the simple
        // dropdown item layout's root is.
        TextView textView = (TextView) inflate;
        textView.setText(this.items.get(position));
        textView.setTextColor(this.dropdownTextColor);
        return textView;
    }
}
