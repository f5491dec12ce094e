/*
 * Builder for EmptyStyle; it only forwards the default instance to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class EmptyStyleBuilder extends ExposedBuilder {
    public EmptyStyleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
