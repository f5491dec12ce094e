package suggestbar;

import java.util.List;

import ui.suggest.SuggestActionsListener;

/**
 * The suggestion bar as its presenter (app.suggest.SuggestPresenter) sees it: the view that shows
 * the candidates, implemented by KeyboardSuggestionView, which hands each call to the strip
 * (a ui.suggest.SuggestView) chosen by setViewer.
 */
public interface SuggestBarView {
    /** Picks the strip by its type (0 three slots, 1-3 animated); the same type is kept. */
    void setViewer(int type);

    void hide();

    void hideSuggestions();

    void clearSuggestions();

    boolean isSuggestionsVisible();

    void reset();

    void refresh();

    void setSuggestions(List<?> suggestions);

    void setSuggestionChooseListener(SuggestActionsListener listener);

    void setPresenter(SuggestBarPresenter presenter);

    void destroy();

    void setSuggestAccented(int position);
}
