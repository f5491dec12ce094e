// Stand-in: the maker's div-layout library's shape (shrunk D8.g2_2), not served to us; the callers only hand it on.
package D8

/** A shape of the layout JSON; the stand-in draws nothing. */
class g2_2
