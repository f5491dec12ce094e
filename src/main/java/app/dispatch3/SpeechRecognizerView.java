/*
 * Contract for a speech recognizer panel. It covers presenter wiring, listening and error display,
 * audio level, command suggestions with an accented code, and the pause, close, reset and destroy
 * lifecycle.
 */
package app.dispatch3;

import java.util.List;

import app.jallezo.VoiceInputView;
import ui.suggest.Suggestion;

import app.lifecycle.Destroyable2;

public interface SpeechRecognizerView extends Destroyable2 {
    void setAiAssistantEnabled(boolean visible);

    void showListening();

    void showError();

    void setAudioLevel(float level);

    void setCommands(List<Suggestion> items);

    boolean isActive();

    void pause();

    void close();

    void reset();

    boolean isListening();

    void setCommandAccented(int code);

    void setPresenter(VoiceInputView presenter);
}
