package app.keyboard3;

import android.view.inputmethod.EditorInfo;

import androidx.collection.ArrayMap;

import app.locale.LocaleSelection;
import ime.inputtype.CellLookupFactory;

/**
 * What a keyboard layout set is built with: the editor's layout mode, the set's Element entries
 * (name to ElementParams) read by KeyboardLayoutSetParser, and the switcher's settings.
 */
public final class KeyboardLayoutSetParams
{
    /** Layout mode from the editor's input type: 0 text, 1 uri, 2 email, 3 web email, 4 phone, 5 number, 6-8 date/time. */
    public int mode;
    public EditorInfo editorInfo;
    public final ArrayMap elements = new ArrayMap();
    public CellLookupFactory lookupFactory;
    public float keyHeightRatio = 1.0f;
    public int screenWidth;
    public int keyboardHeight;
    public LocaleSelection subtype;
    public String layoutSetName;
    public boolean splitLayout;
    public boolean numberRowEnabled;
    public int longPressDelay;
    public int repeatInterval;
    public boolean highlightKeys;
    public boolean toggleState;
    public boolean popupOnKeypress;
    public boolean emojiKey;
    public boolean gestureTyping;
    public boolean autoCapitalization;
    public boolean splitLayoutKeys;
    public boolean fullScreenExtensivePhone;
    public String metaKeysDefaultState;
    public boolean callEmergencyNumber;
    /** The space bar carries the layout's language name. */
    public boolean languageOnSpace = true;
    /**
     * The letters carry the language key: more than one language is on and the key's setting allows it (what the
     * switcher also gives each keyboard as languageSwitchKeyVisible). Without it the key is left out of the layout.
     */
    public boolean languageSwitchKey = true;
}
