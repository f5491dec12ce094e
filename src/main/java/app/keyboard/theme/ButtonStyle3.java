/*
 * Holds five colour values for a button in a protobuf-lite message, each stored as a long.
 * Presence is tracked only for the background colour. The static setters write straight into a
 * given instance, and the getters read the values back. The shared DEFAULT_INSTANCE is built and
 * registered once in the static block. dynamicMethod lets the protobuf runtime get schema info,
 * fresh instances, builders and a parser from that default, with the parser created lazily.
 */
package app.keyboard.theme;


public final class ButtonStyle3 extends com.google.protobuf.GeneratedMessageLite {
  public static final int ACCENT_BG_COLOR_FIELD_NUMBER = 5;
  public static final int ACCENT_TEXT_COLOR_FIELD_NUMBER = 3;
  public static final int BG_COLOR_FIELD_NUMBER = 2;
  public static final int BORDER_COLOR_FIELD_NUMBER = 4;
  /**
   * Created on first request in dynamicMethod; volatile so that a parser stored by one thread is
   * seen fully built by the others.
   */
  private static volatile com.google.protobuf.Parser PARSER;
  public static final int TEXT_COLOR_FIELD_NUMBER = 1;
  private static final ButtonStyle3 DEFAULT_INSTANCE;
  private long accentBgColor_;
  private long accentTextColor_;
  private long bgColor_;
  /**
   * Bit 1 records that setBgColor was called, so hasBgColor can tell an explicit 0 from an unset
   * field; no other field has a presence bit.
   */
  private int bitField0_;
  private long borderColor_;
  private long textColor_;

  static {
    ButtonStyle3 defaultInstance = new ButtonStyle3();
    DEFAULT_INSTANCE = defaultInstance;
    // Registration lets the runtime look this default up by class.
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ButtonStyle3.class, defaultInstance);
  }

  public static ButtonStyle3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ButtonStyleBuilder3 newBuilder() {
    // The cast holds because createBuilder goes through dynamicMethod, whose builder branch
    // returns a ButtonStyleBuilder3.
    return (ButtonStyleBuilder3) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setAccentBgColor(ButtonStyle3 buttonStyle, long accentBgColor) {
    // Mutates the given message in place with no copy; if it were called on DEFAULT_INSTANCE, the
    // value would change for every user of the default.
    buttonStyle.accentBgColor_ = accentBgColor;
  }

  public static void setAccentTextColor(ButtonStyle3 buttonStyle, long accentTextColor) {
    buttonStyle.accentTextColor_ = accentTextColor;
  }

  public static void setBgColor(ButtonStyle3 buttonStyle, long bgColor) {
    // Sets the presence bit before storing. As a result, setBgColor(s, 0) leaves hasBgColor true
    // while getBgColor returns 0, the same value an untouched instance reports.
    buttonStyle.bitField0_ |= 1;
    buttonStyle.bgColor_ = bgColor;
  }

  public static void setBorderColor(ButtonStyle3 buttonStyle, long borderColor) {
    buttonStyle.borderColor_ = borderColor;
  }

  public static void setTextColor(ButtonStyle3 buttonStyle, long textColor) {
    buttonStyle.textColor_ = textColor;
  }

  public final long getAccentBgColor() {
    return this.accentBgColor_;
  }

  public final boolean hasBgColor() {
    return (this.bitField0_ & 1) != 0;
  }

  public final long getBgColor() {
    return this.bgColor_;
  }

  public final long getTextColor() {
    return this.textColor_;
  }

  public final long getAccentTextColor() {
    return this.accentTextColor_;
  }

  public final long getBorderColor() {
    return this.borderColor_;
  }

  // Protobuf-lite dispatch: the ordinal selects the requested operation.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: {
        // Reports the message as initialized, since it has no required fields to check.
        return (byte) 1;
      }
      case 1: {
        // Nothing is stored here, because the initialized state never changes.
        return null;
      }
      case 2: {
        // Field names in field-number order, led by the presence bits; the runtime finds the
        // fields by these names, so renaming a field means updating this array.
        Object[] objects = {"bitField0_", "textColor_", "bgColor_", "accentTextColor_", "borderColor_", "accentBgColor_"};
        ButtonStyle3 defaultInstance = DEFAULT_INSTANCE;
        return newMessageInfo(defaultInstance, "\000\005\000\001\001\005\005\000\000\000\001\002\002\u1002\000\003\002\004\002\005\002", objects);
      }
      case 3: {
        return new ButtonStyle3();
      }
      case 4: {
        return new ButtonStyleBuilder3(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Reads the volatile field once into a local; the recheck under the class lock lets only
        // one parser ever be stored, even when threads race here.
        com.google.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (ButtonStyle3.class) {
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
        // Any operation beyond the seven handled branches is rejected.
        throw new UnsupportedOperationException();
      }
    }
  }
}
