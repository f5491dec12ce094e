package suggestions;

import ime.InputHandler;
import keyboard.suggest.SuggestedWords;

/**
 * What the typing session's host does when the cursor moves and no word is recorrected
 * (KeyboardSession.hostController): reset drops the recorrection candidates, so the strip is
 * emptied through the session's handler (the newest list wins there).
 */
public final class HostController {
    public final KeyboardSession session;

    public HostController(KeyboardSession session) {
        this.session = session;
    }

    public void reset() {
        session.needsUpdate = false;
        ((InputHandler) session.handler).postSuggestions(SuggestedWords.EMPTY);
    }
}
