/*
 * Adds no setters; it only passes the default instance to ExposedBuilder.
 */
package ime.proto;

public final class ProtoBuilder extends app.keyboard.theme.ExposedBuilder {
  public ProtoBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
