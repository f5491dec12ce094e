/*
 * Builder used by KeyboardLayout2, which passes its default instance in here.
 */
package app.keyboard.theme;

public final class KeyboardLayoutBuilder extends ExposedBuilder {
    public KeyboardLayoutBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
