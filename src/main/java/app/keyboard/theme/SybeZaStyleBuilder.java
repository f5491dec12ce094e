/*
 * SybeZaStyle.newBuilder casts to this; construction goes straight to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class SybeZaStyleBuilder extends ExposedBuilder {
  public SybeZaStyleBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
