/*
 * Walks the delimiter tokens of the given lines once and, depending on kind, picks out code spans,
 * image constructs or bracket constructs. Matched constructs are recorded on the returned c_2
 * object, and every remaining token is gathered into runs of consecutive positions. The cursor
 * jumps past each matched construct, so its tokens never join a run.
 */
package text.ranges

import app.inject.SharedStateHolder
import app.markdown.MarkdownTokenTypes
import com.yandex.passport.common.util.i
import com.yandex.passport.common.util.k_2
import com.yandex.passport.internal.ui.webview.c_2
import markdown.DelimiterCursor
import markdown.StyledRange
import markdown.ViewFactory
import spans.Span
import tokens.Cursor2

class RangeCollector(val kind: Int) : ViewFactory {

    override fun createView(provider: SharedStateHolder, lines: List<Any>): c_2 {
        val args = c_2(4)
        val parts2 = arrayListOf<Any>()
        val primary = args.b as ArrayList<Any>
        // -239 marks that no run has started yet; pos holds the position of the last token added
        // to a run.
        var rangeStart = -239
        val secondary = args.c as ArrayList<Any>
        var cursor: Cursor2 = DelimiterCursor(provider, lines)
        var pos = -239
        while (cursor.token() != null) {
            when (kind) {
                0 -> {
                    if (cursor.token() == MarkdownTokenTypes.BACKTICK || cursor.token() == MarkdownTokenTypes.ESCAPED_BACKTICKS) {
                        // Scans forward for a closing backtick token whose counted length equals
                        // the opener's; if the tokens run out, end2 stays null and the opener
                        // falls through as an ordinary token.
                        var end2: Cursor2? = cursor.next()
                        val size = spanLength(cursor, true)
                        while (end2 != null) {
                            if (end2.token() == null) {
                                end2 = null
                            } else if ((end2.token() == MarkdownTokenTypes.BACKTICK || end2.token() == MarkdownTokenTypes.ESCAPED_BACKTICKS)
                                && spanLength(end2, false) == size
                            ) {
                                break
                            } else {
                                end2 = end2.next()
                            }
                        }
                        if (end2 != null) {
                            primary.add(
                                StyledRange(
                                    Span(cursor.position, end2.position + 1, 1),
                                    MarkdownTokenTypes.CODE_SPAN
                                )
                            )
                            cursor = end2.next()
                            continue
                        }
                    }
                }

                1 -> {
                    if (cursor.token() == MarkdownTokenTypes.EXCLAMATION_MARK && cursor.lookahead() == MarkdownTokenTypes.BRACKET_OPEN) {
                        // The token after the '!' is tried with i.E first and k_2.q second; on a
                        // match, the image range reaches one past the match's cursor position.
                        var partial = i.E(cursor.next()) ?: k_2.q(cursor.next())
                        if (partial != null) {
                            primary.add(
                                StyledRange(
                                    Span(cursor.position, partial.cursor.position + 1, 1),
                                    MarkdownTokenTypes.IMAGE
                                )
                            )
                            args.L(partial)
                            cursor = partial.cursor.next()
                            continue
                        }
                    }
                }

                2 -> {
                    if (cursor.token() == MarkdownTokenTypes.BRACKET_OPEN) {
                        // Only a successful match moves the cursor; a failed one leaves end null,
                        // and the bracket joins a run like any other token.
                        var end = i.E(cursor).also { pair ->
                            if (pair != null) {
                                args.L(pair)
                                cursor = pair.cursor.next()
                            }
                        }?.cursor
                        if (end != null) continue
                    }
                }

                else -> {
                    if (cursor.token() == MarkdownTokenTypes.BRACKET_OPEN) {
                        var match = k_2.q(cursor)
                        if (match != null) {
                            cursor = match.cursor.next()
                            args.L(match)
                            continue
                        }
                    }
                }
            }
            // A gap between this position and the last one closes the current run and opens a new
            // one. For example, unmatched positions 3, 4 and 7 give Span(3,4) here and Span(7,7)
            // after the loop.
            if (pos + 1 != cursor.position) {
                if (rangeStart != -239)
                    parts2.add(Span(rangeStart, pos, 1))

                rangeStart = cursor.position
            }
            pos = cursor.position
            cursor = cursor.next()
        }
        // Closes the final run, if any token was left unmatched.
        if (rangeStart != -239)
            parts2.add(Span(rangeStart, pos, 1))

        // All the runs are added as a single list element.
        secondary.add(parts2)
        return args
    }

    companion object {
        @JvmStatic
        fun spanLength(cursor: Cursor2, trimStart: Boolean): Int {
            // An escaped backtick token counts two characters fewer as an opener and one fewer as
            // a closer. So an escaped 4-character opener counts 2 and matches a plain 2-character
            // closer.
            val c = if (cursor.token() == MarkdownTokenTypes.ESCAPED_BACKTICKS)
                if (trimStart) 2 else 1
            else
                0
            return cursor.group(0).end - cursor.group(0).start - c
        }
    }
}
