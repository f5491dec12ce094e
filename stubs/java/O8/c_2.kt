// Stand-in: the sign-in SDK's screen component piece (shrunk O8.c_2), not in the tree: f the provider of the screen's view model (F8.p_2).
package O8

class c_2(@JvmField val f: javax.inject.Provider<*>)
