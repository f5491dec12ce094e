/*
 * Focus handler for the translation text input. It swaps the background between the focused and
 * normal drawables, clears the presenter's current text when focus is lost, and tells the
 * translation service, if any, whether the input holds focus.
 */
package app.translate.listeners;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.keyboard.callbacks.KeyboardCallback;
import app.navigation.ModeListener;

import ru.yandex.androidkeyboard.translate.impl.TranslateView;

public final class TranslateFocusListener implements View.OnFocusChangeListener {
    public final KeyboardCallback callback;
    public final TranslateView translateView;

    public TranslateFocusListener(TranslateView translateView, KeyboardCallback keyboardCallback) {
        this.translateView = translateView;
        this.callback = keyboardCallback;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z8) {
        TranslateView translateView = this.translateView;
        GradientDrawable drawable = z8 ? translateView.focusedBackground : translateView.normalBackground;
        translateView.textInput.setBackground(drawable);
        TranslatePresenter translatePresenter = (TranslatePresenter) this.callback;
        // Same text clearing and mode update as FocusListener kind 0, plus the background change.
        // The callback must be a TranslatePresenter.
        if (!z8) {
            translatePresenter.currentText = "";
        }
        ModeListener modeListener = translatePresenter.translationService;
        if (modeListener != null) {
            modeListener.setDisplayMode(z8);
        }
    }
}
