// Stand-in: the maker's div-layout library's binding context (shrunk v7.i), not served to us; a and b the two values the callers hand on.
package v7

class i(@JvmField val a: Any?, @JvmField val b: Any?)
