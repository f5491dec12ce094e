package suggestbar;

import android.graphics.RectF;

import ui.suggest.SuggestActionsListener;
import ui.suggest.Suggestion;

/**
 * The suggestion bar's presenter (app.suggest.SuggestPresenter). KeyboardSuggestionView hands it
 * to its strip as the strip's listener: a chosen slot is a click on that suggestion, a long press
 * asks for the text popup.
 */
public interface SuggestBarPresenter extends SuggestActionsListener {
    void onPanelClosed();

    void onPanelOpened();

    void destroy();

    void onSuggestionClicked(Suggestion suggestion);

    boolean showTextPopup(Suggestion suggestion, RectF rect);

    @Override
    default void onChoose(Suggestion suggestion) {
        onSuggestionClicked(suggestion);
    }

    @Override
    default boolean onLongPress(Suggestion suggestion, RectF rect) {
        return showTextPopup(suggestion, rect);
    }
}
