package app.limits;

/** Receives each value a flow of results delivers. */
public interface ResultListener {
    void onResult(Object value);
}
