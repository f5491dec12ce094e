/*
 * Builds composite sections from the tokens read through Cursor2 over a shared source during a
 * boundary sweep. bindNode creates leaves for each token from the stored cursor up to the boundary
 * index, adding width-one spans at the cursor index. It advances the cursor, so no token is bound
 * twice across calls. createNode joins child spans into one composite for the boundary's range,
 * filling the gaps between neighbouring children with leaves collected by appendRange. When
 * includeEdges is set, it also fills the leading and trailing edges.
 */
package text.layout2;

import kotlin.collections.CollectionsKt;
import app.inject.SharedStateHolder;
import app.markdown.DuplicateTaskCompletionException;
import app.markdown.TokenType;
import app.screen.BaseScreenDelegate;
import app.sync.ResultCallback;
import markdown.StyledRange;
import kotlin.ranges.IntRange;
import sections.ParentSection;
import sections.Section;
import text.cursor.Cursor2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SpanTokenizer extends BaseScreenDelegate {

    public final SharedStateHolder source;
    /**
     * Next token index to bind; -1 until the first bindNode call, which starts it at that
     * boundary's index.
     */
    public int cursor;

    public SpanTokenizer(ResultCallback rtmState, SharedStateHolder source) {
        super(4, rtmState);
        this.source = source;
        this.cursor = -1;
    }

    @Override
    public final Span createNode(Boundary boundary, List children, boolean includeEdges) {
        StyledRange node = boundary.region;
        IntRange range = node.range;
        ArrayList tokens = new ArrayList<>(children.size());
        SharedStateHolder source = this.source;
        int start = range.getFirst();

        // Leading edge: walks backward from the range start until no token remains, then adds
        // those tokens' leaves in text order.
        if (includeEdges) {
            this.appendRange(source, tokens, start, -1, -1);
        }

        if (children.size() > 1) {
            int count = children.size();

            for (int i = 1; i < count; ++i) {
                Span previous = (Span) children.get(i - 1);
                Span next = (Span) children.get(i);
                tokens.add(previous.token);
                // Walks forward from previous.end - 1 and stops at the start offset of the token
                // at next.start, filling the gap between the two children.
                int previousLast = previous.end - 1;
                int nextStart = (new Cursor2(next.start, 11, source)).info(0).start;
                this.appendRange(source, tokens, previousLast, 1, nextStart);
            }
        }

        if (!children.isEmpty()) {
            tokens.add(((Span) CollectionsKt.last(children)).token);
        }

        int end = range.getLast();
        if (includeEdges) {
            // Trailing edge: walks forward from end - 1 up to the start of the token at the range
            // end.
            int endStart = (new Cursor2(end, 11, source)).info(0).start;
            this.appendRange(source, tokens, end - 1, 1, endStart);
        }

        ParentSection composite = ((ResultCallback) this.state).createComposite(node.type, tokens);
        return new Span(composite, start, end);
    }

    @Override
    public final void bindNode(Boundary boundary, List spans) {
        int current = this.cursor;
        int index = boundary.index;
        // The first call seeds the cursor at this boundary's index, so tokens before it are never
        // bound here.
        if (current == -1) {
            this.cursor = index;
        }

        while (true) {
            int position = this.cursor;
            if (position >= index) {
                return;
            }

            Cursor2 cursor = new Cursor2(position, 11, this.source);
            // Running out of tokens before the cursor reaches the boundary index ends in an
            // exception.
            if (cursor.currentType() == null) {
                break;
            } else {
                TokenType token = cursor.currentType();
                int startOffset = (cursor.info(0)).start;
                int endOffset = (cursor.info(0)).end;
                List<Section> sections = (List<Section>) ((ResultCallback) this.state).createLeaves(token, startOffset, endOffset);

                for (Section section : sections) {

                    // Leaves are always created, but spans are recorded only when a list is
                    // passed.
                    if (spans != null) {
                        int offset = cursor.index;
                        spans.add(new Span(section, offset, offset + 1));
                    }
                }

                // The cursor moves one token per iteration, so a later call resumes where this one
                // stopped.
                this.cursor++;
            }
        }

        throw new DuplicateTaskCompletionException("", 0);

    }

    // Steps from the token at "from" until no token is left or one starts at stopOffset,
    // then adds the leaves of the stepped-over tokens in reverse order.
    public final void appendRange(SharedStateHolder source, ArrayList tokenList, int from, int step, int stopOffset) {
        // Example with step 1: tokens at relative 1 and 2 qualify and token 3 starts at
        // stopOffset, so index ends at 2. Leaves for 2 and then 1 are added, each ending where the
        // following token starts. Token 0 itself is never added.
        Cursor2 cursor2 = new Cursor2(from, 11, source);
        int index = 0;

        while (true) {
            int next = index + step;
            if (cursor2.info(next).type == null) {
                break;
            }

            if (cursor2.info(next).start == stopOffset) {
                break;
            }

            index = next;
        }

        while (index != 0) {
            TokenType type = (cursor2.info(index)).type;
            int start = (cursor2.info(index)).start;
            int end = (cursor2.info(index + 1)).start;
            tokenList.addAll((Collection) ((ResultCallback) this.state).createLeaves(type, start, end));
            index -= step;
        }
    }
}
