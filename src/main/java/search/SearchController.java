package search;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import layout.padding.ScreenPaddingCalculator;

/**
 * The media search presenter as its views see it (app.navigation.state.SearchPresenter implements
 * it): the media and window search views and their navigation bars send their events through
 * handleEvent / dispatch, which hand them to handleAction. While the search field is open, input
 * goes to its editor (getEditorInfo / getInputConnection) instead of the app's.
 * Only the panel search classes use it.
 */
public interface SearchController {
    void handleAction(SearchAction action);

    /** The views' name for handleAction. */
    default void handleEvent(SearchAction action) {
        if (action instanceof app.search.SearchEvent) {
            action = ((app.search.SearchEvent) action).toAction();
        }
        handleAction(action);
    }

    /** The tab bar's name for handleAction. */
    default void dispatch(SearchAction action) {
        handleAction(action);
    }

    boolean isOpen();

    boolean isFullyOpen();

    void onPositionSelected(int position);

    void setInsets(ScreenPaddingCalculator insets);

    int getPanelHeight(boolean isWindowMode);

    EditorInfo getEditorInfo();

    InputConnection getInputConnection();

    void close();

    void destroy();
}
