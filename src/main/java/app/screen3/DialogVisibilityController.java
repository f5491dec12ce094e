/*
 * Tracks whether the soft keyboard is shown over an attached ComponentActivity and starts show,
 * dismiss or stop work in that activity's lifecycle scope. show, dismiss and stop set imeVisible
 * first and launch their lambdas only when an activity is attached; without one they change only
 * the flag. refresh reads the flag again from the window insets of the activity's content view,
 * and detach drops the activity before refreshing. eventFlow is the read side that
 * ObserveLoginLambda collects.
 */
package app.screen3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines2.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.settings2.IndexedFlow;

import androidx.activity.ComponentActivity;

import java.util.WeakHashMap;

import app.holder.ViewFinder;

public final class DialogVisibilityController {
    /**
     * No replay and no buffer: an emit waits until the current subscribers take the value, and a
     * value emitted while nobody collects is lost.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final IndexedFlow eventFlow;
    public ComponentActivity activity;
    public boolean imeVisible;

    public DialogVisibilityController() {
        IndexedFlow indexedFlow = new IndexedFlow(this.events, 15);
        this.eventFlow = indexedFlow;
    }

    public final void dismiss() {
        this.imeVisible = false;
        ComponentActivity hostActivity = this.activity;
        if (hostActivity != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(hostActivity), null, new DismissLambda(this, null), 3);
        }
    }

    public final void detach(ComponentActivity hostActivity) {
        ComponentActivity current = this.activity;
        // Only the currently attached activity is detached; passing any other activity leaves the
        // state alone apart from the refresh below.
        if (current != null && hostActivity == current) {
            if (current == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            View content = ActivityCompat.requireViewById(current, android.R.id.content);
            WeakHashMap views = ViewFinder.views;
            // Any insets listener on the content view is cleared before the reference to the
            // activity is dropped.
            ViewCompat.setOnApplyWindowInsetsListener(content, null);
            this.activity = null;
        }
        refresh();
    }

    public final void show() {
        this.imeVisible = true;
        ComponentActivity hostActivity = this.activity;
        if (hostActivity != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(hostActivity), null, new ShowLambda(this, null), 3);
        }
    }

    public final void stop() {
        this.imeVisible = false;
        ComponentActivity hostActivity = this.activity;
        if (hostActivity != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(hostActivity), null, new StopLambda(this, null), 3);
        }
    }

    /** Leaving the theme editor: a shown preview keyboard is hidden and the input restored. */
    public final void clear() {
        if (this.imeVisible) {
            stop();
        }
    }

    public final void refresh() {
        ComponentActivity hostActivity = this.activity;
        if (hostActivity == null) {
            // With no activity, the keyboard counts as hidden.
            this.imeVisible = false;
            return;
        }
        if (hostActivity == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        View content = ActivityCompat.requireViewById(hostActivity, android.R.id.content);
        WeakHashMap views = ViewFinder.views;
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(content);
        // 8 is the IME insets type.
        this.imeVisible = insets != null ? insets.isVisible(8) : false;
    }
}
