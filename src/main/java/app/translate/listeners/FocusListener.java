/*
 * Focus change handler shared by several views, where kind picks both the action and the type the
 * target must have. Kind 0 expects a TranslatePresenter, kind 1 an EditText array and kind 4 a
 * ViewGroup. Values above 4 expect an object whose r0 is called. Kinds 2 and 3 do nothing.
 */
package app.translate.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.navigation.ModeListener;

import compat.ColorResolver;

public final class FocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusListener(int i9, Object obj) {
        this.kind = i9;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z8) {
        switch (this.kind) {
            case 0:
                TranslatePresenter translatePresenter = (TranslatePresenter) this.target;
                // Losing focus clears the pending text. Then the translation service, if attached,
                // is told whether focus is held.
                if (!z8) {
                    translatePresenter.currentText = "";
                }
                ModeListener modeListener = translatePresenter.translationService;
                if (modeListener != null) {
                    modeListener.setDisplayMode(z8);
                    return;
                }
                return;
            case 1:
                boolean z9 = false;
                // The keyboard is hidden only when none of the fields has focus, so moving focus
                // between fields leaves it open.
                for (EditText editText : (EditText[]) this.target) {
                    if (editText.hasFocus()) {
                        z9 = true;
                    }
                }
                if (z9) {
                    return;
                }
                InputMethodManager inputMethodManager = ColorResolver.getSystemService(view.getContext(), InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            case 2:
                // Material TextInputLayout's clear-text end icon's own focus listener (its private members, no public form); nothing in the tree makes kind 2.
                return;
            case 3:
                // Material TextInputLayout's dropdown end icon's own focus listener (its private members, no public form); nothing in the tree makes kind 3.
                return;
            // Redraws the ViewGroup target on every focus change, gained or lost.
            case 4:
                ((ViewGroup) this.target).invalidate();
                return;
            default:
                // Acts only on focus loss; gaining focus returns at once.
                if (z8) {
                    return;
                }
                ((com.yandex.passport.internal.ui.social.mail.b_2) this.target).r0();
                return;
        }
    }
}
