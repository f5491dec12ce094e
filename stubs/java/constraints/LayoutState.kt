// Stand-in: the constraint layout library's layout state holder (constraints.LayoutState, a shrunk core class), not reachable here: a plain type.
package constraints

class LayoutState
