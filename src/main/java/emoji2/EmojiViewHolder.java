/*
 * RecyclerView holder whose whole item view is one TextView, kept in textView so binding needs no
 * lookup.
 */
package emoji2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    public final TextView textView;

    public EmojiViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
