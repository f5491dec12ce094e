/*
 * IconsStyle.newBuilder casts to this; construction goes straight to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class IconsStyleBuilder extends ExposedBuilder {
  public IconsStyleBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
