// Stand-in: the maker's SDK's component piece (shrunk O8.c_2), not in the tree: f the provider of the view model (F8.p_2).
package O8

class c_2(@JvmField val f: javax.inject.Provider<*>)
