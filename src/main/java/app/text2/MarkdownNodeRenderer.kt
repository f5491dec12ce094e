/*
 * Writes one markdown node to HtmlOutput, and the kind number chosen at construction decides which
 * HTML is produced. The kinds are: pass-through text (0), an anchor (1), nothing (2), 4-column
 * indented code (3), a rule (4), a line break (5), fenced code with a language class (6), an
 * inline code span (7), and copied HTML block lines for any other kind. Tags opened with autoClose
 * = false are closed explicitly in the same branch, so each branch emits balanced markup.
 */
package app.text2

import app.ime.ResponseAdapter
import app.markdown.MarkdownTokenTypes
import org.intellij.markdown.html.entities.EntityConverter
import com.bumptech.glide.d_2
import com.yandex.passport.internal.ui.a_2
import htmlgen.CodeText
import htmlgen.HtmlOutput
import htmlgen.LinkText
import htmlgen.NodeRenderer
import sections.Section

class MarkdownNodeRenderer(val kind: Int) : NodeRenderer {
    /**
     * The ResponseAdapter is not read; this constructor always gives kind 1.
     */
    constructor(renderer: ResponseAdapter) : this(1)

    override fun processNode(output: HtmlOutput, text: String, section: Section) {
        when (kind) {
            0 -> output.appendHtml(a_2.P(section, text))
            1 -> {
                val rawText = a_2.P(section, text)
                // Drops the first and last characters of the node text, so a text of length n
                // becomes n-2 characters; a text shorter than 2 makes subSequence throw.
                val escaped = EntityConverter.replaceEntities(
                    rawText.subSequence(1, rawText.length - 1),
                    true,
                    false
                )

                // The href is built from the full, untrimmed text, passed through d_2.I and then
                // LinkText.encode, while the visible text is the trimmed, entity-replaced one.
                output.openTag(
                    section,
                    "a",
                    "href=\"" + LinkText.encode(d_2.I(rawText, false)) + "\"",
                    autoClose = false
                )
                output.appendHtml(escaped)
                output.closeTag("a")
            }
            2 -> Unit
            3 -> output.run {
                appendHtml("<pre>")
                openTag(section, "code", autoClose = false)
                // Only CODE_LINE and EOL children are written, and each code line has up to 4
                // leading columns removed; any other child is skipped.
                section.children.forEach {
                    when (it.source) {
                        MarkdownTokenTypes.CODE_LINE ->
                            appendHtml(CodeText.trimIndent(4, CodeText.textOf(text, it)))
                        MarkdownTokenTypes.EOL -> appendHtml("\n")
                        else -> Unit
                    }
                }
                // A final newline is always added here, whereas kind 6 adds one only when the last
                // written child was content.
                appendHtml("\n")
                closeTag("code")
                appendHtml("</pre>")
            }
            4 -> output.appendHtml("<hr />")
            5 -> output.appendHtml("<br />")
            6 -> output.run {
                val rawContent = a_2.P(section, text)
                val prefix = " ".repeat(10)
                // Leading spaces of the fence, counted up to 10
                val indentLength = rawContent.commonPrefixWith(prefix).length

                // Stays false until the first EOL. Before that point only FENCE_LANG is read;
                // after it only content and EOL children are written.
                var collectStarted = false
                val languageAttributes = mutableListOf<String>()
                // Records whether the last written child was content rather than EOL, and that
                // decides the final newline.
                var endsWithContent = false

                appendHtml("<pre>")
                // A trailing CODE_FENCE_END is left out, so it is never written. children must be
                // non-empty, because last() throws otherwise.
                val childrenSequence =
                    (if (section.children.last().source == MarkdownTokenTypes.CODE_FENCE_END)
                        section.children.subList(0, section.children.size - 1) else section.children)
                val iterator = childrenSequence.iterator()

                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // Example: FENCE_LANG "kt", EOL, CONTENT A, EOL, CONTENT B gives <pre><code
                    // class="language-kt">A\nB\n</code></pre>, and the last newline comes from
                    // endsWithContent.
                    if (collectStarted &&
                        listOf(MarkdownTokenTypes.CODE_FENCE_CONTENT, MarkdownTokenTypes.EOL)
                            .contains(item.source)
                    ) {
                        appendHtml(CodeText.trimIndent(indentLength, CodeText.textOf(
                                text,
                                item
                            ))
                        )
                        endsWithContent = item.source == MarkdownTokenTypes.CODE_FENCE_CONTENT
                    }

                    if (!collectStarted && item.source == MarkdownTokenTypes.FENCE_LANG) {
                        // Only the first space-separated word of the trimmed, entity-replaced text
                        // is kept, so "kotlin linenums" becomes class="language-kotlin".
                        languageAttributes.add(
                            "class=\"language-${
                                (if (item.source == MarkdownTokenTypes.BLOCK_QUOTE_TEXT) ""
                                else EntityConverter.replaceEntities(
                                    a_2.P(
                                        item,
                                        text
                                    ), true, true
                                ).toString())
                                    .trim()
                                    .split(' ')
                                    .get(0)
                            }\""
                        )
                    }

                    // The first line break ends the fence header; code lines follow
                    if (!collectStarted && item.source == MarkdownTokenTypes.EOL) {
                        collectStarted = true
                        openTag(section, "code", *languageAttributes.toTypedArray(), autoClose = false)
                    }
                }

                // If the fence has no line break, the code tag is still opened here, so the
                // closing tags written below always match it.
                if (!collectStarted) openTag(
                    section,
                    "code",
                    *languageAttributes.toTypedArray(),
                    autoClose = false
                )
                if (endsWithContent) appendHtml("\n")
                appendHtml("</code></pre>")
            }
            7 -> output.run {
                // Skips the first and last children, joins the rest and trims the result, so at
                // least two children are needed or subList throws.
                val content = section.children.subList(
                    1,
                    section.children.size - 1
                ).joinToString(
                    separator = "",
                    transform = { a_2.P(it, text) }
                ).trim()
                openTag(section, "code", autoClose = false)
                appendHtml(content)
                closeTag("code")
            }
            else -> output.run {
                // Only EOL and HTML_BLOCK_CONTENT children are copied; every other child is
                // dropped.
                section.children.forEach {
                    when (it.source) {
                        MarkdownTokenTypes.EOL -> appendHtml(a_2.P(it, text))
                        MarkdownTokenTypes.HTML_BLOCK_CONTENT -> appendHtml(a_2.P(it, text))
                        else -> Unit
                    }
                }
                appendHtml("\n")
            }
        }
    }
}
