package sections

/** The child sections of [this] (getChildren), as the markdown span builders iterate them. */
@Suppress("UNCHECKED_CAST")
fun Section.children(): List<Section> = getChildren() as List<Section>
