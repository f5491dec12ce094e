package listeners;

/** A listener kept in a ListenerHolder. */
public interface ListenerItem {
}
