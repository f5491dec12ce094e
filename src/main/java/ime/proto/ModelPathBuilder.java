/*
 * Builder for ModelPath messages, created from ModelPath's default instance.
 */
package ime.proto;

public final class ModelPathBuilder extends app.keyboard.theme.ExposedBuilder {
    public ModelPathBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
