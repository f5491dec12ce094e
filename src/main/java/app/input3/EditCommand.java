package app.input3;

/** One edit of a text field's buffer, as an input method sends it (commit text, set selection ...). */
public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
