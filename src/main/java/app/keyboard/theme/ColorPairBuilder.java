/*
 * Builder for ColorPair that forwards the shared default instance to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ColorPairBuilder
        extends ExposedBuilder {
    public ColorPairBuilder(
            GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
