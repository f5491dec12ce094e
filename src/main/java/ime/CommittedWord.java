package ime;

import keyboard.suggest.SuggestedWord;
import wordinfo.CommitInfo;

/**
 * The word the typing session committed last (KeyboardSession.lastCommittedWord): what was typed,
 * what went into the text, the separator after it and the auto-correction it came from.
 * state: 0 = nothing to do with it (NONE, or already added to the history), 1 = committed and not
 * yet added to the user history (the next input start adds it and checks it as an unknown word),
 * 2 = to be added with the next commit.
 */
public final class CommittedWord {
    public static final CommittedWord NONE = new CommittedWord("", "", "", null, null, 0);

    public final String typedWord;
    public final String text;
    public final String separator;
    public final CommitInfo commitInfo;
    public final SuggestedWord autoCorrection;
    public int state;
    /** A delete right after the commit may put the typed word back. */
    public boolean revertible;

    public CommittedWord(String typedWord, CharSequence text, String separator, CommitInfo commitInfo,
            SuggestedWord autoCorrection) {
        this(typedWord, text, separator, commitInfo, autoCorrection, 1);
    }

    private CommittedWord(String typedWord, CharSequence text, String separator, CommitInfo commitInfo,
            SuggestedWord autoCorrection, int state) {
        this.typedWord = typedWord;
        this.text = text == null ? "" : text.toString();
        this.separator = separator;
        this.commitInfo = commitInfo;
        this.autoCorrection = autoCorrection;
        this.state = state;
        this.revertible = state != 0 && !this.text.equals(typedWord);
    }
}
