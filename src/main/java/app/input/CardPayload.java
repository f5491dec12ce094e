package app.input;

/** The connectivity listener of the app-wide connectivity receiver (TextInputController's first form): it tells that receiver's listeners. */
public final class CardPayload {
    public final TextInputController receiver;

    public CardPayload(TextInputController receiver) {
        this.receiver = receiver;
    }
}
