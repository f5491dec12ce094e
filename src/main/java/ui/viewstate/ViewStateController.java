/*
 * Pushes a ThemeConfig through view trees and owns the Handler those pushes run on. Each of the
 * three static passes walks a view and its descendants depth-first and calls one ActionCallback
 * method on each callback view. It stops below any callback that reports isActive false.
 * inflateView and ViewStateCollector queue the passes as ViewStateTasks in the order render,
 * apply, then bind, and dispose drops whatever is still queued and cancels job.
 */
package ui.viewstate;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.lifecycle.Defaults;
import core.Lifecycle;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import themes.ThemeHolder;

import app.ui4.ThemeConfig;

import app.di3.ActionCallback;
import app.di3.ComponentProvider;

public final class ViewStateController implements Lifecycle {
    /**
     * dispose cancels it only when it is not null.
     */
    public Job job;
    public final LifecycleCoroutineScope lifecycleScope;
    public final Handler handler;
    public final ComponentProvider viewModelProvider;

    public ViewStateController(ComponentProvider viewModelProvider, LifecycleOwner owner) {
        this.viewModelProvider = viewModelProvider;
        this.lifecycleScope = LifecycleOwnerKt.getLifecycleScope(owner);
        this.handler = Defaults.newHandler();
    }

    // Applies the state to the view and, unless it stops traversal, to all its children.
    public static void applyStateToTree(View view, ThemeConfig themeConfig) {
        View view2 = view;
        if (view2 instanceof ActionCallback) {
            ActionCallback stateObserver = (ActionCallback) view2;
            stateObserver.applyTheme(themeConfig);
            if (!stateObserver.isActive()) {
                return;
            }
        }
        // Example: a callback group whose isActive is false still gets applyTheme itself, but none
        // of its children are visited.
        if (view2 instanceof ViewGroup) {
            int i = 0;
            // getChildCount is read again on each turn; a null child inside that count throws
            // IndexOutOfBoundsException instead of being skipped.
            while (i < ((ViewGroup) view2).getChildCount()) {
                int index = i;
                i++;
                View childAt = ((ViewGroup) view2).getChildAt(index);
                if (childAt != null) {
                    applyStateToTree(childAt, themeConfig);
                } else {
                    throw new IndexOutOfBoundsException();
                }
            }
        }
    }

    /**
     * Same walk as applyStateToTree, calling onThemeChanged; it is queued last of the three
     * passes.
     */
    public static void bindStateToTree(View view, ThemeConfig themeConfig) {
        View view2 = view;
        if (view2 instanceof ActionCallback) {
            ActionCallback stateObserver = (ActionCallback) view2;
            stateObserver.onThemeChanged(themeConfig);
            if (!stateObserver.isActive()) {
                return;
            }
        }
        if (view2 instanceof ViewGroup) {
            int i = 0;
            while (i < ((ViewGroup) view2).getChildCount()) {
                int index = i;
                i++;
                View childAt = ((ViewGroup) view2).getChildAt(index);
                if (childAt != null) {
                    bindStateToTree(childAt, themeConfig);
                } else {
                    throw new IndexOutOfBoundsException();
                }
            }
        }
    }

    /**
     * Same walk again, calling setTheme; it is queued first, so callback views get setTheme before
     * applyTheme and onThemeChanged.
     */
    public static void renderStateToTree(View view, ThemeConfig themeConfig) {
        View view2 = view;
        if (view2 instanceof ActionCallback) {
            ActionCallback stateObserver = (ActionCallback) view2;
            stateObserver.setTheme(themeConfig);
            if (!stateObserver.isActive()) {
                return;
            }
        }
        if (view2 instanceof ViewGroup) {
            int i = 0;
            while (i < ((ViewGroup) view2).getChildCount()) {
                int index = i;
                i++;
                View childAt = ((ViewGroup) view2).getChildAt(index);
                if (childAt != null) {
                    renderStateToTree(childAt, themeConfig);
                } else {
                    throw new IndexOutOfBoundsException();
                }
            }
        }
    }

    @Override
    public final void dispose() {
        // Passing null removes every pending callback and message, so passes queued by inflateView
        // or ViewStateCollector that have not yet run are dropped.
        this.handler.removeCallbacksAndMessages(null);
        Job job2 = this.job;
        if (job2 != null) {
            job2.cancel(null);
        }
    }

    public final View inflateView(Context context, int i, ViewGroup viewGroup) {
        // false leaves the inflated view unattached; viewGroup only supplies layout parameters.
        View inflate = LayoutInflater.from(context).inflate(i, viewGroup, false);
        // The theme is read now, so the queued passes use this value even if the state changes
        // first, and the view is returned before any pass runs.
        ThemeConfig state = getState();
        Handler handler2 = this.handler;
        handler2.post(new ViewStateTask(this, inflate, state, 1));
        handler2.post(new ViewStateTask(this, inflate, state, 2));
        handler2.post(new ViewStateTask(this, inflate, state, 0));
        return inflate;
    }

    public final ThemeConfig getState() {
        // viewModelProvider.get() must return a ThemeHolder whose themeState.lazyTheme is a
        // MutableStateFlow holding a ThemeConfig, or a ClassCastException is thrown; the flow's
        // current value is returned without waiting.
        return (ThemeConfig) ((MutableStateFlow) ((ThemeHolder) this.viewModelProvider.get()).themeState.lazyTheme).getValue();
    }
}
