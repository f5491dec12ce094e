/*
 * Bundles an AutoLoginContinuation, a StateTarget and an integer code into one immutable object
 * that has no behavior of its own.
 */
package app.state;

import session.AutoLoginContinuation;
import session.StateTarget;

public final class StateHolder {
    public final int code;
    public final AutoLoginContinuation continuation;
    public final StateTarget target;

    public StateHolder(AutoLoginContinuation autoLoginContinuation, StateTarget stateTarget, int code) {
        this.code = code;
        this.continuation = autoLoginContinuation;
        this.target = stateTarget;
    }
}
