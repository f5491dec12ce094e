/*
 * Builder for LetterIconStyle that passes the default instance on to ExposedBuilder unchanged.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class LetterIconStyleBuilder extends ExposedBuilder {
    public LetterIconStyleBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
