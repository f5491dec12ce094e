package session;

/** The target a StateHolder pairs with its code (app.state.StateHolder.target); no member of it is called. */
public interface StateTarget {
}
