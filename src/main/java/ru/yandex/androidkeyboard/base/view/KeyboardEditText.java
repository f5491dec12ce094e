/*
 * Editable text view that keeps one EditorInfo and one InputConnection and hands them out on
 * request. If none exist yet, it creates them through onCreateInputConnection with a default
 * search-style EditorInfo. Selection changes go to an optional listener that destroy clears. The
 * color setters tint the selection handles, highlight and cursor on API levels that allow it.
 */
package ru.yandex.androidkeyboard.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.core.graphics.ColorUtils;

import drawables.DrawableLoader;

import input.InputTarget;

import selection.SelectionListener;

import views.RepeatableView;

public class KeyboardEditText extends EditText implements RepeatableView, InputTarget {

    public InputConnection inputConnection;
    public EditorInfo editorInfo;

    public SelectionListener selectionListener;

    public KeyboardEditText(final Context context) {
        super(context);
    }

    public KeyboardEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardEditText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KeyboardEditText(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void destroy() {
        // Only the listener is released; the cached connection and EditorInfo stay.
        setSelectionChangedListener(null);
    }

    public EditorInfo getEditorInfo() {
        // onCreateInputConnection stores this default object in editorInfo, so later calls return
        // the same instance.
        if (editorInfo == null) {
            EditorInfo info = new EditorInfo();
            info.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;
            info.actionId = EditorInfo.IME_ACTION_SEARCH;
            this.onCreateInputConnection(info);
        }
        return editorInfo;
    }

    @Override
    public final InputConnection getInputConnection() {
        // When editorInfo is also null, getEditorInfo already creates the connection and the call
        // here takes the reuse branch. If the superclass returns null, the else branch runs again
        // and null is returned, without looping.
        if (inputConnection == null) {
            this.onCreateInputConnection(getEditorInfo());
        }
        return inputConnection;
    }

    public void setHighlightAndHandlesColor(int color) {
        // The handle getters and setters exist from API 29, so older devices only get the
        // highlight, whose alpha works out to (int)(0.6F * 255.0F) = 153.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setHandlesColor(color);
        }
        // paint highlight with 0.6 alpha
        setHighlightColor(ColorUtils.setAlphaComponent(color, (int) (0.6F * 255.0F)));
    }

    private void setHandlesColor(int color) {
        final Drawable drawableTemp = getTextSelectHandle();
        final Drawable drawableLeftTemp = getTextSelectHandleLeft();
        final Drawable drawableRightTemp = getTextSelectHandleRight();

        final Drawable tintedDrawable = DrawableLoader.tinted(drawableTemp, color);
        final Drawable tintedDrawableLeft = DrawableLoader.tinted(drawableLeftTemp, color);
        final Drawable tintedDrawableRight = DrawableLoader.tinted(drawableRightTemp, color);

        // A handle whose tinted copy comes back null keeps its current drawable.
        if (tintedDrawable != null) { setTextSelectHandle(tintedDrawable); }
        if (tintedDrawableLeft != null) { setTextSelectHandleLeft(tintedDrawableLeft); }
        if (tintedDrawableRight != null) { setTextSelectHandleRight(tintedDrawableRight); }
    }

    public final void setCursorColor(int color, int defaultColor) {
    // Below API 29 nothing changes. Otherwise the current cursor is tinted, falling back to
    // DrawableLoader.loadTinted with defaultColor, and the result is tinted with color once more
    // before it is set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        final Drawable cursor = getTextCursorDrawable();
        final Drawable tintedCursor = DrawableLoader.tinted(cursor, color);
        final Drawable result;
            if (tintedCursor == null) {
                 result = DrawableLoader.loadTinted(getContext(), defaultColor, color);
            } else {
                 result = tintedCursor;
            }
            if (result != null) {
                result.setTint(color);
                setTextCursorDrawable(result);
            }
        }
    }

    @Override
    public final InputConnection onCreateInputConnection(final EditorInfo editorInfo) {
        // Reuse the existing connection if one was already created
        if (this.editorInfo != null && inputConnection != null) {
            // The reuse path ignores the passed EditorInfo, so a later call, including one from
            // the system, leaves that object unfilled and gets the cached connection.
            return getInputConnection();
        } else {
            this.editorInfo = editorInfo;
            inputConnection = super.onCreateInputConnection(editorInfo);
        }
        return inputConnection;
    }


    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The listener is optional and destroy sets it to null, hence the check.
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selStart, selEnd);
        }
    }

    public void setSelectionChangedListener(final SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }
}
