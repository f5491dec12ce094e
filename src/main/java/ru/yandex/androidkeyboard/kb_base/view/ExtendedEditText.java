/*
 * Keeps the InputConnection and EditorInfo from the first onCreateInputConnection call and returns
 * them on later calls. The getters create both on demand, using a plain text input type with
 * autocorrect when no EditorInfo exists yet.
 */
package ru.yandex.androidkeyboard.kb_base.view;

import android.content.Context;
import android.support.v7.widget.m;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * This implementation of {@code EditText} keeps the {@code InputConnection} and
 * {@code EditorInfo} it created, so they can be read back later.
 */
public class ExtendedEditText extends m {
    private InputConnection inputConnection;
    private EditorInfo editorInfo;

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final EditorInfo getEditorInfo() {
        if (editorInfo == null) {
            // This local shadows the field; the onCreateInputConnection call below stores it into
            // the field, which is what gets returned.
            EditorInfo editorInfo = new EditorInfo();
            editorInfo.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
            onCreateInputConnection(editorInfo);
        }
        return editorInfo;
    }

    public final InputConnection getInputConnection() {
        if (inputConnection == null) {
            onCreateInputConnection(getEditorInfo());
        }
        return inputConnection;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // Once both are cached, the passed EditorInfo is ignored and the first connection is
        // returned again.
        if (this.editorInfo != null && inputConnection != null) {
            return getInputConnection();
        }
        this.editorInfo = editorInfo;
        // If the superclass returns null, that null is stored, so the next call goes through
        // creation again.
        inputConnection = super.onCreateInputConnection(editorInfo);
        return inputConnection;
    }
}
