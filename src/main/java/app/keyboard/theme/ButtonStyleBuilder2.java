/*
 * Builder for ButtonStyle2, returned by its newBuilder; ExposedBuilder supplies everything else.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ButtonStyleBuilder2 extends ExposedBuilder {
    public ButtonStyleBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
