package app.launch;

/** Told once whether a started piece of work succeeded. */
public interface ResultCallback {
    void onResult(boolean success);
}
