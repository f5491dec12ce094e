/*
 * Typed builder whose only work is passing the message to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class ProgressStyleBuilder extends ExposedBuilder {
  public ProgressStyleBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
