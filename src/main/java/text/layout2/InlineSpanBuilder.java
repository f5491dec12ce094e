package text.layout2;


import kotlin.collections.CollectionsKt;
import app.markdown.MarkdownTokenTypes;
import app.markdown.TokenType;
import app.markdown.WhiteSpaceToken;
import app.screen.BaseScreenDelegate;
import app.sync.ResultCallback;
import markdown.StyledRange;
import kotlin.ranges.IntRange;
import sections.ParentSection;
import sections.Section;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the node for a styled range.
 *
 * A terminal token type becomes the first leaf created for the whole range.
 * Otherwise the children are kept in order and every gap before, between and
 * after them is filled with whitespace leaves, so the parent covers the full range.
 */

public final class InlineSpanBuilder extends BaseScreenDelegate {

    @Override
    public final Span createNode(
        Boundary boundary, List children, boolean includeEdges) {

        StyledRange region = boundary.region;
        IntRange range = region.range;
        ResultCallback cs = (ResultCallback) this.state;
        TokenType type = region.type;
        int start = range.getFirst();
        int end = range.getLast();

        // Terminal type: the range becomes a single leaf
        if (type != null && type.terminal) {
            List leaves = cs.createLeaves(type, start, end);
            // Only the first leaf is used; any further leaves for the range are dropped.
            return new Span((Section) CollectionsKt.first(leaves), start, end);
        }

        // Container: cover all ranges not handled by children as whitespace
        ArrayList inlineTokenList = new ArrayList<>(children.size());
        int headEnd;

        // Leading gap: text between range start and first child's start
        Span firstSpan = (Span) CollectionsKt.firstOrNull(children);
        int nextChildStart;

        if (firstSpan != null) {
            headEnd = firstSpan.start;
        } else {
            // With no children the whole range becomes one whitespace gap.
            headEnd = end;
        }

        WhiteSpaceToken whiteSpace = MarkdownTokenTypes.WHITE_SPACE;
        // Empty gaps are skipped, so children that touch get no zero-length leaves.
        if (start != headEnd) {
            inlineTokenList.addAll((Collection) cs.createLeaves(whiteSpace, start, headEnd));
        }

        if (children.size() > 1) {
            int count = children.size();

            for (int i = 1; i < count; ++i) {
                Span previous = (Span) children.get(i - 1);
                Span next = (Span) children.get(i);
                // Each child goes in before the gap that follows it, so the tokens stay in text
                // order. E.g. range 0..10 with children 2..4 and 6..10 gives whitespace 0..2,
                // child, whitespace 4..6, child.
                inlineTokenList.add(previous.token);
                nextChildStart = next.start;
                int prevChildEnd = previous.end;

                if (prevChildEnd != nextChildStart) {
                    inlineTokenList.addAll((Collection) cs.createLeaves(whiteSpace, prevChildEnd, nextChildStart));
                }
            }
        }

        if (!children.isEmpty()) {
            inlineTokenList.add(((Span) CollectionsKt.last(children)).token);
            // Trailing gap: between last child's end and range end
            int lastEnd = ((Span) CollectionsKt.last(children)).end;

            if (lastEnd != end) {
                inlineTokenList.addAll(
                    (Collection) cs.createLeaves(whiteSpace, lastEnd, end)
                );
            }
        }

        ParentSection composite = cs.createComposite(type, inlineTokenList);
        return new Span(composite, start, end);

    }



    /**
     * Does nothing; all leaves come from createNode.
     */
    @Override
    public final void bindNode(Boundary boundary, List spans) {

    }

    /**
     * kind and state are passed to the base delegate unchanged.
     */
    public InlineSpanBuilder(int kind, Object state) {
        super(kind, state);
    }
}
