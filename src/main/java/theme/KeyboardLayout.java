package theme;

import app.keyboard.theme.ButtonStyle;
import app.keyboard.theme.ButtonStyle2;
import app.keyboard.theme.ButtonTheme;
import app.keyboard.theme.KeyBlurSettings;
import app.keyboard.theme.KeyboardLayout2;
import app.keyboard.theme.TabBarStyle;

/**
 * The theme's keys message (app.keyboard.theme.KeyboardLayout2, its only subclass) under the name
 * the store migrations (app.settings.ColorSchemeCodec) read and write it by: its key groups.
 */
public abstract class KeyboardLayout extends com.google.protobuf.GeneratedMessageLite {
    public abstract ButtonStyle getFuncKeys();

    public abstract ButtonStyle2 getInputKeys();

    public abstract ButtonTheme getPlainKeys();

    public abstract TabBarStyle getSpaceKey();

    public abstract KeyBlurSettings getAllKeysParams();

    public static void setFuncKeys(KeyboardLayout layout, ButtonStyle funcKeys) {
        KeyboardLayout2.setFuncKeys((KeyboardLayout2) layout, funcKeys);
    }

    public static void setInputKeys(KeyboardLayout layout, ButtonStyle2 inputKeys) {
        KeyboardLayout2.setInputKeys((KeyboardLayout2) layout, inputKeys);
    }

    public static void setPlainKeys(KeyboardLayout layout, ButtonTheme plainKeys) {
        KeyboardLayout2.setPlainKeys((KeyboardLayout2) layout, plainKeys);
    }

    public static void setSpaceKey(KeyboardLayout layout, TabBarStyle spaceKey) {
        KeyboardLayout2.setSpaceKey((KeyboardLayout2) layout, spaceKey);
    }

    public static void setAllKeysParams(KeyboardLayout layout, KeyBlurSettings allKeysParams) {
        KeyboardLayout2.setAllKeysParams((KeyboardLayout2) layout, allKeysParams);
    }
}
