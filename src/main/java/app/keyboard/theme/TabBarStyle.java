/*
 * Holds the theme colors for a tab bar as a protobuf-lite message. It has plain 64-bit colors and
 * two one-of slots, for the normal and pressed backgrounds. Each slot pairs an Object value with
 * an int case that stores the field number of the member last set, so a later setter replaces an
 * earlier one. Typed getters return the stored value only when that case matches. The static
 * setters change the instance they receive, and dynamicMethod gives the runtime its schema,
 * builder, default and a lazily made parser.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.yandex.passport.sloth.SlothEnumMappings;

public final class TabBarStyle extends GeneratedMessageLite {
  public static final int BG_COLOR_FIELD_NUMBER = 1;
  public static final int BG_GRADIENT_FIELD_NUMBER = 9;
  public static final int BG_NONE_FIELD_NUMBER = 7;
  public static final int BG_PRESSED_GRADIENT_FIELD_NUMBER = 11;
  public static final int BG_PRESSED_SOLID_FIELD_NUMBER = 10;
  public static final int BG_SHADOW_COLOR_FIELD_NUMBER = 2;
  public static final int BG_SOLID_FIELD_NUMBER = 8;
  /**
   * The one shared empty message, built in the static block and used by getDefaultInstance,
   * newBuilder and dynamicMethod cases 2, 4, 5 and 6.
   */
  private static final TabBarStyle DEFAULT_INSTANCE;
  public static final int ICONS_COLOR_FIELD_NUMBER = 4;
  public static final int LANGUAGE_COLOR_FIELD_NUMBER = 3;
  public static final int NOTIFICATION_POINT_COLOR_FIELD_NUMBER = 6;
  /**
   * Filled on the first GET_PARSER request; volatile so the unlocked read in dynamicMethod sees a
   * fully built parser.
   */
  private static volatile Parser PARSER = null;
  public static final int PRESSED_BG_COLOR_FIELD_NUMBER = 5;
  /**
   * Current member of the background one-of (an EmptyStyle, SolidColor or GradientColors, chosen
   * by bgCase_); it is null until a setter runs.
   */
  private Object bg_;
  /**
   * Field number held in bg_: 7 none, 8 solid, 9 gradient, or 0 when unset. These are one higher
   * than in ButtonStyle.
   */
  private int bgCase_;
  private long bgColor_;
  private long bgShadowColor_;
  /**
   * Presence bits: 1 for bgColor_ and 2 for bgShadowColor_. The other long fields have no bit and
   * read as 0 when unset.
   */
  private int bitField0_;
  private long iconsColor_;
  private long languageColor_;
  private long notificationPointColor_;
  private long pressedBgColor_;
  private Object pressedBg_;
  /**
   * Field number held in pressedBg_: 10 solid, 11 gradient, or 0 when unset.
   */
  private int pressedBgCase_;

  static {
    TabBarStyle tabBarStyle = new TabBarStyle();
    DEFAULT_INSTANCE = tabBarStyle;
    // Registers the default so the runtime can find it by class; newBuilder builds from it.
    GeneratedMessageLite.registerDefaultInstance(TabBarStyle.class, tabBarStyle);
  }

  /**
   * Both one-of slots start empty (case 0), so every typed background getter returns its default
   * instance until a setter runs.
   */
  public TabBarStyle() {
    this.bgCase_ = 0;
    this.pressedBgCase_ = 0;
  }

  public static TabBarStyle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TabBarStyleBuilder newBuilder() {
    // The cast holds because dynamicMethod case 4 makes a TabBarStyleBuilder.
    return (TabBarStyleBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void clearBgColor(TabBarStyle tabBarStyle) {
    // -2 keeps every bit except the lowest. For example, bitField0_ 3 becomes 2: hasBgColor turns
    // false while hasBgShadowColor stays true.
    tabBarStyle.bitField0_ &= -2;
    tabBarStyle.bgColor_ = 0;
  }

  public static void clearPressedBgColor(TabBarStyle tabBarStyle) {
    // Resets the value only; pressedBgColor_ has no presence bit.
    tabBarStyle.pressedBgColor_ = 0;
  }

  public static void setBgGradient(TabBarStyle tabBarStyle, GradientColors gradientColors) {
    // Replaces any earlier member. After setBgSolid then setBgGradient, getBgSolid returns the
    // SolidColor default because bgCase_ is now 9.
    tabBarStyle.bg_ = gradientColors;
    tabBarStyle.bgCase_ = 9;
  }

  public static void setBgNone(TabBarStyle tabBarStyle, EmptyStyle emptyStyle) {
    tabBarStyle.bg_ = emptyStyle;
    tabBarStyle.bgCase_ = 7;
  }

  public static void setBgShadowColor(TabBarStyle tabBarStyle, long j) {
    // Sets bit 2 along with the value, so hasBgShadowColor is true even for a color of 0.
    tabBarStyle.bitField0_ |= 2;
    tabBarStyle.bgShadowColor_ = j;
  }

  public static void setBgSolid(TabBarStyle tabBarStyle, SolidColor solidColor) {
    tabBarStyle.bg_ = solidColor;
    tabBarStyle.bgCase_ = 8;
  }

  public static void setIconsColor(TabBarStyle tabBarStyle, long j) {
    tabBarStyle.iconsColor_ = j;
  }

  public static void setLanguageColor(TabBarStyle tabBarStyle, long j) {
    tabBarStyle.languageColor_ = j;
  }

  public static void setNotificationPointColor(TabBarStyle tabBarStyle, long j) {
    tabBarStyle.notificationPointColor_ = j;
  }

  public static void setPressedBgGradient(TabBarStyle tabBarStyle, GradientColors gradientColors) {
    // The pressed slot is separate from bg_, so setting it leaves bgCase_ and the normal
    // background untouched.
    tabBarStyle.pressedBg_ = gradientColors;
    tabBarStyle.pressedBgCase_ = 11;
  }

  public static void setPressedBgSolid(TabBarStyle tabBarStyle, SolidColor solidColor) {
    tabBarStyle.pressedBg_ = solidColor;
    tabBarStyle.pressedBgCase_ = 10;
  }

  public final int getBgCase() {
    // Passes the raw 0, 7, 8 or 9 to SlothEnumMappings.rankForCodes7To9 and returns that method's
    // result, not bgCase_ itself.
    return SlothEnumMappings.rankForCodes7To9(this.bgCase_);
  }

  public final long getBgColor() {
    return this.bgColor_;
  }

  public final GradientColors getBgGradient() {
    // Only the case test guards the cast: bg_ is read as GradientColors just when bgCase_ is 9;
    // otherwise the shared default is returned.
    return this.bgCase_ == 9 ? (GradientColors) this.bg_ : GradientColors.getDefaultInstance();
  }

  public final GradientColors getPressedBgGradient() {
    return this.pressedBgCase_ == 11 ? (GradientColors) this.pressedBg_ : GradientColors.getDefaultInstance();
  }

  public final SolidColor getPressedBgSolid() {
    // Reads pressedBg_ as SolidColor only when pressedBgCase_ is 10.
    return this.pressedBgCase_ == 10 ? (SolidColor) this.pressedBg_ : SolidColor.getDefaultInstance();
  }

  public final long getBgShadowColor() {
    return this.bgShadowColor_;
  }

  public final SolidColor getBgSolid() {
    return this.bgCase_ == 8 ? (SolidColor) this.bg_ : SolidColor.getDefaultInstance();
  }

  public final long getIconsColor() {
    return this.iconsColor_;
  }

  public final long getLanguageColor() {
    return this.languageColor_;
  }

  public final long getNotificationPointColor() {
    return this.notificationPointColor_;
  }

  public final int getPressedBgCase() {
    // Maps the raw 0, 10 or 11 through SlothEnumMappings.rankForCodes10To11.
    return SlothEnumMappings.rankForCodes10To11(this.pressedBgCase_);
  }

  public final long getPressedBgColor() {
    return this.pressedBgColor_;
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
        // case pairs, bitField0_, the six long fields in field-number order, then the member
        // classes of the normal slot (three) and the pressed slot (two). The array must stay in
        // step with the schema.
        return newMessageInfo(DEFAULT_INSTANCE, "\000\013\002\001\001\013\013\000\000\000\001\u1002\000\002\u1002\001\003\002\004\002\005\002\006\002\007<\000\010<\000\011<\000\012<\001\013<\001", new Object[]{"bg_", "bgCase_", "pressedBg_", "pressedBgCase_", "bitField0_", "bgColor_", "bgShadowColor_", "languageColor_", "iconsColor_", "pressedBgColor_", "notificationPointColor_", EmptyStyle.class, SolidColor.class, GradientColors.class, SolidColor.class, GradientColors.class});
      case 3:
        return new TabBarStyle();
      case 4:
        return new TabBarStyleBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked creation: an unlocked read, then a recheck under the class lock, so
        // racing first callers share one parser.
        Parser b0Var2 = PARSER;
        if (b0Var2 != null) {
          return b0Var2;
        }
        synchronized (TabBarStyle.class) {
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
    // Gives the SolidColor default unless the background member is the solid one (case 8).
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

  public static void setBgEmpty(TabBarStyle style, EmptyStyle emptyStyle) {
    // Goes through setBgNone, so bg_ becomes the EmptyStyle and bgCase_ becomes 7.
    setBgNone(style, emptyStyle);
  }

    /** toBuilder() under its shrunk name: a builder holding a copy of this message. */
    public final com.google.protobuf.v_2 t() {
        return (com.google.protobuf.v_2) toBuilder();
    }
}
