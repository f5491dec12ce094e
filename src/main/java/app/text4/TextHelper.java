/*
 * Static helpers for code point counting and conversion, reading typed resource values, and
 * testing the text before the cursor. The resource readers look at a value's type before
 * converting it.
 */
package app.text4;

import android.content.res.TypedArray;
import android.util.TypedValue;

import app.locale.LocaleList2;

import java.util.Locale;

import text.lang.PunctuationRules;

public abstract class TextHelper
{

    /**
     * Counts code points, not chars: an emoji stored as a surrogate pair counts as 1. A null or
     * empty string gives 0.
     */
    public static int codePointLength(String text)
    {
        if(android.text.TextUtils.isEmpty(text))
            return 0;
        else
            return text.codePointCount(0, text.length());
    }

    public static float getFractionOrDimension(TypedArray typedarray, int index, int base, float defaultValue)
    {
        TypedValue typedvalue;
        typedvalue = typedarray.peekValue(index);
        if(typedvalue == null)
            return defaultValue;
        // Type 6 is TypedValue.TYPE_FRACTION and 5 is TYPE_DIMENSION. A fraction is scaled by base
        // for both percent forms, so "50%" with base 200 gives 100. Any other type returns the
        // default.
        if(typedvalue.type != 6)
            return typedvalue.type == 5 ? typedarray.getDimension(index, defaultValue) : defaultValue;
        else
            return typedarray.getFraction(index, base, base, defaultValue);
    }

    public static final int getDimensionPixelSizeOrDefault(TypedArray typedarray, int index)
    {
        TypedValue typedvalue = typedarray.peekValue(index);
        // Returns -1 when the value is missing or is not a dimension.
        return typedvalue == null ? -1 : typedvalue.type != 5 ? -1 : typedarray.getDimensionPixelSize(index, -1);
    }

    public static final float getFractionOrDefault(float defaultValue, int base, TypedArray typedarray)
    {
        TypedValue typedvalue = typedarray.peekValue(base);
        // The argument named base is the attribute index. Fractions are read with base 1, so "25%"
        // gives 0.25.
        return typedvalue == null ? defaultValue : typedvalue.type == 6 ? typedarray.getFraction(base, 1, 1, defaultValue) : defaultValue;
    }

    public static int countTrailingApostrophes(String text)
    {
        // count walks back from the last char while it is an apostrophe. "rock''" stops at index
        // 3, giving 5 - 3 = 2. An empty string gives 0.
        int count = text.length() - 1;
        while(count >= 0 && text.charAt(count) == '\'') 
            --count;
        return text.length() - 1 - count;
    }

    public static boolean isDelimiterUnescaped(String text, PunctuationRules punctuationrules, int delimiter)
    {
        // The last code point is skipped unless it is the delimiter itself. The scan then counts
        // delimiters from right to left, with beforeCP holding the code point just to the right.
        int count = text.length();
        if(count == 0)
            return false;
        int lastCodePoint = Character.codePointBefore(text, count);
        if(delimiter != lastCodePoint)
            count -= Character.charCount(lastCodePoint);
        int quoteCount = 0;
        int beforeCP = 0;
        while(count > 0)
        {
            int codePoint = Character.codePointBefore(text, count);
            if(delimiter == codePoint)
            {
                // A delimiter followed by a quote or terminator ends the scan early. It accepts an
                // odd count only when exactly one delimiter was counted before it.
                if(delimiter != beforeCP && (punctuationrules.isQuote(beforeCP) || punctuationrules.isTerminator(beforeCP)))
                    return quoteCount % 2 == 0 || quoteCount == 1;
                quoteCount++;
            }
            // Whitespace directly left of a delimiter also ends the scan. With no early stop, two
            // delimiters give true and one gives false.
            if(Character.isWhitespace(codePoint) && delimiter == beforeCP)
                return quoteCount % 2 == 0;
            count -= Character.charCount(codePoint);
            beforeCP = codePoint;
        }
        return quoteCount % 2 == 0;
    }

    public static boolean looksLikeEmail(CharSequence charSeq)
    {
        int strLen = charSeq.length();
        if(strLen == 0)
            return false;
        boolean isAlpha = false;
        boolean seenDot = false;

        // walks the last word backwards; a letter before a dot marks a domain-like word
        for(; strLen > 0; strLen = Character.offsetByCodePoints(charSeq, strLen, -1))
        {
            int currCodePoint = Character.codePointBefore(charSeq, strLen);
            if(currCodePoint == '@')
                return true;

            boolean isLetter = currCodePoint >= 'a' && currCodePoint <= 'z' || currCodePoint >= 'A' && currCodePoint <= 'Z';
            boolean isZeroToNine = currCodePoint >= '0' && currCodePoint <= '9';

            if(!isLetter && !isZeroToNine && currCodePoint != '-' && currCodePoint != '.' && currCodePoint != '_' && currCodePoint != '?' && currCodePoint != '/' && currCodePoint != ':')
                break;
            if('.' == currCodePoint)
                seenDot = true;
            if(isLetter && seenDot)
                isAlpha = true;
        }
        // For "mail example.com", the walk passes m, o, c, sets seenDot at '.', then sees the
        // letter e and stops at the space, so the result is true. "3.5" has no letter and gives
        // false, and "x,y.com" stops at ',' and gives false. Any '@' in the run returns true
        // earlier.
        return (strLen == 0 || Character.isWhitespace(Character.codePointBefore(charSeq, strLen))) && isAlpha;
    }

    public static String codePointToString(int codePoint)
    {
        // A code point that fits in one char avoids the array allocation.
        if(Character.charCount(codePoint) == 1)
            return String.valueOf((char)codePoint);
        else
            return new String(Character.toChars(codePoint));
    }

    public static int[] toCodePoints(String text)
    {
        int textLength = text.length();
        // Empty input returns the single shared EMPTY_CODE_POINTS array, so callers must not write
        // into the result. "a😀" gives two entries.
        if(textLength <= 0)
            return EMPTY_CODE_POINTS;
        int[] codePoints = new int[Character.codePointCount(text, 0, textLength)];

        int index = 0;
        for(int i = 0; i < textLength; i = Character.offsetByCodePoints(text, i, 1))
            codePoints[index++] = Character.codePointAt(text, i);

        return codePoints;
    }

    public static String toUpperCaseForLocale(String text, LocaleList2 localelist2)
    {
        if(text == null)
            return null;
        Locale currentLocale = null;
        // Greek text is upper-cased with the root locale
        if("el".equals(localelist2.getPrimaryLocale().getLanguage())) {
            LocaleList2 oLocaleList2 = new LocaleList2(Locale.ROOT);
            currentLocale = oLocaleList2.getPrimaryLocale();
        } else {
            // Other languages use their own rules, so a Turkish primary locale maps 'i' to a
            // dotted capital I.
            currentLocale = localelist2.getPrimaryLocale();
        }

        return text.toUpperCase(currentLocale);
    }

    public static final int EMPTY_CODE_POINTS[] = new int[0];

}
