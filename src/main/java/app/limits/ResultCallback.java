package app.limits;

/** Receives the result of an operation that finishes later, such as a screen opened for a result. */
public interface ResultCallback<T> {
    void onResult(T result);
}
