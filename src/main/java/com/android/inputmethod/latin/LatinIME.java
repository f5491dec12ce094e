package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.view.View;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.YandexKeyboardApplication;

/**
 * The input method service: Android creates it when the keyboard is chosen, after the application.
 */
public class LatinIME extends InputMethodService {
    public YandexKeyboardApplication application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = (YandexKeyboardApplication) getApplication();
    }

    @Override
    public View onCreateInputView() {
        return getLayoutInflater().inflate(R.layout.input_view, null);
    }

    /** Whether the keyboard's input view is on screen now. */
    public boolean isInputViewVisible() {
        return isInputViewShown();
    }
}
