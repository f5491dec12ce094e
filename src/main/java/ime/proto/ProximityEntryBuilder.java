/*
 * Builder for ProximityEntry messages, created from its default instance.
 */
package ime.proto;

public final class ProximityEntryBuilder extends app.keyboard.theme.ExposedBuilder {
    public ProximityEntryBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
