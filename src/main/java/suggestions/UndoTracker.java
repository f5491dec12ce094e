package suggestions;

import java.util.ArrayList;

/**
 * The typing session's record of its recent edits (KeyboardSession.undoTracker): the key handler
 * clears it when a key starts new input (enter, a delete of a selection) and marks the newest edit
 * reverted when a delete takes a whole composed word back.
 */
public final class UndoTracker {
    public final History history = new History();

    /** Records one edit: text was put in the field in place of replaced. */
    public void record(String replaced, String text) {
        history.entries.add(new Entry(replaced, text));
    }

    /** The edits, oldest first. */
    public static final class History {
        public final Entries entries = new Entries();
    }

    /** The list of edits; markReverted flags the newest one as taken back. */
    public static final class Entries extends ArrayList<Entry> {
        public void markReverted() {
            if (!isEmpty()) {
                get(size() - 1).reverted = true;
            }
        }
    }

    /** One edit. */
    public static final class Entry {
        public final String replaced;
        public final String text;
        public boolean reverted;

        public Entry(String replaced, String text) {
            this.replaced = replaced;
            this.text = text;
        }
    }
}
