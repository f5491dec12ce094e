/*
 * Implements three one-argument callbacks on a ConfigHolder, chosen by type. One reports the
 * current layout, one sets or updates substitute AnnotatedString text, and one toggles whether
 * that substitute is shown; each returns a Boolean as Any. The substitute has its own
 * MultiParagraphLayoutCache, built from the holder's style and text settings and the main cache's
 * density. Both mutating callbacks end by invalidating the holder's intrinsics, measure and draw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text.layout

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache as IntervalPayload
import graphics.ThemeConstants
import kotlin.jvm.internal.Lambda
import node.TextInvalidator
import androidx.compose.ui.text.AnnotatedString
import text.TextLayoutInfo
import text.TextLayoutParams

class TextLayoutLambda(
    val owner: ConfigHolder,
    val type: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(param1: Any?): Any =
        when (type) {
            // Adds one TextLayoutInfo to the passed list only when the main cache already holds a
            // layout result, and returns whether it added one. The params copy the cached ones
            // except style, which is the holder's style merged with overrideColor's span style, or
            // with the theme default when overrideColor is null.
            0 -> {
                val result = param1 as MutableList<Any>
                val itemInfo: TextLayoutInfo? =
                    owner.getLayoutCache().layoutResult?.let { ohs ->
                        val params =
                            TextLayoutParams(
                                ohs.params.text,
                                owner.style.merge(
                                    owner.overrideColor?.spanStyle() ?: ThemeConstants.defaultStyle,
                                ),
                                ohs.params.placeholders,
                                ohs.params.maxLines,
                                ohs.params.softWrap,
                                ohs.params.overflow,
                                ohs.params.density,
                                ohs.params.layoutDirection,
                                ohs.params.resolver,
                                ohs.params.constraints,
                            )
                        TextLayoutInfo(params, ohs.spanCache, ohs.size)
                    }
                val added = itemInfo?.let { result.add(it); true } ?: false
                added
            }
            // The first call creates the substitution with its own cache, and later calls with
            // different text reuse that cache. Text equal to the current substitution changes
            // nothing, but the invalidation below still runs and the result is still true.
            1 -> {
                val newText = param1 as AnnotatedString
                val holder = owner
                val existing = holder.textSubstitution
                if (existing == null) {
                    holder.textSubstitution = TextSubstitutionValue(holder.text, newText).also {
                        it.layoutCache =
                            IntervalPayload(
                                newText,
                                holder.style,
                                holder.resolver,
                                holder.overflow,
                                holder.softWrap,
                                holder.maxLines,
                                holder.minLines,
                                emptyList(),
                            ).also { cache -> cache.updateDensity(holder.getLayoutCache().density) }
                    }
                } else if (newText != existing.substitution) {
                    existing.substitution = newText
                    existing.layoutCache?.let { cache ->
                        val style = holder.style
                        cache.text = newText
                        // Cached measurements are dropped when the style changes the layout
                        val sameLayout = style.sameLayoutAs(cache.style)
                        cache.style = style
                        if (!sameLayout) {
                            cache.intrinsics = null
                            cache.layoutResult = null
                            cache.cachedIntrinsicHeight = -1
                            cache.cachedIntrinsicInputWidth = -1
                        }
                        cache.resolver = holder.resolver
                        cache.overflow = holder.overflow
                        cache.softWrap = holder.softWrap
                        cache.maxLines = holder.maxLines
                        cache.minLines = holder.minLines
                        cache.placeholders = emptyList()
                        // Measurements are cleared here again whatever sameLayout says, because
                        // the cache's text has just changed.
                        cache.intrinsics = null
                        cache.layoutResult = null
                        cache.cachedIntrinsicHeight = -1
                        cache.cachedIntrinsicInputWidth = -1
                    }
                }
                TextInvalidator.invalidateIntrinsics(holder)
                TextInvalidator.invalidateMeasure(holder)
                TextInvalidator.invalidateDraw(holder)
                true
            }
            else -> {
                // onShowSubstitution runs before the flag is written, so the callback sees the old
                // isShowingSubstitution value. The substitution is read again afterwards, so if
                // the callback cleared it, the flag write is skipped. With no substitution the
                // result is false and nothing is invalidated.
                val show = param1 as Boolean
                val holder = owner
                holder.textSubstitution?.let { sub ->
                    holder.onShowSubstitution?.invoke(sub)
                    holder.textSubstitution?.isShowingSubstitution = show
                    TextInvalidator.invalidateIntrinsics(holder)
                    TextInvalidator.invalidateMeasure(holder)
                    TextInvalidator.invalidateDraw(holder)
                    true
                } ?: false
            }
        }
}
