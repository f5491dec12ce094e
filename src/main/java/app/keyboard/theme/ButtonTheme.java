/*
 * Stores a button's colours as a protobuf-lite message: six long colour fields plus two one-of
 * groups, one for the normal background (none, solid or gradient) and one for the pressed
 * background (solid or gradient). Only the first two colours track presence, through bits in
 * bitField0_, and the others read 0 until set. Each one-of keeps one Object slot and a case
 * number, so setting a member replaces the previous one. Typed getters fall back to the member
 * type's default instance when the case does not match. Static setters write a given message's
 * fields directly, and dynamicMethod answers the protobuf runtime's requests for schema,
 * instances, builder and parser.
 */
package app.keyboard.theme;


/**
 * Protobuf message describing the colours and backgrounds of a button.
 */
public final class ButtonTheme extends com.google.protobuf.GeneratedMessageLite {
    /**
     * Presence bits: 0x1 marks bgColor_ as set and 0x2 marks bgShadowColor_; no other field has a
     * bit.
     */
    private int bitField0_;
    public static final int BG_COLOR_FIELD_NUMBER = 1;
    private long bgColor_;

    /**
     * Tells an unset background colour from one set to 0, since getBgColor returns 0L in both
     * cases.
     */
    public final boolean hasBgColor() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public final long getBgColor() {
        return bgColor_;
    }

    public static final int BG_SHADOW_COLOR_FIELD_NUMBER = 2;
    private long bgShadowColor_;

    public final boolean hasBgShadowColor() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public final long getBgShadowColor() {
        return bgShadowColor_;
    }

    public static final int TEXT_COLOR_FIELD_NUMBER = 3;
    /**
     * This colour and the ones below have no presence bit, so a stored 0 cannot be told apart from
     * an unset value.
     */
    private long textColor_;

    public final long getTextColor() {
        return textColor_;
    }

    public static final int INACTIVATED_TEXT_COLOR_FIELD_NUMBER = 4;
    private long inactivatedTextColor_;

    public final long getInactivatedTextColor() {
        return inactivatedTextColor_;
    }

    public static final int ADDITIONAL_TEXT_COLOR_FIELD_NUMBER = 5;
    private long additionalTextColor_;

    public final long getAdditionalTextColor() {
        return additionalTextColor_;
    }

    public static final int PRESSED_BG_COLOR_FIELD_NUMBER = 6;
    private long pressedBgColor_;

    public final long getPressedBgColor() {
        return pressedBgColor_;
    }

    public static final int BG_NONE_FIELD_NUMBER = 7;

    public static final int BG_SOLID_FIELD_NUMBER = 8;

    public final SolidColor getBgSolid() {
        // The cast is only reached while bgCase_ is 8; after setBgNone or setBgGradient the same
        // slot holds another type, so the case check must come first.
        if (bgCase_ == 8) {
            return (SolidColor) bg_;
        }
        return SolidColor.getDefaultInstance();
    }

    public static final int BG_GRADIENT_FIELD_NUMBER = 9;

    public final GradientColors getBgGradient() {
        if (bgCase_ == 9) {
            return (GradientColors) bg_;
        }
        return GradientColors.getDefaultInstance();
    }

    public static final int BG_PRESSED_SOLID_FIELD_NUMBER = 10;

    public final SolidColor getBgPressedSolid() {
        if (pressedBgCase_ == 10) {
            return (SolidColor) pressedBg_;
        }
        return SolidColor.getDefaultInstance();
    }

    public static final int BG_PRESSED_GRADIENT_FIELD_NUMBER = 11;

    public final GradientColors getBgPressedGradient() {
        if (pressedBgCase_ == 11) {
            return (GradientColors) pressedBg_;
        }
        return GradientColors.getDefaultInstance();
    }

    // Which background is set: 7 none, 8 solid, 9 gradient
    private int bgCase_ = 0;
    private Object bg_;

    // Which pressed background is set: 10 solid, 11 gradient
    private int pressedBgCase_ = 0;
    private Object pressedBg_;

    /**
     * Passes the raw case number held in bgCase_ to rankForCodes7To9 and returns that method's
     * result rather than bgCase_ itself.
     */
    public final int getBgCase() {
        return com.yandex.passport.sloth.SlothEnumMappings.rankForCodes7To9(this.bgCase_);
    }

    public final int getPressedBgCase() {
        return com.yandex.passport.sloth.SlothEnumMappings.rankForCodes10To11(this.pressedBgCase_);
    }

    public static ButtonTheme getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the runtime's request: 0 and 1 handle the memoized initialization state, 2
        // builds the schema, 3 a new instance, 4 a builder, 5 the default instance and 6 the
        // parser; any other request throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field names and the five class entries for the one-of members must stay in the
                // order the descriptor string below expects; reordering one without the other
                // binds values to the wrong fields.
                Object[] objects = new Object[] {
                        "bg_",
                        "bgCase_",
                        "pressedBg_",
                        "pressedBgCase_",
                        "bitField0_",
                        "bgColor_",
                        "bgShadowColor_",
                        "textColor_",
                        "inactivatedTextColor_",
                        "additionalTextColor_",
                        "pressedBgColor_",
                        EmptyStyle.class,
                        SolidColor.class,
                        GradientColors.class,
                        SolidColor.class,
                        GradientColors.class,
                };
                // newMessageInfo reads this descriptor together with objects, so any field change
                // must update both.
                String info = "\000\013\002\001\001\013\013\000\000\000\001\u1002\000\002\u1002\001\003\002\004\002\005\002\006\002\007<\000\010<\000\011<\000\012<\001\013<\001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ButtonTheme();
            case 4:
                return new ButtonThemeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile read skips the lock once PARSER exists, and
                // the second read inside the lock stops two threads from each creating a parser.
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ButtonTheme.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ButtonThemeBuilder newBuilder() {
        return (ButtonThemeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Clears bit 0x1 along with the value, so afterwards hasBgColor is false, not just getBgColor
     * 0.
     */
    public static void clearBgColor(ButtonTheme buttonTheme) {
        buttonTheme.bitField0_ &= ~0x00000001;
        buttonTheme.bgColor_ = 0L;
    }

    /**
     * Sets bit 0x2 even when value is 0, so hasBgShadowColor becomes true for an explicit 0.
     */
    public static void setBgShadowColor(ButtonTheme buttonTheme, long value) {
        buttonTheme.bitField0_ |= 0x00000002;
        buttonTheme.bgShadowColor_ = value;
    }

    public static void setTextColor(ButtonTheme buttonTheme, long value) {
        buttonTheme.textColor_ = value;
    }

    public static void setInactivatedTextColor(ButtonTheme buttonTheme, long value) {
        buttonTheme.inactivatedTextColor_ = value;
    }

    public static void setAdditionalTextColor(ButtonTheme buttonTheme, long value) {
        buttonTheme.additionalTextColor_ = value;
    }

    /**
     * Only zeroes the value; there is no presence bit to clear.
     */
    public static void clearPressedBgColor(ButtonTheme buttonTheme) {
        buttonTheme.pressedBgColor_ = 0L;
    }

    public static void setBgNone(ButtonTheme buttonTheme, EmptyStyle value) {
        // getClass() on the message throws NullPointerException for a null message before either
        // field is written.
        buttonTheme.getClass();
        buttonTheme.bg_ = value;
        buttonTheme.bgCase_ = 7;
    }

    public static void setBgSolid(ButtonTheme buttonTheme, SolidColor value) {
        buttonTheme.getClass();
        // Overwrites whatever bg_ held: after setBgGradient then setBgSolid, bgCase_ is 8 and
        // getBgGradient returns the default instance.
        buttonTheme.bg_ = value;
        buttonTheme.bgCase_ = 8;
    }

    public static void setBgGradient(ButtonTheme buttonTheme, GradientColors value) {
        buttonTheme.getClass();
        buttonTheme.bg_ = value;
        buttonTheme.bgCase_ = 9;
    }

    public static void setBgPressedSolid(ButtonTheme buttonTheme, SolidColor value) {
        buttonTheme.getClass();
        buttonTheme.pressedBg_ = value;
        buttonTheme.pressedBgCase_ = 10;
    }

    public static void setBgPressedGradient(ButtonTheme buttonTheme, GradientColors value) {
        buttonTheme.getClass();
        buttonTheme.pressedBg_ = value;
        buttonTheme.pressedBgCase_ = 11;
    }

    private static final ButtonTheme DEFAULT_INSTANCE;
    static {
        // Created once when the class loads and registered with the runtime by class;
        // getDefaultInstance, newBuilder and the parser all start from this instance.
        DEFAULT_INSTANCE = new ButtonTheme();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ButtonTheme.class, DEFAULT_INSTANCE);
    }

    /**
     * Stays null until a parser is first requested through dynamicMethod; volatile so the
     * double-checked initialization publishes a fully built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser PARSER;

    // The setters under the names app.settings.ColorSchemeCodec calls them by.

    public static void setBgEmpty(ButtonTheme buttonTheme, EmptyStyle value) {
        setBgNone(buttonTheme, value);
    }

    public static void setPressedBgSolid(ButtonTheme buttonTheme, SolidColor value) {
        setBgPressedSolid(buttonTheme, value);
    }

    /** toBuilder() under its shrunk name: a builder holding a copy of this message. */
    public final com.google.protobuf.v_2 t() {
        return (com.google.protobuf.v_2) toBuilder();
    }

    /** setBgPressedGradient under the name the theme builders' wrapper calls it by. */
    public static void setPressedBgGradient(ButtonTheme buttonTheme, GradientColors value) {
        setBgPressedGradient(buttonTheme, value);
    }
}
