package aliases

/** Names that point at targets: alias name to target name. */
class AliasTable(@JvmField val aliases: Map<String, String>)

/** The names that point at one target. */
sealed interface AliasGroup

/** A target with one alias. */
class SingleAlias(@JvmField val name: String) : AliasGroup

/** A target with several aliases, in the order met. */
class AliasList(@JvmField val names: ArrayList<String>) : AliasGroup
