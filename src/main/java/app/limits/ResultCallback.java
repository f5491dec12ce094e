package app.limits;

/** Receives the result of an operation that finishes later, such as a screen opened for a result. */
public interface ResultCallback<T> extends androidx.activity.result.ActivityResultCallback<T> {
    void onResult(T result);

    /** The activity result launcher's call, handed to onResult. */
    @Override
    default void onActivityResult(T result) {
        onResult(result);
    }
}
