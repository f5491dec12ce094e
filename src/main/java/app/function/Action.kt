package app.function

/**
 * The one-argument callback that the settings graph hands its screens (the trainer opener, the
 * theme editor's image picker and generation handlers): any Kotlin function of one argument.
 */
typealias Action = (Any?) -> Any?
