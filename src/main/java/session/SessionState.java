package session;

/** State of the current keyboard session. */
public interface SessionState {
    /** Whether the session has started and not yet ended. */
    boolean isActive();
}
