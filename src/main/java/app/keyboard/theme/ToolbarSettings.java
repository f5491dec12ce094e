/*
 * Describes toolbar styling as a protobuf-lite message. It holds a flag for whether a top margin
 * is shown, a selected colour, and five nested styles: services navigation, media search
 * navigation, a letter-icon button, an incognito button and an emoji icon. Nested setters record
 * presence in bitField0_, and nested fields read through getters fall back to the nested type's
 * default instance when null. Its builder is a StyleBuilder made through dynamicMethod, which also
 * serves the other runtime requests.
 */
package app.keyboard.theme;

import com.google.protobuf.Parser;

public final class ToolbarSettings extends com.google.protobuf.GeneratedMessageLite {
    public static final int EMOJI_ICON_FIELD_NUMBER = 7;
    public static final int INCOGNITO_BUTTON_FIELD_NUMBER = 6;
    public static final int MEDIA_SEARCH_NAVIGATION_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser PARSER;
    public static final int SELECTED_COLOR_FIELD_NUMBER = 2;
    public static final int SERVICES_NAVIGATION_FIELD_NUMBER = 3;
    public static final int TOP_MARGIN_PRESENTED_FIELD_NUMBER = 1;
    public static final int YANDEX_BUTTON_FIELD_NUMBER = 5;
    private static final ToolbarSettings DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for services navigation, 2 for media search navigation, 4 for the
     * LetterIconStyle button, 8 for the incognito button and 16 for the emoji icon, following the
     * order of the name array. For instance, setting the emoji icon and the incognito button gives
     * 16 | 8 = 24.
     */
    private int bitField0_;
    private EmojiIconStyle emojiIcon_;
    private IconColors incognitoButton_;
    private DialogStyle mediaSearchNavigation_;
    private long selectedColor_;
    private IconsStyle servicesNavigation_;
    private boolean topMarginPresented_;
    private LetterIconStyle yandexButton_;

    static {
        ToolbarSettings toolbarSettings = new ToolbarSettings();
        DEFAULT_INSTANCE = toolbarSettings;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ToolbarSettings.class, toolbarSettings);
    }

    public static void setYandexButton(ToolbarSettings toolbarSettings, LetterIconStyle letterIconStyle) {
        // getClass on the message throws NullPointerException for a null message before anything
        // is stored.
        toolbarSettings.getClass();
        toolbarSettings.yandexButton_ = letterIconStyle;
        // Bit 4 follows from this field's place in the name array, not from its field number 5.
        toolbarSettings.bitField0_ |= 4;
    }

    public static void setEmojiIcon(ToolbarSettings toolbarSettings, EmojiIconStyle emojiIconStyle) {
        toolbarSettings.getClass();
        toolbarSettings.emojiIcon_ = emojiIconStyle;
        // The emoji icon takes the highest bit, 16, because it is the last message field.
        toolbarSettings.bitField0_ |= 16;
    }

    public static void setIncognitoButton(ToolbarSettings toolbarSettings, IconColors iconColors) {
        toolbarSettings.getClass();
        toolbarSettings.incognitoButton_ = iconColors;
        toolbarSettings.bitField0_ |= 8;
    }

    public static void setMediaSearchNavigation(ToolbarSettings toolbarSettings, DialogStyle dialogStyle) {
        toolbarSettings.getClass();
        toolbarSettings.mediaSearchNavigation_ = dialogStyle;
        toolbarSettings.bitField0_ |= 2;
    }

    public static void setSelectedColor(ToolbarSettings toolbarSettings, long selectedColor) {
        // Scalar setters write in place and leave bitField0_ unchanged.
        toolbarSettings.selectedColor_ = selectedColor;
    }

    public static void setServicesNavigation(ToolbarSettings toolbarSettings, IconsStyle iconsStyle) {
        toolbarSettings.getClass();
        toolbarSettings.servicesNavigation_ = iconsStyle;
        toolbarSettings.bitField0_ |= 1;
    }

    /**
     * Sets the flag only; like the colour, it has no presence bit.
     */
    public static void setTopMarginPresented(ToolbarSettings toolbarSettings, boolean topMarginPresented) {
        toolbarSettings.topMarginPresented_ = topMarginPresented;
    }

    public static ToolbarSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StyleBuilder newBuilder() {
        // The cast holds because dynamicMethod's builder case returns a StyleBuilder.
        return (StyleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final IconColors getIncognitoButton() {
        IconColors iconColors = this.incognitoButton_;
        // A null field yields IconColors' default instance, so callers get a value even when
        // nothing was set.
        return iconColors == null ? IconColors.getDefaultInstance() : iconColors;
    }

    public final DialogStyle getMediaSearchNavigation() {
        DialogStyle dialogStyle = this.mediaSearchNavigation_;
        return dialogStyle == null ? DialogStyle.getDefaultInstance() : dialogStyle;
    }

    public final long getSelectedColor() {
        return this.selectedColor_;
    }

    public final IconsStyle getServicesNavigation() {
        IconsStyle iconsStyle = this.servicesNavigation_;
        return iconsStyle == null ? IconsStyle.getDefaultInstance() : iconsStyle;
    }

    public final boolean isTopMarginPresented() {
        return this.topMarginPresented_;
    }

    public final LetterIconStyle getYandexButton() {
        LetterIconStyle letterIconStyle = this.yandexButton_;
        return letterIconStyle == null ? LetterIconStyle.getDefaultInstance() : letterIconStyle;
    }

    // Per-operation dispatch used by the protobuf runtime (init check, schema, instances, builder, parser).
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // There are no required fields, so the message is always initialized and case 1
                // drops the memo it is given.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The name array starts with bitField0_ and then lists the fields by field number.
                // The schema string is read against that order, so both must change together.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\007\000\001\001\007\007\000\000\000\001\007\002\002\003\u1009\000\004\u1009\001\005\u1009\002\006\u1009\003\007\u1009\004", new Object[]{"bitField0_", "topMarginPresented_", "selectedColor_", "servicesNavigation_", "mediaSearchNavigation_", "yandexButton_", "incognitoButton_", "emojiIcon_"});
            case 3:
                return new ToolbarSettings();
            case 4:
                return new StyleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ToolbarSettings.class) {
                        // Read again under the lock so that racing first callers share one parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
