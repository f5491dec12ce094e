/*
 * Builder subclass that wraps whatever message it is given and adds no members.
 */
package app.keyboard.theme;

public final class ThemeExtraBuilder extends ExposedBuilder {
  public ThemeExtraBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}
