/*
 * Handles clicks on the speech panel that has an AI assistant, choosing the action by the mode
 * fixed at construction. Mode 0 stops any active voice input and asks the keyboard's mode switcher
 * to switch to 1. Mode 1 closes the presenter, and every other mode starts the improve flow. Every
 * path reaches the SpeechRecognizerPresenter through the view's presenter field. Its interactor,
 * the VoiceInputPresenter, supplies stopIfActive, the host component and analytics.
 */
package app.dispatch3;

import app.modes.ModeSwitcher;

import app.jallezo.SpeechRecognizerPresenter;
import app.jallezo.VoiceInputPresenter;
import app.jallezo.VoiceInputView;
import app.jallezo.Environment2;

import app.metrics.EventReporter;

import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;

import kotlin.Pair;

import com.android.inputmethod.latin.LatinIME;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerWithAiAssistantViewImpl;

public final class AiAssistantClickListener implements View.OnClickListener {


    public final int mode;
    public final SpeechRecognizerWithAiAssistantViewImpl view;

    public AiAssistantClickListener(SpeechRecognizerWithAiAssistantViewImpl viewImpl, int n) {
        this.mode = n;
        this.view = viewImpl;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default: {
                int state = SpeechRecognizerWithAiAssistantViewImpl.initialState;
                // The improve flow first turns the assistant off on the view, then closes an
                // active layout, then stops input.
                this.view.setAiAssistantEnabled(false);
                VoiceInputView voiceInputView = this.view.presenter;
                SpeechRecognizerPresenter speechRecognizerPresenter = (SpeechRecognizerPresenter) voiceInputView;
                ConstraintLayout assistantView = speechRecognizerPresenter.currentLayout;
                VoiceInputPresenter voiceInputPresenter = speechRecognizerPresenter.interactor;
                // close an open assistant panel before starting the improvement flow
                if (assistantView != null && ((SpeechRecognizerView) assistantView).isActive()) {
                    ((SpeechRecognizerView) assistantView).close();
                    voiceInputPresenter.stopIfActive();
                }
                // The presenter's onImproveClick callback then runs, and one "speech" analytics
                // event with ai_voice_improve set to click is reported, whether or not a layout
                // was open.
                speechRecognizerPresenter.onImproveClick.invoke();
                Environment2 analytics = voiceInputPresenter.analytics;
                ArrayMap params = ArrayMapKt.arrayMapOf(new Pair("ai_voice_improve", "click"));
                ((EventReporter) analytics.reporter).report("speech", params);
                return;
            }
            case 0: {
                VoiceInputView voiceInputView = this.view.presenter;
                SpeechRecognizerPresenter speechRecognizerPresenter = (SpeechRecognizerPresenter) voiceInputView;
                VoiceInputPresenter voiceInputPresenter = speechRecognizerPresenter.interactor;
                voiceInputPresenter.stopIfActive();
                ((ModeSwitcher) ((LatinIME) voiceInputPresenter.host.component).modeSwitcher).switchTo(1);
                return;
            }
            // Mode 1 matches here and leaves the switch, reaching the close call below; no other
            // mode gets there.
            case 1:
        }
        VoiceInputView voiceInputView = this.view.presenter;
        ((SpeechRecognizerPresenter) voiceInputView).close();
    }
}
