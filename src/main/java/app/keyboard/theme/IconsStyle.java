/*
 * Protobuf-lite message with a single 64-bit icons color and no presence tracking, so an unset
 * color reads as 0. dynamicMethod gives the runtime its schema, builder, default instance and a
 * parser made on first request.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class IconsStyle extends GeneratedMessageLite {
  private static final IconsStyle DEFAULT_INSTANCE;
  public static final int ICONS_COLOR_FIELD_NUMBER = 1;
  /**
   * Has no initializer, so the JVM starts it null; case 6 fills it lazily under the class lock.
   */
  private static volatile Parser PARSER;
  private long iconsColor_;

  static {
    IconsStyle iconsStyle = new IconsStyle();
    DEFAULT_INSTANCE = iconsStyle;
    GeneratedMessageLite.registerDefaultInstance(IconsStyle.class, iconsStyle);
  }

  public IconsStyle() {
  }

  public static IconsStyle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static IconsStyleBuilder newBuilder() {
    // The cast holds because dynamicMethod case 4 returns an IconsStyleBuilder.
    return (IconsStyleBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setIconsColor(IconsStyle iconsStyle, long j) {
    iconsStyle.iconsColor_ = j;
  }

  public final long getIconsColor() {
    return this.iconsColor_;
  }

  // Answers the protobuf runtime's requests, selected by operation ordinal.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Parser b0Var;
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The array names the one field the schema describes, iconsColor_.
        return newMessageInfo(DEFAULT_INSTANCE, "\000\001\000\000\001\001\001\000\000\000\001\002", new Object[]{"iconsColor_"});
      case 3:
        return new IconsStyle();
      case 4:
        return new IconsStyleBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Unlocked fast path first, then a recheck under the lock, so only one parser is kept.
        Parser b0Var2 = PARSER;
        if (b0Var2 != null) {
          return b0Var2;
        }
        synchronized (IconsStyle.class) {
          b0Var = PARSER;
          if (b0Var == null) {
            b0Var = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            PARSER = b0Var;
          }
        }
        return b0Var;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
