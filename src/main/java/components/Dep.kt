package components

/**
 * The key under which a component provides an interface: the interface, and whether it is provided
 * into a set (any number of providers) or as a single value.
 */
data class Dep(val anInterface: Qualified, val set: Boolean)
