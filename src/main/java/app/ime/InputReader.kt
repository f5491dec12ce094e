package app.ime

/** The editor's text as the suggestion bar's providers read it (ExtractedTextProvider is the one the service gives). */
typealias InputReader = TextSource
