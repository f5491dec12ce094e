/*
 * Line rule for positions whose column is -1. measure records a SETEXT_CONTENT range on the parent
 * cursor's payload list and a marker range on the context cursor. It switches output to SETEXT_2
 * when the first non-blank character is '-'. accepts admits the same lines that measure fully
 * handles, isReady is always false, and tokenType reports output.
 */
package app.parser

import app.markdown.MarkdownTypes
import app.markdown.TokenType
import cursor.Cursor2
import markdown.StyledRange
import net.context.SessionContext
import net.valsarex.Session
import net.valsarex.Size2
import ranges.Span
import text.layout2.Position
import java.util.Collections

class SignedNumberRule(sessionContext: SessionContext, parentCursor: Cursor2) : Session(sessionContext, Cursor2(parentCursor)) {
    val context = parentCursor
    val tokens = Cursor2(parentCursor)
    /**
     * tokenType returns this, and measure reads it to choose between the SETEXT_1_TEXT and
     * SETEXT_2_TEXT marker tokens.
     */
    var output: TokenType =
        MarkdownTypes.SETEXT_1

    override fun isReady(): Boolean {
        return false
    }

    override fun getCount(position: Position): Int = position.remainingLength()

    override fun measure(position: Position): Size2 {
        if (position.column != -1) return Size2.MEDIUM
        // A line with no non-blank column returns Size2(2,2,1) before output or any range is
        // touched.
        val integer = position.firstNonBlankColumn() ?: return Size2(2,2,1)
        val firstNonBlankChar = position.advance(integer)
        // Only a '-' switches output to SETEXT_2; any other first character leaves output
        // unchanged.
        if (firstNonBlankChar != null && (firstNonBlankChar.source.text as String)[firstNonBlankChar.offset] == '-') {
            output = MarkdownTypes.SETEXT_2
        }
        // If advance returns null, the marker range starts at the position's own offset.
        val start = firstNonBlankChar?.offset ?: position.offset
        val markerToken =
            if (output == MarkdownTypes.SETEXT_2) MarkdownTypes.SETEXT_2_TEXT
            else MarkdownTypes.SETEXT_1_TEXT

        // Contents
        val parent = tokens.payload as Cursor2
        // The content range runs from this rule's cursor position to its parent's and is appended
        // to the parent's payload list.
        val ranges = parent.payload as ArrayList<Any>
        ranges.add(StyledRange(Span(tokens.pos, parent.pos, 1), MarkdownTypes.SETEXT_CONTENT))
        context.addRanges(Collections.singletonList(
            StyledRange(
                Span(start, position.remainingLength(), 1),
                markerToken
            )
        ))
        // stage takes the remaining length and state becomes LARGE, while the returned size is
        // MEDIUM, the same as for a column other than -1.
        stage = position.remainingLength()
        state = Size2.LARGE
        return Size2.MEDIUM
    }

    override fun tokenType() = output

    override fun accepts(position: Position): Boolean {
        return position.column == -1;
    }
}
