package r8

/** A lottie animation given inline as JSON (the lottie source kind) under its shrunk name. */
typealias i = app.lottie.source.EmbeddedSource
