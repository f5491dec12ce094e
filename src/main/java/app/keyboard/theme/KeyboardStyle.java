/*
 * Holds one keyboard theme style as a protobuf-lite message of twenty-two message-typed fields, in
 * which the colour and gradient backgrounds share a single slot, so setting one replaces the
 * other. Static setters write straight into a given instance and record presence, either in the
 * backgroundCase_ selector or in a bit of bitField0_. Getters never return null and fall back to
 * each type's default instance. dynamicMethod gives the protobuf runtime the field layout, fresh
 * instances, the ThemeStyleBuilder2 builder and a lazily made parser, all rooted in the one shared
 * DEFAULT_INSTANCE. The helpers at the end derive palette and key-style views from the keys and
 * background fields.
 */
package app.keyboard.theme;


public final class KeyboardStyle extends com.google.protobuf.GeneratedMessageLite {
    /**
     * Field numbers 1 and 2 are the two background cases. Every other field, from 3 to 22, owns
     * bit (number − 3) of bitField0_: keys, number 10, sets bit 7, the value 128 in setKeys, and
     * designSystem, number 22, sets bit 19, the value 524288.
     */
    public static final int BACKGROUND_EFFECT_FIELD_NUMBER = 21;
    public static final int CLIPBOARD_FIELD_NUMBER = 5;
    public static final int COLOR_BACKGROUND_FIELD_NUMBER = 1;
    public static final int CURSOR_CONTROL_FIELD_NUMBER = 6;
    public static final int DESIGN_SYSTEM_FIELD_NUMBER = 22;
    public static final int EDITOR_PANEL_FIELD_NUMBER = 7;
    public static final int EMOJI_FIELD_NUMBER = 8;
    public static final int GIF_SEARCH_FIELD_NUMBER = 9;
    public static final int GRADIENT_BACKGROUND_FIELD_NUMBER = 2;
    public static final int IMAGE_BACKGROUND_FIELD_NUMBER = 3;
    public static final int KEYS_FIELD_NUMBER = 10;
    public static final int NAVIGATION_BAR_FIELD_NUMBER = 4;
    public static final int ONE_HAND_MODE_FIELD_NUMBER = 11;
    public static final int QUICK_SETTINGS_FIELD_NUMBER = 12;
    public static final int RATE_REQUEST_FIELD_NUMBER = 13;
    public static final int SPEECH_RECOGNIZER_FIELD_NUMBER = 15;
    public static final int STICKERS_FIELD_NUMBER = 16;
    public static final int SUGGESTS_FIELD_NUMBER = 17;
    public static final int SUGGEST_BAR_FIELD_NUMBER = 18;
    public static final int SWIPE_FIELD_NUMBER = 19;
    public static final int TRANSLATOR_FIELD_NUMBER = 20;
    public static final int VERTICALS_NAVIGATION_FIELD_NUMBER = 14;
    /**
     * One shared empty instance serves getDefaultInstance, ThemeEntry's unset day and night
     * styles, newBuilder and the parser. Passing it to any static setter here would change what
     * every one of those readers sees.
     */
    private static final KeyboardStyle DEFAULT_INSTANCE = new KeyboardStyle();
    /**
     * Made on first request in dynamicMethod case 6. Because the field is volatile, a thread that
     * reads it as non-null also sees the fully built parser.
     */
    private static volatile com.google.protobuf.Parser PARSER;
    /**
     * Selector for the background slot: 0 while neither background is set, 1 when background_
     * holds a ThemeColor, and 2 when it holds a ColorPair. Only setColorBackground and
     * setGradientBackground change it.
     */
    private int backgroundCase_ = 0;
    private Object background_;
    private SuggestionPanelStyle clipboard_;
    private TooltipStyle cursorControl_;
    private IconColorScheme editorPanel_;
    private TabBarTheme emoji_;
    private SybeZaStyle sybeZa_;
    private KeyboardLayout2 keys_;
    private QuickSettings quickSettings_;
    private HeaderStyle rateRequest_;
    private SearchBarStyle translator_;
    private SuggestConfig suggests_;
    private HeaderStyle2 suggestBar_;
    /**
     * Presence bits for the fields outside the background slot. Setters only OR bits in, so a
     * field stays present once set. The field-number constants give the bit for each field.
     */
    private int bitField0_;
    private BackgroundImage imageBackground_;
    private SurfaceStyle navigationBar_;
    private IconsColorMessage oneHandMode_;
    private ToolbarSettings verticalsNavigation_;
    private ThemeColors speechRecognizer_;
    private TabBarColors stickers_;
    private DividerStyle swipe_;
    private ItemIdentifier backgroundEffect_;
    private InputStyle designSystem_;

    static {
        // Registers the shared instance so the runtime can get this type's default from the class
        // alone, as it needs to when it builds a nested KeyboardStyle such as ThemeEntry's day and
        // night styles.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyboardStyle.class, DEFAULT_INSTANCE);
    }

    /**
     * Each static setter has this shape. getClass() throws NullPointerException on a null target,
     * the value is then stored by reference with no null check, and the field's bit is ORed in. A
     * null value therefore leaves the bit set while the getter answers with the default instance.
     */
    public static void setEmoji(final KeyboardStyle keyboardStyle, final TabBarTheme emoji) {
        keyboardStyle.getClass();
        keyboardStyle.emoji_ = emoji;
        keyboardStyle.bitField0_ |= 32;
    }

    public static void setSybeZa(final KeyboardStyle keyboardStyle, final SybeZaStyle sybeZa) {
        keyboardStyle.getClass();
        keyboardStyle.sybeZa_ = sybeZa;
        keyboardStyle.bitField0_ |= 64;
    }

    /**
     * Writes the shared background_ slot, so any colour background set earlier is dropped, and
     * getColorBackground falls back to ThemeColor's default from then on.
     */
    public static void setGradientBackground(final KeyboardStyle keyboardStyle, final ColorPair gradientBackground) {
        keyboardStyle.getClass();
        keyboardStyle.background_ = gradientBackground;
        keyboardStyle.backgroundCase_ = 2;
    }

    /**
     * The image background sits outside the background slot. Setting it leaves a colour or
     * gradient in place, so an image and one of those can be present together.
     */
    public static void setImageBackground(final KeyboardStyle keyboardStyle, final BackgroundImage imageBackground) {
        keyboardStyle.getClass();
        keyboardStyle.imageBackground_ = imageBackground;
        keyboardStyle.bitField0_ |= 1;
    }

    public static void setKeys(final KeyboardStyle keyboardStyle, final KeyboardLayout2 keys) {
        keyboardStyle.getClass();
        keyboardStyle.keys_ = keys;
        keyboardStyle.bitField0_ |= 128;
    }

    public static void setNavigationBar(final KeyboardStyle keyboardStyle, final SurfaceStyle navigationBar) {
        keyboardStyle.getClass();
        keyboardStyle.navigationBar_ = navigationBar;
        keyboardStyle.bitField0_ |= 2;
    }

    public static void setOneHandMode(final KeyboardStyle keyboardStyle, final IconsColorMessage oneHandMode) {
        keyboardStyle.getClass();
        keyboardStyle.oneHandMode_ = oneHandMode;
        keyboardStyle.bitField0_ |= 256;
    }

    public static void setQuickSettings(final KeyboardStyle keyboardStyle, final QuickSettings quickSettings) {
        keyboardStyle.getClass();
        keyboardStyle.quickSettings_ = quickSettings;
        keyboardStyle.bitField0_ |= 512;
    }

    public static void setRateRequest(final KeyboardStyle keyboardStyle, final HeaderStyle rateRequest) {
        keyboardStyle.getClass();
        keyboardStyle.rateRequest_ = rateRequest;
        keyboardStyle.bitField0_ |= 1024;
    }

    public static void setSpeechRecognizer(final KeyboardStyle keyboardStyle, final ThemeColors speechRecognizer) {
        keyboardStyle.getClass();
        keyboardStyle.speechRecognizer_ = speechRecognizer;
        keyboardStyle.bitField0_ |= 4096;
    }

    public static void setStickers(final KeyboardStyle keyboardStyle, final TabBarColors stickers) {
        keyboardStyle.getClass();
        keyboardStyle.stickers_ = stickers;
        keyboardStyle.bitField0_ |= 8192;
    }

    public static void setSuggestBar(final KeyboardStyle keyboardStyle, final HeaderStyle2 suggestBar) {
        keyboardStyle.getClass();
        keyboardStyle.suggestBar_ = suggestBar;
        keyboardStyle.bitField0_ |= 32768;
    }

    public static void setSuggests(final KeyboardStyle keyboardStyle, final SuggestConfig suggests) {
        keyboardStyle.getClass();
        keyboardStyle.suggests_ = suggests;
        keyboardStyle.bitField0_ |= 16384;
    }

    public static void setSwipe(final KeyboardStyle keyboardStyle, final DividerStyle swipe) {
        keyboardStyle.getClass();
        keyboardStyle.swipe_ = swipe;
        keyboardStyle.bitField0_ |= 65536;
    }

    public static void setTranslator(final KeyboardStyle keyboardStyle, final SearchBarStyle translator) {
        keyboardStyle.getClass();
        keyboardStyle.translator_ = translator;
        keyboardStyle.bitField0_ |= 131072;
    }

    public static void setVerticalsNavigation(final KeyboardStyle keyboardStyle, final ToolbarSettings verticalsNavigation) {
        keyboardStyle.getClass();
        keyboardStyle.verticalsNavigation_ = verticalsNavigation;
        keyboardStyle.bitField0_ |= 2048;
    }


    /**
     * Returns the shared instance itself, so it must be treated as read-only.
     */
    public static KeyboardStyle getDefaultInstance() {
        return KeyboardStyle.DEFAULT_INSTANCE;
    }

    public static ThemeStyleBuilder2 newBuilder() {
        // The cast holds because createBuilder reaches dynamicMethod case 4, which returns a
        // ThemeStyleBuilder2 over DEFAULT_INSTANCE.
        return (ThemeStyleBuilder2) KeyboardStyle.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setBackgroundEffect(final KeyboardStyle keyboardStyle, final ItemIdentifier backgroundEffect) {
        keyboardStyle.getClass();
        keyboardStyle.backgroundEffect_ = backgroundEffect;
        keyboardStyle.bitField0_ |= 262144;
    }

    public static void setClipboard(final KeyboardStyle keyboardStyle, final SuggestionPanelStyle clipboard) {
        keyboardStyle.getClass();
        keyboardStyle.clipboard_ = clipboard;
        keyboardStyle.bitField0_ |= 4;
    }

    public static void setColorBackground(final KeyboardStyle keyboardStyle, final ThemeColor colorBackground) {
        keyboardStyle.getClass();
        // Replaces whatever gradient the slot held, and the selector below then marks the slot as
        // holding a ThemeColor.
        keyboardStyle.background_ = colorBackground;
        keyboardStyle.backgroundCase_ = 1;
    }

    public static void setCursorControl(final KeyboardStyle keyboardStyle, final TooltipStyle cursorControl) {
        keyboardStyle.getClass();
        keyboardStyle.cursorControl_ = cursorControl;
        keyboardStyle.bitField0_ |= 8;
    }

    public static void setDesignSystem(final KeyboardStyle keyboardStyle, final InputStyle designSystem) {
        keyboardStyle.getClass();
        keyboardStyle.designSystem_ = designSystem;
        keyboardStyle.bitField0_ |= 524288;
    }

    public static void setEditorPanel(final KeyboardStyle keyboardStyle, final IconColorScheme editorPanel) {
        keyboardStyle.getClass();
        keyboardStyle.editorPanel_ = editorPanel;
        keyboardStyle.bitField0_ |= 16;
    }

    /**
     * An unset field reads as its type's default instance. Every message getter here uses the same
     * fallback, so chained reads such as getKeys().getPlainKeys() need no null checks.
     */
    public final ItemIdentifier getBackgroundEffect() {
        ItemIdentifier backgroundEffect = this.backgroundEffect_;
        return backgroundEffect == null ? ItemIdentifier.getDefaultInstance() : backgroundEffect;
    }

    public final SuggestionPanelStyle getClipboard() {
        SuggestionPanelStyle clipboard = this.clipboard_;
        return clipboard == null ? SuggestionPanelStyle.getDefaultInstance() : clipboard;
    }

    public final ThemeColor getColorBackground() {
        // The case check guards the cast, since in case 2 background_ holds a ColorPair. With a
        // gradient or no background this returns ThemeColor's default, so callers use
        // hasColorBackground to tell the cases apart.
        if (this.backgroundCase_ == 1) {
            return (ThemeColor) this.background_;
        }
        return ThemeColor.getDefaultInstance();
    }

    public final TooltipStyle getCursorControl() {
        TooltipStyle cursorControl = this.cursorControl_;
        return cursorControl == null ? TooltipStyle.getDefaultInstance() : cursorControl;
    }

    public final InputStyle getDesignSystem() {
        InputStyle designSystem = this.designSystem_;
        return designSystem == null ? InputStyle.getDefaultInstance() : designSystem;
    }

    public final IconColorScheme getEditorPanel() {
        IconColorScheme editorPanel = this.editorPanel_;
        return editorPanel == null ? IconColorScheme.getDefaultInstance() : editorPanel;
    }

    public final TabBarTheme getEmoji() {
        TabBarTheme emoji = this.emoji_;
        return emoji == null ? TabBarTheme.getDefaultInstance() : emoji;
    }

    public final SybeZaStyle getSybeZa() {
        SybeZaStyle sybeZa = this.sybeZa_;
        return sybeZa == null ? SybeZaStyle.getDefaultInstance() : sybeZa;
    }

    public final ColorPair getGradientBackground() {
        // Mirror of getColorBackground for case 2: a colour background or an empty slot yields
        // ColorPair's default.
        if (this.backgroundCase_ == 2) {
            return (ColorPair) this.background_;
        }
        return ColorPair.getDefaultInstance();
    }

    public final BackgroundImage getImageBackground() {
        BackgroundImage imageBackground = this.imageBackground_;
        return imageBackground == null ? BackgroundImage.getDefaultInstance() : imageBackground;
    }

    public final KeyboardLayout2 getKeys() {
        KeyboardLayout2 keys = this.keys_;
        return keys == null ? KeyboardLayout2.getDefaultInstance() : keys;
    }

    public final SurfaceStyle getNavigationBar() {
        SurfaceStyle navigationBar = this.navigationBar_;
        return navigationBar == null ? SurfaceStyle.getDefaultInstance() : navigationBar;
    }

    public final IconsColorMessage getOneHandMode() {
        IconsColorMessage oneHandMode = this.oneHandMode_;
        return oneHandMode == null ? IconsColorMessage.getDefaultInstance() : oneHandMode;
    }

    public final QuickSettings getQuickSettings() {
        QuickSettings quickSettings = this.quickSettings_;
        return quickSettings == null ? QuickSettings.getDefaultInstance() : quickSettings;
    }

    public final HeaderStyle getRateRequest() {
        HeaderStyle rateRequest = this.rateRequest_;
        return rateRequest == null ? HeaderStyle.getDefaultInstance() : rateRequest;
    }

    public final ThemeColors getSpeechRecognizer() {
        ThemeColors speechRecognizer = this.speechRecognizer_;
        return speechRecognizer == null ? ThemeColors.getDefaultInstance() : speechRecognizer;
    }

    // Generated-message dispatch: message info, instances, builder and parser by operation index.
    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 asks whether the message is initialized. Returning 1 means it always
                // is, since no field is required.
                return (byte) 1;
            case 1:
                // Ordinal 1 would store that answer; with the constant above there is nothing to
                // keep.
                return null;
            case 2:
                // The runtime binds these names to the fields by reflection, in this order: the
                // background slot and its selector first, then bitField0_, then the classes for
                // the two background cases, then the remaining fields in field-number order.
                // Renaming, adding or reordering a field means changing this array and the string
                // below together.
                Object[] fieldInfo = {"background_", "backgroundCase_", "bitField0_", ThemeColor.class, ColorPair.class, "imageBackground_", "navigationBar_", "clipboard_", "cursorControl_", "editorPanel_", "emoji_", "sybeZa_", "keys_", "oneHandMode_", "quickSettings_", "rateRequest_", "verticalsNavigation_", "speechRecognizer_", "stickers_", "suggests_", "suggestBar_", "swipe_", "translator_", "backgroundEffect_", "designSystem_"};
                KeyboardStyle keyboardStyle = KeyboardStyle.DEFAULT_INSTANCE;
                return newMessageInfo(keyboardStyle, "\000\026\001\001\001\026\026\000\000\000\001<\000\002<\000\003\u1009\000\004\u1009\001\005\u1009\002\006\u1009\003\007\u1009\004\010\u1009\005\011\u1009\006\012\u1009\007\013\u1009\010\014\u1009\011\015\u1009\012\016\u1009\013\017\u1009\014\020\u1009\015\021\u1009\016\022\u1009\017\023\u1009\020\024\u1009\021\025\u1009\022\026\u1009\023", fieldInfo);
            case 3:
                // A fresh, empty mutable message that a builder or the parser then fills.
                return new KeyboardStyle();
            case 4:
                // Each builder starts from the shared default, which is why that instance must
                // stay unmodified.
                return new ThemeStyleBuilder2(KeyboardStyle.DEFAULT_INSTANCE);
            case 5:
                return KeyboardStyle.DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser;
                // Double-checked creation. The unlocked read serves the common path, and the
                // second read under the class lock stops two first callers from each making a
                // parser, so all callers share one.
                if ((parser = KeyboardStyle.PARSER) == null) {
                    synchronized (KeyboardStyle.class) {
                        if ((parser = KeyboardStyle.PARSER) == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            KeyboardStyle.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
        }
        // Any ordinal outside 0 to 6 is rejected here.
        throw new UnsupportedOperationException();
    }

    public final TabBarColors getStickers() {
        TabBarColors stickers = this.stickers_;
        return stickers == null ? TabBarColors.getDefaultInstance() : stickers;
    }

    public final HeaderStyle2 getSuggestBar() {
        HeaderStyle2 suggestBar = this.suggestBar_;
        return suggestBar == null ? HeaderStyle2.getDefaultInstance() : suggestBar;
    }

    public final SuggestConfig getSuggests() {
        SuggestConfig suggests = this.suggests_;
        return suggests == null ? SuggestConfig.getDefaultInstance() : suggests;
    }

    public final DividerStyle getSwipe() {
        DividerStyle swipe = this.swipe_;
        return swipe == null ? DividerStyle.getDefaultInstance() : swipe;
    }

    public final SearchBarStyle getTranslator() {
        SearchBarStyle translator = this.translator_;
        return translator == null ? SearchBarStyle.getDefaultInstance() : translator;
    }

    public final ToolbarSettings getVerticalsNavigation() {
        ToolbarSettings verticalsNavigation = this.verticalsNavigation_;
        return verticalsNavigation == null ? ToolbarSettings.getDefaultInstance() : verticalsNavigation;
    }

    public final boolean hasBackgroundEffect() {
        // Bit 18 (262144) is field 21. getBackgroundEffect returns ItemIdentifier's default when
        // the field is unset, so this check is the only way to tell an unset effect from a default
        // one.
        return (bitField0_ & 262144) != 0;
    }

    public final boolean hasColorBackground() {
        // At most one of this and hasGradientBackground can be true, since both read the one
        // selector.
        return this.backgroundCase_ == 1;
    }

    public final boolean hasGradientBackground() {
        return this.backgroundCase_ == 2;
    }

    public final boolean hasImageBackground() {
        // Bit 0 (1) is field 3. It is independent of the background selector, so it can be true
        // alongside either background check.
        return (bitField0_ & 1) != 0;
    }

    /** toBuilder() under its shrunk name: a builder holding a copy of this message. */
    public final com.google.protobuf.v_2 t() {
        return (com.google.protobuf.v_2) toBuilder();
    }

    /** setKeys for the keys message under its base name (theme.KeyboardLayout, as the store migrations build it). */
    public static void setKeys(final KeyboardStyle keyboardStyle, final theme.KeyboardLayout keys) {
        // The cast makes the call resolve to the KeyboardLayout2 overload rather than back to this
        // one. An argument that is not a KeyboardLayout2 fails here with ClassCastException.
        setKeys(keyboardStyle, (KeyboardLayout2) keys);
    }

    /** The stickers tab bar's colours (setStickers: the style's only TabBarColors) under the name the theme builders' wrapper calls it by. */
    public static void setTabBarColors(final KeyboardStyle keyboardStyle, final TabBarColors value) {
        setStickers(keyboardStyle, value);
    }

    /**
     * The style's palette, as the later store migrations (ColorSchemeCodec modes 2 and 3) mix the panel colours
     * from it: the keyboard's background colour (the solid colour, or a gradient's first colour; 0 for an image)
     * and the plain keys' text colour.
     */
    public final BackgroundTextColors getPalette() {
        // The colour case takes the solid colour, the gradient case takes its first colour, and
        // anything else gives 0. A style with only an image gets bgColor 0, while one with both an
        // image and a gradient still takes the gradient's first colour.
        long bgColor = hasColorBackground() ? getColorBackground().getColor()
                : hasGradientBackground() ? getGradientBackground().getFirstColor() : 0L;
        BackgroundTextColorsBuilder builder = BackgroundTextColors.newBuilder();
        builder.c();
        BackgroundTextColors.setBgColor((BackgroundTextColors) builder.b, bgColor);
        builder.c();
        // With keys unset, this reads through KeyboardLayout2's default instance, so the text
        // colour comes from that default instead of failing on null.
        BackgroundTextColors.setTextColor((BackgroundTextColors) builder.b, getKeys().getPlainKeys().getTextColor());
        return (BackgroundTextColors) builder.a();
    }

    /** Whether the keys' all-keys params set one key colour for every key. */
    public final boolean hasAllKeysParams() {
        // A stored colour of 0 counts as absent, so an explicit key colour whose long value is 0
        // makes this false.
        return getAllKeysParams().getKeyBgColor() != 0L;
    }

    /** The keys' all-keys params (the keys message's field 7). */
    public final KeyBlurSettings getAllKeysParams() {
        // Goes through getKeys(), so with keys unset this returns the all-keys params of
        // KeyboardLayout2's default instance.
        return getKeys().getAllKeysParams();
    }

    /** The base key style: the plain (letter) keys' style, whose background is the key colour when no all-keys colour is set. */
    public final ButtonTheme getBaseKeyStyle() {
        // Reads through getKeys() in the same way, so it never dereferences a null keys field.
        return getKeys().getPlainKeys();
    }
}
