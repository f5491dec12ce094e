/*
 * Builder for SuggestConfig that forwards the shared default instance to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class SuggestConfigBuilder
        extends ExposedBuilder {
    public SuggestConfigBuilder(
            GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
