package htmlgen

import sections.Section

/**
 * Collects the HTML written for a markdown tree (the markdown library's HtmlGeneratingVisitor, over
 * this tree's sections): raw HTML, and tags written as the library's default tag renderer does.
 * [visitNode] renders a section of the markdown [text] through the [renderers] registered by its token type.
 */
open class HtmlOutput(
    val html: StringBuilder = StringBuilder(),
    val text: String = "",
    val renderers: Map<app.markdown.TokenType, NodeRenderer> = emptyMap(),
) {
    /** Renders [section] by its type's renderer; a section whose type has none has its children visited in turn. */
    fun visitNode(section: Section) {
        val renderer = renderers[section.source]
        if (renderer != null) renderer.processNode(this, text, section) else section.children.forEach { visitNode(it) }
    }

    fun appendHtml(text: CharSequence) {
        html.append(text)
    }

    /** Writes `<tagName attr...>` (`/>` when autoClose); null attributes are left out. */
    fun openTag(section: Section, tagName: CharSequence, vararg attributes: CharSequence?, autoClose: Boolean = false) {
        html.append('<').append(tagName)
        for (attribute in attributes) {
            if (attribute != null) html.append(' ').append(attribute)
        }
        html.append(if (autoClose) " />" else ">")
    }

    fun closeTag(tagName: CharSequence) {
        html.append("</").append(tagName).append('>')
    }
}
