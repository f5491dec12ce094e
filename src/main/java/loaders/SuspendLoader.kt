package loaders

/** A suspending load whose result is cached (the font cache's load block). */
typealias SuspendLoader = suspend () -> Any?
