/*
 * Adds nothing to ExposedBuilder beyond passing the given default instance upward.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ColorListBuilder extends ExposedBuilder {
    public ColorListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
