package session;

/** The continuation a StateHolder pairs with its code (app.state.StateHolder.continuation); no member of it is called. */
public interface AutoLoginContinuation {
}
