package component;

import ui.suggest.SuggestActionsListener;

/**
 * A suggestion slot of the strip, as the strip (suggest.strip.SuggestViewBase) drives it: its
 * listener, and the strip's attach, detach, reveal and clear passed on to each slot.
 */
public interface DrawableCallback {

    void setListener(SuggestActionsListener listener);

    void clearSuggestions();

    void onAttach();

    void onDetach();

    void reveal();
}
