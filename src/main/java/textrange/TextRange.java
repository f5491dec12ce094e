package textrange;

import android.text.Spanned;
import android.text.style.SuggestionSpan;

import java.util.ArrayList;

/**
 * The word touched by the cursor, inside the text read around it (InputHandler's recorrection):
 * textAtCursor holds the text, the word runs from wordStart to wordEnd in it and the cursor sits at
 * cursorIndex. hasSpans: the word carries URL spans and is not to be recorrected.
 */
public final class TextRange {
    public final CharSequence textAtCursor;
    public final int wordStart;
    public final int wordEnd;
    public final int cursorIndex;
    /** The word itself. */
    public final CharSequence text;
    public final boolean hasSpans;

    public TextRange(final CharSequence textAtCursor, final int wordStart, final int wordEnd, final int cursorIndex,
                     final boolean hasSpans) {
        this.textAtCursor = textAtCursor;
        this.wordStart = wordStart;
        this.wordEnd = wordEnd;
        this.cursorIndex = cursorIndex;
        this.hasSpans = hasSpans;
        this.text = wordStart >= 0 && wordStart <= wordEnd && wordEnd <= textAtCursor.length()
                ? textAtCursor.subSequence(wordStart, wordEnd) : "";
    }

    public int length() {
        return text.length();
    }

    /** How many characters of the word lie before the cursor. */
    public int charsBeforeCursor() {
        return cursorIndex - wordStart;
    }

    /** How many characters of the word lie after the cursor. */
    public int charsAfterCursor() {
        return wordEnd - cursorIndex;
    }

    /** The word lies around the cursor and starts with a letter, so it can be typed again. */
    public boolean isValid() {
        return text.length() > 0 && wordStart <= cursorIndex && cursorIndex <= wordEnd
                && Character.isLetter(Character.codePointAt(text, 0));
    }

    /** The word's first letter is upper case. */
    public boolean isCapitalized() {
        return text.length() > 0 && Character.isUpperCase(Character.codePointAt(text, 0));
    }

    /**
     * The suggestions of the suggestion spans that cover exactly the word, in span order, each
     * once.
     */
    public ArrayList<String> getSuggestions() {
        final ArrayList<String> suggestions = new ArrayList<>();
        if (!(textAtCursor instanceof Spanned)) {
            return suggestions;
        }
        final Spanned spanned = (Spanned) textAtCursor;
        for (SuggestionSpan span : spanned.getSpans(wordStart, wordEnd, SuggestionSpan.class)) {
            if (spanned.getSpanStart(span) != wordStart || spanned.getSpanEnd(span) != wordEnd) {
                continue;
            }
            for (String suggestion : span.getSuggestions()) {
                if (!suggestions.contains(suggestion)) {
                    suggestions.add(suggestion);
                }
            }
        }
        return suggestions;
    }
}
