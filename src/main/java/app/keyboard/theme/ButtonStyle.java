/*
 * Holds one keyboard button's theme colors as a protobuf-lite message. It has plain 64-bit color
 * values and two one-of slots, one for the normal background and one for the pressed background.
 * Each slot pairs an Object field with an int case field that stores the field number of the
 * member last set, so a later setter replaces an earlier one. The typed getters return the stored
 * value only when the case matches. The static setters write into the instance they are given, and
 * the protobuf runtime reaches the message through dynamicMethod.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.yandex.passport.sloth.SlothEnumMappings;

public final class ButtonStyle extends GeneratedMessageLite {
  public static final int ADDITIONAL_SYMBOLS_COLOR_FIELD_NUMBER = 5;
  public static final int BG_COLOR_FIELD_NUMBER = 1;
  public static final int BG_GRADIENT_FIELD_NUMBER = 8;
  public static final int BG_NONE_FIELD_NUMBER = 6;
  public static final int BG_PRESSED_GRADIENT_FIELD_NUMBER = 10;
  public static final int BG_PRESSED_SOLID_FIELD_NUMBER = 9;
  public static final int BG_SHADOW_COLOR_FIELD_NUMBER = 2;
  public static final int BG_SOLID_FIELD_NUMBER = 7;
  /**
   * The one shared empty message, built in the static block. getDefaultInstance, newBuilder and
   * dynamicMethod cases 2, 4, 5 and 6 all hand out or build from this object.
   */
  private static final ButtonStyle DEFAULT_INSTANCE;
  /**
   * Made on the first GET_PARSER request. It is volatile so the unlocked read in dynamicMethod
   * sees a parser that was fully built under the class lock.
   */
  private static volatile Parser PARSER = null;
  public static final int PRESSED_BG_COLOR_FIELD_NUMBER = 4;
  public static final int TEXT_COLOR_FIELD_NUMBER = 3;
  private long additionalSymbolsColor_;
  /**
   * Current member of the background one-of (an EmptyStyle, SolidColor or GradientColors, chosen
   * by bgCase_); it is null until a setter runs.
   */
  private Object bg_;
  /**
   * Field number of the member in bg_: 6 none, 7 solid, 8 gradient, or 0 when unset.
   */
  private int bgCase_;
  private long bgColor_;
  private long bgShadowColor_;
  /**
   * Presence bits: 1 for bgColor_ and 2 for bgShadowColor_. The other long fields have no bit, so
   * an unset value there reads as 0.
   */
  private int bitField0_;
  private long pressedBgColor_;
  private Object pressedBg_;
  /**
   * Field number of the member in pressedBg_: 9 solid, 10 gradient, or 0 when unset.
   */
  private int pressedBgCase_;
  private long textColor_;

  static {
    ButtonStyle buttonStyle = new ButtonStyle();
    DEFAULT_INSTANCE = buttonStyle;
    // Registers the default with GeneratedMessageLite so the runtime can find it by class;
    // newBuilder depends on DEFAULT_INSTANCE already existing.
    GeneratedMessageLite.registerDefaultInstance(ButtonStyle.class, buttonStyle);
  }

  public ButtonStyle() {
    this.bgCase_ = 0;
    this.pressedBgCase_ = 0;
  }

  public static ButtonStyle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ButtonStyleBuilder newBuilder() {
    // createBuilder goes through dynamicMethod case 4, which makes a ButtonStyleBuilder, so the
    // cast holds.
    return (ButtonStyleBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void clearBgColor(ButtonStyle buttonStyle) {
    // -2 has every bit set except the lowest, so only the bgColor_ presence bit is cleared. For
    // example, 3 (both bits) becomes 2, and hasBgShadowColor stays true.
    buttonStyle.bitField0_ &= -2;
    buttonStyle.bgColor_ = 0;
  }

  public static void clearPressedBgColor(ButtonStyle buttonStyle) {
    buttonStyle.pressedBgColor_ = 0;
  }

  public static void setAdditionalSymbolsColor(ButtonStyle buttonStyle, long j) {
    buttonStyle.additionalSymbolsColor_ = j;
  }

  /**
   * This replaces whatever bg_ held. After setBgSolid then setBgGradient, getBgSolid returns the
   * SolidColor default because bgCase_ is now 8.
   */
  public static void setBgGradient(ButtonStyle buttonStyle, GradientColors gradientColors) {
    buttonStyle.bg_ = gradientColors;
    buttonStyle.bgCase_ = 8;
  }

  public static void setBgNone(ButtonStyle buttonStyle, EmptyStyle emptyStyle) {
    buttonStyle.bg_ = emptyStyle;
    buttonStyle.bgCase_ = 6;
  }

  public static void setBgShadowColor(ButtonStyle buttonStyle, long j) {
    // Sets presence bit 2 as well, so hasBgShadowColor reports true even for a color of 0.
    buttonStyle.bitField0_ |= 2;
    buttonStyle.bgShadowColor_ = j;
  }

  public static void setBgSolid(ButtonStyle buttonStyle, SolidColor solidColor) {
    buttonStyle.bg_ = solidColor;
    buttonStyle.bgCase_ = 7;
  }

  /**
   * The pressed slot follows the same one-of rule but leaves bgCase_ alone, so the normal and
   * pressed backgrounds change independently.
   */
  public static void setPressedBgGradient(ButtonStyle buttonStyle, GradientColors gradientColors) {
    buttonStyle.pressedBg_ = gradientColors;
    buttonStyle.pressedBgCase_ = 10;
  }

  public static void setPressedBgSolid(ButtonStyle buttonStyle, SolidColor solidColor) {
    buttonStyle.pressedBg_ = solidColor;
    buttonStyle.pressedBgCase_ = 9;
  }

  public static void setTextColor(ButtonStyle buttonStyle, long j) {
    buttonStyle.textColor_ = j;
  }

  public final long getAdditionalSymbolsColor() {
    return this.additionalSymbolsColor_;
  }

  public final int getBgCase() {
    // Passes the raw field number (0, 6, 7 or 8) to SlothEnumMappings.rankForCodes6To8 and returns
    // that method's result, not bgCase_ itself.
    return SlothEnumMappings.rankForCodes6To8(this.bgCase_);
  }

  public final long getBgColor() {
    return this.bgColor_;
  }

  public final GradientColors getBgGradient() {
    // Only the case test guards the cast: bg_ is read as GradientColors just when bgCase_ is 8;
    // otherwise the shared GradientColors default is returned.
    return this.bgCase_ == 8 ? (GradientColors) this.bg_ : GradientColors.getDefaultInstance();
  }

  public final GradientColors getPressedBgGradient() {
    return this.pressedBgCase_ == 10 ? (GradientColors) this.pressedBg_ : GradientColors.getDefaultInstance();
  }

  public final SolidColor getPressedBgSolid() {
    return this.pressedBgCase_ == 9 ? (SolidColor) this.pressedBg_ : SolidColor.getDefaultInstance();
  }

  public final long getBgShadowColor() {
    return this.bgShadowColor_;
  }

  public final SolidColor getBgSolid() {
    return this.bgCase_ == 7 ? (SolidColor) this.bg_ : SolidColor.getDefaultInstance();
  }

  public final int getPressedBgCase() {
    // Maps the raw 0, 9 or 10 through SlothEnumMappings.rankForCodes9To10.
    return SlothEnumMappings.rankForCodes9To10(this.pressedBgCase_);
  }

  public final long getPressedBgColor() {
    return this.pressedBgColor_;
  }

  public final long getTextColor() {
    return this.textColor_;
  }

  public final boolean hasBgColor() {
    // True only while bit 1 is set; clearBgColor turns it off.
    return (this.bitField0_ & 1) != 0;
  }

  public final boolean hasBgShadowColor() {
    return (this.bitField0_ & 2) != 0;
  }

  // Answers the protobuf runtime's requests, selected by operation ordinal.
  @Override
  protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    Parser b0Var;
    // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 and 1 read and store the memoized
    // initialized flag, 2 builds the schema, 3 a new instance, 4 a builder, 5 the default, and 6
    // the parser.
    switch (method.ordinal()) {
      case 0:
        // Always 1, meaning initialized; nothing is checked, so case 1 has nothing to store.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The runtime takes names and classes from this array in order: the two one-of value and
        // case pairs, bitField0_, the five long fields, then the member classes of the normal slot
        // (three) and the pressed slot (two). The array must keep pace with the string whenever a
        // field changes.
        return newMessageInfo(DEFAULT_INSTANCE, "\000\012\002\001\001\012\012\000\000\000\001\u1002\000\002\u1002\001\003\002\004\002\005\002\006<\000\007<\000\010<\000\011<\001\012<\001", new Object[]{"bg_", "bgCase_", "pressedBg_", "pressedBgCase_", "bitField0_", "bgColor_", "bgShadowColor_", "textColor_", "pressedBgColor_", "additionalSymbolsColor_", EmptyStyle.class, SolidColor.class, GradientColors.class, SolidColor.class, GradientColors.class});
      case 3:
        return new ButtonStyle();
      case 4:
        return new ButtonStyleBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked creation: a fast unlocked read, then a second read under the class lock,
        // so callers racing on the first request share one parser.
        Parser b0Var2 = PARSER;
        if (b0Var2 != null) {
          return b0Var2;
        }
        synchronized (ButtonStyle.class) {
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

  // The background fields under the names the theme codecs (enummap.ThemeCodec, app.settings.ColorSchemeCodec) read them by.

  public final int getBackgroundCase() {
    // Returns the mapped value from getBgCase, not the raw field number.
    return getBgCase();
  }

  public final SolidColor getSolidBackground() {
    return getBgSolid();
  }

  public final GradientColors getGradientBackground() {
    return getBgGradient();
  }

  public final int getPressedBackgroundCase() {
    return getPressedBgCase();
  }

  public final SolidColor getPressedSolid() {
    return getPressedBgSolid();
  }

  public final GradientColors getPressedGradient() {
    return getPressedBgGradient();
  }

  public final boolean hasShadowColor() {
    return hasBgShadowColor();
  }

  public final long getShadowColor() {
    return getBgShadowColor();
  }

  public static void setBgEmpty(ButtonStyle style, EmptyStyle emptyStyle) {
    // Goes through setBgNone, so bg_ becomes the EmptyStyle and bgCase_ becomes 6.
    setBgNone(style, emptyStyle);
  }

  public final long getSymbolsColor() {
    return getAdditionalSymbolsColor();
  }

    /** toBuilder() under its shrunk name: a builder holding a copy of this message. */
    public final com.google.protobuf.v_2 t() {
        return (com.google.protobuf.v_2) toBuilder();
    }
}
