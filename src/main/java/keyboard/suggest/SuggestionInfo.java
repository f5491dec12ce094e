/*
 * Immutable record of one suggestion, holding its text, source, type, score and timestamp and
 * exposing them through getters.
 */
package keyboard.suggest;

public final class SuggestionInfo {
    public final int score;
    public final String source;
    public final String text;
    public final long timestamp;
    public final int type;

    /**
     * The arguments come in the order type, score, timestamp, text, source, which differs from the
     * field order, so callers must follow the signature.
     */
    public SuggestionInfo(int type, int score, long timestamp, String text, String source) {
        this.score = score;
        this.source = source;
        this.type = type;
        this.timestamp = timestamp;
        this.text = text;
    }

    public final int getScore() {
        return this.score;
    }

    public final String getSource() {
        return this.source;
    }

    public final int getType() {
        return this.type;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getText() {
        return this.text;
    }
}
