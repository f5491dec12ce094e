/*
 * An immutable list of SuggestedWord entries, together with the typed word, autocorrect flag and
 * input style that came with them. The short constructors fill in defaults for the rest: no typed
 * word, no autocorrect, no metadata, no prediction, and a new Failure as stats. Lookups are by
 * position or by the linear search in indexOfWord; EMPTY is a shared instance with no words and
 * style 0.
 */
package keyboard.suggest;

import app.util2.AndroidUtils;

import results.Failure;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SuggestedWords {
    public static final SuggestedWords EMPTY;
    public final boolean hasPrediction;
    public final ArrayList metadata;
    public final int inputStyle;
    public final AbstractList words;
    public final boolean willAutoCorrect;
    public final String typedWord;
    public final AndroidUtils stats;

    static {
        ArrayList list = new ArrayList(0);

        EMPTY = new SuggestedWords(list, 0);
    }

    public SuggestedWords(AbstractList words, String typedWord, boolean willAutoCorrect, AndroidUtils stats, int inputStyle, ArrayList metadata, boolean hasPrediction) {
        this.words = words;
        this.willAutoCorrect = willAutoCorrect;
        this.stats = stats;
        this.inputStyle = inputStyle;
        this.typedWord = typedWord;
        this.metadata = metadata;
        this.hasPrediction = hasPrediction;
    }

    public SuggestedWords(ArrayList list, int inputStyle) {
        this(list, null, false, new Failure(), inputStyle, null, false);
    }

    /** One list the session builds itself (a single calculated or picked word) and its input style. */
    public SuggestedWords(java.util.List list, int inputStyle) {
        // The argument is copied into an ArrayList, whose static type selects the ArrayList
        // constructor rather than this one, so the call does not recurse.
        this(new ArrayList(list), inputStyle);
    }

    /** The words under the strip's span builder's names (com.bumptech.glide.c_2.K: suggestions, kind, infoAt, textAt). */
    public final AbstractList getSuggestions() {
        return words;
    }

    public final int getKind() {
        return inputStyle;
    }

    public final SuggestedWord infoAt(int index) {
        return getWord(index);
    }

    public final String textAt(int index) {
        return getWordText(index);
    }

    /**
     * Returns the first position whose entry has the same kind, the same index and an equal word,
     * or -1; with entries [(hi, kind 1, index -1)], the call (hi, 1, -1) gives 0 while (hi, 1, 0)
     * gives -1.
     */
    public final int indexOfWord(String word, int kind, int index) {
        int i = 0;
        while (true) {
            List words = this.words;

            if (i >= words.size()) {
                return -1;
            }
            // Entries must be SuggestedWord, and an entry with a null word throws
            // NullPointerException on equals.
            SuggestedWord wordEntry = (SuggestedWord) words.get(i);
            if (wordEntry.matchesKind(kind) && wordEntry.index == index && wordEntry.word.equals(word)) {
                return i;
            } else {
                i++;
            }
        }
    }

    public final SuggestedWord getWord(int index) {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
        return (SuggestedWord) this.words.get(index);
    }

    public final String getWordText(int index) {
        return ((SuggestedWord) this.words.get(index)).word;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SuggestedWords: mTypedWord=");
        sb.append(this.typedWord);
        sb.append(" mWillAutoCorrect=");
        sb.append(this.willAutoCorrect);
        sb.append(" mInputStyle=");
        sb.append(this.inputStyle);
        sb.append(" words=");
        List words = this.words;

        // Each entry prints through SuggestedWord.toString, which returns only its word.
        sb.append(Arrays.toString(words.toArray()));
        return sb.toString();
    }
}
