// Stand-in: the maker's div-layout SDK's section list items (app.section.*), not served to us: plain items of a section list.
package app.section

enum class ItemStyle { DEFAULT }

class HeaderItem(@JvmField val entries: List<*>, @JvmField val title: String?)

class ListItem(@JvmField val entries: List<*>, @JvmField val style: ItemStyle, @JvmField val title: String?)

class CountItem(@JvmField val count: Int, @JvmField val entries: List<*>)

class FooterItem
