/*
 * Protobuf-lite message grouping seven nested style messages for different kinds of keys, each in
 * its own field numbered 1 to 7. Each static setter stores one sub-message and sets the matching
 * bit in bitField0_, which is 1 << (field number − 1); the runtime uses these bits to tell set
 * fields from absent ones. The getters never return null, because an unset field yields that
 * type's default instance. dynamicMethod supplies the schema, instances, KeyboardLayoutBuilder
 * builders and a shared parser.
 */
package app.keyboard.theme;

public final class KeyboardLayout2 extends theme.KeyboardLayout {
    public static final int ALL_KEYS_PARAMS_FIELD_NUMBER = 7;
    public static final int FUNC_KEYS_FIELD_NUMBER = 1;
    public static final int INPUT_KEYS_FIELD_NUMBER = 2;
    public static final int KEYS_PREVIEW_FIELD_NUMBER = 3;
    public static final int MORE_KEYS_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.Parser PARSER = null;
    public static final int PLAIN_KEYS_FIELD_NUMBER = 5;
    public static final int SPACE_KEY_FIELD_NUMBER = 6;
    private KeyBlurSettings allKeysParams_;
    /**
     * Presence bits for the seven message fields: funcKeys 1, inputKeys 2, keysPreview 4, moreKeys
     * 8, plainKeys 16, spaceKey 32, allKeysParams 64. The setters here only ever set bits and none
     * are cleared.
     */
    private int bitField0_;
    private ButtonStyle funcKeys_;
    private ButtonStyle2 inputKeys_;
    private BackgroundTextColors keysPreview_;
    private TabStyle moreKeys_;
    private ButtonTheme plainKeys_;
    private TabBarStyle spaceKey_;
    private static final KeyboardLayout2 DEFAULT_INSTANCE = new KeyboardLayout2();

    static {
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyboardLayout2.class, DEFAULT_INSTANCE);
    }

    public static void setSpaceKey(KeyboardLayout2 keyboardLayout2, TabBarStyle tabBarStyle) {
        // getClass() serves as a null check on the target message, throwing NullPointerException
        // before any write. The style argument itself is not checked, so a null is stored as is.
        keyboardLayout2.getClass();
        keyboardLayout2.spaceKey_ = tabBarStyle;
        // Field 6, so the bit is 1 << 5 = 32. If the stored style is null, the bit is still set
        // while getSpaceKey returns TabBarStyle's default instance.
        keyboardLayout2.bitField0_ |= 32;
    }

    public static KeyboardLayout2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyboardLayoutBuilder newBuilder() {
        // The cast holds because dynamicMethod case 4 creates a KeyboardLayoutBuilder for this
        // default instance.
        return (KeyboardLayoutBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAllKeysParams(KeyboardLayout2 keyboardLayout2, KeyBlurSettings keyBlurSettings) {
        keyboardLayout2.getClass();
        keyboardLayout2.allKeysParams_ = keyBlurSettings;
        // Field 7, so the bit is 1 << 6 = 64, the highest bit in use.
        keyboardLayout2.bitField0_ |= 64;
    }

    public static void setFuncKeys(KeyboardLayout2 keyboardLayout2, ButtonStyle buttonStyle) {
        keyboardLayout2.getClass();
        keyboardLayout2.funcKeys_ = buttonStyle;
        keyboardLayout2.bitField0_ |= 1;
    }

    public static void setInputKeys(KeyboardLayout2 keyboardLayout2, ButtonStyle2 buttonStyle2) {
        keyboardLayout2.getClass();
        keyboardLayout2.inputKeys_ = buttonStyle2;
        keyboardLayout2.bitField0_ |= 2;
    }

    public static void setKeysPreview(KeyboardLayout2 keyboardLayout2, BackgroundTextColors backgroundTextColors) {
        keyboardLayout2.getClass();
        keyboardLayout2.keysPreview_ = backgroundTextColors;
        keyboardLayout2.bitField0_ |= 4;
    }

    public static void setMoreKeys(KeyboardLayout2 keyboardLayout2, TabStyle tabStyle) {
        keyboardLayout2.getClass();
        keyboardLayout2.moreKeys_ = tabStyle;
        keyboardLayout2.bitField0_ |= 8;
    }

    public static void setPlainKeys(KeyboardLayout2 keyboardLayout2, ButtonTheme buttonTheme) {
        keyboardLayout2.getClass();
        keyboardLayout2.plainKeys_ = buttonTheme;
        keyboardLayout2.bitField0_ |= 16;
    }

    public final KeyBlurSettings getAllKeysParams() {
        KeyBlurSettings keyBlurSettings = this.allKeysParams_;
        // A null field means unset. Returning KeyBlurSettings' default instance spares callers a
        // null check, but it also hides whether the field was set; only bitField0_ records that.
        return keyBlurSettings == null ? KeyBlurSettings.getDefaultInstance() : keyBlurSettings;
    }

    public final ButtonStyle getFuncKeys() {
        ButtonStyle buttonStyle = this.funcKeys_;
        return buttonStyle == null ? ButtonStyle.getDefaultInstance() : buttonStyle;
    }

    public final ButtonStyle2 getInputKeys() {
        ButtonStyle2 buttonStyle2 = this.inputKeys_;
        return buttonStyle2 == null ? ButtonStyle2.getDefaultInstance() : buttonStyle2;
    }

    public final BackgroundTextColors getKeysPreview() {
        BackgroundTextColors backgroundTextColors = this.keysPreview_;
        return backgroundTextColors == null ? BackgroundTextColors.getDefaultInstance() : backgroundTextColors;
    }

    public final TabStyle getMoreKeys() {
        TabStyle tabStyle = this.moreKeys_;
        return tabStyle == null ? TabStyle.getDefaultInstance() : tabStyle;
    }

    public final ButtonTheme getPlainKeys() {
        ButtonTheme buttonTheme = this.plainKeys_;
        return buttonTheme == null ? ButtonTheme.getDefaultInstance() : buttonTheme;
    }

    public final TabBarStyle getSpaceKey() {
        TabBarStyle tabBarStyle = this.spaceKey_;
        return tabBarStyle == null ? TabBarStyle.getDefaultInstance() : tabBarStyle;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The name array starts with bitField0_, then lists the seven fields in
                // field-number order, the same order as presence bits 1 through 64.
                return newMessageInfo(DEFAULT_INSTANCE, "\000\007\000\001\001\007\007\000\000\000\001\u1009\000\002\u1009\001\003\u1009\002\004\u1009\003\005\u1009\004\006\u1009\005\007\u1009\006", new Object[]{"bitField0_", "funcKeys_", "inputKeys_", "keysPreview_", "moreKeys_", "plainKeys_", "spaceKey_", "allKeysParams_"});
            case 3:
                return new KeyboardLayout2();
            case 4:
                // Builders for this message are KeyboardLayoutBuilder, which is the type
                // newBuilder casts to.
                return new KeyboardLayoutBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    // Locks on KeyboardLayout2.class and re-reads PARSER, so only one parser is
                    // ever published even when threads race past the first null check.
                    synchronized (KeyboardLayout2.class) {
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

    /** toBuilder() under its shrunk name: a builder holding a copy of this message. */
    public final com.google.protobuf.v_2 t() {
        return (com.google.protobuf.v_2) toBuilder();
    }
}
