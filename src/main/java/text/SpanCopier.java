package text;

import android.text.SpannableString;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Text helpers shared by the app: Kotlin's string functions in the forms the callers use. A
 * trailing int argument is the Kotlin default-argument mask, whose set bits leave the matching
 * arguments at their defaults.
 */
public final class SpanCopier {
    private SpanCopier() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** indexOf(char, startIndex) with ignoreCase left at false when bit 4 of mask is set. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** split with ignoreCase false and no limit when the mask leaves them at their defaults. */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, Arrays.copyOf(delimiters, delimiters.length), false, 0);
    }

    /** The first length chars of text (all of it when it is shorter). */
    public static String takePrefix(int length, String text) {
        return StringsKt.take(text, length);
    }

    /** text with the chars from start to end replaced by replacement. */
    public static CharSequence replaceRange(CharSequence text, int start, int end, CharSequence replacement) {
        return StringsKt.replaceRange(text, start, end, replacement);
    }

    /** As replaceRange: a partial text spliced into the text it updates. */
    public static CharSequence copySpan(CharSequence text, int start, int end, CharSequence replacement) {
        return StringsKt.replaceRange(text, start, end, replacement);
    }

    /** A copy of text that keeps its spans. */
    public static SpannableString copySpans(CharSequence text) {
        return new SpannableString(text);
    }
}
