/*
 * Builds TouchPoint2 messages; declares only a constructor passing up the default instance.
 */
package ime.proto;


public final class TouchPointBuilder2 extends app.keyboard.theme.ExposedBuilder {
    public TouchPointBuilder2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
