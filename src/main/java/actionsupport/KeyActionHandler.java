package actionsupport;

/**
 * Told when a repeated key acted on the editor without a selection (the key repeat of
 * app.holder.TaggedHolder, through InputKeyHandler.actionListener); refreshPreview asks for the
 * key preview to be refreshed too.
 */
public interface KeyActionHandler {
    void notifyAction(boolean refreshPreview);
}
