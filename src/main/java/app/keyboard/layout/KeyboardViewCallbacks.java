/*
 * Lists the calls a keyboard panel view must answer: press, release and move events, key code and
 * type lookups, layout changes, attaching and detaching, setup through setKeyboard2, and whether
 * it is showing. DEFAULT_PARAMS is a shared MoreKeysListener whose two methods do nothing.
 */
package app.keyboard.layout;

import android.view.ViewGroup;

import app.keyboard.view.KeyAppearance;
import app.keyboard3.KeyboardActionListener;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

public interface KeyboardViewCallbacks {

    MoreKeysListener DEFAULT_PARAMS = new MoreKeysListener() {
        @Override
        public void onDismissMoreKeysPanel() {
        }

        @Override
        public void dismissMoreKeysPanel() {
        }
    };

    void onPressEvent(int position, int keyCode, int source);

    void onReleaseEvent(int position, int keyCode, int source);

    int getKeyCode(int row);

    void onLayoutChanged();

    int getKeyType(int position);

    void attachToContainer(ViewGroup container);

    void onDetach();

    void onMoveEvent(int x, int y, int pointerId);

    void setKeyboard2(MainKeyboardView keyboardView, MainKeyboardView paddingView, int x, int y, KeyboardActionListener actionListener, int rainbowOption, int position, KeyAppearance keyAppearance);

    boolean isShowing();

}
