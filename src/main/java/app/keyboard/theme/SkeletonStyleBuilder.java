/*
 * SkeletonStyle.newBuilder casts to this; construction goes straight to ExposedBuilder.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class SkeletonStyleBuilder extends ExposedBuilder {
  public SkeletonStyleBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
