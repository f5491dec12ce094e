package vectors

/** The settings items' leading icons. */
object Icons {
    /** No leading icon: the item's content (icon and label) is drawn alone. */
    @JvmField
    val DEFAULT: VectorIcon = VectorIcon(null)
}
