/*
 * Runs a SuspendLoader coroutine while the view is attached to a window: attach launches it in the
 * stored scope, creating a main-dispatcher scope if none is held, and detach cancels that scope
 * and clears the field so the next attach builds a new one.
 */
package app.lottie.source;

import android.view.View;

import coroutines2.CoroutineDispatchers;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Callback callback;
    public CoroutineScope scope;

    public AttachStateListener(final Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        CoroutineScope coroutineScope;
        // Two attaches without a detach between them share one scope.
        if ((coroutineScope = this.scope) == null) {
            coroutineScope = CoroutineLauncher.createScope(CoroutineDispatchers.main);
        }
        CoroutineLauncher.launch(coroutineScope, null, new SuspendLoader(this, null), 3);
        this.scope = coroutineScope;
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        final CoroutineScope scope = this.scope;
        if (scope != null) {
            CoroutineLauncher.cancel(scope, null);
        }
        this.scope = null;
    }
}
