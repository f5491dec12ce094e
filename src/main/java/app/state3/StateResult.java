package app.state3;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

/**
 * What the keyboard reads off the focused editor once per input start: its input type and what
 * that type allows (suggestions, auto-correction, the number row, composing). A missing editor
 * gives a plain non-text field (type 0): nothing shown, nothing corrected.
 */
public final class StateResult {
    public final EditorInfo editorInfo;
    /** The editor's input type (0 without an editor). */
    public final int inputType;
    /** Keys go to the editor as they are, without a composing word. */
    public final boolean rawMode;
    /** Auto-correction is off for this field (no-suggestions flag, or a single-line field that did not ask for it). */
    public final boolean locked;
    /** The suggestion strip may show for this field (text, not a password, e-mail, address, filter or auto-complete field). */
    public final boolean visible;
    /** A password field: the number row is shown there when its setting is off. */
    public final boolean enabled;
    /** Ordinary prose input, where corrections make sense (no e-mail, address, password or filter variation). */
    public final boolean fullsized;

    public StateResult(EditorInfo editorInfo, boolean rawMode) {
        this.editorInfo = editorInfo;
        this.rawMode = rawMode;
        int type = editorInfo != null ? editorInfo.inputType : InputType.TYPE_NULL;
        this.inputType = type;
        int inputClass = type & InputType.TYPE_MASK_CLASS;
        int variation = type & InputType.TYPE_MASK_VARIATION;
        boolean password = inputClass == InputType.TYPE_CLASS_TEXT
                && (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                || inputClass == InputType.TYPE_CLASS_NUMBER
                && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        this.enabled = password;
        if (inputClass != InputType.TYPE_CLASS_TEXT) {
            locked = true;
            visible = false;
            fullsized = false;
            return;
        }
        boolean noSuggestions = (type & InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0;
        boolean multiLine = (type & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
        boolean autoCorrect = (type & InputType.TYPE_TEXT_FLAG_AUTO_CORRECT) != 0;
        boolean autoComplete = (type & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0;
        boolean email = variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS;
        boolean special = password || email
                || variation == InputType.TYPE_TEXT_VARIATION_URI
                || variation == InputType.TYPE_TEXT_VARIATION_FILTER;
        visible = !(special || noSuggestions || autoComplete);
        locked = noSuggestions
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT && !autoCorrect
                || !autoCorrect && !multiLine;
        fullsized = !special && variation != InputType.TYPE_TEXT_VARIATION_PHONETIC;
    }
}
