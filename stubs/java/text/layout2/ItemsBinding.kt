// Stand-in: the maker's div-layout SDK's menu binding (text.layout2.ItemsBinding), not served to us: the layout root, its menu items and the action binder that the overflow-menu click reads.
package text.layout2

class ItemsBinding(@JvmField val root: Any?, @JvmField val items: List<*>, @JvmField val anchor: Any?)
