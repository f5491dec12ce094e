/*
 * Stores a boolean flag and a long colour value as a protobuf-lite message, both without presence
 * bits, so a fresh message reads false and 0. A static setter and a getter exist for each field,
 * and the setters write into the message given. dynamicMethod serves the runtime's schema,
 * instance, builder and parser requests, with the parser created on first use.
 */
package app.keyboard.theme;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class KeyBlurSettings extends GeneratedMessageLite {

    public static final int KEY_BG_BLUR_ENABLED_FIELD_NUMBER = 1;
    private boolean keyBgBlurEnabled_;
    /** The keys' background colour that the all-keys params set for every key (0 = not set; the store migrations read it). */
    public static final int KEY_BG_COLOR_FIELD_NUMBER = 2;
    private long keyBgColor_;
    private static final KeyBlurSettings DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Chooses the branch by the request's ordinal. 2 returns the schema for both fields, 3 a
        // blank message, 4 a KeyBlurSettingsBuilder, 5 the default and 6 the parser; 0 and 1
        // return fixed values, and other ordinals throw.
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
                        // Re-read under the class lock, so only the first thread to get there
                        // creates the parser and the others reuse it.
                        Parser parser = PARSER;
                        if (parser == null) {
                            synchronized (KeyBlurSettings.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return new KeyBlurSettingsBuilder(DEFAULT_INSTANCE);
                }
                return new KeyBlurSettings();
            }
            // The two names must stay equal to the private field names, which the runtime uses to
            // find the fields.
            return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\007\002\002", new Object[]{"keyBgBlurEnabled_", "keyBgColor_"});
        }
    }

    /**
     * Replaces only the flag; keyBgColor_ keeps whatever it held.
     */
    public static void setKeyBgBlurEnabled(KeyBlurSettings keyBlurSettings, boolean keyBgBlurEnabled_) {
        keyBlurSettings.keyBgBlurEnabled_ = keyBgBlurEnabled_;
    }

    public static KeyBlurSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyBlurSettingsBuilder newBuilder() {
        return (KeyBlurSettingsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean getKeyBgBlurEnabled() {
        return keyBgBlurEnabled_;
    }

    /**
     * Accepts any long. Writing 0 puts the field back to its not-set reading, and the blur flag is
     * unaffected.
     */
    public static void setKeyBgColor(KeyBlurSettings keyBlurSettings, long keyBgColor) {
        keyBlurSettings.keyBgColor_ = keyBgColor;
    }

    public final long getKeyBgColor() {
        return keyBgColor_;
    }

    static {
        // Builds and registers the default while the class initialises, ahead of any runtime
        // request.
        GeneratedMessageLite.registerDefaultInstance(KeyBlurSettings.class, DEFAULT_INSTANCE = new KeyBlurSettings());
    }
}
