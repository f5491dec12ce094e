// Stand-in: the maker's div-layout library's element properties (shrunk D8.c1_2), not served to us; the callers only hand it on.
package D8

/** An element's properties, handed on to its binder (B7.e_2.a). */
class c1_2
