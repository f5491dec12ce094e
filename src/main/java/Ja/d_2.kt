package Ja

import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.constraints.getCharsEaten
import org.intellij.markdown.parser.constraints.upstreamWith

/** The functions the tree calls through this shrunk class, under their shrunk names. */
object d_2 {
    /** intellij-markdown's MarkdownConstraints.getCharsEaten(line): how many of the line's chars the constraints take. */
    @JvmStatic
    fun G(constraints: MarkdownConstraints, line: CharSequence): Int = constraints.getCharsEaten(line)

    /** intellij-markdown's MarkdownConstraints.upstreamWith(other). */
    @JvmStatic
    fun s0(constraints: MarkdownConstraints, other: MarkdownConstraints): Boolean = constraints.upstreamWith(other)
}
