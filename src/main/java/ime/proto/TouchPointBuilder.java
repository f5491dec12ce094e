/*
 * Builder that TouchPoint creates; its constructor only passes the default instance on.
 */
package ime.proto;

public final class TouchPointBuilder extends app.keyboard.theme.ExposedBuilder {
  public TouchPointBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
