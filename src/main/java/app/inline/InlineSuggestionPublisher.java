/*
 * Publishes a list of inline suggestions into the suggest panel behind a SuggestAction check on
 * the value 12. publishSuggestions first toggles the host's suggest state, then reads the action
 * through the toggler's adapter. If canApply(12) passes, it hides the host's panel for a non-empty
 * list, clears the suggest mode, gives the list to the panel view, reports the count and sets the
 * loading flag. apply(12) is then called whether or not the check passed. destroy stops and
 * forgets any inflater held in the field.
 */
package app.inline;

import androidx.collection.ArrayMap;
import app.keyboard2.InputViewController;
import app.keyboard2.ProviderAdapter;
import app.lifecycle.Destroyable2;
import app.suggest.SuggestAction;
import app.suggest.SuggestToggler;
import app.suggest.panel.SuggestModeHost;
import app.suggest.panel.SuggestModeTracker;
import app.suggest.panel.SuggestPanelPresenter;
import app.ui.helpers.UiHelpers;

import android.util.Size;

import java.util.Collection;
import java.util.List;

public final class InlineSuggestionPublisher implements Destroyable2 {
    public final InputViewController host;
    public final ProviderAdapter lazyState;
    public final Size maxSize;
    public final Size minSize;
    /**
     * destroy calls destroy on this inflater and sets the field to null.
     */
    public InlineSuggestionInflater inflater;

    public InlineSuggestionPublisher(InputViewController inputViewController, ProviderAdapter providerAdapter) {
        this.host = inputViewController;
        this.lazyState = providerAdapter;
        this.minSize = new Size(1, 1);
        this.maxSize = new Size(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public final void publishSuggestions(List list) {
        SuggestToggler suggestToggler = this.host.getSuggestState();
        suggestToggler.toggle();
        ProviderAdapter providerAdapter = suggestToggler.logger;
        if (((SuggestAction) providerAdapter.get()).canApply(12)) {
            // Computed once and used twice: to decide whether to call hideSuggestionPanel and as
            // the argument to setLoading.
            boolean isNonEmpty = !((Collection) list).isEmpty();
            InputViewController inputViewController = (InputViewController) suggestToggler.host;
            // An empty list leaves the panel alone, yet its inline items are still replaced by the
            // empty list below.
            if (isNonEmpty) {
                inputViewController.hideSuggestionPanel();
            }
            SuggestPanelPresenter suggestPanelPresenter = (SuggestPanelPresenter) inputViewController.getSuggestPanel();
            SuggestModeHost.clearSuggestMode(suggestPanelPresenter);
            suggestPanelPresenter.view.setInlineSuggestions(list);
            int size = list.size();
            SuggestModeTracker suggestModeTracker = suggestPanelPresenter.eventTracker;
            suggestModeTracker.getClass();
            // An empty list sends no event; 3 items report to suggest_panel the parameters built
            // from 3 and inline_suggestions_received.
            if (size != 0) {
                ArrayMap eventParams = UiHelpers.createEventParams(size, "inline_suggestions_received");
                suggestModeTracker.getReporter().report("suggest_panel", eventParams);
            }
            suggestPanelPresenter.setLoading(isNonEmpty);
        }
        ((SuggestAction) providerAdapter.get()).apply(12);
    }

    @Override
    public final void destroy() {
        InlineSuggestionInflater inlineSuggestionInflater = this.inflater;
        // A null field makes destroy a no-op, so a second call does nothing.
        if (inlineSuggestionInflater != null) {
            inlineSuggestionInflater.destroy();
            this.inflater = null;
        }
    }
}
