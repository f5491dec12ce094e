package viewmodes;

/**
 * The three on/off choices of a theme built in the style editor (StyleViewModel.applyStyleSettings takes them
 * from the editor's settings): active turns the key shadows on, muted and pinned are kept with the style.
 */
public final class ToggleFlags {
    public final boolean active;
    public final boolean muted;
    public final boolean pinned;

    public ToggleFlags(boolean active, boolean muted, boolean pinned) {
        this.active = active;
        this.muted = muted;
        this.pinned = pinned;
    }
}
