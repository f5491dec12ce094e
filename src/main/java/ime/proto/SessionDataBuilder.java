/*
 * Builder that SessionData.newBuilder returns, wrapping SessionData's default instance.
 */
package ime.proto;

public final class SessionDataBuilder extends app.keyboard.theme.ExposedBuilder {
    public SessionDataBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
