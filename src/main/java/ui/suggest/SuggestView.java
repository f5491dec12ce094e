package ui.suggest;

import java.util.List;

import app.lifecycle.Destroyable2;

/**
 * Operations a suggestion strip offers: filling, clearing, showing and hiding suggestions,
 * accenting one by index, attach and detach hooks, and a choose listener.
 */
public interface SuggestView extends Destroyable2 {
    void clearSuggestions();

    void hideSuggestions();

    boolean isSuggestionShown();

    void onAttach();

    void onDetach();

    void setSuggestAccented(int index);

    void setSuggestionChooseListener(SuggestActionsListener listener);

    void setSuggestions(List list);

    void show();
}
