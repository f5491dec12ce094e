/*
 * Builder returned by SearchBarStyle.newBuilder; ExposedBuilder provides all its operations.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class SearchBarStyleBuilder extends ExposedBuilder {
    public SearchBarStyleBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
