/*
 * TabBarStyle.newBuilder casts to this; construction goes straight to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class TabBarStyleBuilder extends ExposedBuilder {
  public TabBarStyleBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
