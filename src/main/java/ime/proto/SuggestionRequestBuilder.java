/*
 * Builds SuggestionRequest messages; declares only a constructor passing up the default instance.
 */
package ime.proto;


public final class SuggestionRequestBuilder extends app.keyboard.theme.ExposedBuilder {
    public SuggestionRequestBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
