package emoji2;

import android.view.View;
import android.widget.PopupWindow;

import app.di3.ActionCallback;
import app.ui4.ThemeConfig;

/**
 * The skin-tone popup state of one emoji grid (emoji panel, search panel): the grid's adapter, the
 * listener a pick from the popup goes to, the callback run after the popup is released, the popup
 * view once it exists and the theme that waits for it (EmojiView applies it when the view is set).
 */
public final class AdapterHolder {
    public EmojiAdapter adapter;
    public EmojiCallback listener;
    public EmojiCallback callback;
    public ActionCallback skinModifierView;
    public ThemeConfig pendingTheme;
    /** The window the popup view is shown in, while it is shown. */
    public PopupWindow popup;

    /** Shows the popup view; a theme that arrived before it is applied now. */
    public void show(ActionCallback view) {
        this.skinModifierView = view;
        if (pendingTheme != null) {
            view.applyTheme(pendingTheme);
            pendingTheme = null;
        }
        if (view instanceof View) {
            ((View) view).setVisibility(View.VISIBLE);
        }
    }

    /** A pick was made: the popup closes before the pick is passed on. */
    public void release() {
        hidePopup();
    }

    /** The panel closes: the popup goes with it. */
    public void reset() {
        hidePopup();
    }

    /** The panel is left: the popup closes and picks are no longer routed. */
    public void clear() {
        hidePopup();
        listener = null;
        callback = null;
    }

    private void hidePopup() {
        PopupWindow window = this.popup;
        this.popup = null;
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        ActionCallback view = this.skinModifierView;
        if (view instanceof View) {
            ((View) view).setVisibility(View.GONE);
        }
    }
}
