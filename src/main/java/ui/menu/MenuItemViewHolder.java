package ui.menu;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.androidkeyboard.R;
import ui.binding.MenuItemBinding;
import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone;
import ui.controls.ClickDispatcher;

/**
 * View holder for a single menu item backed by a {@link MenuItemBinding}.
 *
 * Clicks on the item view are handled by a {@link ClickDispatcher}.
 */
public final class MenuItemViewHolder extends RecyclerView.ViewHolder {

    public final MenuItemBinding binding;
    public final MenuItemCallbacks callbacks;
    /**
     * Pixel size read once when the holder is created.
     */
    public final int iconSize;
    public CongratulationTone item;

    public MenuItemViewHolder(MenuItemBinding binding, MenuItemCallbacks callbacks) {
        super((AppCompatTextView) binding.root);
        AppCompatTextView root = (AppCompatTextView) binding.root;
        this.binding = binding;
        this.callbacks = callbacks;

        this.iconSize = root.getContext().getResources()
                .getDimensionPixelSize(R.dimen.menu_item_icon_size);

        // Clicks on the whole row go to a dispatcher that receives this holder.
        root.setOnClickListener(new ClickDispatcher(7, this));
    }
}
