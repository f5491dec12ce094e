package markup

import htmlgen.HtmlOutput
import sections.Section

/** The markdown HTML collector (htmlgen.HtmlOutput) under the name and the calls the tag writers use. */
open class HtmlWriter(html: StringBuilder = StringBuilder()) : HtmlOutput(html) {
    /** openTag under the name the tag writers use. */
    fun emitTagWithAttributes(section: Section, tagName: CharSequence, attributes: Array<CharSequence?>, autoClose: Boolean) =
        openTag(section, tagName, *attributes, autoClose = autoClose)

    /** closeTag under the name the tag writers use. */
    fun emitTag(tagName: CharSequence) = closeTag(tagName)
}
