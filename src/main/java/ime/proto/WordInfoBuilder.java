/*
 * Builder that passes the given lite message straight to its base class.
 */
package ime.proto;

public final class WordInfoBuilder extends app.keyboard.theme.ExposedBuilder {
    public WordInfoBuilder(com.google.protobuf.GeneratedMessageLite x) {
        super(x);
    }
}
