package app.session2;

/**
 * A dialog's colour and accent in a sync snapshot.
 */
public final class DialogSpec {
    public final long color;
    public final long accent;

    public DialogSpec(long color, long accent) {
        this.color = color;
        this.accent = accent;
    }
}
