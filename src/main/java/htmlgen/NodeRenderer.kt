package htmlgen

import sections.Section

/** Writes the HTML of one kind of markdown section (the markdown library's GeneratingProvider). */
interface NodeRenderer {
    fun processNode(output: HtmlOutput, text: String, section: Section)
}
