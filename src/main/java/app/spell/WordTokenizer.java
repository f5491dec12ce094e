/*
 * Splits text into word tokens and keeps a list of TextSpan ranges over it. d finds runs of
 * letters, digits, hyphens and apostrophes and drops delimiter-only runs through WordFilter. a
 * keeps spans whose text holds a real word character, e shifts stored spans after an edit, and c
 * marks a span modified and reports only the first marking.
 */
package app.spell;

import app.holder.TaggedHolder;

import app.dispatch.MultiLambda;

import app.search.compose.ComposeLambdaSwitch;

import app.settings.compat.SettingsUtils;

import analytics.TelemetrySink;

import kotlin.collections.CollectionsKt;
import F9.q;

import aa.f_2;
import aa.m_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class WordTokenizer {
    /**
     * Hyphen and apostrophe may sit inside a word under WORD_PATTERN, but a token made only of
     * them is not a word.
     */
    public static final Set DELIMITERS = SetsKt.setOf(new Character[]{'-', '\''});
    public static final Regex WORD_PATTERN = new Regex("[\\p{L}\\p{N}\\-']+");

    public app.ime.TextSpan suggestions;
    public TextSpan selection;
    public String text;
    public final TaggedHolder context;
    public final ArrayList spans;

    public WordTokenizer(TaggedHolder context) {
        this.context = context;
        this.spans = new ArrayList();
    }

    /**
     * Returns the same span objects whose text contains at least one non-delimiter. Example: for
     * "a-b", span (1, 2) covers "-" and is dropped, while span (0, 3) is kept. A start past the
     * end is moved to the text length.
     */
    public static final ArrayList a(Iterable words, String text) {
        int length = text.length();
        ArrayList result = new ArrayList();
        for (Object element : words) {
            Object word = element;
            TextSpan span = (TextSpan) word;
            int start = span.getStart();
            if (start > length) {
                start = length;
            }
            // substring needs start ≤ end ≤ length, so end is passed to SettingsUtils.coerceInt
            // with those two bounds.
            int end = SettingsUtils.coerceInt(span.getEnd(), start, length);
            String substring = text.substring(start, end);
            for (int tokenIndex = 0; tokenIndex < substring.length(); tokenIndex++) {
                Character c = substring.charAt(tokenIndex);
                if (!DELIMITERS.contains(c)) {
                    result.add(word);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * True for a character that ends a word, meaning neither a letter, a digit nor a delimiter: '
     * ' and ',' give true; 'a', '7' and '-' give false.
     */
    public static final boolean b(WordTokenizer self, char ch) {
        if (Character.isLetter(ch) || Character.isDigit(ch)) {
            return false;
        }
        Character c = Character.valueOf(ch);
        return !DELIMITERS.contains(c);
    }

    /**
     * Only the first call for a span sets the flag and calls onSessionEnd on the TelemetrySink
     * held in context.second; later calls return at once.
     */
    public final void c(TextSpan span) {
        if (span.isModified()) {
            return;
        }
        span.setModified(true);
        ((TelemetrySink) context.second).onSessionEnd();
    }

    /**
     * Matches are collected into a list first so their count is known. With more than one match,
     * WordFilter also drops a single-character delimiter token: "-" alone yields one token, while
     * in "a - b" the "-" is dropped.
     */
    public final List d(String text) {
        if (text.length() == 0) {
            return EmptyList.INSTANCE;
        }
        Regex pattern = WORD_PATTERN;
        if (text.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
        }
        MultiLambda nextMatch = new MultiLambda(15, pattern, text);
        List matchSequence = m_2.p0(SequencesKt.generateSequence((Function0) nextMatch, MatchResult::next));
        boolean isMultipleMatches = matchSequence.size() > 1;
        Iterable matches = (Iterable) matchSequence;
        f_2 filteredIndexed = m_2.l0(CollectionsKt.asSequence(matches), new WordFilter(0, this, isMultipleMatches));
        ComposeLambdaSwitch mapper = new ComposeLambdaSwitch(29);
        return m_2.p0(SequencesKt.map(filteredIndexed, mapper));
    }

    /**
     * Shifts both offsets of each span whose list index exceeds start + removedCount -
     * newTextLength, floored at -1. Example: start 3, removedCount 2 and newTextLength 4 give 1,
     * so spans at index 2 and up move by lengthDelta. Any negative result shifts every span.
     */
    public final void e(int start, int removedCount, int newTextLength, int lengthDelta) {
        int endPos = start + removedCount - newTextLength;
        if (endPos < -1) {
            endPos = -1;
        }
        int i = 0;
        Iterable iterable = spans;
        ArrayList collection = new ArrayList(q.l0(iterable, 10));
        for (Object item : iterable) {
            int i1 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextSpan span = (TextSpan) item;
            if (i > endPos) {
                span.setStart(span.getStart() + lengthDelta);
                span.setEnd(span.getEnd() + lengthDelta);
            }
            collection.add(Unit.INSTANCE);
            i = i1;
        }
    }
}
