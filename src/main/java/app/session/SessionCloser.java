/*
 * Ends the current session on close and then runs onClose. releaseSession acts only when the
 * shared SessionStateHolder holds a SessionState: it resets the state to IdleState.INSTANCE,
 * detaches activeSession if set and clears it. destroy drops onClose and activeSession without
 * detaching.
 */
package app.session;

import ai.assistant.presenter.BaseTabPresenter;
import app.ai.picker.SessionState;
import app.ai.picker.IdleState;
import app.dispatch3.DispatchRunnable;
import app.function.Callback;
import app.lifecycle.Destroyable2;
import app.lifecycle.Dismissible;
import kotlin.Lazy;
import ai.buttons.TabButtons;

public final class SessionCloser implements Destroyable2, Dismissible {
    public final SessionStateHolder holder;
    public final Callback accountDatabase;
    public final TabButtons pendingTasks;
    public final Lazy lazyValue;
    public BaseTabPresenter activeSession;
    public DispatchRunnable onClose;

    public SessionCloser(SessionStateHolder holder, Callback accountDatabase, TabButtons pendingTasks, Lazy lazyValue) {
        this.holder = holder;
        this.accountDatabase = accountDatabase;
        this.pendingTasks = pendingTasks;
        this.lazyValue = lazyValue;
    }

    public final void releaseSession() {
        SessionStateHolder h = holder;
        // With any other state, activeSession is left untouched even if non-null.
        if (h.stateHolder instanceof SessionState) {
            h.stateHolder = IdleState.INSTANCE;
            BaseTabPresenter session = activeSession;
            if (session != null) {
                session.detach();
            }
            activeSession = null;
        }
    }

    @Override
    public final void close() {
        // The session is released before the callback, so onClose already sees the idle state.
        releaseSession();
        DispatchRunnable cb = onClose;
        if (cb != null) {
            cb.run();
        }
    }

    @Override
    public final void destroy() {
        onClose = null;
        activeSession = null;
    }
}
