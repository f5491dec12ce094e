/*
 * Reacts to a tapped recognizer suggestion by turning it into a keyboard action. The mode picks
 * the view type: 0 reads the presenter from a SpeechRecognizerViewImpl, and any other mode reads
 * it from a SpeechRecognizerWithAiAssistantViewImpl; both branches then run the same steps. The
 * suggestion's id looks up a SuggestedWord in the VoiceInputPresenter's recognizerSuggestions.
 * Only words of kind 12 whose index is neither 0 nor 1 act; these post message 9 to the
 * controller's handler and hide the suggestions panel. Long presses are never handled.
 */
package app.dispatch3;

import app.jallezo.SpeechRecognizerPresenter;
import app.jallezo.VoiceInputPresenter;
import app.jallezo.VoiceInputView;

import app.handlers.InputMessageHandler;

import app.messaging.MessageTarget;

import keyboard.suggest.SuggestedWord;
import keyboard.suggest.SuggestedWords;

import app.session.InputConnectionHolder;

import com.android.inputmethod.latin.LatinIME;

import app.suggest.SuggestionsController;

import app.voice.VoiceInputController;

import android.graphics.RectF;
import android.os.Handler;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.suggest.SuggestActionsListener;
import ui.suggest.Suggestion;

import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerViewImpl;
import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerWithAiAssistantViewImpl;

public final class RecognitionResultListener implements SuggestActionsListener {


    public final int mode;
    public final ConstraintLayout layout;

    public RecognitionResultListener(ConstraintLayout constraintLayout, int n) {
        this.mode = n;
        this.layout = constraintLayout;
    }

    @Override
    public final void onChoose(Suggestion suggestion) {
        switch (this.mode) {
            default: {
                // A null suggestion, or no stored recognizer suggestions, ends the call without
                // any effect.
                if (suggestion != null) {
                    VoiceInputView voiceInputView = ((SpeechRecognizerWithAiAssistantViewImpl) this.layout).presenter;
                    VoiceInputPresenter voiceInputPresenter = ((SpeechRecognizerPresenter) voiceInputView).interactor;
                    SuggestedWords results = voiceInputPresenter.recognizerSuggestions;
                    if (results != null) {
                        VoiceInputController controller = voiceInputPresenter.controller;
                        SuggestedWord hypothesis = results.getWord(suggestion.id);
                        // The word's index holds the action code and its word holds the text sent
                        // with it; kinds other than 12 and codes 0 and 1 are ignored.
                        if (hypothesis.kind == 12) {
                            int action = hypothesis.index;
                            if (action != 0 && action != 1) {
                                String text = hypothesis.word;
                                // There are three paths by code. Code 257 calls applyAction before
                                // the shared send, and 258 goes straight to the shared send. Any
                                // other code sends message 9 at once and marks the input session
                                // finished, then reaches the shared send too. Example: code 300
                                // posts 9 and finishes the session; the removeMessages below then
                                // drops that message if it is still queued and posts it again.
                                if (action != 257) {
                                    if (action != 258) {
                                        Handler handler = (InputMessageHandler) (MessageTarget) controller.handler;
                                        handler.removeMessages(9);
                                        handler.sendMessage(handler.obtainMessage(9, 10, action, text));
                                        ((InputConnectionHolder) ((LatinIME) controller.component).sessionHolder).getSession().setFinished(true);
                                    }
                                } else {
                                    controller.applyAction(action, text);
                                }
                                Handler handler = (InputMessageHandler) (MessageTarget) controller.handler;
                                handler.removeMessages(9);
                                // obtainMessage packs what=9, arg1=10, arg2=action and obj=text;
                                // removing queued 9 messages first leaves one pending from this
                                // call.
                                handler.sendMessage(handler.obtainMessage(9, 10, action, text));
                                ((SuggestionsController) ((LatinIME) controller.component).suggestions).panel.setShown(false);
                            }
                        }
                    }
                }
                return;
            }
            // Mode 0 falls out of the switch to the identical steps below, which cast the layout
            // to SpeechRecognizerViewImpl instead.
            case 0:
        }
        if (suggestion != null) {
            VoiceInputView voiceInputView = ((SpeechRecognizerViewImpl) this.layout).presenter;
            VoiceInputPresenter voiceInputPresenter = ((SpeechRecognizerPresenter) voiceInputView).interactor;
            SuggestedWords results = voiceInputPresenter.recognizerSuggestions;
            if (results != null) {
                VoiceInputController controller = voiceInputPresenter.controller;
                SuggestedWord hypothesis = results.getWord(suggestion.id);
                if (hypothesis.kind == 12) {
                    int action = hypothesis.index;
                    if (action != 0 && action != 1) {
                        String text = hypothesis.word;
                        if (action != 257) {
                            if (action != 258) {
                                Handler handler = (InputMessageHandler) (MessageTarget) controller.handler;
                                handler.removeMessages(9);
                                handler.sendMessage(handler.obtainMessage(9, 10, action, text));
                                ((InputConnectionHolder) ((LatinIME) controller.component).sessionHolder).getSession().setFinished(true);
                            }
                        } else {
                            controller.applyAction(action, text);
                        }
                        Handler handler = (InputMessageHandler) (MessageTarget) controller.handler;
                        handler.removeMessages(9);
                        handler.sendMessage(handler.obtainMessage(9, 10, action, text));
                        ((SuggestionsController) ((LatinIME) controller.component).suggestions).panel.setShown(false);
                    }
                }
            }
        }
    }

    @Override
    public final boolean onLongPress(Suggestion suggestion, RectF rectF) {
        // Every mode returns false, so a long press is never consumed here.
        switch (this.mode) {
            default: {
                return false;
            }
            case 0:
                break;
        }
        return false;
    }
}
