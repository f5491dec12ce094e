// Stand-in: the maker's div-layout library's video element properties (shrunk D8.z6_2), not served to us; only the fields the callers read.
package D8

/** A video element: y its title style (null: the default A7.i.k), z its margins. */
class z6_2(@JvmField val y: y6_2?, @JvmField val z: i2_2)
