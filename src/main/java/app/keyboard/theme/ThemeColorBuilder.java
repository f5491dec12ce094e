/*
 * Builder for ThemeColor; it holds nothing itself and forwards the default instance.
 */
package app.keyboard.theme;

public final class ThemeColorBuilder extends ExposedBuilder {
    public ThemeColorBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
