/*
 * Provides the same three callbacks as TextLayoutLambda for a StringConfigHolder, whose text and
 * substitute are plain Strings laid out by ParagraphLayoutCache. Type 0 reports layout info, type
 * 1 sets or updates the substitute, and any other type toggles whether the substitute is shown;
 * the last two invalidate the holder's intrinsics, measure and draw. Unlike TextLayoutLambda,
 * showing calls no callback, and a changed substitute refreshes its cache with markDirty instead
 * of clearing measurement fields one by one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text.layout

import androidx.compose.foundation.text.modifiers.ParagraphLayoutCache as Environment2
import graphics.ThemeConstants
import kotlin.jvm.internal.Lambda
import node.TextInvalidator
import app.setup2.DictionaryGroup
import androidx.compose.ui.text.AnnotatedString
import text.TextLayoutInfo
import text.TextLayoutParams
import text.TextSpanCache

class TextSubstitutionLambda(
    val owner: StringConfigHolder,
    val type: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(param1: Any?): Any =
        when (type) {
            // Reports nothing and returns false unless the cache has a layout direction, a
            // density, a paragraph and intrinsics. The same text, merged style, density, resolver
            // and masked constraints go into both TextLayoutParams and the TextSpanCache's
            // DictionaryGroup, with no placeholders.
            0 -> {
                val result = param1 as MutableList<Any>
                val cache = owner.getLayoutCache()
                val style =
                    owner.style.merge(
                        owner.overrideColor?.spanStyle() ?: ThemeConstants.defaultStyle,
                    )
                val itemInfo: TextLayoutInfo? = cache.layoutDirection?.let { layoutDirection ->
                    cache.density?.let { density ->
                        val text = AnnotatedString(cache.text)
                        if (cache.paragraph != null && cache.intrinsics != null) {
                            val constraints = cache.constraints and 0x1fffffffcL.inv()
                            val resolver = cache.resolver
                            TextLayoutInfo(
                                TextLayoutParams(
                                    text,
                                    style,
                                    emptyList(),
                                    cache.maxLines,
                                    cache.softWrap,
                                    cache.overflow,
                                    density,
                                    layoutDirection,
                                    resolver,
                                    constraints,
                                ),
                                TextSpanCache(
                                    DictionaryGroup(
                                        text,
                                        style,
                                        emptyList(),
                                        density,
                                        resolver
                                    ),
                                    constraints,
                                    cache.maxLines,
                                    cache.overflow
                                ),
                                cache.layoutSize
                            )
                        } else {
                            null
                        }
                    }
                }
                if (itemInfo != null) {
                    result.add(itemInfo)
                }
                itemInfo != null
            }
            1 -> {
            // Only the plain text is kept; any spans on the incoming AnnotatedString are dropped.
            val newText = (param1 as AnnotatedString).text
            val holder = owner
            val sub = holder.textSubstitution
            if (sub != null) {
                if (newText != sub.getSubstitution()) {
                    sub.setSubstitution(newText)
                    // The holder's current settings are copied onto the existing cache, then
                    // markDirty is called so that its earlier layout is not reused.
                    sub.getLayoutCache()?.let { cache ->
                        cache.text = newText
                        cache.style = holder.style
                        cache.resolver = holder.resolver
                        cache.overflow = holder.overflow
                        cache.softWrap = holder.softWrap
                        cache.maxLines = holder.maxLines
                        cache.minLines = holder.minLines
                        cache.markDirty()
                    }
                }
            } else {
                // First substitution: the cache is built from the new text and the holder's
                // settings, takes the density of the holder's main cache, and is attached before
                // the substitution is stored on the holder.
                val created = TextSubstitution(holder.text, newText)
                val cache =
                    Environment2(
                        newText,
                        holder.style,
                        holder.resolver,
                        holder.overflow,
                        holder.softWrap,
                        holder.maxLines,
                        holder.minLines,
                    )
                cache.updateDensity(holder.getLayoutCache().density)
                created.setLayoutCache(cache)
                holder.textSubstitution = created
            }
            // Runs on every call of this branch, even when the text equals the current
            // substitution and nothing changed.
            TextInvalidator.invalidateIntrinsics(holder)
            TextInvalidator.invalidateMeasure(holder)
            TextInvalidator.invalidateDraw(holder)
            true
            }
            else -> {
                // Returns false without invalidating when no substitution exists.
                val show = param1 as Boolean
                val holder = owner
                holder.textSubstitution?.let { sub ->
                    sub.setShowingSubstitution(show)
                    TextInvalidator.invalidateIntrinsics(holder)
                    TextInvalidator.invalidateMeasure(holder)
                    TextInvalidator.invalidateDraw(holder)
                    true
                } ?: false
            }
        }
}
