package app.mode;

/** Told when the search panel switches between its compact and expanded display. */
public interface ModeCallback {
    void setDisplayMode(boolean expanded);
}
