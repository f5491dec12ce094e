/*
 * Handles a tap on an inline suggestion at a fixed position. If the view has a listener, the
 * presenter behind it first leaves any active suggest mode. It then reports an
 * "inline_suggestion_clicked" event with the position under "suggest_panel" and hands the
 * presenter's view to its click handler.
 */
package app.suggest.panel;

import android.view.View;

import androidx.collection.ArrayMap;

import app.ui.helpers.UiHelpers;

import app.push.TaggedCallback;

import ru.yandex.androidkeyboard.suggest.panel.InlineSuggestionsView;

public final class InlineSuggestionClickListener implements View.OnClickListener {
    public final InlineSuggestionsView view;
    public final int position;

    public InlineSuggestionClickListener(InlineSuggestionsView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TaggedCallback listener = this.view.listener;
        // With no listener nothing happens at all, not even the analytics event.
        if (listener != null) {
            SuggestPanelPresenter presenter = (SuggestPanelPresenter) (SuggestModeHost) listener.target;
            // Runs before the event and the handler, so any nonzero mode index is switched off
            // first.
            SuggestModeHost.clearSuggestMode(presenter);
            SuggestModeTracker tracker = presenter.tracker;
            ArrayMap params = UiHelpers.eventParams(this.position, "inline_suggestion_clicked");
            tracker.analytics.reportEventMap("suggest_panel", params);
            presenter.inlineClickHandler.handle(presenter.view);
        }
    }
}
