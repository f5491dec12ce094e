package htmlgen

import app.markdown.MarkdownTokenTypes
import com.yandex.passport.internal.ui.a_2
import org.intellij.markdown.html.HtmlGenerator
import org.intellij.markdown.html.entities.EntityConverter
import sections.Section

/** Text of code sections, as the markdown library's HtmlGenerator gives it (leafText, trimIndents). */
object CodeText {
    /** The section's text with HTML entities escaped (backslash escapes kept); a quote marker gives "". */
    fun textOf(text: String, section: Section): CharSequence =
        if (section.source == MarkdownTokenTypes.BLOCK_QUOTE_TEXT) "" else EntityConverter.replaceEntities(a_2.P(section, text), true, false)

    /** Drops up to indent leading spaces of every line. */
    fun trimIndent(indent: Int, text: CharSequence): CharSequence = HtmlGenerator.trimIndents(text, indent)
}
