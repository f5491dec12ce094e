// Stand-in: the constraint layout library's shared-value reference (constraints.FontSpec, a shrunk core class), not reachable here: the value id it listens to.
package constraints

class FontSpec(@JvmField val valueId: Int)
