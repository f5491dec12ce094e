/*
 * Protobuf lite builder wrapping the message passed to its constructor.
 */
package ime.proto;

public final class PendingMessageBuilder extends app.keyboard.theme.ExposedBuilder {
    public PendingMessageBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
