package app.keyboard3;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands each keyboard the switcher applies to the views that draw over or beside the keys (their
 * setKeyboard); a listener added later gets the current keyboard at once.
 */
public final class KeyboardObserver {
    private final CopyOnWriteArrayList<Consumer<Keyboard>> listeners = new CopyOnWriteArrayList<>();
    /** The keyboard applied last; null before the first. */
    public Keyboard keyboard;

    public void addListener(Consumer<Keyboard> listener) {
        listeners.add(listener);
        if (keyboard != null) {
            listener.accept(keyboard);
        }
    }

    public void removeListener(Consumer<Keyboard> listener) {
        listeners.remove(listener);
    }

    public void setKeyboard(Keyboard keyboard) {
        this.keyboard = keyboard;
        for (Consumer<Keyboard> listener : listeners) {
            listener.accept(keyboard);
        }
    }
}
