// Stand-in: the sign-in SDK's labelled input field, not in the tree; the members the sign-in forms' watchers call only.
package com.yandex.passport.internal.widget;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

/** A text field with an error line under it. */
public class InputFieldView extends FrameLayout {
    private final EditText editText;

    public InputFieldView(Context context) {
        super(context);
        editText = new EditText(context);
        addView(editText);
    }

    public EditText getEditText() {
        return editText;
    }

    /** Clears the field's error line: the stand-in shows none. */
    public void a() {
    }
}
