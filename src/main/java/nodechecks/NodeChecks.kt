package nodechecks

import app.markdown.MarkdownTokenTypes
import sections.ParentSection

object NodeChecks {
    /**
     * Whether a markdown list or list item is loose: two of its content children (past the
     * bullet, number and spaces) stand more than one line break apart.
     */
    @JvmStatic
    fun isSelected(node: Any?): Boolean {
        if (node !is ParentSection) return false
        var newlines = 0
        var seenContent = false
        for (child in node.children) {
            val type = (child as sections.Section).source
            when {
                type == MarkdownTokenTypes.EOL -> newlines++
                type == MarkdownTokenTypes.LIST_BULLET || type == MarkdownTokenTypes.LIST_NUMBER ||
                    type == MarkdownTokenTypes.WHITE_SPACE -> Unit
                else -> {
                    if (seenContent && newlines > 1) return true
                    seenContent = true
                    newlines = 0
                }
            }
        }
        return false
    }
}
