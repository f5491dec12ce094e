package refs

/** A holder of one value that is set later (the deeplink action's current link model). */
class ValueRef(@JvmField var value: Any?)
