package htmlgen

/** The markdown HTML collector (markup.HtmlWriter) under the name the node renderers use. */
typealias HtmlOutput = markup.HtmlWriter
