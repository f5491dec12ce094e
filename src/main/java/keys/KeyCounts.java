package keys;

import app.keyboard3.Key;
import app.keyboard3.Keyboard;

/** Counts of a keyboard's keys, as the suggestion task hands them to the engine's input flags. */
public final class KeyCounts {
    private KeyCounts() {
    }

    /** The keys that take no part in gesture (swipe) typing: every key whose code is not a letter. */
    public static int getNonGestureKeyCount(Keyboard keyboard) {
        int count = 0;
        for (Object item : keyboard.keys) {
            Key key = (Key) item;
            if (!Character.isLetter(key.code)) {
                count++;
            }
        }
        return count;
    }
}
