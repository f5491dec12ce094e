package Sa

import org.intellij.markdown.MarkdownParsingException

/** intellij-markdown's MarkdownParsingException under its shrunk name, as the compiled form builds it (message, defaults mask). */
fun c_2(message: String, @Suppress("UNUSED_PARAMETER") defaults: Int): MarkdownParsingException = MarkdownParsingException(message)
