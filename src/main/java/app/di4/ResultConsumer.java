package app.di4;

/** Takes the value that a cancellable config task produced (CancellableTask). */
public interface ResultConsumer {
    void accept(Object value);
}
