package app.voice;

import app.input.TextInputController;
import ime.keyboard.InputKeyHandler;

/**
 * The voice input's command side as the recognizer's views reach it (VoiceInputPresenter.controller):
 * the key handler's voice-command controller (app.input.TextInputController of kind 1, whose delegate
 * is the service's message handler and whose state is the key handler), as TextInputSession uses it
 * for a recognized command.
 */
public final class VoiceInputController {
    public final TextInputController commands;
    /** The service's message handler (an app.handlers.InputMessageHandler): message 9 carries a command. */
    public final Object handler;
    /** The input method service (the key handler's host). */
    public final Object component;

    public VoiceInputController(TextInputController commands) {
        this.commands = commands;
        this.handler = commands.delegate;
        this.component = ((InputKeyHandler) commands.state).host;
    }

    /** Command 257: moves the selection as the command says (TextInputController.updateSelection). */
    public void applyAction(int action, String text) {
        commands.updateSelection(action, text);
    }
}
