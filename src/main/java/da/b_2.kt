package da

/** kotlinx.collections.immutable's ImmutableList under its shrunk name (package da), as the settings lists hold their items. */
typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
