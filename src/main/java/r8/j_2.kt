package r8

/** A lottie animation loaded from a URL (the lottie source kind) under its shrunk name. */
typealias j_2 = app.lottie.source.ExternalSource
