// Stand-in: the maker's div-layout library's divider settings (shrunk D8.y1_2), not served to us; only what the tree's callers read: e, the divider's shape.
package D8

/** A divider's settings: e its shape (null: no divider drawn). */
class y1_2(@JvmField val e: g2_2?)
