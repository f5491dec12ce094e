/*
 * Builds Result messages; declares only the constructor passing the default instance.
 */
package ime.proto;


public final class ResultBuilder extends app.keyboard.theme.ExposedBuilder {
    public ResultBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
