package component;

import ui.suggest.SuggestActionsListener;

/**
 * A suggestion slot of the strip (suggest.strip.SuggestViewBase) takes the strip's listener. The
 * strip's other calls on a slot are the slot's own: hide and show (SuggestDrawableCallback) when
 * the strip is cleared or attached, clear and reset (SuggestDrawableApi) to take an unused slot
 * away and to bring a filled one back.
 */
public interface DrawableCallback {

    void setListener(SuggestActionsListener listener);
}
