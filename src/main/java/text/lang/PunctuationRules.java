package text.lang;

import android.content.res.Resources;

import app.text4.TextHelper;
import ru.yandex.androidkeyboard.R;

import java.util.Arrays;
import java.util.Locale;

public final class PunctuationRules {
    public final int[] terminators;
    public final String terminatorSpaced;
    public final String terminatorText;
    public final char separator;
    public final boolean isGerman;
    public final boolean isEnglish;
    public final int[] noSpaceChars;
    public final int[] apostropheChars;
    public final int[] hyphenChars;
    public final int[] commaChars;
    public final int[] quoteChars;
    // The names KeyboardSession reads these rules by (its newer shape): the same values as above.
    /** Sentence caps apply after a digit ending an ordinal, and a salutation comma drops them (German). */
    public final boolean capsAfterDigits;
    /** Closing quotes are skipped when looking for a sentence end (English typography). */
    public final boolean ignoresQuotes;
    /** Quote-like symbols that come in pairs; sorted. */
    public final int[] pairedSymbols;
    /** Symbols that get an auto-space before them; sorted (empty, as noSpaceChars). */
    public final int[] precededBySpace;
    /** The normal sentence separator (terminators[1]) alone, and followed by a space. */
    public final char sentenceSeparator;
    public final String sentenceSeparatorText;
    public final String alternateSeparatorText;
    /** Symbols usually followed by a space (sentence terminators and commas); sorted (KeyboardWindowState.containsCode). */
    public final int[] codes;
    /** What ends a word for the caps cycle's each-word step: tab, line feed, space, the sentence marks and commas; sorted. */
    public final int[] wordSeparators;
    public final boolean isTerminator(int codePoint) {
        for (int terminator : terminators) {
            if (terminator == codePoint) {
                return true;
            }
        }
        return false;
    }
    public final boolean isComma(int codePoint) {
        return Arrays.binarySearch(commaChars, codePoint) >= 0;
    }
    public final boolean isQuote(int codePoint) {
        return Arrays.binarySearch(quoteChars, codePoint) >= 0;
    }
    public PunctuationRules(Resources res, Locale locale) {
        String apostropheCharsStr = res.getString(R.string.apostrophe_chars);
        String hyphenChars2 = res.getString(R.string.hyphen_like);
        String commaChars2 = res.getString(R.string.comma_like);
        String quoteChars2 = res.getString(R.string.quote_like);
        // Language "hy" takes the second terminator resource. Every other language takes the
        // first. The chosen value always sits at index 1 of terminators.
        int terminatorCommaChar = "hy".equals(locale.getLanguage()) ? res.getInteger(R.integer.terminator_comma2) : res.getInteger(R.integer.terminator_comma1);
        int[] codePoints = TextHelper.toCodePoints(apostropheCharsStr);
        // Sorted because isComma, isQuote and similar lookups use binarySearch, which needs
        // ascending order.
        Arrays.sort(codePoints);
        this.apostropheChars = codePoints;
        int[] codePoints2 = TextHelper.toCodePoints(hyphenChars2);
        Arrays.sort(codePoints2);
        this.hyphenChars = codePoints2;
        // Built from an empty string, so noSpaceChars is always empty.
        int[] codePoints3 = TextHelper.toCodePoints("");
        Arrays.sort(codePoints3);
        this.noSpaceChars = codePoints3;
        int[] codePoints4 = TextHelper.toCodePoints(commaChars2);
        Arrays.sort(codePoints4);
        this.commaChars = codePoints4;
        int[] codePoints5 = TextHelper.toCodePoints(quoteChars2);
        Arrays.sort(codePoints5);
        this.quoteChars = codePoints5;
        this.terminators = new int[]{33, terminatorCommaChar, 63, 12290};
        // One-character string holding only terminators[1].
        this.terminatorText = new String(new int[]{this.terminators[1]}, 0, 1);
        // Two characters: terminators[1] followed by a space (32).
        this.terminatorSpaced = new String(new int[]{this.terminators[1], 32}, 0, 2);
        // Only the language is compared, so any region of the language still matches.
        this.isEnglish = Locale.ENGLISH.getLanguage().equals(locale.getLanguage());
        this.isGerman = Locale.GERMAN.getLanguage().equals(locale.getLanguage());
        this.separator = ',';
        this.capsAfterDigits = this.isGerman;
        this.ignoresQuotes = this.isEnglish;
        this.pairedSymbols = this.quoteChars;
        this.precededBySpace = this.noSpaceChars;
        this.sentenceSeparator = (char) this.terminators[1];
        this.sentenceSeparatorText = this.terminatorText;
        this.alternateSeparatorText = this.terminatorSpaced;
        int[] followedBySpace = Arrays.copyOf(this.terminators, this.terminators.length + this.commaChars.length);
        System.arraycopy(this.commaChars, 0, followedBySpace, this.terminators.length, this.commaChars.length);
        Arrays.sort(followedBySpace);
        this.codes = followedBySpace;
        int[] separators = Arrays.copyOf(followedBySpace, followedBySpace.length + 3);
        separators[followedBySpace.length] = '\t';
        separators[followedBySpace.length + 1] = '\n';
        separators[followedBySpace.length + 2] = ' ';
        Arrays.sort(separators);
        this.wordSeparators = separators;
    }

    public final boolean isSentenceTerminator(int codePoint) {
        return isTerminator(codePoint);
    }

    /** Anything that is not part of a word ends it. */
    public final boolean isWordSeparator(int codePoint) {
        return !isWordCodePoint(codePoint);
    }

    /** Apostrophes and hyphens join the letters around them into one word. */
    public final boolean isWordConnector(int codePoint) {
        return Arrays.binarySearch(apostropheChars, codePoint) >= 0 || Arrays.binarySearch(hyphenChars, codePoint) >= 0;
    }

    /** A letter, digit, combining spacing mark or word connector: part of a word. */
    public final boolean isWordCodePoint(int codePoint) {
        return Character.isLetterOrDigit(codePoint) || isWordConnector(codePoint)
                || Character.getType(codePoint) == Character.COMBINING_SPACING_MARK;
    }

    /** Where the word ending text starts in it (text.length() when text ends with a separator). */
    public final int wordStartIn(CharSequence text) {
        int index = text.length();
        while (index > 0) {
            int codePoint = Character.codePointBefore(text, index);
            if (!isWordCodePoint(codePoint)) {
                break;
            }
            index -= Character.charCount(codePoint);
        }
        return index;
    }

    /** Where the word starting text ends in it (0 when text starts with a separator). */
    public final int wordEndIn(CharSequence text) {
        int index = 0;
        while (index < text.length()) {
            int codePoint = Character.codePointAt(text, index);
            if (!isWordCodePoint(codePoint)) {
                break;
            }
            index += Character.charCount(codePoint);
        }
        return index;
    }

    /** text is one word: not empty, no separator in it. */
    public final boolean isSingleWord(CharSequence text) {
        return text.length() > 0 && wordEndIn(text) == text.length();
    }
}
