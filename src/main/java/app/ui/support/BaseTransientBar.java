package app.ui.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.inject.SharedStateHolder;
import popup.ActionRef;
import popup.ActionTarget;
import popup.TargetHost;

/**
 * The transient bar's base (material's BaseTransientBottomBar as the app's snackbar copy uses it):
 * its context, the container that holds the content layout and is shown in the target parent, and
 * the bar as the bar manager (SharedStateHolder's bar role) sees it. The manager shows and hides
 * the container through the bar's token; a subclass queues the bar with its timeout.
 */
public abstract class BaseTransientBar {
    public final Context context;
    public final ViewGroup targetParent;
    public final FrameLayout container;
    public final ActionTarget environment;

    protected BaseTransientBar(Context context, ViewGroup targetParent, View content, Object contentCallback) {
        this.context = context;
        this.targetParent = targetParent;
        this.container = new FrameLayout(context);
        container.addView(content);
        TargetHost.Bar token = new TargetHost.Bar() {
            @Override
            public void showView() {
                if (container.getParent() == null) {
                    targetParent.addView(container);
                }
                // Shown: the timeout of the current bar starts now.
                SharedStateHolder manager = SharedStateHolder.getInstance();
                synchronized (manager.appContext) {
                    if (manager.isCurrentTarget(environment)) {
                        manager.scheduleTimeout((ActionRef) manager.state);
                    }
                }
            }

            @Override
            public void hideView(int event) {
                targetParent.removeView(container);
                // Dismissed: the slot is freed and a queued bar is shown.
                SharedStateHolder manager = SharedStateHolder.getInstance();
                synchronized (manager.appContext) {
                    if (manager.isCurrentTarget(environment)) {
                        manager.state = null;
                        manager.flushPending();
                    }
                }
            }
        };
        this.environment = () -> token;
    }

    /** Queues the bar with the bar manager under the subclass's timeout. */
    public abstract void updateDuration();

    public void show() {
        updateDuration();
    }

    /** Asks the bar manager to hide the bar (showing or queued) with the dismiss event. */
    public void dispatchDismiss(int event) {
        SharedStateHolder manager = SharedStateHolder.getInstance();
        synchronized (manager.appContext) {
            if (manager.isCurrentTarget(environment)) {
                manager.sendCallback((ActionRef) manager.state, event);
            } else {
                ActionRef next = (ActionRef) manager.extra;
                if (next != null && next.isTarget(environment)) {
                    manager.sendCallback(next, event);
                }
            }
        }
    }

    /** Hides the bar with the dismiss event (dispatchDismiss under the name the bar's callbacks call). */
    public void dismiss(int event) {
        dispatchDismiss(event);
    }
}
