package app.imageloading;

/**
 * A running image load, handed back by an ImageProvider so the caller can cancel it.
 */
public interface DataSource {
    void cancel();
}
