package stats;

import wordinfo.CommitInfo;

/** The typing session's counters (KeyboardSession.statsTracker): what happened while typing. */
public interface StatsTracker {
    /** A selection of this many chars was deleted with one delete. */
    void onSelectionDeleted(int length);

    /** A word the dictionary does not know was committed. */
    void onUnknownWord();

    /** A space went in by itself after a word. */
    void onAutoSpace();

    /** The typed word was replaced by its auto-correction; logCorrection: the correction may be logged. */
    void onAutoCorrection(String typedWord, String correction, CommitInfo commitInfo, boolean logCorrection);

    /** A blocking suggestion fetch timed out (blocking: during a commit). */
    void onSuggestionTimeout(boolean blocking);
}
