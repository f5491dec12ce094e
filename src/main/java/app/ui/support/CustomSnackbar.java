/*
 * A snackbar built on BaseTransientBar. make walks up from a view to find a host, inflates one of
 * two layouts depending on theme attributes, and sets the message. setAction shows or hides the
 * action button; its click runs the caller's listener and then dismisses the bar. updateDuration
 * derives the display time from accessibility settings and writes it into the shared state holder,
 * either for the active entry or for the queued next one.
 */
package app.ui.support;

import dispatch.ArrayField;

import app.inject.SharedStateHolder;
import popup.ActionRef;
import popup.ActionTarget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class CustomSnackbar extends BaseTransientBar {
    /**
     * These are read in make; if either is absent from the theme, the fallback layout is inflated.
     */
    public static final int[] themeAttrs = {2130970026, 2130970028};
    public final AccessibilityManager accessibilityManager;
    /**
     * Set by setAction and read by updateDuration, so the action should be set before the duration
     * is computed.
     */
    public boolean hasAction;

    public CustomSnackbar(Context context, ViewGroup viewGroup, SnackbarContentLayout content, SnackbarContentLayout callback) {
        super(context, viewGroup, content, callback);
        Object service = viewGroup.getContext().getSystemService("accessibility");
        accessibilityManager = (AccessibilityManager) service;
    }

    /**
     * The walk stops at the first CoordinatorLayout or at a FrameLayout with id 16908290. Other
     * FrameLayouts are remembered, so reaching the root yields the highest one seen. A null view,
     * or a chain with neither type, throws.
     */
    public static CustomSnackbar make(ContextThemeWrapper context, View view, CharSequence text) {
        ViewGroup parent = null;
        View v = view;
        while (true) {
            if (v instanceof CoordinatorLayout) {
                parent = (ViewGroup) v;
                break;
            }
            if (v instanceof FrameLayout) {
                if (v.getId() == 16908290) {
                    parent = (ViewGroup) v;
                    break;
                }
                parent = (ViewGroup) v;
            }
            if (v != null) {
                ViewParent parentView = v.getParent();
                v = parentView instanceof View ? (View) parentView : null;
            }
            if (v == null) {
                break;
            }
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // A null context falls back to the parent's context.
        Context ctx = context == null ? parent.getContext() : context;
        LayoutInflater inflater = LayoutInflater.from(ctx);
        TypedArray attrs = ctx.obtainStyledAttributes(themeAttrs);
        int backgroundRes = attrs.getResourceId(0, -1);
        int actionColorRes = attrs.getResourceId(1, -1);
        attrs.recycle();
        // Both attributes must be present for the second layout; a -1 from either selects the
        // first.
        SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate((backgroundRes == -1 || actionColorRes == -1) ? 2131623973 : 2131624166, parent, false);
        CustomSnackbar bar = new CustomSnackbar(ctx, parent, content, content);
        TextView messageView = ((SnackbarContentLayout) bar.container.getChildAt(0)).getMessageView();
        messageView.setText(text);
        return bar;
    }

    public final void setAction(int resId, View.OnClickListener listener) {
        CharSequence text = context.getText(resId);
        Button actionView = ((SnackbarContentLayout) container.getChildAt(0)).getActionView();
        // Empty or missing text hides the button and drops its listener.
        if (TextUtils.isEmpty(text)) {
            actionView.setVisibility(8);
            actionView.setOnClickListener(null);
            hasAction = false;
            return;
        }
        hasAction = true;
        actionView.setVisibility(0);
        actionView.setText(text);
        actionView.setOnClickListener(new ActionClickListener(0, this, listener));
    }

    public final void updateDuration() {
        ActionTarget env = environment;
        SharedStateHolder stateHolder = SharedStateHolder.getInstance();
        int duration;
        // On API 29 and above, the timeout comes from the accessibility manager, with 4 added to
        // the flags when an action is shown. Older releases use -2 only for an action under touch
        // exploration, and 0 otherwise.
        if (Build.VERSION.SDK_INT >= 29) {
            int flags = 3;
            if (hasAction) flags |= 4;
            duration = ArrayField.getRecommendedTimeout(accessibilityManager, flags);
        } else if (hasAction && accessibilityManager.isTouchExplorationEnabled()) {
            duration = -2;
        } else {
            duration = 0;
        }

        Object activeLock = stateHolder.appContext;
        // All reads and writes of the holder's state happen under the appContext lock.
        synchronized (activeLock) {
            // For the active bar, pending handler messages tokened by its entry are removed and
            // the timeout is rescheduled, so the new duration counts from now.
            if (stateHolder.isCurrentTarget(env)) {
                ActionRef active = (ActionRef) stateHolder.state;
                active.duration = duration;
                ((Handler) stateHolder.delegate).removeCallbacksAndMessages(active);
                stateHolder.scheduleTimeout((ActionRef) stateHolder.state);
                return;
            }
            ActionRef next = (ActionRef) stateHolder.extra;
            boolean matchesNext = false;
            // Otherwise the queued entry is reused if it targets this bar, or replaced by a new
            // entry.
            if (next != null && next.targetRef.get() == env) {
                matchesNext = true;
            }
            if (matchesNext) {
                ((ActionRef) stateHolder.extra).duration = duration;
            } else {
                stateHolder.extra = new ActionRef(duration, env);
            }
            ActionRef current = (ActionRef) stateHolder.state;
            // With no current entry, or when sendCallback with 4 returns false, the current slot
            // is cleared and pending work is flushed.
            if (current == null || !stateHolder.sendCallback(current, 4)) {
                stateHolder.state = null;
                stateHolder.flushPending();
            }
        }
    }
}
