package htmlgen

import sections.Section

/**
 * Collects the HTML written for a markdown tree (the markdown library's HtmlGeneratingVisitor, over
 * this tree's sections): raw HTML, and tags written as the library's default tag renderer does.
 */
open class HtmlOutput(val html: StringBuilder = StringBuilder()) {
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
