package Ya

/** The markdown library's visitor under its shrunk name: this tree's HTML collector, which visits sections. */
typealias c_2 = htmlgen.HtmlOutput

/** The visitor's visitNode under its shrunk name: renders [section] into this output. */
fun c_2.M(section: sections.Section) = visitNode(section)
