package groups

/** A markdown node with children (a list, a list item). */
typealias GroupNode = sections.ParentSection
