package ngram;

import java.util.Locale;

/**
 * Tidies a whole text (the editor's field, key -28 of the key handler): runs of spaces and tabs become
 * one space, a space before . , ! ? ; : is dropped, a missing space after , ! ? ; : followed by a
 * letter is put in, and each sentence starts with a capital letter.
 */
public final class TextProcessor {

    /** The tidied text (the same text when there is nothing to change). */
    public String process(String text, Locale locale) {
        StringBuilder out = new StringBuilder(text.length());
        boolean sentenceStart = true;
        int length = text.length();
        for (int i = 0; i < length; ) {
            int codePoint = text.codePointAt(i);
            int next = i + Character.charCount(codePoint);
            if (codePoint == ' ' || codePoint == '\t') {
                // One space for a run, none before a punctuation mark or the end of a line.
                int j = next;
                while (j < length && (text.charAt(j) == ' ' || text.charAt(j) == '\t')) {
                    j++;
                }
                boolean beforeMark = j < length && isMark(text.charAt(j));
                boolean atLineEnd = j < length && text.charAt(j) == '\n';
                if (!beforeMark && !atLineEnd && out.length() > 0 && out.charAt(out.length() - 1) != '\n') {
                    out.append(' ');
                } else if (out.length() == 0 || j >= length) {
                    out.append(text, i, j);
                }
                i = j;
                continue;
            }
            if (Character.isLetter(codePoint)) {
                if (sentenceStart) {
                    out.append(new String(Character.toChars(codePoint)).toUpperCase(locale));
                    sentenceStart = false;
                } else {
                    out.appendCodePoint(codePoint);
                }
            } else {
                out.appendCodePoint(codePoint);
                boolean joinedDot = codePoint == '.' && next < length && Character.isLetter(text.codePointAt(next));
                if ((codePoint == '.' && !joinedDot) || codePoint == '!' || codePoint == '?' || codePoint == '\n') {
                    sentenceStart = true;
                } else if (!Character.isWhitespace(codePoint) && !isQuoteOrBracket(codePoint)) {
                    sentenceStart = sentenceStart && !Character.isDigit(codePoint);
                }
                // Not after '.', which stays joined in abbreviations and addresses ("e.g.", "example.com").
                if (isMark(codePoint) && codePoint != '.' && next < length && Character.isLetter(text.codePointAt(next))) {
                    out.append(' ');
                }
            }
            i = next;
        }
        return out.toString();
    }

    private static boolean isMark(int c) {
        return c == '.' || c == ',' || c == '!' || c == '?' || c == ';' || c == ':';
    }

    private static boolean isQuoteOrBracket(int c) {
        return c == '"' || c == '\'' || c == '(' || c == '\u00ab' || c == '\u201c';
    }
}
