/*
 * Builder that WordEvent.newBuilder returns, wrapping WordEvent's default instance.
 */
package ime.proto;

public final class WordEventBuilder extends app.keyboard.theme.ExposedBuilder {
    public WordEventBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
