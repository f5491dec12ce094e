/*
 * Holds a sticker cell's image view and placeholder, plus the sticker `StickerAdapter` last bound
 * to it.
 */
package sticker;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final View placeholder;
    public StickerItem sticker;

    public StickerViewHolder(View view) {
        super(view);
        // The cast fails if the inflated layout's view is not an `AppCompatImageView`.
        this.imageView = (AppCompatImageView) view.findViewById(2131428118);
        this.placeholder = view.findViewById(2131428120);
    }
}
