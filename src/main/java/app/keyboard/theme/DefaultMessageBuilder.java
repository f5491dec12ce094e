/*
 * Builder that forwards a default instance to ExposedBuilder and adds nothing of its own.
 */
package app.keyboard.theme;

public final class DefaultMessageBuilder extends ExposedBuilder {
    public DefaultMessageBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
