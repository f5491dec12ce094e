package lists

/** A list of the flags debug screen (the flags of one kind, each a StateFlow of its setting's value). */
typealias FlagList = List<Any?>
