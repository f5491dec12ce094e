package names

/** A set of names that G_2's kind 17 keeps beside its name array. */
class NameSet(@JvmField val names: Set<String>)
