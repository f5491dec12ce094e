/*
 * Stores a button style as a protobuf-lite message: four plain long colours, plus two oneof slots,
 * bg_ and pressedBg_, that each hold at most one background object. The static setters write
 * straight into the message they are given. The protobuf runtime reaches the class through
 * dynamicMethod for its schema, fresh instances, builders and a parser built on first use. Only
 * the background and shadow colours keep presence bits, in bitField0_, and the oneof getters fall
 * back to shared defaults when their slot holds another kind.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.yandex.passport.sloth.SlothEnumMappings;
import java.util.Objects;

public final class ButtonStyle2 extends GeneratedMessageLite {

    /**
     * Wire field numbers. As the setters below store them, 5 to 7 double as the bgCase_ values and
     * 8 and 9 as the pressedBgCase_ values.
     */
    public static final int BG_COLOR_FIELD_NUMBER = 1;
    public static final int BG_SHADOW_COLOR_FIELD_NUMBER = 2;
    public static final int TEXT_COLOR_FIELD_NUMBER = 3;
    /**
     * No presence bit is kept for this colour, so setTextColor only overwrites the value and 0
     * reads the same as never set.
     */
    private long textColor_;
    public static final int PRESSED_BG_COLOR_FIELD_NUMBER = 4;
    private long pressedBgColor_;
    public static final int BG_NONE_FIELD_NUMBER = 5;
    public static final int BG_SOLID_FIELD_NUMBER = 6;
    public static final int BG_GRADIENT_FIELD_NUMBER = 7;
    /**
     * 0 means nothing has been stored in bg_. Otherwise it holds the field number, 5, 6 or 7, of
     * the object in bg_, and every getter checks it before casting.
     */
    private int bgCase_ = 0;
    /**
     * One slot shared by the three background kinds, so storing one kind drops whichever was there
     * before.
     */
    private Object bg_;
    public static final int PRESSED_BG_SOLID_FIELD_NUMBER = 8;
    public static final int PRESSED_BG_GRADIENT_FIELD_NUMBER = 9;
    /**
     * Same scheme as bgCase_ for the pressed slot: 0 means empty, 8 means a SolidColor and 9 means
     * a GradientColors in pressedBg_.
     */
    private int pressedBgCase_ = 0;
    private Object pressedBg_;
    /**
     * Bit 1 flags bgColor_ and bit 2 flags bgShadowColor_. hasBgColor and hasBgShadowColor read
     * these bits, not the values, so a stored 0 can still count as present.
     */
    private int bitField0_;
    private long bgColor_;
    private long bgShadowColor_;
    /**
     * Assigned once in the static block. The oneof getters of other message types fall back to
     * their own instances of this kind, and newBuilder and the parser start from this one.
     */
    private static final ButtonStyle2 DEFAULT_INSTANCE;
    /**
     * Left null until the first parser request. It is volatile so that a thread reading it outside
     * the lock sees a fully built parser.
     */
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The runtime's request enum is switched on by ordinal. 0 always answers byte 1, 1 is
        // ignored, 2 builds the schema, 3 gives a blank message, 4 a builder, 5 the shared default
        // and 6 the parser; any other ordinal throws.
        int operation = method.ordinal();
        if (operation == 0) {
            return (byte) 1;
        } else if (operation == 1) {
            return null;
        } else {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        if (operation != 6) {
                            throw new UnsupportedOperationException();
                        }
                        // First read without the lock. The second read under the class lock stops
                        // two threads that both saw null from each creating and publishing a
                        // parser.
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (ButtonStyle2.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return new ButtonStyleBuilder2(DEFAULT_INSTANCE);
                }
                return new ButtonStyle2();
            }
            // The runtime finds the private fields by these exact strings, so renaming a field
            // means changing its entry here. The trailing classes are the oneof member types, with
            // SolidColor and GradientColors listed once for bg_ and once for pressedBg_.
            return newMessageInfo(DEFAULT_INSTANCE, "\000\011\002\001\001\011\011\000\000\000\001\u1002\000\002\u1002\001\003\002\004\002\005<\000\006<\000\007<\000\010<\001\011<\001", new Object[]{"bg_", "bgCase_", "pressedBg_", "pressedBgCase_", "bitField0_", "bgColor_", "bgShadowColor_", "textColor_", "pressedBgColor_", EmptyStyle.class, SolidColor.class, GradientColors.class, SolidColor.class, GradientColors.class});
        }
    }

    /**
     * Sets bit 2 along with the value, so hasBgShadowColor turns true even when the colour written
     * is 0.
     */
    public static void setBgShadowColor(ButtonStyle2 buttonStyle2, long bgShadowColor) {
        buttonStyle2.bitField0_ |= 2;
        buttonStyle2.bgShadowColor_ = bgShadowColor;
    }

    /**
     * Replaces whatever bg_ held. For example, setBgGradient followed by setBgSolid leaves bgCase_
     * at 6, and getBgGradient then returns GradientColors' default.
     */
    public static void setBgSolid(ButtonStyle2 buttonStyle2, SolidColor solidColor) {
        Objects.requireNonNull(buttonStyle2);
        buttonStyle2.bg_ = solidColor;
        buttonStyle2.bgCase_ = 6;
    }

    public static void setTextColor(ButtonStyle2 buttonStyle2, long textColor) {
        buttonStyle2.textColor_ = textColor;
    }

    public static ButtonStyle2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * createBuilder goes through dynamicMethod's builder branch, which returns a
     * ButtonStyleBuilder2, so the cast holds.
     */
    public static ButtonStyleBuilder2 newBuilder() {
        return (ButtonStyleBuilder2)DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * -2 has every bit set except bit 1, so only the bgColor_ flag drops. With bitField0_ = 3 the
     * result is 2, and hasBgShadowColor stays true.
     */
    public static void clearBgColor(ButtonStyle2 buttonStyle2) {
        buttonStyle2.bitField0_ &= -2;
        buttonStyle2.bgColor_ = 0;
    }

    /**
     * Only zeroes the value, since pressedBgColor_ has no presence bit to clear.
     */
    public static void clearPressedBgColor(ButtonStyle2 buttonStyle2) {
        buttonStyle2.pressedBgColor_ = 0;
    }

    public static void setBgGradient(ButtonStyle2 buttonStyle2, GradientColors gradientColors) {
        Objects.requireNonNull(buttonStyle2);
        buttonStyle2.bg_ = gradientColors;
        buttonStyle2.bgCase_ = 7;
    }

    /**
     * Case 5 records an explicitly empty background, which bgCase_ keeps apart from the initial 0
     * where nothing was stored.
     */
    public static void setBgNone(ButtonStyle2 buttonStyle2, EmptyStyle emptyStyle) {
        Objects.requireNonNull(buttonStyle2);
        buttonStyle2.bg_ = emptyStyle;
        buttonStyle2.bgCase_ = 5;
    }

    /**
     * Writes only the pressed slot. bg_ and bgCase_ are untouched, so the normal and pressed
     * backgrounds can hold different kinds.
     */
    public static void setPressedBgGradient(ButtonStyle2 buttonStyle2, GradientColors gradientColors) {
        Objects.requireNonNull(buttonStyle2);
        buttonStyle2.pressedBg_ = gradientColors;
        buttonStyle2.pressedBgCase_ = 9;
    }

    public static void setPressedBgSolid(ButtonStyle2 buttonStyle2, SolidColor solidColor) {
        Objects.requireNonNull(buttonStyle2);
        buttonStyle2.pressedBg_ = solidColor;
        buttonStyle2.pressedBgCase_ = 8;
    }

    /**
     * Returns bgCase_ as mapped by SlothEnumMappings.rankForCodes5To7 rather than the raw 0, 5, 6
     * or 7.
     */
    public final int getBgCase() {
        return SlothEnumMappings.rankForCodes5To7(this.bgCase_);
    }

    public final long getBgColor() {
        return this.bgColor_;
    }

    /**
     * Any case other than 7, including 0, yields GradientColors' shared default, so a caller must
     * check the case to tell a real gradient from a fallback.
     */
    public final GradientColors getBgGradient() {
        if (this.bgCase_ == 7) {
            return (GradientColors)this.bg_;
        }
        return GradientColors.getDefaultInstance();
    }

    public final GradientColors getPressedBgGradient() {
        if (this.pressedBgCase_ == 9) {
            return (GradientColors)this.pressedBg_;
        }
        return GradientColors.getDefaultInstance();
    }

    /**
     * Returns SolidColor's default unless pressedBgCase_ is 8, for example when the pressed slot
     * holds a gradient or is still empty.
     */
    public final SolidColor getPressedBgSolid() {
        if (this.pressedBgCase_ == 8) {
            return (SolidColor)this.pressedBg_;
        }
        return SolidColor.getDefaultInstance();
    }

    public final long getBgShadowColor() {
        return this.bgShadowColor_;
    }

    public final SolidColor getBgSolid() {
        if (this.bgCase_ == 6) {
            return (SolidColor)this.bg_;
        }
        return SolidColor.getDefaultInstance();
    }

    /**
     * Like getBgCase, passes the raw pressed case through SlothEnumMappings.rankForCodes8To9
     * before returning it.
     */
    public final int getPressedBgCase() {
        return SlothEnumMappings.rankForCodes8To9(this.pressedBgCase_);
    }

    public final long getPressedBgColor() {
        return this.pressedBgColor_;
    }

    public final long getTextColor() {
        return this.textColor_;
    }

    /**
     * Reads bit 1. Among the methods here, only clearBgColor changes that bit.
     */
    public final boolean hasBgColor() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasBgShadowColor() {
        return (this.bitField0_ & 2) != 0;
    }

    static {
        // Assigns DEFAULT_INSTANCE and registers it in one expression during class initialisation,
        // before any dynamicMethod call can ask for it.
        GeneratedMessageLite.registerDefaultInstance(ButtonStyle2.class, DEFAULT_INSTANCE = new ButtonStyle2());
    }

  // The background fields under the names the theme codecs (enummap.ThemeCodec, app.settings.ColorSchemeCodec) read them by.

  public final int getBackgroundCase() {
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

  /**
   * Forwards to setBgNone, so it too stores the EmptyStyle under case 5.
   */
  public static void setBgEmpty(ButtonStyle2 style, EmptyStyle emptyStyle) {
    setBgNone(style, emptyStyle);
  }

    /** toBuilder() under its shrunk name: a builder holding a copy of this message. */
    public final com.google.protobuf.v_2 t() {
        // toBuilder makes a builder through dynamicMethod's builder branch and merges this message
        // into it. The result is then cast to com.google.protobuf.v_2.
        return (com.google.protobuf.v_2) toBuilder();
    }
}
