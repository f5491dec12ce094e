package emoji2

/**
 * A tab of the emoji tab strip before its icon is loaded: the icon's size in pixels and its
 * drawable resource.
 */
data class TabItem(val width: Int, val height: Int, val icon: Int)
