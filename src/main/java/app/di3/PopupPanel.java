/*
 * Manages an overlay view's visibility and a debounced timer, and forwards visibility answers to
 * callbacks and a state listener. overlayView is set from outside and may be null: isShown treats
 * null as hidden, while hide requires a view. close hides only a shown view, and destroy closes
 * and then drops the view, so after destroy the panel reads as hidden.
 */
package app.di3;

import android.view.View;
import app.dispatch3.DispatchRunnable;
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout;
import timing.Debouncer;

public final class PopupPanel implements KeyboardContainer {

    public final PanelCallbacks callbacks;

    public final KeyboardLayout layout;

    public final Debouncer hideTimer;

    public final int timeoutMs;

    public final IntervalPayload stateListener;

    public PopupView overlayView;

    public PopupPanel(KeyboardLayout layout, int timeoutMs, PanelCallbacks callbacks, IntervalPayload stateListener) {
        this.layout = layout;
        this.timeoutMs = timeoutMs;
        this.callbacks = callbacks;
        this.stateListener = stateListener;
        // The timer wraps a DispatchRunnable over this panel, created with the value 100.
        this.hideTimer = new Debouncer(new DispatchRunnable(2, this), 100L);
    }

    public final boolean isShown() {
        View view = this.overlayView;
        if (view != null) {
            if (view == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // Only visibility 0 counts as shown.
            if (view.getVisibility() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void close() {
        if (isShown()) {
            hide();
        }
    }

    @Override
    public final void destroy() {
        close();
        // After this, isShown returns false and a direct hide call throws.
        this.overlayView = null;
    }

    public final void hide() {
        View view = this.overlayView;
        if (view == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Hiding also cancels the timer, so its runnable is not left pending on a hidden view.
        view.setVisibility(8);
        this.hideTimer.cancel();
    }

    public final void restartHideTimer() {
        Debouncer hideTimer = this.hideTimer;
        // cancel comes before start, so any earlier scheduled run is dropped before a new one
        // begins.
        hideTimer.cancel();
        hideTimer.start();
    }

    public final void setVisibleState(boolean visible) {
        // The callbacks get the answer before the state listener's function receives it boxed as a
        // Boolean.
        this.callbacks.onVisibilityChanged(visible);
        IntervalPayload stateListener = this.stateListener;
        stateListener.onStateChanged.invoke(Boolean.valueOf(visible));
    }
}
