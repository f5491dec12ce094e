/*
 * An EditText that remembers the first EditorInfo and InputConnection it is asked to create and
 * hands the same pair back on later requests, so keyboard code can type into its own text field.
 * getEditorInfo and getInputConnection build the pair lazily through onCreateInputConnection when
 * nothing has asked for one yet. Once both fields are set, onCreateInputConnection stops using the
 * attributes it is given.
 */
package ru.yandex.androidkeyboard.kb_base.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class KeyboardEditText extends AppCompatEditText {

    protected EditorInfo editorInfo;
    protected InputConnection inputConnection;

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Prevents the system from showing the contextual action bar in the IME
        ActionMode.Callback callback = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
            }
        };
        setCustomSelectionActionModeCallback(callback);
    }

    public KeyboardEditText(Context context) {
        super(context);
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditorInfo getEditorInfo() {
        // Creates a connection with default attributes if none has been requested yet
        if (editorInfo == null) {
            // These defaults describe a plain text field with auto-correct and a search action;
            // onCreateInputConnection stores this object as editorInfo.
            EditorInfo outAttrs = new EditorInfo();
            outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
            outAttrs.actionId = EditorInfo.IME_ACTION_SEARCH;
            onCreateInputConnection(outAttrs);
        }
        return editorInfo;
    }

    public final InputConnection getInputConnection() {
        // getEditorInfo() reuses the stored attributes; if editorInfo is set but the superclass
        // returned no connection, onCreateInputConnection falls through and asks the superclass
        // again.
        if (inputConnection == null) {
            onCreateInputConnection(getEditorInfo());
        }
        return inputConnection;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Once both are set, every later call, including the system's, gets the existing
        // connection and the passed outAttrs is left untouched; nothing here clears either field.
        if (editorInfo != null && inputConnection != null) {
            return getInputConnection();
        }
        editorInfo = outAttrs;
        inputConnection = super.onCreateInputConnection(outAttrs);
        return inputConnection;
    }
}
