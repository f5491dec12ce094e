package ui.menu;

import app.style.ToneListenerAdapter;

/**
 * Simple data holder for a menu interaction callback.
 * Created by {@link MenuPopupWindow} and passed to its {@link LanguageAdapter}.
 */
public final class MenuItemCallbacks implements ButtonAdapterListener {
    /**
     * Both references are fixed at construction; MenuPopupWindow passes itself here.
     */
    public final MenuPopupWindow popup;
    public final ToneListenerAdapter callback;

    public MenuItemCallbacks(MenuPopupWindow popup, ToneListenerAdapter callback) {
        this.popup = popup;
        this.callback = callback;
    }
}
