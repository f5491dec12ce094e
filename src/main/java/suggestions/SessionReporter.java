package suggestions;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The typing session's events that other parts listen to (KeyboardSession.reporter): events.X.send()
 * tells every listener of X.
 */
public final class SessionReporter {
    public final Events events = new Events();

    /** The session's events. */
    public static final class Events {
        /** A suggestion of the strip was picked. */
        public final Signal suggestionPicked = new Signal();
        /** A suggestion of voice input (the strip's voice-tagged kind) was picked. */
        public final Signal voicePicked = new Signal();
    }

    /** One event: its listeners, and how often it was sent. */
    public static final class Signal {
        public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();
        public volatile int count;

        public void send() {
            count++;
            for (Runnable listener : listeners) {
                listener.run();
            }
        }

        public void listen(Runnable listener) {
            listeners.add(listener);
        }
    }
}
