/*
 * Holds the callback, settings, editor source and options for suggestions, plus a mutable state,
 * the last range and a scale. It decides whether suggestions apply to the current editor.
 */
package app.keyboard3;

import app.prefs.KeyboardSettingsStore;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import condition.EditorInfoProvider;

import app.keyboard4.LazyValue;

import ime.inputtype.InputTypeUtils;

public final class SuggestionController {

    public int state;

    public final InputCallback listener;
    public final KeyboardSettingsStore settings;
    public final EditorInfoProvider editor;
    public final int options;

    public int lastStart;
    public int lastEnd;

    public double scale;

    public SuggestionController(InputCallback listener,
                                KeyboardSettingsStore settings,
                                EditorInfoProvider editor, int options) {
        this.listener = listener;
        this.settings = settings;
        this.editor = editor;
        this.options = options;

        // -1 marks that no range has been recorded yet.
        lastStart = -1;
        lastEnd = -1;
        scale = 1.0;
    }

    public final boolean isSuggestionAllowed() {

        final EditorInfo editorInfo = editor.getEditorInfo();
        final int inputType = editorInfo != null ? editorInfo.inputType : 0;

        // Any class other than text refuses, including the 0 used when there is no EditorInfo.
        // Text fields with a password or visible-password variation also refuse.
        if ((inputType & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_TEXT) {
            int[] numericClasses = InputTypeUtils.numericClasses;
            return false;
        } else if (InputTypeUtils.isPasswordType(inputType) || InputTypeUtils.isVisiblePasswordType(inputType)) {
            return false;
        }

        // For other text fields, the boolean behind the settings' lazy value decides.
        return (Boolean) ((app.keyboard4.LazyValue) settings.backspaceWordsDelete.getValue()).get();
    }
}
