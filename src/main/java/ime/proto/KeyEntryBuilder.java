/*
 * Builder for KeyEntry messages, created from KeyEntry's default instance.
 */
package ime.proto;

public final class KeyEntryBuilder extends app.keyboard.theme.ExposedBuilder {
    public KeyEntryBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
