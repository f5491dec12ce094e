// Stand-in: the maker's div-layout library's element properties (shrunk D8.i3_2), not served to us; the callers only hand it on.
package D8

/** An element's properties, handed on to its binder. */
class i3_2
