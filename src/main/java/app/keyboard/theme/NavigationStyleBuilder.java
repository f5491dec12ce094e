/*
 * Builder type that hands its message to ExposedBuilder and adds nothing.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class NavigationStyleBuilder extends ExposedBuilder {
  public NavigationStyleBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
