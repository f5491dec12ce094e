/*
 * Builder for ItemIdentifier, seeded with its default instance through ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ItemIdentifierBuilder extends ExposedBuilder {
    public ItemIdentifierBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
