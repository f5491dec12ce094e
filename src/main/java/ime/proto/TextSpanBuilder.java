/*
 * Builder that TextSpan.newBuilder returns, wrapping TextSpan's default instance.
 */
package ime.proto;

public final class TextSpanBuilder extends app.keyboard.theme.ExposedBuilder {
    public TextSpanBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
