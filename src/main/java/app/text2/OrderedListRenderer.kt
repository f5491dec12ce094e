/*
 * Renders list tags for kinds 0 and 1 and hands every other kind to TagRenderer. Kind 1 renders an
 * item: the node must be a ListItems whose parent is an ArrayItems. It opens the tag, renders
 * children according to the parent's Boolean flag, and then closes tagName. Kind 0 opens an ol tag
 * whose start attribute comes from the first list item's number.
 */
package app.text2

import app.markdown.DuplicateTaskCompletionException
import app.markdown.MarkdownTokenTypes
import com.bumptech.glide.d_2
import com.yandex.passport.internal.ui.a_2
import htmlgen.HtmlOutput
import htmlgen.InlineParagraphRenderer
import htmlgen.TagRenderer
import list.ArrayItems
import list.ListItems
import sections.Section

class OrderedListRenderer(name: String, val kind: Int) : TagRenderer(name) {
    override fun processNode(output: HtmlOutput, text: String, section: Section) {
        when (kind) {
            1 -> {
                if (section !is ListItems) {
                    // Both shape checks throw DuplicateTaskCompletionException with an empty
                    // message and 0.
                    throw DuplicateTaskCompletionException("", 0)
                }

                renderOpenTag(output, text, section)

                val listItems = section.parent

                if (listItems !is ArrayItems) {
                    throw DuplicateTaskCompletionException("", 0)
                }

                // The parent's lazy value must be a Boolean, or the cast throws; false sends
                // paragraph children to InlineParagraphRenderer.
                val isLoose = listItems.lazyValue.value as Boolean

                // Paragraphs of a tight list are rendered without their own block
                section.children.forEach {
                    if (it.source == MarkdownTokenTypes.PARAGRAPH && !isLoose) {
                        InlineParagraphRenderer.processNode(output, text, it)
                    } else {
                        // Non-paragraph children, and every child of a loose list, go through
                        // d_2.f.
                        d_2.f(it, output)
                    }
                }

                // Closes tagName, the name passed to the constructor.
                output.closeTag(tagName)
            }
            else -> super.processNode(output, text, section)
        }
    }

    override fun renderOpenTag(output: HtmlOutput, text: String, section: Section) {
        when (kind) {
            // A start attribute is written only when numbering does not begin at 1
            0 -> output.openTag(
                section,
                "ol",
                a_2.z(section, MarkdownTokenTypes.LIST_ITEM)?.let {
                    // If there is no list item or no number, the attribute value is null.
                    a_2.z(it, MarkdownTokenTypes.LIST_NUMBER)?.let { number -> a_2.P(number, text) }
                        ?.toString()?.trim()?.let { number ->
                            number.substring(0, number.length - 1).trimStart('0').let {
                                // The last character is dropped and leading zeros are stripped:
                                // "003." gives start="3", "1." gives no attribute, and "0." strips
                                // to empty, which is written as start="0".
                                it.toString().takeIf { n -> n != "1" }
                                    ?.let { n -> "start=\"${n.ifEmpty { "0" }}\"" }
                            }
                        }
                },
                autoClose = false
            )

            else -> super.renderOpenTag(output, text, section)
        }
    }
}
