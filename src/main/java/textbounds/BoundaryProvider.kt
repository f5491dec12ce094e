package textbounds

/**
 * Where the suggestion-range code gets a language's word boundaries from: the holder its callers
 * pass (the AI fix's diffing format, app.version2.Holder), whose delegate is the word-character
 * classifier.
 */
typealias BoundaryProvider = app.version2.Holder
