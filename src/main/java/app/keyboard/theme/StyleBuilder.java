/*
 * Only hands the given default instance to ExposedBuilder and adds nothing else.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class StyleBuilder extends ExposedBuilder {
    public StyleBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
