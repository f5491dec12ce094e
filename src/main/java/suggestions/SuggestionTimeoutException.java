package suggestions;

/** A blocking suggestion fetch (KeyboardSession.fetchSuggestionsNow) got no result in time. */
public final class SuggestionTimeoutException extends Exception {
    public SuggestionTimeoutException() {
        super("suggestions timed out");
    }
}
