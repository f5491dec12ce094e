package app.input3;

/**
 * An edit command that changes a text field's editing buffer in place (the surrounding-text
 * deletes): apply does the edit; as an EditCommand it is applied the same way.
 */
public interface ConfigHolder extends EditCommand {
    void apply(EditingBuffer buffer);

    @Override
    default void applyTo(EditingBuffer buffer) {
        apply(buffer);
    }
}
