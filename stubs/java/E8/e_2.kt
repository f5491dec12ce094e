// Stand-in: the maker's SDK's event (shrunk E8.e_2) that a merged lambda hands to its view model, not in the tree: a its cause.
package E8

class e_2(@JvmField val a: Throwable?)
