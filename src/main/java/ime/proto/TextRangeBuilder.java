/*
 * Builder that TextRange.newBuilder returns, wrapping TextRange's default instance.
 */
package ime.proto;

public final class TextRangeBuilder extends app.keyboard.theme.ExposedBuilder {
    public TextRangeBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
