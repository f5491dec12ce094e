package Ta

/** The markdown library's ASTNode under its shrunk name: this tree's markdown section. */
typealias a_2 = sections.Section
