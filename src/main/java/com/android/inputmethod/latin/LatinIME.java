package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.keyboard2.InputViewController;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.YandexKeyboardApplication;

/**
 * The input method service: Android creates it when the keyboard is chosen, after the application.
 */
public class LatinIME extends InputMethodService {
    public YandexKeyboardApplication application;
    /** Hosts the input view for the suggestion, panel and input code, which reach it through the service. */
    private InputViewController inputViewController;

    @Override
    public void onCreate() {
        super.onCreate();
        application = (YandexKeyboardApplication) getApplication();
        inputViewController = new InputViewController(this);
    }

    @Override
    public View onCreateInputView() {
        View view = getLayoutInflater().inflate(R.layout.input_view, null);
        inputViewController.setInputView(view);
        return view;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        inputViewController.onStartInputView();
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        inputViewController.onFinishInputView();
    }

    @Override
    public void onDestroy() {
        inputViewController.onDestroy();
        super.onDestroy();
    }

    public InputViewController getInputViewController() {
        return inputViewController;
    }

    /** Whether the keyboard's input view is on screen now. */
    public boolean isInputViewVisible() {
        return isInputViewShown();
    }
}
