package markup

import sections.Section

/**
 * A writer of one kind of markdown tag (the markdown library's open/close tag provider): writeTag
 * opens the tag for a section, writeStartTag closes it. kind tells the merged writers apart.
 */
abstract class NodeRenderer(@JvmField val kind: Int) {
    abstract fun writeStartTag(writer: HtmlWriter)

    abstract fun writeTag(writer: HtmlWriter, text: String, s2: Section)
}
