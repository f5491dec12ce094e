/*
 * Builder for HeaderStyle2 that forwards the shared default instance to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class HeaderStyleBuilder2
        extends ExposedBuilder {
    public HeaderStyleBuilder2(
            GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
