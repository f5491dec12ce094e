package input;

/**
 * A theme's input field colour.
 */
public final class InputSet {
    public final long color;

    public InputSet(long color) {
        this.color = color;
    }
}
