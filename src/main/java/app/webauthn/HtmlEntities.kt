package app.webauthn

import org.intellij.markdown.html.entities.Entities

/** HtmlEscaper's escapes by character ('&' -> "&amp;", '<' -> "&lt;" ...), typed as the Kotlin readers take them. */
@Suppress("UNCHECKED_CAST")
internal val htmlEscapes: Map<Char, String>
    get() = HtmlEscaper.htmlEscapes as Map<Char, String>

/** The named HTML entities by their whole text ("&copy;" -> 169), as EntityResolver looks a matched entity up: markdown-jvm's table. */
internal val htmlEntities: Map<String, Int>
    get() = Entities.map
