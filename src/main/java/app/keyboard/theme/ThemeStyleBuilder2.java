/*
 * Subclass of KeyboardStyleBuilder that forwards the given default instance and adds nothing else.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ThemeStyleBuilder2 extends KeyboardStyleBuilder {
    public ThemeStyleBuilder2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
