package app.translate;

/**
 * One translation request: the text and its languages (source "" lets the server detect it). The
 * translator session builds one per request; the suggestion panel's reverse translation too.
 */
public final class TranslateParams {
    public final String source;
    public final String target;
    public final String text;

    public TranslateParams(String source, String target, String text) {
        this.source = source;
        this.target = target;
        this.text = text;
    }

    /** The request as built (the reverse translation's builder call). */
    public TranslateParams build() {
        return this;
    }
}
