package ime;

import android.text.InputType;

import app.prefs.KeyboardSettingsStore;
import app.state3.StateResult;
import text.lang.PunctuationRules;

/**
 * The typing settings of one keyboard window, read once when the window state is made for a new
 * editor (KeyboardWindowState's first form stores it as KeyboardContext.settings): what the user
 * turned on in the keyboard settings, narrowed by what the editor's input type allows.
 * KeyboardSession reads it while it types and deletes.
 */
public final class KeyboardSettings {
    /** A space goes in after a picked suggestion or a sentence end (setting on, ordinary prose field). */
    public final boolean autoSpace;
    /** Two quick spaces become a period and a space. */
    public final boolean doubleSpacePeriod;
    /** A hyphen keeps the typed word going (the language's word connectors include it). */
    public final boolean hyphenJoinsWords;
    /** Punctuation stays where it is typed: no swap with the space before it (addresses, passwords, e-mail). */
    public final boolean noPunctuationSwap;
    /** 0: the editor takes key events only (no text input type, or raw mode), so deletes are DEL key events; 1: text deletes. */
    public final int deleteMode;

    public KeyboardSettings(KeyboardSettingsStore store, StateResult editor, PunctuationRules rules) {
        boolean prose = editor.fullsized;
        this.autoSpace = prose && isOn(store.autospaceEnabled.getValue());
        this.doubleSpacePeriod = isOn(store.doubleSpacePeriod.getValue());
        this.hyphenJoinsWords = rules != null && rules.isWordConnector('-');
        this.noPunctuationSwap = !prose;
        this.deleteMode = editor.rawMode || editor.inputType == InputType.TYPE_NULL ? 0 : 1;
    }

    private static boolean isOn(Object value) {
        // The store's flows hold LazyValues (the stored value, the default behind it).
        if (value instanceof app.keyboard4.LazyValue) {
            value = ((app.keyboard4.LazyValue) value).get();
        }
        return value instanceof Boolean && (Boolean) value;
    }
}
