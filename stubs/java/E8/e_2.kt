// Stand-in: the sign-in SDK's screen error (shrunk E8.e_2), not in the tree: a its cause.
package E8

class e_2(@JvmField val a: Throwable?)
