package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class IconsStyleBuilder extends GeneratedMessageLite.Builder {
  public IconsStyleBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
