package app.suggest.panel;

import app.animation.AnimationCallback;
import animation.AnimationListenerAdapter;

import ru.yandex.androidkeyboard.suggest.panel.SuggestModeListView;

/**
 * Reports mode-list animation start and end as visibility changes.
 */
public final class ModeListTransitionListener extends AnimationListenerAdapter {
    public boolean cancelled;
    public final SuggestModeListView listView;

    public ModeListTransitionListener(SuggestModeListView listView) {
        this.listView = listView;
    }

    /**
     * After a cancel, the next end is swallowed and the flag is reset, so the following animation
     * reports normally.
     */
    @Override
    public final void onAnimationEnd(AnimationCallback animationCallback) {
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        SuggestModeListener listener = this.listView.listener;
        if (listener != null) {
            // Start reports false and end reports true. The second argument is the list's current
            // visibility.
            listener.onVisibilityChanged(true, this.listView.getVisible$suggest_release());
        }
    }

    @Override
    public final void onAnimationCancel() {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationStart(AnimationCallback animationCallback) {
        if (!this.cancelled) {
            // List animation is disabled before listeners hear about the start.
            SuggestModeListView.disableAnimate(this.listView);
            SuggestModeListener listener = this.listView.listener;
            if (listener != null) {
                listener.onVisibilityChanged(false, this.listView.getVisible$suggest_release());
            }
        }
    }
}
