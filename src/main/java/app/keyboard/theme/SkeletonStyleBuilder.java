package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class SkeletonStyleBuilder extends GeneratedMessageLite.Builder {
  public SkeletonStyleBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
