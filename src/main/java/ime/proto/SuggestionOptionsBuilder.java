/*
 * Builder that SuggestionOptions creates from its default instance; it adds nothing beyond its
 * superclass.
 */
package ime.proto;


public final class SuggestionOptionsBuilder extends app.keyboard.theme.ExposedBuilder {
    public SuggestionOptionsBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
