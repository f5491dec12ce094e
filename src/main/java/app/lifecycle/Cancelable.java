package app.lifecycle;

/**
 * Something whose pending work can be stopped (a search session's in-flight task).
 */
public interface Cancelable {
    void cancel();
}
