package com.yandex.passport.common.util

import org.intellij.markdown.IElementType
import org.intellij.markdown.parser.sequentialparsers.LocalParsingResult
import org.intellij.markdown.parser.sequentialparsers.SequentialParser
import org.intellij.markdown.parser.sequentialparsers.TokensCache

/*
 * The markdown parser's member names (org.jetbrains markdown) as the link parsers of CommonUtils and
 * PassportUtils call them (their token types: markdown.TokenTypes): each only forwards to the library member.
 */

/** TokensCache.Iterator.type, read as a call. */
fun TokensCache.Iterator.type(): IElementType? = type

// The shrunk member names of the inline-link parser (PassportUtils.parseInlineLink).
/** type */
fun TokensCache.Iterator.t(): IElementType? = type
/** advance() */
fun TokensCache.Iterator.j(): TokensCache.Iterator = advance()
/** rawLookup(1): the next token's type */
fun TokensCache.Iterator.w(): IElementType? = rawLookup(1)
/** charLookup(steps) */
fun TokensCache.Iterator.p(steps: Int): Char = charLookup(steps)
/** index */
val TokensCache.Iterator.b: Int get() = index
/** iteratorPosition */
val LocalParsingResult.a: TokensCache.Iterator get() = iteratorPosition
/** parsedNodes */
val LocalParsingResult.b: Collection<SequentialParser.Node> get() = parsedNodes
/** rangesToProcessFurther */
val LocalParsingResult.c: Collection<List<IntRange>> get() = rangesToProcessFurther
