/*
 * Holds the session state SessionCloser checks and replaces; destroy resets it to
 * IdleState.INSTANCE.
 */
package app.session;

import app.ai.picker.IdleState;
import app.util4.AppUtils;
import app.lifecycle.Destroyable2;

public final class SessionStateHolder implements Destroyable2 {

    public AppUtils stateHolder;

    @Override
    public final void destroy() {
        stateHolder = IdleState.INSTANCE;
    }
}
