/*
 * Builder created by SolidColor.newBuilder; every operation beyond construction comes from
 * ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class SolidColorBuilder extends ExposedBuilder {
    public SolidColorBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
