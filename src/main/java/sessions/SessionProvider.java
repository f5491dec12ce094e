package sessions;

/** Hands out the current session, creating it on first use. */
public interface SessionProvider {
    Object get();
}
