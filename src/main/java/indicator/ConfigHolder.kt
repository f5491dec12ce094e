package indicator

/**
 * The page indicator's look (PermissionManager's indicator role reads it): the shape of the selected page's
 * dot and the shape of every other dot. A dot moving between pages is blended from one to the other.
 */
data class ConfigHolder(
    @JvmField val selectedShape: IndicatorShape,
    @JvmField val defaultShape: IndicatorShape
)
