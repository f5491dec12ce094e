/*
 * Builder for KeyboardLayout2 messages, created from its default instance.
 */
package ime.proto;

public final class KeyboardLayout2Builder extends app.keyboard.theme.ExposedBuilder {
    public KeyboardLayout2Builder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
