/*
 * Holds the title, subtitle, icon and separator views of one preference list row and binds an
 * icon, title and subtitle to them, hiding the icon or subtitle when it is null.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.widget.ext.R;

public abstract class BaseListViewHolder extends RecyclerView.ViewHolder {

    protected final TextView subtitleView;
    protected final ImageView iconView;
    protected final TextView titleView;
    /**
     * Looked up here but shown or hidden only by subclasses.
     */
    protected final View separator;

    public BaseListViewHolder(final View itemView) {
        super(itemView);
        titleView = ViewUtils.findView(itemView, R.id.M);
        iconView = ViewUtils.findView(itemView, R.id.k);
        subtitleView = ViewUtils.findView(itemView, R.id.L);
        separator = ViewUtils.findView(itemView, R.id.g);
    }

    /**
     * Rows are recycled, so both branches set visibility explicitly; otherwise a row that once
     * showed an icon or subtitle would keep showing it for an item that has none.
     */
    public final void bindContent(final Drawable icon, final String title, final String subtitle) {
        if (icon != null) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon);
        } else {
            iconView.setVisibility(View.GONE);
        }
        titleView.setText(title);
        if (subtitle != null) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(subtitle);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
    }
}
