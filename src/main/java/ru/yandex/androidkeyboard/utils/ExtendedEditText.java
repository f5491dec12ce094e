package ru.yandex.androidkeyboard.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * Keeps the first created {@link EditorInfo} and {@link InputConnection}
 * and returns them on later requests.
 */
public class ExtendedEditText extends android.support.v7.widget.n {

    /**
     * The first created {@link InputConnection}, reused afterwards
     */
    private InputConnection inputConnection;
    /**
     * The first received {@link EditorInfo}, reused afterwards
     */
    private EditorInfo editorInfo;

    public ExtendedEditText(final Context context) {
        super(context);
    }

    public ExtendedEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The local variable shadows the field. The field is set only inside onCreateInputConnection,
     * which stores the object built here.
     */
    public final EditorInfo getEditorInfo() {
        if (editorInfo == null) {
            final EditorInfo editorInfo = new EditorInfo();
            editorInfo.inputType = 540848;
            onCreateInputConnection(editorInfo);
        }
        return editorInfo;
    }

    /**
     * Going through getEditorInfo means both fields are set together on first use.
     */
    public final InputConnection getInputConnection() {
        if (inputConnection == null) {
            onCreateInputConnection(getEditorInfo());
        }
        return inputConnection;
    }

    @Override
    public InputConnection onCreateInputConnection(final EditorInfo outAttrs) {
        // A new connection is created only while one of the cached values is missing. After that,
        // outAttrs is ignored and left unfilled, and the cached connection is returned.
        if (this.editorInfo == null || inputConnection == null) {
            this.editorInfo = outAttrs;
            // The input type is always forced to the same value.
            this.editorInfo.inputType = 540848;
            inputConnection = super.onCreateInputConnection(this.editorInfo);
            return inputConnection;
        }
        return getInputConnection();
    }
}
