package bb

import org.intellij.markdown.parser.LookaheadText

/** intellij-markdown's LookaheadText.Position under its shrunk name (`bb.e_2`). */
typealias e_2 = LookaheadText.Position

/** offsetInCurrentLine (`pos.b`; -1 at a line's start). */
val LookaheadText.Position.b: Int get() = offsetInCurrentLine

/** currentLine (`pos.d`). */
val LookaheadText.Position.d: CharSequence get() = currentLine

/** nextLinePosition() (`pos.d()`). */
fun LookaheadText.Position.d(): LookaheadText.Position? = nextLinePosition()

/** nextPosition(delta) (`pos.e(delta)`). */
fun LookaheadText.Position.e(delta: Int): LookaheadText.Position? = nextPosition(delta)

/** charsToNonWhitespace() (`pos.a()`). */
fun LookaheadText.Position.a(): Int? = charsToNonWhitespace()
