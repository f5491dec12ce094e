/*
 * Holds four tab colours as longs in a protobuf-lite message: background and text for the normal
 * state, and background and text for the selected state. None of them has presence tracking. The
 * static setters write into a given instance, and the getters read it back. dynamicMethod gives
 * the runtime schema info, new instances, TabStyleBuilder objects and a parser created once on
 * demand, all from the default registered in the static block.
 */
package app.keyboard.theme;


public final class TabStyle extends com.google.protobuf.GeneratedMessageLite {
  public static final int BG_COLOR_FIELD_NUMBER = 1;
  private static volatile com.google.protobuf.Parser PARSER;
  public static final int SELECTED_BG_COLOR_FIELD_NUMBER = 3;
  public static final int SELECTED_TEXT_COLOR_FIELD_NUMBER = 4;
  public static final int TEXT_COLOR_FIELD_NUMBER = 2;
  private static final TabStyle DEFAULT_INSTANCE;
  private long bgColor_;
  private long selectedBgColor_;
  private long selectedTextColor_;
  private long textColor_;

  static {
    TabStyle defaultInstance = new TabStyle();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TabStyle.class, defaultInstance);
  }

  public static TabStyleBuilder newBuilder() {
    // The cast holds because the builder branch of dynamicMethod creates a TabStyleBuilder.
    return (TabStyleBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setBgColor(TabStyle tabStyle, long bgColor) {
    // Writes into the given message with no copy; passing DEFAULT_INSTANCE would change the
    // default for everyone.
    tabStyle.bgColor_ = bgColor;
  }

  public static void setSelectedBgColor(TabStyle tabStyle, long selectedBgColor) {
    tabStyle.selectedBgColor_ = selectedBgColor;
  }

  public static void setSelectedTextColor(TabStyle tabStyle, long selectedTextColor) {
    tabStyle.selectedTextColor_ = selectedTextColor;
  }

  public static void setTextColor(TabStyle tabStyle, long textColor) {
    tabStyle.textColor_ = textColor;
  }

  public static TabStyle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final long getSelectedBgColor() {
    return this.selectedBgColor_;
  }

  public final long getBgColor() {
    return this.bgColor_;
  }

  public final long getTextColor() {
    return this.textColor_;
  }

  public final long getSelectedTextColor() {
    return this.selectedTextColor_;
  }

  // Protobuf-lite dispatch: the ordinal selects the requested operation.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        // No required fields exist, so this always reports initialized.
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Names by field number: background 1, text 2, selected background 3, selected text 4. The
        // runtime finds fields by these names.
        Object[] objects = {"bgColor_", "textColor_", "selectedBgColor_", "selectedTextColor_"};
        TabStyle defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "\000\004\000\000\001\004\004\000\000\000\001\002\002\002\003\002\004\002", objects);
      }
      case 3: {
        return new TabStyle();
      }
      case 4: {
        return new TabStyleBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Reading the volatile field once, then rechecking under the lock, lets exactly one parser
        // be stored and shared.
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (TabStyle.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        // Any other operation is refused.
        throw new UnsupportedOperationException();
      }
    }
  }
}
