package pairs

/** Two values held together (the gimap error's two server settings). */
typealias DualHolder = Pair<Any?, Any?>
