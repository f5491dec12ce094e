/*
 * An abstract base for a keyboard panel view. It extends KeyView and takes on the
 * KeyboardViewCallbacks contract, leaving subclasses to accept the main keyboard view and the
 * source key.
 */
package app.keyboard.layout;

import android.content.Context;
import android.util.AttributeSet;

import app.keyboard.view.KeyView;
import app.keyboard3.Key;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

public abstract class KeyDetectorView extends KeyView implements KeyboardViewCallbacks {

    public KeyDetectorView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public abstract void setMainKeyboardView(MainKeyboardView mainView);

    public abstract void setSourceKey(Key key);

}
