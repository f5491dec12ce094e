package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;

public final class SybeZaStyleBuilder extends GeneratedMessageLite.Builder {
  public SybeZaStyleBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
