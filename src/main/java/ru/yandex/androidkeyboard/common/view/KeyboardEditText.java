/*
 * A text field that other keyboard code can use as an input target on its own. getEditorInfo,
 * getInputConnection and onCreateInputConnection share two cached fields: whichever runs first
 * builds one EditorInfo and one superclass InputConnection, and later calls reuse them. Selection
 * changes go to at most one listener, which destroy clears, and before Android M the text
 * selection action mode is switched off.
 */
package ru.yandex.androidkeyboard.common.view;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.j_2;

import mobile.shared.utils.input.InputConnectionProvider;

import ru.yandex.androidkeyboard.core.Destroyable;

public class KeyboardEditText extends j_2 implements
        InputConnectionProvider, Destroyable {

    public KeyboardEditText(Context context) {
        super(context);
        setupSelectionActionMode();
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupSelectionActionMode();
    }

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupSelectionActionMode();
    }

    /**
     * Disables the text selection action mode on versions before M
     */
    private void setupSelectionActionMode() {
        // From M on, the default action mode is kept and only older versions get the callback
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return;
        }

        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here stops the action mode from starting, so no selection
                // toolbar appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                // Nothing to do.
            }
        });
    }

    @Override
    public void destroy() {
        // Dropping the listener ends forwarding from onSelectionChanged and releases the view's
        // reference to it.
        setSelectionChangedListener(null);
    }

    public EditorInfo getEditorInfo() {
        // Built only once, with plain text, autocorrect and a search action;
        // onCreateInputConnection stores this info because both cached fields are still null then.
        if (editorInfo == null) {
            EditorInfo info = new EditorInfo();
            info.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
            info.actionId = EditorInfo.IME_ACTION_SEARCH;
            onCreateInputConnection(info);
        }
        return editorInfo;
    }

    @Override
    public final InputConnection getInputConnection() {
        if (inputConnection == null) {
            // When editorInfo is also null, getEditorInfo has already created the connection, so
            // this call finds both fields set and gets the cached one back.
            onCreateInputConnection(getEditorInfo());
        }
        return inputConnection;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Only a call made while either field is unset creates a connection; after that the cached
        // connection is returned and outAttrs stays as the caller passed it.
        if (editorInfo == null || inputConnection == null) {
            editorInfo = outAttrs;
            inputConnection = super.onCreateInputConnection(outAttrs);
        } else {
            return getInputConnection();
        }

        return inputConnection;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The superclass runs first, and the listener may be null, as it is before
        // setSelectionChangedListener or after destroy.
        super.onSelectionChanged(selStart, selEnd);

        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged2(selStart, selEnd);
        }
    }

    public void setSelectionChangedListener(SelectionChangedListener selectionChangedListener) {
        this.selectionChangedListener = selectionChangedListener;
    }

    public interface SelectionChangedListener {
        /**
         * Called when there's a selection change.
         */
        void onSelectionChanged2(int selStart, int selEnd);
    }

    private SelectionChangedListener selectionChangedListener;

    protected InputConnection inputConnection;
    protected EditorInfo editorInfo;
}
