package app.lifecycle;

/**
 * A component that can be closed, hiding what it shows.
 */
public interface Dismissible {
    void close();
}
