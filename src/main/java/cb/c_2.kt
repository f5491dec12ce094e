package cb

import org.intellij.markdown.parser.LookaheadText
import org.intellij.markdown.parser.constraints.MarkdownConstraints

/** intellij-markdown's MarkdownConstraints under its shrunk name (`cb.c_2`). */
typealias c_2 = MarkdownConstraints

/** applyToNextLine(pos) (`constraints.b(pos)`). */
fun MarkdownConstraints.b(pos: LookaheadText.Position): MarkdownConstraints = applyToNextLine(pos)
