/*
 * Gives each emoji grid position a span width based on the adapter's view type. Types 0 and 1
 * (card and title) span 8, type 2 spans 1, type 3 spans 2, and any other type throws.
 */
package app.emoji.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import ru.yandex.androidkeyboard.emoji.view.EmojiView;

public final class EmojiSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final EmojiView emojiView;

    public EmojiSpanSizeLookup(EmojiView emojiView) {
        super();
        this.emojiView = emojiView;
    }

    @Override
    public final int getSpanSize(int position) {
        EmojiCategoryAdapter adapter = this.emojiView.adapter;

        // With no adapter the type stays null, matches none of the known types and ends in the
        // exception.
        Integer recyclerType = null;
        if (adapter != null) {
            recyclerType = adapter.getItemViewType(position);
        }

        int width = 8;

        if ((recyclerType == null || recyclerType != 0) && (recyclerType == null || recyclerType != 1)) {
            width = 2;

            if (recyclerType == null || recyclerType != 2) {
                if (recyclerType == null || recyclerType != 3) {
                    throw new IllegalArgumentException("Invalid viewType: " + recyclerType);
                }
            } else {
                width = 1;
            }
        }

        return width;
    }
}
