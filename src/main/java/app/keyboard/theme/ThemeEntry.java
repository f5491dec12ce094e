/*
 * Pairs a theme's string id and ThemeVariant group with a day and a night KeyboardStyle in one
 * protobuf-lite message. Static setters write an instance in place. Only the two styles have
 * presence bits, while id and group are plain values. Getters fall back to KeyboardStyle's shared
 * default for an unset style, and getGroup turns the stored number back into a ThemeVariant,
 * mapping unknown numbers to UNRECOGNIZED. dynamicMethod supplies the layout, instances, a
 * ThemeEntryBuilder and a lazily made parser.
 */
package app.keyboard.theme;


public final class ThemeEntry extends com.google.protobuf.GeneratedMessageLite {
    public static final int DAY_STYLE_FIELD_NUMBER = 3;
    public static final int GROUP_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NIGHT_STYLE_FIELD_NUMBER = 4;
    private static final ThemeEntry DEFAULT_INSTANCE = new ThemeEntry();
    private static volatile com.google.protobuf.Parser PARSER;
    /**
     * Bit 0 (0x1) marks dayStyle_ as set and bit 1 (0x2) marks nightStyle_. The setters only add
     * bits.
     */
    private int bitField0_;
    private String id_ = "";
    /**
     * Keeps the enum's number rather than the enum, so a number this code has no constant for is
     * still stored and reads back as UNRECOGNIZED.
     */
    private int group_;
    private KeyboardStyle dayStyle_;
    private KeyboardStyle nightStyle_;

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ThemeEntry.class, DEFAULT_INSTANCE);
    }

    public static ThemeEntryBuilder newBuilder() {
        return (ThemeEntryBuilder) ThemeEntry.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDayStyle(final ThemeEntry themeEntry, final KeyboardStyle dayStyle) {
        themeEntry.getClass();
        // Stores the style by reference, so later changes to that KeyboardStyle object show
        // through this entry.
        themeEntry.dayStyle_ = dayStyle;
        themeEntry.bitField0_ |= 0x1;
    }

    public static void setGroup(final ThemeEntry themeEntry, final ThemeVariant group) {
        themeEntry.getClass();
        // Only the number is kept. A null group throws NullPointerException at getNumber(), after
        // the target check.
        themeEntry.group_ = group.getNumber();
    }

    public static void setId(final ThemeEntry themeEntry, final String id) {
        themeEntry.getClass();
        // Both checks throw before anything is written, so a null id leaves the entry unchanged.
        id.getClass();
        themeEntry.id_ = id;
    }

    public static void setNightStyle(final ThemeEntry themeEntry, final KeyboardStyle nightStyle) {
        themeEntry.getClass();
        themeEntry.nightStyle_ = nightStyle;
        themeEntry.bitField0_ |= 0x2;
    }

    // Generated-message dispatch: message info, instances, builder and parser by operation index.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 4: {
                return new ThemeEntryBuilder(ThemeEntry.DEFAULT_INSTANCE);
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // bitField0_ leads this array, followed by the fields in numbers 1 to 4. The names
                // are bound by reflection, so a rename must change this array and the string
                // together.
                final Object[] array = {"bitField0_", "id_", "group_", "dayStyle_", "nightStyle_"};
                final ThemeEntry defaultInstance = ThemeEntry.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\000\004\000\001\001\004\004\000\000\000\001\u0208\002\004\003\u1009\000\004\u1009\001", array);
            }
            case 3: {
                return new ThemeEntry();
            }
            case 5: {
                return ThemeEntry.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.protobuf.Parser parser;
                if ((parser = ThemeEntry.PARSER) == null) {
                    synchronized (ThemeEntry.class) {
                        if ((parser = ThemeEntry.PARSER) == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ThemeEntry.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    public final String getId() {
        return this.id_;
    }

    public final KeyboardStyle getDayStyle() {
        final KeyboardStyle dayStyle = this.dayStyle_;
        // An unset day style reads as the shared KeyboardStyle default, so code that edits a
        // returned style must not assume it owns the object.
        return (dayStyle == null) ? KeyboardStyle.getDefaultInstance() : dayStyle;
    }

    public final KeyboardStyle getNightStyle() {
        final KeyboardStyle nightStyle = this.nightStyle_;
        return (nightStyle == null) ? KeyboardStyle.getDefaultInstance() : nightStyle;
    }

    /**
     * The only way to tell an unset night style from one equal to the default, since getNightStyle
     * returns a non-null style either way.
     */
    public final boolean hasNightStyle() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    public final ThemeVariant getGroup() {
        final ThemeVariant forNumber;
        // Numbers 0 to 18 map one-to-one, so a stored 5 reads as NEON. Any other number, say 19 or
        // −1, falls to the default branch.
        switch (this.group_) {
            case 0: {
                forNumber = ThemeVariant.CUSTOM;
                break;
            }
            case 1: {
                forNumber = ThemeVariant.OLD_BACKPORT;
                break;
            }
            case 2: {
                forNumber = ThemeVariant.DIRECT_BOOT;
                break;
            }
            case 3: {
                forNumber = ThemeVariant.DYNAMIC_COLORS;
                break;
            }
            case 4: {
                forNumber = ThemeVariant.STANDARD;
                break;
            }
            case 5: {
                forNumber = ThemeVariant.NEON;
                break;
            }
            case 6: {
                forNumber = ThemeVariant.BRIGHT;
                break;
            }
            case 7: {
                forNumber = ThemeVariant.POWDER;
                break;
            }
            case 8: {
                forNumber = ThemeVariant.GRADIENT_LIGHT;
                break;
            }
            case 9: {
                forNumber = ThemeVariant.MONOCHROME;
                break;
            }
            case 10: {
                forNumber = ThemeVariant.FLAT;
                break;
            }
            case 11: {
                forNumber = ThemeVariant.GRADIENT_DARK;
                break;
            }
            case 12: {
                forNumber = ThemeVariant.GRADIENT_BRIGHT_COLORS;
                break;
            }
            case 13: {
                forNumber = ThemeVariant.GRADIENT_BOLD_COLORS;
                break;
            }
            case 14: {
                forNumber = ThemeVariant.CARAMEL;
                break;
            }
            case 15: {
                forNumber = ThemeVariant.WINTER;
                break;
            }
            case 16: {
                forNumber = ThemeVariant.PHOTO;
                break;
            }
            case 17: {
                forNumber = ThemeVariant.EFFECTS;
                break;
            }
            case 18: {
                forNumber = ThemeVariant.AUTUMN;
                break;
            }
            default: {
                forNumber = null;
                break;
            }
        }
        // Replaces null with UNRECOGNIZED, so callers always get a ThemeVariant.
        return (forNumber == null) ? ThemeVariant.UNRECOGNIZED : forNumber;
    }

    /** toBuilder() under its shrunk name: a builder holding a copy of this message. */
    public final com.google.protobuf.v_2 t() {
        return (com.google.protobuf.v_2) toBuilder();
    }
}
