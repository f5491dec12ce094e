/*
 * One-shot layout listener: on the first layout change of its view, it refreshes the controller's
 * navigation bar mode from the current insets and applies the resulting bottom inset as the
 * keyboard layout's bottom padding.
 */
package app.keyboard2;

import android.view.View;

import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout;

public final class KeyboardLayoutChangeListener implements View.OnLayoutChangeListener {
    public final InputViewController owner;
    public final KeyboardLayout keyboardLayout;

    public KeyboardLayoutChangeListener(InputViewController owner, KeyboardLayout keyboardLayout) {
        this.owner = owner;
        this.keyboardLayout = keyboardLayout;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Removed first, so later layout passes, including the one requested below, do not run
        // this again.
        view.removeOnLayoutChangeListener(this);
        InputViewController inputViewController = owner;
        inputViewController.getClass();
        InputViewController.updateNavigationBarMode(inputViewController, inputViewController.insets.getState());
        int inset = inputViewController.computeBottomInset();
        KeyboardLayout keyboardLayout = this.keyboardLayout;
        keyboardLayout.paddingBottom = inset;
        keyboardLayout.requestLayout();
    }
}
