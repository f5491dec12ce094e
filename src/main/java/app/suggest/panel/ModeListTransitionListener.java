/*
 * Turns the mode list's transition callbacks into reports to the list's listener, each paired with
 * the list's current visibility: false at start and true at end. A cancel sets a flag, so the
 * following end callback reports nothing and only resets the flag.
 */
package app.suggest.panel;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import ru.yandex.androidkeyboard.suggest.panel.SuggestModeListView;

public final class ModeListTransitionListener extends TransitionListenerAdapter {
    /**
     * Set only by onTransitionCancel and cleared only by onTransitionEnd.
     */
    public boolean cancelled;
    public final SuggestModeListView listView;

    public ModeListTransitionListener(SuggestModeListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        SuggestModeListener listener = this.listView.listener;
        if (listener != null) {
            listener.onVisibilityChanged(true, this.listView.getVisible());
        }
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        this.cancelled = true;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        // While the flag is still set from a cancel, a new start neither disables animation nor
        // reports.
        if (!this.cancelled) {
            SuggestModeListView.disableAnimate(this.listView);
            SuggestModeListener listener = this.listView.listener;
            if (listener != null) {
                listener.onVisibilityChanged(false, this.listView.getVisible());
            }
        }
    }
}
