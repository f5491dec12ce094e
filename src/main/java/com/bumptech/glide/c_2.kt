/*
 * Groups standalone helpers as static functions in the companion of an abstract class. The helpers
 * cover spell-check spans for text, thin Compose wrappers, mapping of network results, unsigned
 * decimal parsing, stream copying, hex encoding, JSON readers for a fade transition and a campaign
 * message, edge-effect pulls and canvas clip-out calls. The companion holds no fields, so the
 * functions share no state and need no order of calls. Some helpers build on others: T and p both
 * copy through o. The Compose functions take the composer and change mask as explicit trailing
 * arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package com.bumptech.glide

import alert.AlertContent

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.SuggestionSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.BaseInterpolator
import android.widget.EdgeEffect
import android.widget.TextView

import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.Y_2
import compose.H
import compose.K
import compose.N
import compose.T
import compose.V
import compose.e0
import compose.g
import compose.h
import compose.i
import compose.k
import compose.p
import compose.x
import compose.r
import app.compose.composed
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.coordinatorlayout.widget.CoordinatorLayout


import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser as ExifImageHeaderParser
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder as FrameBitmapDecoder
import bitmap.ObjectTriple

import app.inapp.message.CampaignMessage as Campaign
import app.inapp.message.MessageReaders as CampaignParsers
import app.inapp.message.LogUrls
import app.inapp.message.ViewerSettings as ViewerSpecific
import parsing.logError


import click.SafeClickListener

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.yandex.passport.common.network.NetworkFailure as Failure
import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.NetworkSuccess as Success
import parsing.ParsingErrors


import core.CornerTypeException as NoMatchingBranchException
import kotlin.UInt as UIntValue
import kotlin.ULong as ULongValue
import kotlin.text.checkRadix

import com.bumptech.glide.load.ResourceDecoder

import androidx.compose.ui.text.style.ResolvedTextDirection as TextDirection

import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.coroutines.Dispatchers

import div.FadeTransition
import div.InterpolatorConverters

import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder

import app.template.TemplateContext as ParsingEnvironment

import errors.ErrorReporter

import evaluable.Evaluable

import expression.EvaluationContext


import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont



import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.StreamGifDecoder

import com.bumptech.glide.gifdecoder.GifDecoder as GifFrameDecoder

import handles.DebugTracker


import androidx.compose.ui.text.input.TextFieldValue as EditorValue
import androidx.compose.ui.text.input.getSelectedText
import androidx.compose.ui.text.input.getTextAfterSelection
import androidx.compose.ui.text.input.getTextBeforeSelection

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.nio.ByteBuffer
import java.util.logging.Level
import java.util.logging.LogRecord


import composables.ComposableLambdas

import com.bumptech.glide.load.model.GlideUrl as ImageUrl
import com.bumptech.glide.load.model.StreamEncoder


import com.bumptech.glide.load.model.stream.UrlLoader.StreamFactory as UrlStreamLoaderFactory

import androidx.compose.ui.Modifier


import org.json.JSONObject

import parsing.JsonReaders
import parsing.TypeHelpers
import parsing.ValueConverters




import androidx.core.content.res.ResourcesCompat as ColorCompat
import androidx.core.content.res.ResourcesCompat as ResourcesHelper



import androidx.compose.foundation.text.selection.TextFieldSelectionManager as SelectionManager
import androidx.compose.foundation.text.selection.isSelectionHandleInVisibleBound

import android.view.View as ShadowView

import android.content.Context as SpellCheckContext

import suggestions.SuggestionsResult

import androidx.compose.ui.text.AnnotatedString as StyledString
import androidx.compose.ui.text.TextStyle


import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder

import transition.Transition
import transition.TransitionValues
import transition.TranslationAnimationListener

import visibility.VisibilityEffect


/**
 * Declares only abstract members over views, CoordinatorLayout, margin layout params, indices and
 * floats. None of the companion's functions reads or needs an instance of this class.
 */
abstract class c_2 {

    public abstract fun A(): Int

    public abstract fun B(): Int

    public abstract fun C(): Int

    public abstract fun D(child: View): Int

    public abstract fun E(parent: CoordinatorLayout): Int

    public abstract fun G(): Int

    public abstract fun L(value: Float): Boolean

    public abstract fun M(child: View): Boolean

    public abstract fun O(
        first: Float,
        second: Float,
    ): Boolean

    public abstract fun a0(
        child: View,
        value: Float,
    ): Boolean

    public abstract fun d0(
        params: ViewGroup.MarginLayoutParams,
        margin: Int,
    )

    public abstract fun e0(
        params: ViewGroup.MarginLayoutParams,
        marginStart: Int,
        marginEnd: Int,
    )

    public abstract fun h(params: ViewGroup.MarginLayoutParams): Int

    public abstract fun i(index: Int): Float

    public abstract fun w(params: ViewGroup.MarginLayoutParams): Int

    public abstract fun z(): Int

    companion object {
        /** TextFieldValue.getSelectedText: the selected part of the text. */
        @JvmStatic
        public fun F(imeCompositionState: EditorValue): StyledString =
            imeCompositionState.getSelectedText()

        /** TextFieldValue.getTextAfterSelection: up to maxChars after the selection. */
        @JvmStatic
        public fun H(
            imeCompositionState: EditorValue,
            maxChars: Int,
        ): StyledString = imeCompositionState.getTextAfterSelection(maxChars)

        /** TextFieldValue.getTextBeforeSelection: up to maxChars before the selection. */
        @JvmStatic
        public fun I(
            imeCompositionState: EditorValue,
            maxChars: Int,
        ): StyledString = imeCompositionState.getTextBeforeSelection(maxChars)

        /**
         * Wraps the whole of text in one span that marks it as a spell-check result, so the result
         * covers every character or none.
         */
        @JvmStatic
        public fun J(
            context: SpellCheckContext,
            text: String?,
            isMisspelled: Boolean,
            isStrong: Boolean,
        ): CharSequence? {
            // Null and empty input come back unchanged rather than as a SpannableString, so
            // callers must accept a plain String or null as the result.
            if (text == null || TextUtils.isEmpty(text)) return text
            val spannableText = SpannableString(text)
            // A misspelled word gets a SuggestionSpan with an empty suggestion array, so it is
            // only marked, not given alternatives. isStrong picks FLAG_MISSPELLED over
            // FLAG_AUTO_CORRECTION. Any other word gets a plain background color instead.
            val span: CharacterStyle =
                if (isMisspelled) {
                    @Suppress("DEPRECATION")
                    SuggestionSpan(
                        context,
                        null,
                        arrayOf<String>(),
                        if (isStrong) {
                            SuggestionSpan.FLAG_MISSPELLED
                        } else {
                            SuggestionSpan.FLAG_AUTO_CORRECTION
                        },
                        null,
                    )
                } else {
                    BackgroundColorSpan(-5975864)
                }
            // SPAN_COMPOSING is combined with SPAN_EXCLUSIVE_EXCLUSIVE, so the span is treated as
            // part of the current composition and does not grow when text is typed at either edge.
            spannableText.setSpan(span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE or Spanned.SPAN_COMPOSING)
            return spannableText
        }

        /**
         * Attaches a SuggestionSpan over all of text whose list holds the original text first,
         * when it differs, and then up to five entries in total drawn from spellCheckerSession.
         */
        @JvmStatic
        public fun K(
            context: SpellCheckContext,
            text: String?,
            originalText: String?,
            spellCheckerSession: SuggestionsResult,
            isSuggestion: Boolean,
        ): CharSequence? {
            // With no text or no suggestions there is nothing to offer, so the input is returned
            // as is.
            if (text == null || TextUtils.isEmpty(text) || spellCheckerSession.suggestions.isEmpty()) return text
            val textInfo = spellCheckerSession.kind
            // Results whose kind is 6 or 7 are passed through without any span.
            if (textInfo == 7 || textInfo == 6) return text

            val suggestions = ArrayList<String>()
            // The original wording is offered first only when it is non-empty and not the same as
            // the current text. For example, text "teh" with original "the" puts "the" at the head
            // of the list.
            if (originalText != null && !TextUtils.isEmpty(originalText) && originalText != text) {
                suggestions.add(originalText)
            }
            var index = 0
            // The size check caps the list at five entries, counting the original text if it was
            // added. Scanning stops early once five are collected, even if more suggestions
            // remain.
            while (index < spellCheckerSession.suggestions.size && suggestions.size < 5) {
                val suggestionInfo = spellCheckerSession.infoAt(index)
                // Entries carrying flag 8 are not offered as suggestions.
                if (!suggestionInfo.hasFlag(8)) {
                    val suggestion = spellCheckerSession.textAt(index)
                    // Candidates equal to the current text or the original text are dropped to
                    // avoid offering the same word twice. Duplicates among the remaining
                    // candidates are not removed.
                    if (!TextUtils.equals(text, suggestion) && !TextUtils.equals(originalText, suggestion)) {
                        suggestions.add(suggestion)
                    }
                }
                index++
            }
            // isSuggestion selects flag 1024, otherwise no flags. Unlike J, this span is set
            // without SPAN_COMPOSING.
            @Suppress("DEPRECATION")
            val suggestionSpan =
                SuggestionSpan(
                    context,
                    null,
                    suggestions.toTypedArray(),
                    if (isSuggestion) 1024 else 0,
                    null,
                )
            // A fresh SpannableString is built, so the caller's text object is not modified.
            return SpannableString(text).apply {
                setSpan(suggestionSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        /** Whether the selection handle lies inside the text field's visible bounds (Compose's isSelectionHandleInVisibleBound). */
        @JvmStatic
        public fun N(
            manager: SelectionManager,
            isStartHandle: Boolean,
        ): Boolean = manager.isSelectionHandleInVisibleBound(isStartHandle)

        /** Remembers a state that tracks the visibility of the current view. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun P(composer: p_2): Y_2 {
            // The state is created only when H returns Composer.Empty, so later calls return the
            // same state object rather than a new false one.
            composer.T(442190629)
            composer.T(-204731056)
            var remembered = composer.H()
            val empty: Any = androidx.compose.runtime.Composer.Empty
            // mutableStateOf(false) is the initial value, so the state reads as not visible until
            // the effect updates it.
            if (remembered === empty) {
                remembered = androidx.compose.runtime.mutableStateOf<Any?>(false)
                composer.e0(remembered)
            }
            val visible = remembered as Y_2
            composer.p(false)
            // The root view comes from LocalView. It is the key for the effect below, so a
            // different host view produces a new VisibilityEffect.
            val rootView = composer.k(androidx.compose.ui.platform.LocalView) as View
            composer.T(-204727360)
            val changed = composer.i(rootView)
            var rememberedValue = composer.H()
            // The effect is rebuilt when i(rootView) reports a change or nothing was stored yet.
            // Otherwise the stored instance is reused, keeping the same listener for the same
            // view.
            if (changed || rememberedValue === empty) {
                rememberedValue = VisibilityEffect(0, rootView, visible)
                composer.e0(rememberedValue)
            }
            val effect = rememberedValue as (Any?) -> Any?
            composer.p(false)
            // DisposableEffect is keyed on rootView, so it is disposed and started again only when
            // the view changes. It shares the same state object that is returned below.
            composed(composer) { androidx.compose.runtime.DisposableEffect(rootView, effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult) }
            composer.p(false)
            // The returned state is the one the effect writes to, so readers see visibility
            // changes as they happen.
            return visible
        }

        /**
         * Applies transform only to a success value. A failure keeps its error, so callers can
         * chain mappings without unpacking the result.
         */
        @JvmStatic
        public fun Q(
            result: NetworkResult,
            transform: (Any?) -> Any?,
        ): NetworkResult {
            val mapped: NetworkResult
            if (result is Success) {
                mapped = Success(transform(result.value))
            } else {
                if (result !is Failure) {
                    // Any NetworkResult that is neither success nor failure throws
                    // NoMatchingBranchException(0) instead of being passed through.
                    throw NoMatchingBranchException(0)
                }
                // The failure is rebuilt as a new Failure around the same error rather than
                // returned as the original object.
                mapped = Failure(result.error)
            }
            return mapped
        }

        /**
         * Replaces any click listener already set on the view, since a view holds only one
         * OnClickListener.
         */
        @JvmStatic
        public fun R(
            view: View,
            onSafeClick: (Any?) -> Any?,
        ) {
            view.setOnClickListener(
                SafeClickListener(view, onSafeClick),
            )
        }

        /**
         * Returns how much of the pull the edge effect used. On API 31 and later, onPullDistance
         * reports it.
         */
        @JvmStatic
        public fun S(
            edgeEffect: EdgeEffect,
            deltaDistance: Float,
            displacement: Float,
        ): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return edgeEffect.onPullDistance(deltaDistance, displacement)
            }
            // Before API 31 onPull reports nothing, so the whole deltaDistance is returned as if
            // all of it were consumed.
            edgeEffect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        @JvmStatic
        public fun T(`is`: InputStream): ByteArray {
            // The buffer starts at the larger of 8192 bytes and available(), so short or
            // unknown-length streams still get a usable start capacity. The stream is read to its
            // end and left open.
            val buffer = ByteArrayOutputStream(Math.max(8192, `is`.available()))
            o(`is`, buffer)
            return buffer.toByteArray()
        }

        /**
         * Resolves the color with a null theme, so theme attributes in a color state list are not
         * applied.
         */
        @JvmStatic
        public fun U(
            view: View,
            colorResId: Int,
        ) {
            val resources = view.resources
            view.setBackgroundColor(ColorCompat.getColor(resources, colorResId, null))
        }

        /** Clears or sets the system UI visibility bits 0x700 on the window's decor view. */
        @Suppress("DEPRECATION")
        @JvmStatic
        public fun V(
            window: Window,
            clearFlags: Boolean,
        ) {
            // Reads the current flags and changes only the bits in 0x700. For example, 0x1 becomes
            // 0x701 when clearFlags is false and stays 0x1 when it is true.
            val decorView = window.decorView
            val systemUiVisibility = decorView.systemUiVisibility
            decorView.systemUiVisibility =
                if (clearFlags) {
                    systemUiVisibility and 0x700.inv()
                } else {
                    systemUiVisibility or 0x700
                }
        }

        /**
         * Loads the font resource through ResourcesCompat with the TextView's own context and sets
         * it as the typeface.
         */
        @JvmStatic
        public fun W(
            view: TextView,
            fontResId: Int,
        ) {
            view.typeface = ResourcesHelper.getFont(view.context, fontResId)
        }

        /**
         * Sets the ambient outline shadow color of the view. Y does the same for the spot shadow.
         */
        @JvmStatic
        public fun X(
            elevationRequest: ShadowView,
            color: Int,
        ) {
            elevationRequest.setOutlineAmbientShadowColor(color)
        }

        @JvmStatic
        public fun Y(
            elevationRequest: ShadowView,
            color: Int,
        ) {
            elevationRequest.setOutlineSpotShadowColor(color)
        }

        /**
         * Resolves the color with a null theme, the same as U, and applies it as the text color of
         * the whole TextView.
         */
        @JvmStatic
        public fun Z(
            view: TextView,
            colorResId: Int,
        ) {
            view.setTextColor(view.context.resources.getColor(colorResId, null))
        }

        /** Compose's ClickableText: text that reports the offset of a tap on it to [onClick]. */
        @Suppress("DEPRECATION")
        @JvmStatic
        public fun a(
            value: StyledString,
            modifier: Modifier,
            textStyle: TextStyle,
            softWrap: Boolean,
            overflow: Int,
            maxLines: Int,
            onTextLayout: (androidx.compose.ui.text.TextLayoutResult) -> Unit,
            onClick: (Any?) -> Any?,
            composer: p_2,
            changed: Int,
        ) {
            // The Int overflow is wrapped back into TextOverflow. The tapped character offset is
            // forwarded to onClick, boxed as Any?.
            composed(composer) {
                androidx.compose.foundation.text.ClickableText(
                    value, modifier, textStyle, softWrap, androidx.compose.ui.text.style.TextOverflow(overflow), maxLines,
                    onTextLayout, { offset -> onClick(offset) },
                )
            }
        }

        /**
         * Builds a resource font whose style depends only on bit 4 of mask.
         */
        @JvmStatic
        public fun b(
            resId: Int,
            weight: FontWeight,
            mask: Int,
        ): ResourceFont {
            // With bit 4 set the style is 0, Compose's Normal. Without it the style is 1, Italic.
            // For example, mask 4 gives Normal and mask 0 gives Italic.
            val style = if ((mask and 4) != 0) 0 else 1
            return androidx.compose.ui.text.font.Font(resId, weight, androidx.compose.ui.text.font.FontStyle(style)) as ResourceFont
        }

        /** Parses an unsigned decimal int; returns null on malformed input or overflow. */
        @JvmStatic
        public fun b0(string: String): UIntValue? {
            checkRadix(10)
            val length = string.length
            // An empty string is not a number, so it yields null rather than zero.
            if (length == 0) {
                return null
            }
            var result = 0
            val first = string[0]
            var index: Int
            // A first character below '0' is accepted only as a leading '+' followed by at least
            // one more character. So "+7" parses to 7, while "-7" and "+" give null.
            if (first.code.compareTo(48) < 0) {
                index = 1
                if (length == 1 || first != '+') {
                    return null
                }
            } else {
                index = 0
            }
            // The starting limit is smaller than the exact bound. Most numbers stay under it, so
            // the exact bound is worked out only when result grows past it.
            var limit = 119304647
            while (index < length) {
                val digit = Character.digit(string[index].code, 10)
                if (digit < 0) {
                    return null
                }
                val flipped = result xor Int.MIN_VALUE
                // The xor with Int.MIN_VALUE turns the signed comparison into an unsigned one, so
                // values above Int.MAX_VALUE are ordered correctly.
                if (Integer.compare(flipped, limit xor Int.MIN_VALUE) > 0) {
                    if (limit != 119304647) {
                        return null
                    }
                    // The exact bound is UInt.MAX_VALUE / 10 = 429496729. A result above it would
                    // overflow once multiplied by 10. For example, "4294967300" fails here with
                    // result 429496730 before the last digit.
                    limit = ((-1L and 0xffffffffL) / (10L and 0xffffffffL)).toInt()
                    if (Integer.compare(flipped, limit xor Int.MIN_VALUE) > 0) {
                        return null
                    }
                }
                // At the bound, adding the last digit can still wrap. In "4294967296", 4294967290
                // + 6 wraps to 0, which is below the product, so the check returns null.
                // "4294967295" passes and is the largest accepted value.
                val multiplied = result * 10
                result = multiplied + digit
                if (Integer.compare(result xor Int.MIN_VALUE, multiplied xor Int.MIN_VALUE) < 0) {
                    return null
                }
                index++
            }
            // The Int bits are reinterpreted as unsigned, so 4294967295 comes back as
            // UInt.MAX_VALUE.
            return UIntValue(result)
        }

        /** Shows an alert dialog with the given message. */
        @JvmStatic
        public fun c(
            title: String,
            message: (Any?) -> Any?,
            positiveAction: () -> Any?,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(-231393724)
            // Each argument adds 4, 32 or 256 when g or i reports it as changed, and 2, 16 or 128
            // when not. Masked with 0x93, the result equals 146 only when bits 2, 16 and 128 are
            // present and bit 1 of changed is clear. Only then, and if x() also holds, does N run
            // instead of building the dialog.
            if (((changed or (if (composer.g(title)) 4 else 2) or (if (composer.i(message)) 32 else 16) or
                    (if (composer.i(positiveAction)) 256 else 128)) and 0x93) == 146 && composer.x()
            ) {
                composer.N()
            } else {
                // The dialog body is the AlertContent built from title, message and
                // positiveAction. It is passed as a composable lambda, while every other slot is
                // left null.
                androidx.appcompat.app.a_2.e(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdas.create(-7750771, AlertContent(title, message, positiveAction), composer),
                    composer,
                    12582912,
                    127,
                )
            }
            // When r() returns a scope, the call is registered again with changed or 1. Setting
            // bit 1 keeps the mask from ever equalling 146, so a re-run never takes the skip
            // branch.
            val finalParent = composer.r()
            if (finalParent != null) {
                finalParent.updateScope { nextComposer, _ -> c(title, message, positiveAction, nextComposer, changed or 1) }
            }
        }

        /** Parses an unsigned decimal long; returns null on malformed input or overflow. */
        @JvmStatic
        public fun c0(string: String): ULongValue? {
            checkRadix(10)
            val length = string.length
            // An empty string falls through to the final return and gives null.
            if (length != 0) {
                val first = string[0]
                val sign = first.code.compareTo(48)
                var carry = 1
                var index: Int
                // The sign rule matches b0: only a '+' followed by at least one character is
                // allowed before the digits.
                if (sign < 0) {
                    if (length == 1 || first != '+') {
                        return null
                    }
                    index = 1
                } else {
                    index = 0
                }
                val radix = 10L
                var result = 0L
                // As in b0, this starting limit is below the exact bound, which is computed only
                // once result exceeds it.
                var limit = 512409557603043100L
                while (true) {
                    if (index >= length) {
                        return ULongValue(result)
                    }
                    val digit = Character.digit(string[index].code, 10)
                    if (digit < 0) {
                        break
                    }
                    val flipped = result xor Long.MIN_VALUE
                    // The xor with Long.MIN_VALUE makes java.lang.Long.compare order the values as
                    // unsigned.
                    if (java.lang.Long.compare(flipped, limit xor Long.MIN_VALUE) > 0) {
                        if (limit != 512409557603043100L) {
                            break
                        }
                        if (radix < 0L) {
                            limit =
                                if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) {
                                    0L
                                } else {
                                    1L
                                }
                        } else {
                            // Shifting Long.MAX_VALUE / 10 left by one gives 1844674407370955160.
                            // The remainder 18446744073709551615 minus 10 times that is 15, which
                            // is not below 10. So carry stays 1 and the limit becomes
                            // 1844674407370955161, which is ULong.MAX_VALUE / 10.
                            val quotient = (Long.MAX_VALUE / radix) shl 1
                            if (((-1L - quotient * radix) xor Long.MIN_VALUE) < (radix xor Long.MIN_VALUE)) {
                                carry = 0
                            }
                            // Once recomputed, the limit no longer equals the starting value, so a
                            // later pass above it breaks out at once instead of computing it
                            // again.
                            limit = quotient + carry
                        }
                        if (java.lang.Long.compare(flipped, limit xor Long.MIN_VALUE) > 0) {
                            break
                        }
                    }
                    val multiplied = result * radix
                    result = (digit.toLong() and 0xffffffffL) + multiplied
                    // Catches the wrap on the final digit. For example, 18446744073709551610 + 6
                    // wraps below the product and ends in null.
                    if (java.lang.Long.compare(result xor Long.MIN_VALUE, multiplied xor Long.MIN_VALUE) < 0) {
                        break
                    }
                    index++
                    carry = 1
                }
            }
            // Every break, whether from a non-digit or an overflow, ends here with null, the same
            // as empty input.
            return null
        }

        /** Compose's selection handle of a text field (TextFieldSelectionHandle), drawn for the start or end of the selection. */
        @JvmStatic
        public fun d(
            isStartHandle: Boolean,
            direction: TextDirection,
            manager: SelectionManager,
            composer: p_2,
            changed: Int,
        ) {
            composed(composer) {
                androidx.compose.foundation.text.selection.TextFieldSelectionHandle(isStartHandle, direction, manager)
            }
        }

        /** Builds a string of [length] characters by repeating [padding]; reports a warning if it is empty. */
        @JvmStatic
        public fun e(
            holder: ObjectTriple,
            evaluable: Evaluable,
            length: Int,
            padding: String,
        ): String {
            val result: String
            // An empty padding string cannot fill any length, so it is reported and gives "". A
            // length of zero or less with real padding also gives "", but without a warning.
            if (padding.length == 0 || length <= 0) {
                if (padding.length == 0) {
                    // The warning goes to the error reporter of the EvaluationContext held in
                    // holder.second and names the raw expression. Evaluation goes on with an empty
                    // result instead of failing.
                    val context = holder.second as EvaluationContext
                    val builder = StringBuilder("Warning occurred while evaluating '")
                    val message = builder.append(evaluable.rawExpression).append("': String for padding is empty.").toString()
                    val warning = Throwable(message)
                    (context.errorReporter as ErrorReporter).report(warning)
                }
                result = ""
            } else {
                // Character i is padding[i % padding.length], so the padding repeats and the last
                // copy may be cut short. For example, length 5 with "ab" gives "ababa", and length
                // 1 with "xyz" gives "x".
                val builder = StringBuilder(length)
                val iterator = (0 until length).iterator()
                while (iterator.hasNext()) {
                    builder.append(padding[iterator.nextInt() % padding.length])
                }
                result = builder.toString()
            }
            return result
        }

        /** Maps a log record's level to an Android log priority. */
        @JvmStatic
        public fun f(record: LogRecord): Int {
            // Anything above INFO maps to 5 and exactly INFO maps to 4. Everything below INFO maps
            // to 3. For example, WARNING (900) and SEVERE (1000) give 5, INFO (800) gives 4, and
            // FINE (500) gives 3.
            val level = record.level.intValue()
            val info = Level.INFO
            return if (level > info.intValue()) 5 else if (record.level.intValue() == info.intValue()) 4 else 3
        }

        /**
         * A new DebugTracker is created on each call while DebugTracker.ENABLED is set. Otherwise
         * the result is null, so callers must handle null.
         */
        @JvmStatic
        public fun g(): DebugTracker? = if (DebugTracker.ENABLED) DebugTracker() else null

        /**
         * Each clipOut helper removes the given shape from the canvas clip. It returns Canvas's
         * result, which is true when the remaining clip is not empty.
         */
        @JvmStatic
        public fun j(
            canvas: Canvas,
            path: Path,
        ): Boolean = canvas.clipOutPath(path)

        @JvmStatic
        public fun k(
            canvas: Canvas,
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
        ): Boolean = canvas.clipOutRect(left, top, right, bottom)

        @JvmStatic
        public fun l(
            canvas: Canvas,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
        ): Boolean = canvas.clipOutRect(left, top, right, bottom)

        @JvmStatic
        public fun m(
            canvas: Canvas,
            rect: Rect,
        ): Boolean = canvas.clipOutRect(rect)

        @JvmStatic
        public fun n(
            canvas: Canvas,
            rect: RectF,
        ): Boolean = canvas.clipOutRect(rect)

        /** Copies [input] to [output] and returns the number of bytes copied. */
        @Throws(IOException::class)
        @JvmStatic
        public fun o(
            input: InputStream,
            output: OutputStream,
        ): Long {
            // Copies in 8192-byte chunks until read returns -1. A read of 0 bytes writes nothing
            // and keeps looping. Neither stream is closed here, so closing stays with the caller.
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            var total = 0L
            while (read >= 0) {
                output.write(buffer, 0, read)
                total += read.toLong()
                read = input.read(buffer)
            }
            // The total is a Long, so copies larger than Int.MAX_VALUE bytes are still counted
            // correctly.
            return total
        }

        /**
         * Same copy as o into a byte buffer, with the byte count discarded.
         */
        @Throws(IOException::class)
        @JvmStatic
        public fun p(
            input: InputStream,
            output: ByteArrayOutputStream,
        ) {
            o(input, output)
        }

        /**
         * Glide's registry with the default decoders, encoders, model loaders and transcoders, then the
         * manifest modules and the app module registered (Glide's RegistryFactory.createAndInitRegistry).
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun q(
            b_: Glide,
            manifestModules: List<*>,
            registryModule: com.bumptech.glide.module.AppGlideModule?,
        ): Registry {
            // The module list is cast unchecked to GlideModule, so any element of another type
            // fails only when the registry uses it.
            return RegistryFactory.createAndInitRegistry(
                b_, manifestModules as List<com.bumptech.glide.module.GlideModule>, registryModule,
            )
        }

        /** Creates an animator that moves [view] from its start translation to the end translation. */
        @JvmStatic
        public fun r(
            view: View,
            values: TransitionValues,
            viewPosX: Int,
            viewPosY: Int,
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float,
            interpolator: BaseInterpolator,
            transition: Transition,
        ): ObjectAnimator? {
            // The given start translation is used unless the target view carries a saved position
            // under the tag, in which case that position wins.
            var fromX = startX
            var fromY = startY
            val translationX = view.translationX
            val translationY = view.translationY
            val tag = values.view.getTag(2131428726) as IntArray?
            if (tag != null) {
                // The saved position is turned back into a translation relative to viewPos. For
                // example, tag[0] = 130, viewPosX = 100 and translationX = 5 give fromX = 35.
                fromX = tag[0] - viewPosX + translationX
                fromY = tag[1] - viewPosY + translationY
            }
            // The listener gets the start position in the same frame as viewPos. With the numbers
            // above, round(35 - 5) + 100 = 130, which is the saved position again.
            val startPosX = Math.round(fromX - translationX) + viewPosX
            val startPosY = Math.round(fromY - translationY) + viewPosY
            // The view is moved to the start translation before the equality check, so it is
            // positioned there even when no animator is returned.
            view.translationX = fromX
            view.translationY = fromY
            // No animator is needed when start and end coincide, and callers get null in that
            // case.
            if (fromX == endX && fromY == endY) {
                return null
            }
            val animator =
                ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, fromX, endX),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, fromY, endY),
                )
            // One listener is registered on the transition and as both the end and pause listener
            // of the animator. It receives the original translations, which are read before the
            // view was moved.
            val listener =
                TranslationAnimationListener(view, values.view, startPosX, startPosY, translationX, translationY, 0)
            transition.addListener(listener)
            animator.addListener(listener)
            animator.addPauseListener(listener)
            animator.interpolator = interpolator
            return animator
        }

        /**
         * Decodes pairs of hex digits, upper or lower case, into bytes. For example, "0aFF" gives
         * [10, -1].
         */
        @JvmStatic
        public fun s(input: String): ByteArray {
            // An odd-length string throws IllegalArgumentException before any byte is decoded.
            require(input.length % 2 == 0) { "Expected a string of even length" }
            val length = input.length / 2
            val output = ByteArray(length)
            for (i in 0 until length) {
                val high = Character.digit(input[2 * i], 16)
                val low = Character.digit(input[2 * i + 1], 16)
                require(high != -1 && low != -1) { "input is not hexadecimal" }
                // Values above 127 wrap when converted to a byte, so "ff" = 255 becomes -1.
                output[i] = (16 * high + low).toByte()
            }
            return output
        }

        /**
         * Encodes bytes as lowercase hex, two characters per byte. Feeding the result to s gives
         * the same bytes back.
         */
        @JvmStatic
        public fun t(bytes: ByteArray): String {
            val HEX_DIGITS = "0123456789abcdef"
            val result = StringBuilder(2 * bytes.size)
            for (b in bytes) {
                // Masking with 0xFF undoes the sign of the byte, so -1 becomes 255 and encodes as
                // "ff" rather than a negative index.
                val i = b.toInt() and 0xFF
                result.append(HEX_DIGITS[i / 16])
                result.append(HEX_DIGITS[i % 16])
            }
            return result.toString()
        }

        /** Reads a fade transition from JSON, falling back to defaults for missing fields. */
        @JvmStatic
        public fun u(
            env: ParsingEnvironment,
            json: JSONObject,
        ): FadeTransition {
            // Each of the four fields is read on its own with its own converter, validator and
            // type helper. A missing field uses its default, so an empty object gives a
            // FadeTransition made only of defaults.
            val logger = env.logger()
            val toDouble = ValueConverters.NUMBER_TO_DOUBLE
            val alphaValidator = FadeTransition.ALPHA_VALIDATOR
            val alphaDefault = FadeTransition.ALPHA_DEFAULT
            val alphaRead = JsonReaders.readOptionalExpression(
                json,
                "alpha",
                toDouble,
                alphaValidator,
                logger,
                alphaDefault,
                TypeHelpers.DOUBLE,
            )
            // A null read falls back to the default here as well, so the constructor never
            // receives null for alpha.
            val alpha = alphaRead ?: alphaDefault
            val toLong = ValueConverters.NUMBER_TO_LONG
            val durationValidator = FadeTransition.DURATION_VALIDATOR
            val durationDefault = FadeTransition.DURATION_DEFAULT
            val numberType = TypeHelpers.NUMBER
            val durationRead = JsonReaders.readOptionalExpression(
                json,
                "duration",
                toLong,
                durationValidator,
                logger,
                durationDefault,
                numberType,
            )
            val duration = durationRead ?: durationDefault
            val fromString = InterpolatorConverters.FROM_STRING
            val interpolatorDefault = FadeTransition.INTERPOLATOR_DEFAULT
            val interpolatorType = FadeTransition.INTERPOLATOR_TYPE_HELPER
            // The interpolator is checked with ALWAYS_VALID, so any string that FROM_STRING
            // converts is accepted.
            val interpolatorRead = JsonReaders.readOptionalExpression(
                json,
                "interpolator",
                fromString,
                JsonReaders.ALWAYS_VALID,
                logger,
                interpolatorDefault,
                interpolatorType,
            )
            val interpolator = interpolatorRead ?: interpolatorDefault
            val startDelayValidator = FadeTransition.START_DELAY_VALIDATOR
            val startDelayDefault = FadeTransition.START_DELAY_DEFAULT
            val startDelayRead = JsonReaders.readOptionalExpression(
                json,
                "start_delay",
                toLong,
                startDelayValidator,
                logger,
                startDelayDefault,
                numberType,
            )
            val startDelay = startDelayRead ?: startDelayDefault
            return FadeTransition(alpha, duration, interpolator, startDelay)
        }

        /** Reads a campaign from JSON. */
        @JvmStatic
        public fun v(
            env: ParsingEnvironment,
            json: JSONObject,
        ): Campaign {
            // Reads the campaign fields in a fixed order. Only the name can throw. The other
            // fields are optional and come back null or with a default when absent or rejected.
            val logger = env.logger()
            val intervalCreator = CampaignParsers.TIME_INTERVAL_CREATOR
            val intervalsValidator = Campaign.ALLOWED_TIME_INTERVALS_VALIDATOR
            val alwaysValid = JsonReaders.ALWAYS_VALID
            // The interval list is built with the time-interval creator, and the validator applies
            // to the list as a whole.
            val allowedTimeIntervals = JsonReaders.readOptionalList(
                json,
                "allowed_time_intervals",
                intervalCreator,
                intervalsValidator,
                logger,
                env,
            )
            val toLong = ValueConverters.NUMBER_TO_LONG
            val expiryDate = JsonReaders.readOptionalValue(
                json,
                "expiry_date",
                toLong,
                Campaign.EXPIRY_DATE_VALIDATOR,
                logger,
            ) as Long?
            val identity = JsonReaders.IDENTITY
            // The name is required. A missing value throws missingValue, and the later checks
            // throw typeMismatch or invalidValue, so parsing stops before any later field is read.
            val rawName = JsonReaders.readRaw("", json)
            if (rawName == null) {
                throw ParsingErrors.missingValue("", json)
            }
            try {
                // A value that is not a String raises ClassCastException on the cast and becomes
                // typeMismatch. An empty String fails the length check and becomes invalidValue,
                // which is not caught here.
                if ((rawName as String).length < 1) {
                    throw ParsingErrors.invalidValue(json, "", rawName)
                }
            } catch (e: ClassCastException) {
                throw ParsingErrors.typeMismatch(json, "", rawName)
            }
            val name = rawName as String
            // When ignore_interval_between_showing is absent or rejected, it counts as false
            // rather than null.
            val ignoreRaw = JsonReaders.readOptionalValue(
                json,
                "ignore_interval_between_showing",
                ValueConverters.ANY_TO_BOOLEAN,
                alwaysValid,
                logger,
            ) as Boolean?
            val ignoreIntervalBetweenShowing: Boolean = ignoreRaw ?: false
            val logUrls = JsonReaders.readOptionalObject(
                json,
                "log_urls",
                CampaignParsers.LOG_URLS_CREATOR,
                logger,
                env,
            ) as LogUrls?
            val payload = JsonReaders.readOptionalValue(json, "payload", identity, alwaysValid, logger) as JSONObject?
            val priority = JsonReaders.readOptionalValue(
                json,
                "priority",
                toLong,
                Campaign.PRIORITY_VALIDATOR,
                logger,
            ) as Long?
            val showCount = JsonReaders.readOptionalValue(
                json,
                "show_count",
                toLong,
                Campaign.SHOW_COUNT_VALIDATOR,
                logger,
            ) as Long?
            val startDate = JsonReaders.readOptionalValue(
                json,
                "start_date",
                toLong,
                Campaign.START_DATE_VALIDATOR,
                logger,
            ) as Long?
            val triggers = JsonReaders.readExpressionList(
                json,
                "triggers",
                CampaignParsers.TRIGGER_CREATOR,
                Campaign.TRIGGERS_VALIDATOR,
                logger,
                env,
            )
            // Problems with the url are logged and turn it into null, so a bad url does not stop
            // the campaign from being built.
            val rawUrl = JsonReaders.readRaw("", json)
            val url: Uri?
            if (rawUrl != null) {
                url =
                    try {
                        Uri.parse(rawUrl as String)
                    } catch (e: ClassCastException) {
                        // A non-String value is reported as a type mismatch under the key "url".
                        logger.logError(ParsingErrors.typeMismatch(json, "url", rawUrl))
                        null
                    } catch (e: Exception) {
                        // Any exception from Uri.parse is logged along with its cause under "url".
                        logger.logError(ParsingErrors.invalidValueWithCause(json, "url", rawUrl, e))
                        null
                    }
            } else {
                url = null
            }
            val viewerSpecific = JsonReaders.readOptionalObject(
                json,
                "viewer_specific",
                CampaignParsers.VIEWER_SPECIFIC_CREATOR,
                logger,
                env,
            ) as ViewerSpecific?
            return Campaign(
                allowedTimeIntervals,
                expiryDate,
                name,
                ignoreIntervalBetweenShowing,
                logUrls,
                payload,
                priority,
                showCount,
                startDate,
                triggers,
                url,
                viewerSpecific,
            )
        }

        /**
         * Returns the shared Default dispatcher, so work sent there runs on its shared pool.
         */
        @JvmStatic
        public fun x(): Dispatcher = Dispatchers.Default

        /**
         * The stretch distance is read only on API 31 and later. Earlier versions report 0.
         */
        @JvmStatic
        public fun y(edgeEffect: EdgeEffect): Float = if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect.distance
        } else {
            0f
        }
    }
}
