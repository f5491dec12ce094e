package app.lifecycle;

/**
 * A component that holds resources (views, listeners, coroutines) until it is torn down.
 */
public interface Destroyable2 {
    void destroy();
}
