package textinput;

/**
 * The key handler's text input (InputKeyHandler.textInput): textCommitter is the handler's committer
 * (com.google.firebase.messaging.r_2) that puts text into the editor as if typed.
 */
public final class TextInputHandler {
    public final Object textCommitter;

    public TextInputHandler(Object textCommitter) {
        this.textCommitter = textCommitter;
    }
}
