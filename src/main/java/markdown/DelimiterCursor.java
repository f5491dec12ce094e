/*
 * Cursor that walks only the positions covered by a list of Span delimiters. It steps through each
 * span one position at a time and jumps to the next span's start when the current one ends.
 * Cursors are immutable: advance returns a new instance with the span index and position. Past the
 * last span, the position becomes the size of the source's cache list, and further advances return
 * the same cursor.
 */
package markdown;

import kotlin.collections.CollectionsKt;
import app.inject.SharedStateHolder;

import app.markdown.TokenType;

import parsing.Cursor;


import ranges.Progression;
import ranges.Span;

import java.util.ArrayList;
import java.util.List;

public final class DelimiterCursor extends Cursor {

    public final SharedStateHolder source;
    public final List delimiters;

    public final int index;

    /**
     * Returns the start of the first span, or -1 when the list is empty.
     */
    private static int startOf(List delimiters) {

        Progression first = (Span) CollectionsKt.firstOrNull(delimiters);

        return first != null ? first.start : -1;
    }

    public DelimiterCursor(SharedStateHolder source, List delimiters) {
        this(source, delimiters, 0, startOf(delimiters));
    }

    public DelimiterCursor(SharedStateHolder source, List delimiters, int index, int start) {
        super(start, 11, source);
        this.source = source;
        this.delimiters = delimiters;
        this.index = index;
    }

    @Override
    public DelimiterCursor advance() {

        int bound = delimiters.size();

        if (index >= bound) {
            return this;
        } else {

            bound = ((Span) delimiters.get(index)).end;

            // At a span's end, moves to the next span. For example, with spans 2..4 and 7..9,
            // position 4 at index 0 gives index 1 and position 7.
            if (position == bound) {

                int nextIndex = index + 1;

                Progression next = (Span) CollectionsKt.getOrNull(delimiters, nextIndex);

                return new DelimiterCursor(source, delimiters, nextIndex, next != null ? next.start : ((ArrayList) source.cache).size());

            } else {

                return new DelimiterCursor(source, delimiters, index, position + 1);
            }
        }
    }

    @Override
    public TokenType peekTokenType() {

        Progression current = (Span) CollectionsKt.getOrNull(delimiters, index);

        if (current == null) {
            return null;
        } else {

            int nextAfter = position + 1;

            // Reports a type only when the next position still lies within the current span;
            // otherwise it returns null.
            if (current.start <= nextAfter && nextAfter <= current.end) {
                return lookahead(1).type;
            } else {
                return null;
            }
        }
    }

}
