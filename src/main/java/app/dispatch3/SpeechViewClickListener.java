/*
 * Handles clicks on the plain speech recognizer panel by the mode fixed at construction. Mode 0
 * stops any active voice input through the presenter's interactor, then switches the keyboard's
 * mode switcher to 1. Every other mode just closes the SpeechRecognizerPresenter.
 */
package app.dispatch3;

import app.modes.ModeSwitcher;

import app.jallezo.SpeechRecognizerPresenter;
import app.jallezo.VoiceInputPresenter;
import app.jallezo.VoiceInputView;

import com.android.inputmethod.latin.LatinIME;

import android.view.View;

import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerViewImpl;

public final class SpeechViewClickListener implements View.OnClickListener {


    public final int mode;
    public final SpeechRecognizerViewImpl view;

    public SpeechViewClickListener(SpeechRecognizerViewImpl viewImpl, int n) {
        this.mode = n;
        this.view = viewImpl;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                VoiceInputView voiceInputView = this.view.presenter;
                SpeechRecognizerPresenter speechRecognizerPresenter = (SpeechRecognizerPresenter) voiceInputView;
                speechRecognizerPresenter.close();
                return;
            }
            // Mode 0 matches here and leaves the switch for the stop-and-switch code below; all
            // other modes return from default.
            case 0:
        }
        VoiceInputView voiceInputView = this.view.presenter;
        SpeechRecognizerPresenter speechRecognizerPresenter = (SpeechRecognizerPresenter) voiceInputView;
        VoiceInputPresenter voiceInputPresenter = speechRecognizerPresenter.interactor;
        voiceInputPresenter.stopIfActive();
        ((ModeSwitcher) ((LatinIME) voiceInputPresenter.host.component).modeSwitcher).switchTo(1);
    }
}
