/*
 * Builder that passes any lite message straight to its base class.
 */
package ime.proto;

public final class GenericBuilder extends app.keyboard.theme.ExposedBuilder {
    public GenericBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
