/*
 * Builds NgramContext messages; only a constructor taking the default instance is declared.
 */
package ime.proto;


public final class NgramContextBuilder extends app.keyboard.theme.ExposedBuilder {
    public NgramContextBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
