package app.themes.ai;

/**
 * A theme generation whose request got no response (an HTTP failure without one: the connection failed).
 */
public final class CardPayload extends GenerationError {
    public static final CardPayload INSTANCE = new CardPayload();

    private CardPayload() {
    }
}
