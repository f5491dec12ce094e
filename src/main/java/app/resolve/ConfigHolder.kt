package app.resolve

/** The expression context under the name that the expression classes use. */
typealias ConfigHolder = DisplayContext
