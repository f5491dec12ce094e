/*
 * Gathers unrelated static helpers in one companion object: TextView shims that pick a platform
 * call by SDK level or emulate it with padding and line spacing, Compose text helpers for cursor
 * positions, span conversion and font resolution, Canvas pass-throughs, little-endian byte helpers
 * used by a Poly1305 tag computation, UTC date-range labels, okhttp and okio utilities, JSON
 * parsing of a fullscreen message, and composable screens. The settings screen runs through b,
 * which collects the view model's flows and obtains its method references, into c, which builds a
 * Scaffold around them. d lays out a settings list from the same values plus the scaffold padding.
 * The only companion state the shown code writes is the flag a, which R can clear once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package com.bumptech.glide

import app.auth.ui.GymStepState
import androidx.compose.ui.platform.AndroidComposeView
import app.passport.sync.onAutoCapEnabledChanged
import app.passport.sync.onUseDoubleSpacePeriodChanged
import app.passport.sync.onUseDoubleHyphenDashChanged
import app.passport.sync.onAutoSpaceEnabledChanged
import app.passport.sync.onAiAutoCorrectionEnabledChanged
import app.passport.sync.onAiAutoCorrectionRequestConfirmed
import app.passport.sync.onAiAutoCorrectionRequestDeclined
import app.passport.sync.onAutoCorrectionEnabledChanged
import app.passport.sync.onClipboardEnabledChanged
import app.passport.sync.onBackspaceWordsDeleteEnabledChanged
import app.passport.sync.onLongTapDurationValueChanged
import app.passport.sync.resetLongTapDurationValue
import o8.a
import compose.H
import compose.N
import compose.T
import compose.V
import compose.e0
import compose.g
import compose.i
import compose.k
import compose.p
import compose.x
import compose.r
import kotlinx.coroutines.flow.emitAll
import androidx.compose.ui.text.font.synthesizeTypeface
import androidx.compose.ui.input.key.type
import androidx.compose.runtime.ScopeUpdateScope as m0_2
import app.compose.composed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.input.nestedscroll.nestedScroll
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.RenderNode
import android.graphics.text.MeasuredText
import android.os.Build
import android.text.PrecomputedText
import android.text.Spannable
import android.text.Spanned
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.ActionMode
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.Y_2
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import androidx.collection.LruCache as K_2
import kotlin.io.closeFinally


abstract class d_2 {

    companion object {

        /**
         * Stays true until R catches NoSuchMethodError from suppressLayout on a device below API
         * 29. After that, R stops attempting the call for the rest of the process, because the
         * flag lives in the companion.
         */
        @JvmField
        var a = true

        /** The log level that com.yandex.auth.sync.AccountProvider's query logging reads (an android.util.Log priority). */
        @JvmField
        var g = android.util.Log.DEBUG

        /** The account provider's debug line (its matcher set-up, lib version, ignored uris). */
        @JvmStatic
        fun L(message: String) {
            android.util.Log.d("AccountProvider", message)
        }

        /** The account provider's warning line (an unknown uri). */
        @JvmStatic
        fun O(message: String) {
            android.util.Log.w("AccountProvider", message)
        }

        /** The account provider's line at [priority] (an android.util.Log priority) with its throwable. */
        @JvmStatic
        fun G0(priority: Int, throwable: Throwable?, message: String) {
            android.util.Log.println(priority, "AccountProvider", message + "\n" + android.util.Log.getStackTraceString(throwable))
        }

        /**
         * Returns the instance stored in E5.e_2.b. On the first call it builds one with E5.e_2(14)
         * and stores it back, so later calls return that same object.
         */
        @JvmStatic
        fun A(): app.dictionary.store.StoreProvider {
            var instance: E5.e_2? = E5.e_2.b
            if (instance == null) {
                instance = E5.e_2(14)
                E5.e_2.b = instance
            }
            return instance
        }

        /**
         * Formats the instant as month and day with no year, using the UTC skeleton format from
         * utcFormat. The day shown therefore does not shift with the device time zone.
         */
        @JvmStatic
        fun B(timeInMillis: Long, locale: Locale): String {
            return utcFormat("MMMd", locale).format(Date(timeInMillis))
        }

        @JvmStatic
        fun C(group: ViewGroup): android.view.ViewGroupOverlay {
            return group.overlay
        }

        /**
         * Returns the packed (x, y) position of the cursor at the given offset, or the unspecified
         * offset when the line lies past the laid out lines.
         */
        @JvmStatic
        fun D(layoutResult: androidx.compose.ui.text.TextLayoutResult, offset: Int, isStart: Boolean, areHandlesCrossed: Boolean): Long {
            val multiParagraph: androidx.compose.ui.text.MultiParagraph = layoutResult.multiParagraph
            val lineIndex = multiParagraph.getLineForOffset(offset)
            // A line index at or past lineCount means the offset is not on any laid-out line. The
            // sentinel is returned before any paragraph lookup is attempted.
            if (lineIndex >= multiParagraph.lineCount) {
                return 9205357640488583168L
            }
            // Direction is sampled at offset itself for a start handle that is not crossed, or an
            // end handle that is crossed. Otherwise it is sampled at the preceding character,
            // offset - 1 floored at 0. isLtr is true when that run's direction matches the
            // paragraph's.
            val isLtr = layoutResult.getBidiRunDirection(
                if (isStart && !areHandlesCrossed || !isStart && areHandlesCrossed) offset
                else Math.max(offset - 1, 0)
            ) == layoutResult.getParagraphDirection(offset)
            multiParagraph.requireIndexInRangeInclusiveEnd(offset)
            val length = multiParagraph.intrinsics.annotatedString.text.length
            val paragraphs = multiParagraph.paragraphInfoList
            // At offset == text length there is no character to search for, so the last paragraph
            // is taken directly. Otherwise the paragraph containing offset is found, and offset is
            // converted to that paragraph's local index.
            val paragraphInfo = paragraphs.get(
                if (offset == length) paragraphs.lastIndex else androidx.compose.ui.text.findParagraphByIndex(paragraphs, offset)
            ) as androidx.compose.ui.text.ParagraphInfo
            val paragraph = paragraphInfo.paragraph as androidx.compose.ui.text.AndroidParagraph
            val localOffset = with(paragraphInfo) { offset.toLocalIndex() }
            val layout = paragraph.layout
            // When the run matches the paragraph direction, the primary horizontal position is
            // used; otherwise the secondary one. This decides which side of a bidi boundary the
            // caret is placed on.
            val x = if (isLtr) layout.getPrimaryHorizontal(localOffset, false) else layout.getSecondaryHorizontal(localOffset, false)
            val size = layoutResult.size.packedValue
            // The layout size is packed with width in the high 32 bits and height in the low 32. x
            // is clamped to 0..width, and the line bottom to 0..height.
            val clampedX = x.coerceIn(0.0f, (size shr 32).toInt().toFloat())
            val clampedY = multiParagraph.getLineBottom(lineIndex).coerceIn(0.0f, (size and 0xffffffffL).toInt().toFloat())
            // Packs the result the same way: x's float bits in the high word and y's in the low
            // word. Example: x = 1.0f (bits 0x3F800000) and y = 2.0f (bits 0x40000000) give
            // 0x3F80000040000000.
            val xBits = clampedX.toRawBits().toLong()
            return (clampedY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
        }

        /**
         * Builds PrecomputedTextCompat params that match the view's current text settings. P later
         * compares precomputed text against these params before applying it.
         */
        @JvmStatic
        fun E(view: TextView): androidx.core.text.PrecomputedTextCompat.Params {
            val sdk = Build.VERSION.SDK_INT
            // From API 28 the view reports its own text metrics params, so they are wrapped as
            // they are.
            if (sdk >= 28) {
                return androidx.core.text.PrecomputedTextCompat.Params(view.textMetricsParams)
            }
            // Below 28 the params are assembled by hand: a TextPaint built from the view's paint,
            // its break strategy, its hyphenation frequency, and a direction heuristic chosen
            // below.
            val paint = TextPaint(view.paint)
            val breakStrategy = view.breakStrategy
            val hyphenationFrequency = view.hyphenationFrequency
            val heuristic: TextDirectionHeuristic
            // Password fields always get the left-to-right heuristic, whatever the text contains.
            if (view.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdk >= 28 && (view.inputType and 0xf) == 3) {
                // Phone input: direction follows the first digit of the text locale.
                val directionality = Character.getDirectionality(
                    android.icu.text.DecimalFormatSymbols.getInstance(view.textLocale).digitStrings[0].codePointAt(0)
                )
                heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT
                    && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                // Otherwise the view's textDirection value (View's TEXT_DIRECTION constants 2 to
                // 7) picks the heuristic. Any other value falls back to first-strong, defaulting
                // to RTL when the layout direction is 1 (right to left) and to LTR otherwise.
                val isRtl = view.layoutDirection == 1
                heuristic = when (view.textDirection) {
                    2 -> TextDirectionHeuristics.ANYRTL_LTR
                    3 -> TextDirectionHeuristics.LTR
                    4 -> TextDirectionHeuristics.RTL
                    5 -> TextDirectionHeuristics.LOCALE
                    6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                    7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else TextDirectionHeuristics.FIRSTSTRONG_LTR
                }
            }
            return androidx.core.text.PrecomputedTextCompat.Params.Builder(paint).setTextDirection(heuristic).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
        }

        /**
         * Like B but includes the year. y uses it for an end date outside the current year, and
         * for both ends when a range spans years.
         */
        @JvmStatic
        fun F(timeInMillis: Long, locale: Locale): String {
            return utcFormat("yMMMd", locale).format(Date(timeInMillis))
        }

        /**
         * Returns the payload length of a padded frame. When flag bit 8 is set, one byte of the
         * length is the pad-length field itself, so it is subtracted before comparing with
         * padding. Example: length 10, flags 8, padding 3 gives 9 - 3 = 6; length 5, flags 8,
         * padding 5 throws because 5 exceeds the 4 remaining bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun G(length: Int, flags: Int, padding: Int): Int {
            var remaining = length
            if ((flags and 8) != 0) {
                remaining--
            }
            if (padding > remaining) {
                throw IOException("PROTOCOL_ERROR padding " + padding + " > remaining length " + remaining)
            }
            return remaining - padding
        }

        /** Reads an unsigned little-endian 32-bit value. */
        @JvmStatic
        fun H(offset: Int, bytes: ByteArray): Long {
            // Assembles bytes offset..offset+3 with the lowest byte first. The final mask keeps a
            // value with its top bit set positive. Example: bytes 01 00 00 80 read as 0x80000001 =
            // 2147483649, not a negative number. The array needs at least offset + 4 bytes.
            val low = (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16)
            return (((bytes[offset + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
        }

        /** The markdown library's link destination normalization (entities, escapes, percent-encoding). */
        @JvmStatic
        fun I(sequence: CharSequence, flag: Boolean): String {
            return org.intellij.markdown.parser.LinkMap.Builder.normalizeDestination(sequence, flag).toString()
        }

        /** Binary search for the segment that holds the given position. */
        @JvmStatic
        fun J(byteString: okio.SegmentedByteString, position: Int): Int {
            // Searching for position + 1 lets a directory entry equal to it count as a hit, since
            // each entry is read as the running end offset of a segment.
            val target = position + 1
            // Only the first segments.size entries of the directory are searched.
            var high = byteString.segments.size - 1
            var low = 0
            while (true) {
                val index: Int
                if (low <= high) {
                    index = (low + high) ushr 1
                    val value = byteString.directory[index]
                    if (value < target) {
                        low = index + 1
                        continue
                    }
                    if (value > target) {
                        high = index - 1
                        continue
                    }
                } else {
                    // With no exact entry, -low - 1 encodes the insertion point, and the return
                    // turns it back into low: the first segment whose end exceeds the target.
                    // Example: ends [3, 7, 10] and position 5 search for 6, narrow to low = 1, and
                    // return segment 1, which holds positions 3 to 6. Position 6 hits 7 exactly
                    // and also returns 1.
                    index = -low - 1
                }
                return if (index < 0) index.inv() else index
            }
        }

        @JvmStatic
        fun K(view: TextView, list: ColorStateList) {
            view.compoundDrawableTintList = list
        }

        /**
         * Sets the distance from the view's top to its first baseline. On API 28+ the platform
         * property does it directly. Earlier, the top padding becomes that distance plus the
         * font's top, or its ascent when font padding is off; both are negative. Example: ascent
         * -30 and a request of 40 give top padding 10. A request no larger than the font's own
         * distance leaves padding unchanged, and a negative request fails the precondition.
         */
        @JvmStatic
        fun L(view: TextView, firstBaselineToTopHeight: Int) {
            androidx.core.util.Preconditions.checkArgumentNonnegative(firstBaselineToTopHeight)
            if (Build.VERSION.SDK_INT >= 28) {
                view.firstBaselineToTopHeight = firstBaselineToTopHeight
                return
            }
            val fontMetricsInt = view.paint.fontMetricsInt
            val top: Int
            if (view.includeFontPadding) {
                top = fontMetricsInt.top
            } else {
                top = fontMetricsInt.ascent
            }
            if (firstBaselineToTopHeight > Math.abs(top)) {
                view.setPadding(
                    view.paddingLeft, firstBaselineToTopHeight + top, view.paddingRight, view.paddingBottom
                )
            }
        }

        /**
         * Bottom counterpart of L, with no API branch. The font's bottom, or its descent, is
         * positive, so bottom padding becomes the requested distance minus it. Example: descent 8
         * and a request of 20 give bottom padding 12. A request of 8 or less changes nothing.
         */
        @JvmStatic
        fun M(view: TextView, lastBaselineToBottomHeight: Int) {
            androidx.core.util.Preconditions.checkArgumentNonnegative(lastBaselineToBottomHeight)
            val fontMetricsInt = view.paint.fontMetricsInt
            val bottom: Int
            if (view.includeFontPadding) {
                bottom = fontMetricsInt.bottom
            } else {
                bottom = fontMetricsInt.descent
            }
            if (lastBaselineToBottomHeight > Math.abs(bottom)) {
                view.setPadding(
                    view.paddingLeft, view.paddingTop, view.paddingRight, lastBaselineToBottomHeight - bottom
                )
            }
        }

        /**
         * Reaches the requested line height by adding its difference from the font metrics' line
         * height as extra spacing, with a multiplier of 1. Example: font height 20 and a request
         * of 24 add 4 px; a request of 16 adds -4, tightening the lines. When the two are equal,
         * spacing is left untouched.
         */
        @JvmStatic
        fun N(view: TextView, lineHeight: Int) {
            androidx.core.util.Preconditions.checkArgumentNonnegative(lineHeight)
            val fontHeight = view.paint.getFontMetricsInt(null)
            if (lineHeight != fontHeight) {
                view.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
            }
        }

        /**
         * From API 34 the platform takes the unit directly. Earlier, the value is converted to
         * pixels with the view's display metrics and rounded, then N applies it. Example: 16 in a
         * unit that scales by 2.5 becomes 40 px.
         */
        @JvmStatic
        fun O(view: TextView, unit: Int, lineHeight: Float) {
            if (Build.VERSION.SDK_INT >= 34) {
                view.setLineHeight(unit, lineHeight)
            } else {
                N(view, Math.round(TypedValue.applyDimension(unit, lineHeight, view.resources.displayMetrics)))
            }
        }

        /**
         * Puts precomputed text on the view. From API 29 the platform PrecomputedText inside it is
         * set, and null is passed when the wrapped text is not one. Below 29, the view's params
         * from E must equal the text's params, ignoring text direction, or
         * IllegalArgumentException is thrown before any text is set.
         */
        @JvmStatic
        fun P(view: AppCompatTextView, precomputedText: androidx.core.text.PrecomputedTextCompat) {
            if (Build.VERSION.SDK_INT >= 29) {
                val spannable: Spannable? = precomputedText.precomputedText
                view.setText(if (spannable is PrecomputedText) spannable else null)
            } else {
                if (!E(view).equalsWithoutTextDirection(precomputedText.params)) {
                    throw IllegalArgumentException("Given text can not be applied to TextView.")
                }
                view.setText(precomputedText)
            }
        }

        @JvmStatic
        fun Q(owner: AndroidComposeView) {
            owner.clearViewTranslationCallback()
        }

        /**
         * From API 29 suppressLayout is called directly. Earlier it is tried only while flag a is
         * true; the first NoSuchMethodError clears a, so every later call in that process skips
         * the attempt silently.
         */
        @JvmStatic
        fun R(group: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                group.suppressLayout(suppress)
            } else if (a) {
                try {
                    group.suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    a = false
                }
            }
        }

        /** Converts bold and italic style spans into an annotated string. */
        @JvmStatic
        fun S(spanned: Spanned): androidx.compose.ui.text.AnnotatedString {
            // Only StyleSpan spans contribute: style 1 adds bold, 2 italic and 3 both, matching
            // the Typeface style values. Other span types and other styles are dropped, and the
            // text itself is appended as a plain string. Each added style keeps the span's
            // original start and end.
            val builder = androidx.compose.ui.text.AnnotatedString.Builder()
            builder.append(spanned.toString())
            val length = spanned.length
            for (span in spanned.getSpans(0, length, Any::class.java)) {
                val spanStart = spanned.getSpanStart(span)
                val spanEnd = spanned.getSpanEnd(span)
                if (span is StyleSpan) {
                    val style = span.style
                    if (style != 1) {
                        if (style != 2) {
                            if (style == 3) {
                                builder.addStyle(
                                    androidx.compose.ui.text.SpanStyle(
                                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, fontStyle = androidx.compose.ui.text.font.FontStyle.Italic
                                    ), spanStart, spanEnd
                                )
                            }
                        } else {
                            builder.addStyle(
                                androidx.compose.ui.text.SpanStyle(
                                    fontStyle = androidx.compose.ui.text.font.FontStyle.Italic
                                ), spanStart, spanEnd
                            )
                        }
                    } else {
                        builder.addStyle(
                            androidx.compose.ui.text.SpanStyle(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold),
                            spanStart, spanEnd
                        )
                    }
                }
            }
            return builder.toAnnotatedString()
        }

        /** Writes the low 32 bits of the value in little-endian order. */
        @JvmStatic
        fun T(value: Long, offset: Int, bytes: ByteArray) {
            // Stores the lowest byte first and shifts right by 8 each step, so exactly four bytes
            // are written and any higher bits are ignored. Example: 0x11223344 becomes 44 33 22 11
            // at offset..offset+3.
            var remaining = value
            var i = 0
            while (i < 4) {
                bytes[offset + i] = (0xffL and remaining).toInt().toByte()
                i++
                remaining = remaining shr 8
            }
        }

        @JvmStatic
        fun U(callback: ActionMode.Callback?): ActionMode.Callback? {
            return androidx.core.widget.TextViewCompat.unwrapCustomSelectionActionModeCallback(callback)
        }

        /**
         * Combines the latest values of both flows through transform. The result is wrapped in a
         * block that emits every combined value. Both input flows are cast unchecked to
         * Flow<Any?>.
         */
        @JvmStatic
        fun V(flow: kotlinx.coroutines.flow.Flow<*>, other: kotlinx.coroutines.flow.Flow<*>, transform: suspend (Any?, Any?) -> Any?): app.ai2.SuspendFlowWrapper {
            val block = kotlinx.coroutines.flow.combine(flow as kotlinx.coroutines.flow.Flow<Any?>, other as kotlinx.coroutines.flow.Flow<Any?>, transform)
            return app.ai2.SuspendFlowWrapper { emitAll(block) }
        }

        /**
         * A theme id of 0 means no theme, so the context is returned unwrapped. Any other id wraps
         * it in a ContextThemeWrapper.
         */
        @JvmStatic
        fun W(context: Context, themeResId: Int): Context {
            return if (themeResId != 0) androidx.appcompat.view.ContextThemeWrapper(context, themeResId) else context
        }

        /**
         * Wraps the custom selection callback only on API 26 and 27. On other levels, or when the
         * callback is null, it is returned unchanged; U performs the matching unwrap.
         */
        @JvmStatic
        fun X(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= 26 && sdk <= 27 && callback != null) {
                return androidx.core.widget.TextViewCompat.wrapCustomSelectionActionModeCallback(view, callback)
            }
            return callback
        }

        /**
         * Draws a full-width Material3 Button showing text and calling onClick. It has a rounded
         * shape (RoundedCornerShape(45), a percentage of the size), a container color from a color
         * resource, and white content. Each parameter owns a bit slot in dirty: text bits 1-2,
         * onClick bits 4-5, modifier bits 7-8, with bit 0 taken from changed.
         */
        @JvmStatic
        fun a(
            changed: Int,
            onClick: Function0<Any?>,
            composer: androidx.compose.runtime.Composer,
            modifier: androidx.compose.ui.Modifier,
            text: String
        ) {
            composer.V(-310664750)
            var dirty: Int
            // A slot is filled from the composer only when the caller left its bits clear;
            // otherwise the caller's bits are kept. For text, composer.g(text) returning true
            // stores 4, and false stores 2.
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            // Mask 0x93 checks bit 0 and the low bit of each slot. The result is 146 only when bit
            // 0 is clear and the three slots hold 2, 16 and 128. Example: changed 0 with all three
            // results false gives dirty 146, taking the first branch when composer.x() is true. A
            // true result for text gives 148; 148 and 0x93 is 144, so the button is emitted.
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                val fillModifier = modifier.fillMaxWidth(1.0f)
                val colors: androidx.compose.material3.ButtonColors = composed(composer) { androidx.compose.material3.ButtonDefaults.buttonColors(colorResource(2131099844), androidx.compose.ui.graphics.Color.White) }
                composed(composer) { androidx.compose.material3.Button(
                    onClick as () -> Unit, fillModifier, shape = androidx.compose.foundation.shape.RoundedCornerShape(45), colors = colors,
                    content = { androidx.compose.material3.Text(text) }
                ) }
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                // The restart lambda passes changed or 1, so bit 0 is set on that call and the 146
                // test cannot pass for it.
                scope.updateScope { nextComposer, _ -> a(changed or 1, onClick, nextComposer, modifier, text) }
            }
        }

        /**
         * Entry point of the settings screen, turning the view model into the state and callback
         * arguments of c. Eleven flows are collected as states, in the order c expects. Then
         * twelve method references on the view model are obtained and handed on together with
         * onBack.
         */
        @JvmStatic
        fun b(viewModel: app.passport.sync.ScreenViewModel, onBack: Function0<Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.V(686362966)
            // Unlike a, the composer results are ORed onto changed without checking it first. Mask
            // 0x13 and value 18 test that bit 0 is clear and that the viewModel and onBack slots
            // hold 2 and 16.
            val dirty = changed or (if (composer.i(viewModel)) 4 else 2) or (if (composer.i(onBack)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                val autoCapEnabled = app.ui.helpers.UiHelpers.collectFlowAsState(viewModel.stateFlow, composer)
                val doubleSpacePeriod = app.ui.helpers.UiHelpers.collectFlowAsState(viewModel.eventFlow, composer)
                val doubleHyphenDash = app.ui.helpers.UiHelpers.collectFlowAsState(viewModel.errorFlow, composer)
                val autoSpaceEnabled = app.ui.helpers.UiHelpers.collectFlowAsState(viewModel.statusFlow, composer)
                val aiAutoCorrectionEnabled = app.ui.helpers.UiHelpers.collectFlowAsState(viewModel.resultFlow, composer)
                val autoCorrectionEnabled = app.ui.helpers.UiHelpers.collectFlowAsState(viewModel.loadingFlow, composer)
                val aiAutoCorrectionAvailable = app.ui.helpers.UiHelpers.collectFlowAsState(viewModel.uiState, composer)
                val aiAutoCorrectionRequest = app.ui.helpers.UiHelpers.collectFlowAsState(viewModel.stateHolder, composer)
                val clipboardEnabled = app.ui.helpers.UiHelpers.collectFlowAsState(viewModel.pageState, composer)
                val backspaceWordsDeleteEnabled = app.ui.helpers.UiHelpers.collectFlowAsState(viewModel.sheetState, composer)
                val longTapDuration = app.ui.helpers.UiHelpers.collectFlowAsState(viewModel.dialogState, composer)

                // Each block between composer.T(key) and composer.p(false) yields one reference.
                // The value from composer.H() is replaced by a new method reference, also passed
                // to composer.e0, when composer.i(viewModel) is true or the value equals
                // Composer.Empty. The same pattern repeats for all twelve references, each with
                // its own key.
                composer.T(-30469178)
                val autoCapChanged = composer.i(viewModel)
                var autoCapRef = composer.H()
                val empty: Any = androidx.compose.runtime.Composer.Empty
                if (autoCapChanged || autoCapRef == empty) {
                    val reference = viewModel::onAutoCapEnabledChanged
                    composer.e0(reference)
                    autoCapRef = reference
                }
                composer.p(false)
                val onAutoCapEnabledChanged = autoCapRef as Function1<Any?, Any?>

                composer.T(-30466740)
                val doubleSpaceChanged = composer.i(viewModel)
                var doubleSpaceRef = composer.H()
                if (doubleSpaceChanged || doubleSpaceRef == empty) {
                    val reference = viewModel::onUseDoubleSpacePeriodChanged
                    composer.e0(reference)
                    doubleSpaceRef = reference
                }
                composer.p(false)
                val onUseDoubleSpacePeriodChanged = doubleSpaceRef as Function1<Any?, Any?>

                composer.T(-30464149)
                val doubleHyphenChanged = composer.i(viewModel)
                var doubleHyphenRef = composer.H()
                if (doubleHyphenChanged || doubleHyphenRef == empty) {
                    val reference = viewModel::onUseDoubleHyphenDashChanged
                    composer.e0(reference)
                    doubleHyphenRef = reference
                }
                composer.p(false)
                val onUseDoubleHyphenDashChanged = doubleHyphenRef as Function1<Any?, Any?>

                composer.T(-30461688)
                val autoSpaceChanged = composer.i(viewModel)
                var autoSpaceRef = composer.H()
                if (autoSpaceChanged || autoSpaceRef == empty) {
                    val reference = viewModel::onAutoSpaceEnabledChanged
                    composer.e0(reference)
                    autoSpaceRef = reference
                }
                composer.p(false)
                val onAutoSpaceEnabledChanged = autoSpaceRef as Function1<Any?, Any?>

                composer.T(-30459089)
                val aiAutoCorrectionChanged = composer.i(viewModel)
                var aiAutoCorrectionRef = composer.H()
                if (aiAutoCorrectionChanged || aiAutoCorrectionRef == empty) {
                    val reference = viewModel::onAiAutoCorrectionEnabledChanged
                    composer.e0(reference)
                    aiAutoCorrectionRef = reference
                }
                composer.p(false)
                val onAiAutoCorrectionEnabledChanged = aiAutoCorrectionRef as Function1<Any?, Any?>

                composer.T(-30456207)
                val confirmedChanged = composer.i(viewModel)
                var confirmedRef = composer.H()
                if (confirmedChanged || confirmedRef == empty) {
                    val reference = viewModel::onAiAutoCorrectionRequestConfirmed
                    composer.e0(reference)
                    confirmedRef = reference
                }
                composer.p(false)
                // The two request callbacks and the reset callback take no argument, so they are
                // cast to Function0; the other nine are Function1.
                val onAiAutoCorrectionRequestConfirmed = confirmedRef as Function0<Any?>

                composer.T(-30453296)
                val declinedChanged = composer.i(viewModel)
                var declinedRef = composer.H()
                if (declinedChanged || declinedRef == empty) {
                    val reference = viewModel::onAiAutoCorrectionRequestDeclined
                    composer.e0(reference)
                    declinedRef = reference
                }
                composer.p(false)
                val onAiAutoCorrectionRequestDeclined = declinedRef as Function0<Any?>

                composer.T(-30450515)
                val autoCorrectionChanged = composer.i(viewModel)
                var autoCorrectionRef = composer.H()
                if (autoCorrectionChanged || autoCorrectionRef == empty) {
                    val reference = viewModel::onAutoCorrectionEnabledChanged
                    composer.e0(reference)
                    autoCorrectionRef = reference
                }
                composer.p(false)
                val onAutoCorrectionEnabledChanged = autoCorrectionRef as Function1<Any?, Any?>

                composer.T(-30447992)
                val clipboardChanged = composer.i(viewModel)
                var clipboardRef = composer.H()
                if (clipboardChanged || clipboardRef == empty) {
                    val reference = viewModel::onClipboardEnabledChanged
                    composer.e0(reference)
                    clipboardRef = reference
                }
                composer.p(false)
                val onClipboardEnabledChanged = clipboardRef as Function1<Any?, Any?>

                composer.T(-30445261)
                val backspaceChanged = composer.i(viewModel)
                var backspaceRef = composer.H()
                if (backspaceChanged || backspaceRef == empty) {
                    val reference = viewModel::onBackspaceWordsDeleteEnabledChanged
                    composer.e0(reference)
                    backspaceRef = reference
                }
                composer.p(false)
                val onBackspaceWordsDeleteEnabledChanged = backspaceRef as Function1<Any?, Any?>

                composer.T(-30442420)
                val longTapChanged = composer.i(viewModel)
                var longTapRef = composer.H()
                if (longTapChanged || longTapRef == empty) {
                    val reference = viewModel::onLongTapDurationValueChanged
                    composer.e0(reference)
                    longTapRef = reference
                }
                composer.p(false)
                val onLongTapDurationValueChanged = longTapRef as Function1<Any?, Any?>

                composer.T(-30439928)
                val resetChanged = composer.i(viewModel)
                var resetRef = composer.H()
                if (resetChanged || resetRef == empty) {
                    val reference = viewModel::resetLongTapDurationValue
                    composer.e0(reference)
                    resetRef = reference
                }
                composer.p(false)
                // The last argument moves onBack's bits from 4-6 of dirty to bits 10-12, the slot
                // c checks with 0xc00 in changed1. The first flag word is 0, so c fills all of its
                // other slots from the composer. Example: onBack reported as 16 becomes 1024, and
                // c then skips its own onBack check.
                c(
                    autoCapEnabled, doubleSpacePeriod, doubleHyphenDash, autoSpaceEnabled, aiAutoCorrectionEnabled,
                    autoCorrectionEnabled, aiAutoCorrectionAvailable, aiAutoCorrectionRequest, clipboardEnabled,
                    backspaceWordsDeleteEnabled, longTapDuration, onAutoCapEnabledChanged,
                    onUseDoubleSpacePeriodChanged, onUseDoubleHyphenDashChanged, onAutoSpaceEnabledChanged,
                    onAiAutoCorrectionEnabledChanged, onAiAutoCorrectionRequestConfirmed,
                    onAiAutoCorrectionRequestDeclined, onAutoCorrectionEnabledChanged, onClipboardEnabledChanged,
                    onBackspaceWordsDeleteEnabledChanged, onLongTapDurationValueChanged, resetRef as Function0<Any?>,
                    onBack, composer, 0, (dirty shl 6) and 0x1c00
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { nextComposer, _ -> b(viewModel, onBack, nextComposer, changed or 1) }
            }
        }

        /**
         * Builds the settings Scaffold: an exit-until-collapsed scroll behavior attached to the
         * screen modifier through nestedScroll, a transparent container, a top bar built from
         * scrollBehavior and onBack, and a content lambda that receives every state and callback.
         * The 24 values are tracked in three flag words. stateDirty covers the first ten states,
         * callbackDirty covers longTapDuration and the next nine callbacks, and tailDirty covers
         * the last four parameters.
         */
        @JvmStatic
        fun c(
            autoCapEnabled: Y_2,
            doubleSpacePeriod: Y_2,
            doubleHyphenDash: Y_2,
            autoSpaceEnabled: Y_2,
            aiAutoCorrectionEnabled: Y_2,
            autoCorrectionEnabled: Y_2,
            aiAutoCorrectionAvailable: Y_2,
            aiAutoCorrectionRequest: Y_2,
            clipboardEnabled: Y_2,
            backspaceWordsDeleteEnabled: Y_2,
            longTapDuration: Y_2,
            onAutoCapEnabledChanged: Function1<Any?, Any?>,
            onUseDoubleSpacePeriodChanged: Function1<Any?, Any?>,
            onUseDoubleHyphenDashChanged: Function1<Any?, Any?>,
            onAutoSpaceEnabledChanged: Function1<Any?, Any?>,
            onAiAutoCorrectionEnabledChanged: Function1<Any?, Any?>,
            onAiAutoCorrectionRequestConfirmed: Function0<Any?>,
            onAiAutoCorrectionRequestDeclined: Function0<Any?>,
            onAutoCorrectionEnabledChanged: Function1<Any?, Any?>,
            onClipboardEnabledChanged: Function1<Any?, Any?>,
            onBackspaceWordsDeleteEnabledChanged: Function1<Any?, Any?>,
            onLongTapDurationValueChanged: Function1<Any?, Any?>,
            resetLongTapDurationValue: Function0<Any?>,
            onBack: Function0<Any?>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int
        ) {
            composer.V(403037163)
            // stateDirty and callbackDirty OR each composer result into its 3-bit slot without
            // consulting changed first. Only the tail slots honor bits already set in changed1.
            val stateDirty = changed or
                (if (composer.g(autoCapEnabled)) 4 else 2) or
                (if (composer.g(doubleSpacePeriod)) 32 else 16) or
                (if (composer.g(doubleHyphenDash)) 256 else 128) or
                (if (composer.g(autoSpaceEnabled)) 2048 else 1024) or
                (if (composer.g(aiAutoCorrectionEnabled)) 16384 else 8192) or
                (if (composer.g(autoCorrectionEnabled)) 131072 else 65536) or
                (if (composer.g(aiAutoCorrectionAvailable)) 1048576 else 524288) or
                (if (composer.g(aiAutoCorrectionRequest)) 8388608 else 4194304) or
                (if (composer.g(clipboardEnabled)) 67108864 else 33554432) or
                (if (composer.g(backspaceWordsDeleteEnabled)) 536870912 else 268435456)
            val callbackDirty = (if (composer.g(longTapDuration)) 4 else 2) or
                (if (composer.i(onAutoCapEnabledChanged)) 32 else 16) or
                (if (composer.i(onUseDoubleSpacePeriodChanged)) 256 else 128) or
                (if (composer.i(onUseDoubleHyphenDashChanged)) 2048 else 1024) or
                (if (composer.i(onAutoSpaceEnabledChanged)) 16384 else 8192) or
                (if (composer.i(onAiAutoCorrectionEnabledChanged)) 131072 else 65536) or
                (if (composer.i(onAiAutoCorrectionRequestConfirmed)) 1048576 else 524288) or
                (if (composer.i(onAiAutoCorrectionRequestDeclined)) 8388608 else 4194304) or
                (if (composer.i(onAutoCorrectionEnabledChanged)) 67108864 else 33554432) or
                (if (composer.i(onClipboardEnabledChanged)) 536870912 else 268435456)
            var tailDirty: Int
            if ((changed1 and 6) == 0) {
                tailDirty = (if (composer.i(onBackspaceWordsDeleteEnabledChanged)) 4 else 2) or changed1
            } else {
                tailDirty = changed1
            }
            if ((changed1 and 0x30) == 0) {
                tailDirty = tailDirty or (if (composer.i(onLongTapDurationValueChanged)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                tailDirty = tailDirty or (if (composer.i(resetLongTapDurationValue)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                tailDirty = tailDirty or (if (composer.i(onBack)) 2048 else 1024)
            }
            // 0x12492493 covers bit 0 and the low two bits of each of the ten slots. The expected
            // value 0x12492492 means every slot holds its 2-form with bit 0 clear. 0x493 and 1170
            // test the four tail slots the same way. The first branch is taken only when all three
            // words pass and composer.x() is true.
            if ((stateDirty and 0x12492493) == 306783378 && (callbackDirty and 0x12492493) == 306783378
                && (tailDirty and 0x493) == 1170 && composer.x()
            ) {
                composer.N()
            } else {
                // The scroll behavior created here is shared by the modifier's nested scroll
                // connection and the top bar lambda.
                val scrollBehavior: androidx.compose.material3.TopAppBarScrollBehavior = composed(composer) { androidx.compose.material3.TopAppBarDefaults.exitUntilCollapsedScrollBehavior() }
                val modifier = U9.b_2.u(
                    (
                        (
                            androidx.compose.ui.Modifier.testTag("TEXT_INPUT_SCREEN")
                        ).fillMaxWidth(1.0f).fillMaxHeight()
                    ).nestedScroll(
                        scrollBehavior.nestedScrollConnection, null
                    )
                )
                val containerColor = androidx.compose.ui.graphics.Color.Transparent
                composed(composer) { androidx.compose.material3.Scaffold(
                    modifier, rememberComposableLambda(1510569895, true, screens.TopBarContent(scrollBehavior, onBack, 7)) as @Composable () -> Unit,
                    containerColor = containerColor,
                    content = app.flags.uncheckedCast<@Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit>(rememberComposableLambda(
                        1521927228, true,
                        app.passport.sync.SettingsContentLambda(
                            autoCapEnabled, doubleSpacePeriod, doubleHyphenDash, autoSpaceEnabled,
                            aiAutoCorrectionEnabled, autoCorrectionEnabled, aiAutoCorrectionAvailable,
                            clipboardEnabled, backspaceWordsDeleteEnabled, longTapDuration, onAutoCapEnabledChanged,
                            onUseDoubleSpacePeriodChanged, onUseDoubleHyphenDashChanged, onAutoSpaceEnabledChanged,
                            onAiAutoCorrectionEnabledChanged, onAutoCorrectionEnabledChanged,
                            onClipboardEnabledChanged, onBackspaceWordsDeleteEnabledChanged,
                            onLongTapDurationValueChanged, resetLongTapDurationValue, aiAutoCorrectionRequest,
                            onAiAutoCorrectionRequestConfirmed, onAiAutoCorrectionRequestDeclined
                        )
                    ))
                ) }
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                // The restart lambda receives the original changed and changed1, not values with
                // bit 0 set.
                scope.updateScope(app.passport.sync.ScreenContentLambda(
                    autoCapEnabled, doubleSpacePeriod, doubleHyphenDash, autoSpaceEnabled, aiAutoCorrectionEnabled,
                    autoCorrectionEnabled, aiAutoCorrectionAvailable, aiAutoCorrectionRequest, clipboardEnabled,
                    backspaceWordsDeleteEnabled, longTapDuration, onAutoCapEnabledChanged,
                    onUseDoubleSpacePeriodChanged, onUseDoubleHyphenDashChanged, onAutoSpaceEnabledChanged,
                    onAiAutoCorrectionEnabledChanged, onAiAutoCorrectionRequestConfirmed,
                    onAiAutoCorrectionRequestDeclined, onAutoCorrectionEnabledChanged, onClipboardEnabledChanged,
                    onBackspaceWordsDeleteEnabledChanged, onLongTapDurationValueChanged, resetLongTapDurationValue,
                    onBack, changed, changed1
                ) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        /**
         * Lays out the settings list as a LazyColumn tagged TEXT_INPUT_LIST. Its content padding
         * adds 16 dp to the scaffold's start, top and end padding and uses 0 at the bottom.
         * Example: inner padding start 0, top 64, end 0 gives 16, 80, 16, 0 dp. Start and end
         * follow the current layout direction.
         */
        @JvmStatic
        fun d(
            innerPadding: androidx.compose.foundation.layout.PaddingValues,
            autoCapEnabled: Y_2,
            doubleSpacePeriod: Y_2,
            doubleHyphenDash: Y_2,
            autoSpaceEnabled: Y_2,
            aiAutoCorrectionEnabled: Y_2,
            autoCorrectionEnabled: Y_2,
            aiAutoCorrectionAvailable: Y_2,
            clipboardEnabled: Y_2,
            backspaceWordsDeleteEnabled: Y_2,
            longTapDuration: Y_2,
            onAutoCapEnabledChanged: Function1<Any?, Any?>,
            onUseDoubleSpacePeriodChanged: Function1<Any?, Any?>,
            onUseDoubleHyphenDashChanged: Function1<Any?, Any?>,
            onAutoSpaceEnabledChanged: Function1<Any?, Any?>,
            onAiAutoCorrectionEnabledChanged: Function1<Any?, Any?>,
            onAutoCorrectionEnabledChanged: Function1<Any?, Any?>,
            onClipboardEnabledChanged: Function1<Any?, Any?>,
            onBackspaceWordsDeleteEnabledChanged: Function1<Any?, Any?>,
            onLongTapDurationValueChanged: Function1<Any?, Any?>,
            resetLongTapDurationValue: Function0<Any?>,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.V(-1444125622)
            var dirty: Int
            // dirty holds innerPadding and nine states, each filled from the composer only when
            // its bits in changed are clear. callbackDirty holds longTapDuration and nine
            // callbacks, and resetDirty holds the reset callback alone.
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(innerPadding)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(autoCapEnabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(doubleSpacePeriod)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(doubleHyphenDash)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(autoSpaceEnabled)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(aiAutoCorrectionEnabled)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(autoCorrectionEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(aiAutoCorrectionAvailable)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.g(clipboardEnabled)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.g(backspaceWordsDeleteEnabled)) 536870912 else 268435456)
            }
            val callbackDirty = (if (composer.g(longTapDuration)) 4 else 2) or
                (if (composer.i(onAutoCapEnabledChanged)) 32 else 16) or
                (if (composer.i(onUseDoubleSpacePeriodChanged)) 256 else 128) or
                (if (composer.i(onUseDoubleHyphenDashChanged)) 2048 else 1024) or
                (if (composer.i(onAutoSpaceEnabledChanged)) 16384 else 8192) or
                (if (composer.i(onAiAutoCorrectionEnabledChanged)) 131072 else 65536) or
                (if (composer.i(onAutoCorrectionEnabledChanged)) 1048576 else 524288) or
                (if (composer.i(onClipboardEnabledChanged)) 8388608 else 4194304) or
                (if (composer.i(onBackspaceWordsDeleteEnabledChanged)) 67108864 else 33554432) or
                (if (composer.i(onLongTapDurationValueChanged)) 536870912 else 268435456)
            val resetDirty: Int
            if (composer.i(resetLongTapDurationValue)) {
                resetDirty = 4
            } else {
                resetDirty = 2
            }
            // Same skip test as in c, with resetDirty required to hold its 2-form on its own.
            if ((dirty and 0x12492493) == 306783378 && (callbackDirty and 0x12492493) == 306783378
                && (resetDirty and 3) == 2 && composer.x()
            ) {
                composer.N()
            } else {
                val layoutDirection = composer.k(androidx.compose.ui.platform.LocalLayoutDirection) as androidx.compose.ui.unit.LayoutDirection
                val modifier = androidx.compose.ui.Modifier.testTag("TEXT_INPUT_LIST")
                val spacing = 16f
                val top = innerPadding.calculateTopPadding().value + spacing
                val contentPadding: androidx.compose.foundation.layout.PaddingValues = androidx.compose.foundation.layout.PaddingValues(
                    (innerPadding.calculateStartPadding(layoutDirection).value + spacing).dp,
                    top.dp,
                    (innerPadding.calculateEndPadding(layoutDirection).value + spacing).dp,
                    0.0f.dp
                )
                composer.T(786323371)
                // The list content is rebuilt when any captured value's slot holds its 4-form (for
                // example, autoCap's 0x70 slot equal to 32), or when composer.H() returns
                // Composer.Empty. innerPadding's slot is the one slot left out, because only
                // contentPadding, computed above, uses it.
                val invalid = ((dirty and 0x70000000) == 536870912) or
                    ((dirty and 0x70) == 32) or
                    ((callbackDirty and 0x70) == 32) or
                    ((dirty and 0x380) == 256) or
                    ((callbackDirty and 0x380) == 256) or
                    ((dirty and 0x1c00) == 2048) or
                    ((callbackDirty and 0x1c00) == 2048) or
                    ((dirty and 0xe000) == 16384) or
                    ((callbackDirty and 0xe000) == 16384) or
                    ((dirty and 0x380000) == 1048576) or
                    ((callbackDirty and 0x380000) == 1048576) or
                    ((dirty and 0x1c00000) == 8388608) or
                    ((dirty and 0x70000) == 131072) or
                    ((callbackDirty and 0x70000) == 131072) or
                    ((dirty and 0xe000000) == 67108864) or
                    ((callbackDirty and 0x1c00000) == 8388608) or
                    ((callbackDirty and 0xe000000) == 67108864) or
                    ((callbackDirty and 0xe) == 4) or
                    ((callbackDirty and 0x70000000) == 536870912) or
                    ((resetDirty and 0xe) == 4)
                var content = composer.H()
                if (invalid || content == androidx.compose.runtime.Composer.Empty) {
                    // KeyboardInputSettingsPage receives the values in a different order from d's
                    // parameters. It starts with aiAutoCorrectionAvailable, then pairs each state
                    // with its callback.
                    content = app.composable.KeyboardInputSettingsPage(
                        aiAutoCorrectionAvailable, autoCapEnabled, onAutoCapEnabledChanged, doubleSpacePeriod,
                        onUseDoubleSpacePeriodChanged, doubleHyphenDash, onUseDoubleHyphenDashChanged,
                        autoSpaceEnabled, onAutoSpaceEnabledChanged, autoCorrectionEnabled,
                        onAutoCorrectionEnabledChanged, aiAutoCorrectionEnabled, onAiAutoCorrectionEnabledChanged,
                        clipboardEnabled, onClipboardEnabledChanged, backspaceWordsDeleteEnabled,
                        onBackspaceWordsDeleteEnabledChanged, longTapDuration, onLongTapDurationValueChanged,
                        resetLongTapDurationValue
                    )
                    composer.e0(content)
                }
                val listContent = content as Function1<Any?, Any?>
                composer.p(false)
                composed(composer) { androidx.compose.foundation.lazy.LazyColumn(
                    modifier, contentPadding = contentPadding, content = listContent as androidx.compose.foundation.lazy.LazyListScope.() -> Unit
                ) }
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { nextComposer, _ -> d(
                    innerPadding, autoCapEnabled, doubleSpacePeriod, doubleHyphenDash, autoSpaceEnabled,
                    aiAutoCorrectionEnabled, autoCorrectionEnabled, aiAutoCorrectionAvailable, clipboardEnabled,
                    backspaceWordsDeleteEnabled, longTapDuration, onAutoCapEnabledChanged,
                    onUseDoubleSpacePeriodChanged, onUseDoubleHyphenDashChanged, onAutoSpaceEnabledChanged,
                    onAiAutoCorrectionEnabledChanged, onAutoCorrectionEnabledChanged, onClipboardEnabledChanged,
                    onBackspaceWordsDeleteEnabledChanged, onLongTapDurationValueChanged, resetLongTapDurationValue,
                    nextComposer, changed or 1
                ) }
            }
        }

        /**
         * Renders a step screen around state. It remembers a visibility flag starting at true and
         * a FocusRequester, reads the software keyboard controller, and reads c_2.P(composer)'s
         * value as a Boolean to key a LaunchedEffect. While the flag is true it calls a_2.l with
         * !state.isCorrect() and the FocusRequester. Finally it passes onDone, onBack and two
         * content lambdas to androidx.appcompat.app.a_2.e.
         */
        @JvmStatic
        fun e(
            state: GymStepState,
            onChange: Function1<Any?, Any?>,
            onBack: Function0<Any?>,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            composer.V(992720603)
            val dirty = changed or (if (composer.g(state)) 4 else 2) or (if (composer.i(onChange)) 32 else 16) or
                (if (composer.i(onBack)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                composer.T(-1919081643)
                var visibleRef = composer.H()
                val empty: Any = androidx.compose.runtime.Composer.Empty
                if (visibleRef == empty) {
                    visibleRef = androidx.compose.runtime.mutableStateOf<Any?>(true)
                    composer.e0(visibleRef)
                }
                val visibleState = visibleRef as Y_2
                // The run block first calls composer.p(false), pairing with T(-1919081643) above.
                // It then opens the next group with T(-1919079759) before reading composer.H().
                var focusRef = run { composer.p(false); composer.T(-1919079759); composer.H() }
                if (focusRef == empty) {
                    focusRef = androidx.compose.ui.focus.FocusRequester()
                    composer.e0(focusRef)
                }
                val focusRequester = focusRef as androidx.compose.ui.focus.FocusRequester
                composer.p(false)
                val keyboard = composer.k(androidx.compose.ui.platform.LocalSoftwareKeyboardController) as androidx.compose.ui.platform.SoftwareKeyboardController
                val imeState: Y_2 = c_2.P(composer)
                val imeVisible = imeState.value as Boolean
                composer.T(-1919074047)
                // The effect block from Dh.n_2 is rebuilt when composer.g returns true for
                // imeState or keyboard, or when nothing is stored. LaunchedEffect itself is keyed
                // on the current imeVisible value.
                val effectChanged = composer.g(imeState) or composer.g(keyboard)
                var effectRef = composer.H()
                if (effectChanged || effectRef == empty) {
                    effectRef = Dh.n_2(visibleState, keyboard, imeState, null)
                    composer.e0(effectRef)
                }
                val effect = effectRef as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                composer.p(false)
                composed(composer) { androidx.compose.runtime.LaunchedEffect(imeVisible, effect) }
                composer.T(-1919067564)
                val visible = visibleState.value as Boolean
                if (visible) {
                    com.yandex.passport.internal.ui.a_2.l(!state.isCorrect(), focusRequester, composer, 48)
                }
                composer.p(false)
                composer.T(-1919062743)
                // (dirty and 0xe) == 4 reads state's slot. onDone from Bh.p_2(1, state) is
                // replaced when it equals 4, or when composer.H() returned Composer.Empty.
                val stateChanged = (dirty and 0xe) == 4
                var doneRef = composer.H()
                if (stateChanged || doneRef == empty) {
                    doneRef = Bh.p_2(1, state)
                    composer.e0(doneRef)
                }
                val onDone = doneRef as Function0<Any?>
                composer.p(false)
                // The flag argument shifts dirty left by 9, moving onBack's bits 7-9 to bits
                // 16-18, the slot of the sixth argument, where onBack is passed. The remaining
                // bits come from the constant 0xd80000.
                androidx.appcompat.app.a_2.e(
                    null, null, null, null, onDone, onBack, a0.e_2.d(1775435414, Dh.l_2(1, state), composer),
                    a0.e_2.d(-747366606, Dh.q(state, focusRequester, onChange, keyboard, visibleState), composer),
                    composer, ((dirty shl 9) and 0x70000) or 0xd80000, 15
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope(app.auth.ui.ContentLambda(state, onChange, onBack, changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
            }
        }

        @JvmStatic
        fun f(argument: sections.Section, target: htmlgen.HtmlOutput) {
            target.visitNode(argument)
        }

        /**
         * Formats a file message: the file, then " -> other" only when other is non-null, then ":
         * " and the reason. Example: files a and b with reason exists give "a -> b: exists"; with
         * other null the result is "a: exists".
         */
        @JvmStatic
        fun g(file: File, other: File?, reason: String): String {
            val builder = StringBuilder(file.toString())
            if (other != null) {
                builder.append(" -> $other")
            }
            return builder.append(": " + reason).toString()
        }

        /**
         * Compose's font list resolution (its private firstImmediatelyAvailable): the first font that
         * loads at once gives the typeface; async fonts not yet cached are collected to load later.
         */
        @JvmStatic
        fun h(
            fonts: ArrayList<*>,
            request: androidx.compose.ui.text.font.TypefaceRequest,
            cache: androidx.compose.ui.text.font.AsyncTypefaceCache,
            loader: androidx.compose.ui.text.font.PlatformFontLoader,
            fallback: (androidx.compose.ui.text.font.TypefaceRequest) -> Any
        ): Pair<List<androidx.compose.ui.text.font.Font>?, Any> {
            // Holds async fonts that are not cached yet. It stays null until the first such font
            // appears and is returned with whichever typeface is chosen, so it lists only fonts
            // ahead of the chosen one.
            var pendingFonts: MutableList<androidx.compose.ui.text.font.Font>? = null
            for (index in 0 until fonts.size) {
                val font = fonts[index] as androidx.compose.ui.text.font.Font
                when (font.loadingStrategy) {
                    // A blocking font always ends the search. A load that throws or yields null
                    // falls back to fallback(request), and the result is returned with font
                    // synthesis applied.
                    androidx.compose.ui.text.font.FontLoadingStrategy.Blocking -> {
                        val loaded = cache.runCachedBlocking(font, loader) {
                            try {
                                loader.loadBlocking(font)
                            } catch (e: Exception) {
                                fallback(request)
                            }
                        }
                        val resolved = loaded ?: fallback(request)
                        return Pair(pendingFonts, synthesize(request, resolved, font))
                    }
                    // An optional local font that is missing or fails to load is skipped, and the
                    // loop moves on to the next font.
                    androidx.compose.ui.text.font.FontLoadingStrategy.OptionalLocal -> {
                        val loaded = cache.runCachedBlocking(font, loader) {
                            try {
                                loader.loadBlocking(font)
                            } catch (e: Throwable) {
                                null
                            }
                        }
                        if (loaded != null) {
                            return Pair(pendingFonts, synthesize(request, loaded, font))
                        }
                    }
                    // An async font with no cache entry is queued in pendingFonts. One whose
                    // cached result is null is skipped, and one with a cached typeface ends the
                    // search.
                    androidx.compose.ui.text.font.FontLoadingStrategy.Async -> {
                        val cached = cache.get(font, loader)
                        if (cached == null) {
                            if (pendingFonts == null) {
                                pendingFonts = mutableListOf(font)
                            } else {
                                pendingFonts.add(font)
                            }
                        } else {
                            val loaded = cached.result
                            if (loaded != null) {
                                return Pair(pendingFonts, synthesize(request, loaded, font))
                            }
                        }
                    }
                    else -> throw IllegalStateException("Unknown font type $font")
                }
            }
            // No font gave a typeface, so the fallback is returned along with any queued async
            // fonts. Example: [async A not cached, optional B missing, blocking C] returns pending
            // [A] with C's typeface.
            return Pair(pendingFonts, fallback(request))
        }

        /**
         * Applies the request's font synthesis to the loaded typeface for the requested weight and
         * style.
         */
        private fun synthesize(request: androidx.compose.ui.text.font.TypefaceRequest, typeface: Any, font: androidx.compose.ui.text.font.Font): Any =
            request.fontSynthesis.synthesizeTypeface(typeface, font, request.fontWeight, request.fontStyle)

        /**
         * A closed in-app screen as its reports name it (the hide step's description, as i(MessageWrapper) names a
         * message): its message's id, its kind (story, flex, else fullscreen) and no title.
         */
        @JvmStatic
        fun i(data: app.screendata.ScreenData): E8.r_2 {
            val type = when (data) {
                is app.screendata.StoryData -> "story"
                is app.stories.ScreenItem.Flex -> "flex"
                else -> "fullscreen"
            }
            return E8.r_2(data.source.getId(), type, null)
        }

        /**
         * Describes a message for reporting: its id, its kind from the wrapper subtype
         * (fullscreen, flex or story), and the preview title from viewerSpecific. The title is
         * null when viewerSpecific or its preview is missing. Any other wrapper subtype throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun i(item: app.inapp.message.MessageWrapper): E8.r_2 {
            val type: String
            if (item is app.inapp.message.MessageWrapper.Fullscreen) {
                type = "fullscreen"
            } else if (item is app.inapp.message.MessageWrapper.Flex) {
                type = "flex"
            } else {
                if (item !is app.inapp.message.MessageWrapper.Story) {
                    throw NoWhenBranchMatchedException()
                }
                type = "story"
            }
            val id = item.message.id
            val viewerSpecific: app.inapp.message.ViewerSettings? = item.message.viewerSpecific
            val title: String? = viewerSpecific?.preview?.title
            return E8.r_2(id, type, title)
        }

        /**
         * True only for the release of the back key (key code 4). The press of that key, and every
         * other key, return false.
         */
        @JvmStatic
        fun j(event: KeyEvent): Boolean {
            if (event.keyCode == 4) {
                val type = androidx.compose.ui.input.key.KeyEvent(event).type
                if (type == androidx.compose.ui.input.key.KeyEventType.KeyUp) {
                    return true
                }
            }
            return false
        }

        /**
         * True when every listed permission is granted, where checkSelfPermission returns 0 for
         * granted. The first denied permission stops the loop with false. With no permissions
         * passed, the result is true.
         */
        @JvmStatic
        fun k(wrapper: ContextWrapper, vararg permissions: String): Boolean {
            for (permission in permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(wrapper, permission) != 0) {
                    return false
                }
            }
            return true
        }

        /** Removes the first matching pair of enclosing characters. */
        @JvmStatic
        fun l(sequence: CharSequence, vararg pairs: String): CharSequence {
            // Each pair string supplies the opening character at index 0 and the closing one at
            // index 1, so every pair needs at least two characters. Only the first matching pair
            // is removed, and only once. Example: "(abc)" with "[]", "()" gives "abc", and "((a))"
            // gives "(a)". Sequences shorter than 2 are returned unchanged.
            if (sequence.length < 2) {
                return sequence
            }
            for (pair in pairs) {
                if (sequence[0] == pair[0] && sequence[sequence.length - 1] == pair[1]) {
                    return sequence.subSequence(1, sequence.length - 1)
                }
            }
            return sequence
        }

        /** Computes the Poly1305 tag of the message with a 32-byte one-time key. */
        @JvmStatic
        fun m(key: ByteArray, message: ByteArray): ByteArray {
            // The key's first 16 bytes give r, and its last 16 give s, which is added at the end.
            if (key.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }
            // r is split into five 26-bit limbs, limb k starting at bit 26k of the little-endian
            // key. Reading at bytes 0, 3, 6, 9, 12 and shifting right by 0, 2, 4, 6, 8 lines each
            // limb up. The masks also clear the bits that Poly1305 clamping requires.
            val r0 = H(0, key) and 0x3ffffffL
            val r1 = (H(3, key) shr 2) and 0x3ffff03L
            val r2 = (H(6, key) shr 4) and 0x3ffc0ffL
            val r3 = (H(9, key) shr 6) and 0x3f03fffL
            val r4 = (H(12, key) shr 8) and 0xfffffL
            // Since 2^130 is congruent to 5 modulo p = 2^130 - 5, products that overflow past limb
            // 4 are folded back by multiplying by 5. s1..s4 precompute those multiples.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            val block = ByteArray(17)
            var h1 = 0L
            var offset = 0
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var h0 = 0L
            // An empty message skips the loop, so h stays 0 and the tag equals key bytes 16 to 31.
            while (offset < message.size) {
                val length = Math.min(16, message.size - offset)
                System.arraycopy(message, offset, block, 0, length)
                // A 1 byte placed after the data adds 2^(8*length) to the block's value; a short
                // final block is zero-filled after it. For a full block that 1 is the 17th byte,
                // which lands at bit 128 through m4's shl 24.
                block[length] = 1
                if (length != 16) {
                    Arrays.fill(block, length + 1, 17, 0.toByte())
                }
                val m0 = h0 + (H(0, block) and 0x3ffffffL)
                val m1 = h1 + ((H(3, block) shr 2) and 0x3ffffffL)
                val m2 = h2 + ((H(6, block) shr 4) and 0x3ffffffL)
                val m3 = h3 + ((H(9, block) shr 6) and 0x3ffffffL)
                val m4 = h4 + (((H(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())
                // d0..d4 are the limbs of (h + block) * r, with wrapped terms already multiplied
                // by 5. Each one adds the previous limb's overflow above 26 bits.
                val d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)))
                val d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 shr 26)
                val d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 shr 26)
                val d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 shr 26)
                val d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // d4's overflow is folded into limb 0 times 5, and the resulting carry into limb
                // 1. This leaves every limb near 26 bits for the next block.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
                offset += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
            }
            // After the last block the limbs are fully carried once more, again wrapping the top
            // overflow into limb 0 times 5.
            val c2 = h2 + (h1 shr 26)
            val f2 = c2 and 0x3ffffffL
            val c3 = h3 + (c2 shr 26)
            val f3 = c3 and 0x3ffffffL
            val c4 = h4 + (c3 shr 26)
            val f4 = c4 and 0x3ffffffL
            val c0 = (c4 shr 26) * 5L + h0
            val f0 = c0 and 0x3ffffffL
            val f1 = (h1 and 0x3ffffffL) + (c0 shr 26)
            // Compute h + -p and pick it when it does not underflow.
            val g0 = f0 + 5L
            val g1 = f1 + (g0 shr 26)
            val g2 = f2 + (g1 shr 26)
            val g3 = f3 + (g2 shr 26)
            val g4 = f4 + (g3 shr 26) - 67108864L
            // g adds 5 and subtracts 2^26 from the top limb, which is 2^130 overall. g4 is
            // negative exactly when h is below p: select is then all ones and keeps f; otherwise
            // g, equal to h - p, is taken. The choice is made with masks, not a branch.
            val select = g4 shr 63
            val notSelect = select.inv()
            val e1 = (f1 and select) or (g1 and 0x3ffffffL and notSelect)
            val e2 = (f2 and select) or (g2 and 0x3ffffffL and notSelect)
            val e3 = (f3 and select) or (g3 and 0x3ffffffL and notSelect)
            // The chosen h is repacked from 26-bit limbs into four 32-bit words and added to s
            // word by word, each sum's bits above 32 carried into the next. The final carry is
            // dropped, giving the result modulo 2^128.
            val t0 = H(16, key) + (((f0 and select) or (g0 and 0x3ffffffL and notSelect) or (e1 shl 26)) and 0xffffffffL)
            val t1 = H(20, key) + (((e1 shr 6) or (e2 shl 20)) and 0xffffffffL) + (t0 shr 32)
            val t2 = H(24, key) + (((e2 shr 12) or (e3 shl 14)) and 0xffffffffL) + (t1 shr 32)
            val t3 = (H(28, key) + (((((g4 and notSelect) or (f4 and select)) shl 8) or (e3 shr 18)) and 0xffffffffL) +
                (t2 shr 32)) and 0xffffffffL
            val tag = ByteArray(16)
            // Words are written lowest first, so the 16-byte tag is little-endian.
            T(t0 and 0xffffffffL, 0, tag)
            T(t1 and 0xffffffffL, 4, tag)
            T(t2 and 0xffffffffL, 8, tag)
            T(t3, 12, tag)
            return tag
        }

        /**
         * This and the following canvas helpers are single-call pass-throughs, letting callers
         * reach these Canvas methods through static calls.
         */
        @JvmStatic
        fun n(canvas: Canvas) {
            canvas.disableZ()
        }

        @JvmStatic
        fun o(canvas: Canvas, color: Int, mode: BlendMode) {
            canvas.drawColor(color, mode)
        }

        @JvmStatic
        fun p(canvas: Canvas, color: Long) {
            canvas.drawColor(color)
        }

        @JvmStatic
        fun q(canvas: Canvas, color: Long, mode: BlendMode) {
            canvas.drawColor(color, mode)
        }

        @JvmStatic
        fun r(
            canvas: Canvas,
            outer: RectF,
            outerRx: Float,
            outerRy: Float,
            inner: RectF,
            innerRx: Float,
            innerRy: Float,
            paint: Paint
        ) {
            canvas.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint)
        }

        @JvmStatic
        fun s(canvas: Canvas, outer: RectF, outerRadii: FloatArray, inner: RectF, innerRadii: FloatArray, paint: Paint) {
            canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint)
        }

        @JvmStatic
        fun t(canvas: Canvas, node: RenderNode) {
            canvas.drawRenderNode(node)
        }

        @JvmStatic
        fun u(
            canvas: Canvas,
            text: MeasuredText,
            start: Int,
            end: Int,
            contextStart: Int,
            contextEnd: Int,
            x: Float,
            y: Float,
            isRtl: Boolean,
            paint: Paint
        ) {
            canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint)
        }

        @JvmStatic
        fun v(canvas: Canvas) {
            canvas.enableZ()
        }

        /**
         * Reads the whole body as a string and closes the response on both paths. If reading
         * throws, the response is closed with that throwable and it is rethrown; otherwise the
         * response is closed afterwards with null. A missing body becomes an IOException, raised
         * after closing.
         */
        @JvmStatic
        fun w(response: okhttp3.Response): String {
            val body: String? = try {
                val responseBody: okhttp3.ResponseBody? = response.body
                if (responseBody != null) {
                    responseBody.string()
                } else {
                    null
                }
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    response.closeFinally(e)
                }
            }
            response.closeFinally(null)
            if (body == null) {
                throw IOException("empty response body")
            }
            return body
        }

        /**
         * Parses a fullscreen message from JSON. id is required: a missing key throws
         * missingValue, a non-string throws typeMismatch via the ClassCastException, and an empty
         * string throws invalidValue. ignore_interval_between_showing becomes false when its read
         * yields null. Every other field is read through a8.b_2 with its reader and rule and
         * passed to the constructor as read.
         */
        @JvmStatic
        fun x(env: o8.c_2, json: JSONObject): app.inapp.message.FullscreenMessage {
            val logger = env.a()
            val intervalParser = app.inapp.message.MessageReaders.TIME_INTERVAL_CREATOR
            val intervalsValidator = app.inapp.message.FullscreenMessage.nonEmptyListRule6
            val alwaysValid = a8.b_2.a
            val allowedTimeIntervals = a8.b_2.k(
                json, "allowed_time_intervals", intervalParser, intervalsValidator, logger, env
            )
            val numberToLong = a8.e_2.l
            val expiryDate = a8.b_2.h(json, "expiry_date", numberToLong, app.inapp.message.FullscreenMessage.nonNegativeRule7, logger) as Long?
            val rawId = a8.b_2.a("id", json)
            if (rawId == null) {
                throw parsing.ParsingErrors.missingValue("id", json)
            }
            try {
                if ((rawId as String).length < 1) {
                    throw parsing.ParsingErrors.invalidValue(json, "id", rawId)
                }
            } catch (e: ClassCastException) {
                throw parsing.ParsingErrors.typeMismatch(json, "id", rawId)
            }
            val id = rawId as String
            val ignoreInterval = a8.b_2.h(
                json, "ignore_interval_between_showing", a8.e_2.i, alwaysValid, logger
            ) as Boolean?
            val ignoreIntervalBetweenShowing: Boolean = ignoreInterval ?: false
            val logUrls = a8.b_2.i(json, "log_urls", app.inapp.message.MessageReaders.LOG_URLS_CREATOR, logger, env) as app.inapp.message.LogUrls?
            val payloads = a8.b_2.g(json, "payloads", app.inapp.message.MessageReaders.PAYLOAD_CREATOR, app.inapp.message.FullscreenMessage.nonEmptyListRule9, logger, env)
            val priority = a8.b_2.h(json, "priority", numberToLong, app.inapp.message.FullscreenMessage.nonNegativeRule10, logger) as Long?
            val showCount = a8.b_2.h(json, "show_count", numberToLong, app.inapp.message.FullscreenMessage.nonNegativeRule11, logger) as Long?
            val startDate = a8.b_2.h(json, "start_date", numberToLong, app.inapp.message.FullscreenMessage.nonNegativeRule12, logger) as Long?
            val triggers = a8.b_2.g(json, "triggers", app.inapp.message.MessageReaders.TRIGGER_CREATOR, app.inapp.message.FullscreenMessage.nonEmptyListRule13, logger, env)
            val viewerSpecific = a8.b_2.i(json, "viewer_specific", app.inapp.message.MessageReaders.VIEWER_SPECIFIC_CREATOR, logger, env) as app.inapp.message.ViewerSettings?
            return app.inapp.message.FullscreenMessage(
                allowedTimeIntervals, expiryDate, id, ignoreIntervalBetweenShowing, logUrls, payloads, priority,
                showCount, startDate, triggers, viewerSpecific
            )
        }

        /**
         * Builds the start and end labels of a date range. When only one end is known, z formats
         * it alone. With both, the year is dropped from both only when they share today's year.
         * Sharing another year keeps the year on the end only, and different years keep it on
         * both; years are compared in UTC.
         */
        @JvmStatic
        fun y(start: Long?, end: Long?): androidx.core.util.Pair<String?, String?> {
            val result: androidx.core.util.Pair<String?, String?>
            if (start == null && end == null) {
                result = androidx.core.util.Pair(null, null)
            } else if (start == null) {
                val endText = z(end!!)
                result = androidx.core.util.Pair(null, endText)
            } else if (end == null) {
                val startText = z(start)
                result = androidx.core.util.Pair(startText, null)
            } else {
                // today is built from local date fields placed at UTC midnight, so its year is the
                // local calendar year.
                val today = utcToday()
                val startCalendar = utcCalendar()
                startCalendar.timeInMillis = start
                val endCalendar = utcCalendar()
                endCalendar.timeInMillis = end
                if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR)) {
                    if (startCalendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                        val startText = B(start, Locale.getDefault())
                        val endText = B(end, Locale.getDefault())
                        result = androidx.core.util.Pair(startText, endText)
                    } else {
                        val startText = B(start, Locale.getDefault())
                        val endText = F(end, Locale.getDefault())
                        result = androidx.core.util.Pair(startText, endText)
                    }
                } else {
                    val startText = F(start, Locale.getDefault())
                    val endText = F(end, Locale.getDefault())
                    result = androidx.core.util.Pair(startText, endText)
                }
            }
            return result
        }

        /**
         * Formats one instant with B when its UTC year matches today's year, and with F otherwise.
         */
        @JvmStatic
        fun z(timeInMillis: Long): String {
            val today = utcToday()
            val calendar = utcCalendar()
            calendar.timeInMillis = timeInMillis
            if (today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                return B(timeInMillis, Locale.getDefault())
            }
            return F(timeInMillis, Locale.getDefault())
        }
        /** The date-picker's UTC skeleton format ("MMMd", "yMMMd") in the locale. */
        private fun utcFormat(skeleton: String, locale: Locale): android.icu.text.DateFormat {
            // The skeleton yields the locale's own field order and punctuation. UTC makes the
            // formatted day equal the UTC day that the calendars compare, and standalone
            // capitalization is applied to the label.
            val format = android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale)
            format.timeZone = android.icu.util.TimeZone.getTimeZone("UTC")
            format.setContext(android.icu.text.DisplayContext.CAPITALIZATION_FOR_STANDALONE)
            return format
        }

        /** An empty calendar in UTC. */
        private fun utcCalendar(): Calendar {
            val calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
            // clear() resets every field, so only what callers set afterwards counts, with the
            // time of day at midnight.
            calendar.clear()
            return calendar
        }

        /** Today's date at midnight, in UTC. */
        private fun utcToday(): Calendar {
            val now = Calendar.getInstance()
            val today = utcCalendar()
            // Copies the local year, month and day into a UTC calendar, so today is midnight UTC
            // of the local date.
            today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
            return today
        }
    }
}
