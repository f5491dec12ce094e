package markdown

import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes

/**
 * The markdown parser's token and element types that the text renderers compare against, in one
 * place: each is the parser library's own constant.
 */
object TokenTypes {
    @JvmField val EOL: IElementType = MarkdownTokenTypes.EOL
    @JvmField val WHITE_SPACE: IElementType = MarkdownTokenTypes.WHITE_SPACE
    @JvmField val LIST_BULLET: IElementType = MarkdownTokenTypes.LIST_BULLET
    @JvmField val LIST_NUMBER: IElementType = MarkdownTokenTypes.LIST_NUMBER
    @JvmField val LBRACKET: IElementType = MarkdownTokenTypes.LBRACKET
    @JvmField val RBRACKET: IElementType = MarkdownTokenTypes.RBRACKET
    @JvmField val LINK_TEXT: IElementType = MarkdownElementTypes.LINK_TEXT
    @JvmField val LINK_LABEL: IElementType = MarkdownElementTypes.LINK_LABEL
}
