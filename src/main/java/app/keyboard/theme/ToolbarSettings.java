package app.keyboard.theme;

import com.google.protobuf.b0_2;
import com.google.protobuf.f0_2;
import com.google.protobuf.w_2;
import com.google.protobuf.x_2;
import util.IntHashing;

public final class ToolbarSettings extends x_2 {
    public static final int EMOJI_ICON_FIELD_NUMBER = 7;
    public static final int INCOGNITO_BUTTON_FIELD_NUMBER = 6;
    public static final int MEDIA_SEARCH_NAVIGATION_FIELD_NUMBER = 4;
    private static volatile b0_2 PARSER;
    public static final int SELECTED_COLOR_FIELD_NUMBER = 2;
    public static final int SERVICES_NAVIGATION_FIELD_NUMBER = 3;
    public static final int TOP_MARGIN_PRESENTED_FIELD_NUMBER = 1;
    public static final int YANDEX_BUTTON_FIELD_NUMBER = 5;
    private static final ToolbarSettings DEFAULT_INSTANCE;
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
        x_2.r(ToolbarSettings.class, toolbarSettings);
    }

    public static void setYandexButton(ToolbarSettings toolbarSettings, LetterIconStyle letterIconStyle) {
        toolbarSettings.getClass();
        toolbarSettings.yandexButton_ = letterIconStyle;
        toolbarSettings.bitField0_ |= 4;
    }

    public static void setEmojiIcon(ToolbarSettings toolbarSettings, EmojiIconStyle emojiIconStyle) {
        toolbarSettings.getClass();
        toolbarSettings.emojiIcon_ = emojiIconStyle;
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
        toolbarSettings.selectedColor_ = selectedColor;
    }

    public static void setServicesNavigation(ToolbarSettings toolbarSettings, IconsStyle iconsStyle) {
        toolbarSettings.getClass();
        toolbarSettings.servicesNavigation_ = iconsStyle;
        toolbarSettings.bitField0_ |= 1;
    }

    public static void setTopMarginPresented(ToolbarSettings toolbarSettings, boolean topMarginPresented) {
        toolbarSettings.topMarginPresented_ = topMarginPresented;
    }

    public static ToolbarSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StyleBuilder newBuilder() {
        return (StyleBuilder) DEFAULT_INSTANCE.g();
    }

    public final IconColors getIncognitoButton() {
        IconColors iconColors = this.incognitoButton_;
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
    public final Object h(int methodToInvoke) {
        switch (IntHashing.switchIndex(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new f0_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "topMarginPresented_", "selectedColor_", "servicesNavigation_", "mediaSearchNavigation_", "yandexButton_", "incognitoButton_", ""});
            case 3:
                return new ToolbarSettings();
            case 4:
                return new StyleBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                b0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ToolbarSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2();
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
