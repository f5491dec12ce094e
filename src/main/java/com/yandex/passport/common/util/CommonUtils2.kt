/*
 * Collects static helpers that share no state. They cover coroutine timeout and thread-context
 * runners, a mapping from auth outcomes to ActivityResult codes and extras, and escaping,
 * unescaping and canonical forms of distinguished-name values. Other groups are Compose UI for a
 * theme editor and its small widgets, a streaming JSON parser for database snapshots, and small
 * view, SQLite, locale and key-comparison utilities. The timeout path runs withTimeoutOrNullAfter,
 * then withTimeoutOrNull, then startTimeout; runInCollectorContext hands off to
 * withContextUndispatched; valueToString feeds appendTypeAndValue and canonicalize, while unescape
 * decodes hex pairs through hexDigitValue. ThemeEditorScreen collects view-model state and passes
 * remembered callbacks down to ThemeList; every composable must run inside a composition and close
 * each restart, replace and node group it opens, in order.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package com.yandex.passport.common.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.database.Cursor
import android.os.Bundle
import android.util.Base64
import android.util.DisplayMetrics
import android.util.JsonReader
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composer

import asn1.Asn1Encodable
import asn1.Asn1Exception
import asn1.Asn1Primitive
import asn1.Asn1String
import asn1.UniversalString

import backpress.BackHandlers
import barcontent.BarContent
import bundles.BundleUtils
import callbacks.PickerCallback
import cardcontent.CardContent
import cards.CardRestart
import collectors.ContextSwitchingCollector

import com.yandex.passport.internal.badges.StringUtils
import com.yandex.passport.internal.database.DateParser
import com.yandex.passport.internal.database.FunctionRef0
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.filter.FilterKey
import com.yandex.passport.internal.filter.NumericKey
import com.yandex.passport.internal.filter.TextKey
import com.yandex.passport.internal.properties.ManagingPlusDevicesProperties
import com.yandex.passport.internal.report.ReportFormatters
import com.yandex.passport.internal.ui.sloth.authsdk.AccountResult
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkResult
import com.yandex.passport.internal.ui.sloth.authsdk.Cancelled
import com.yandex.passport.internal.ui.sloth.authsdk.FailedResult
import com.yandex.passport.internal.ui.sloth.authsdk.OtherAccountResult
import com.yandex.passport.internal.ui.sloth.authsdk.TokenResult
import com.yandex.passport.internal.util.ResultUtils

import com.yandex.passport.data.network.core.ComposeHelpers

import kotlinx.coroutines.CompletedExceptionally
import coroutines2.CoroutineLauncher
import coroutines2.DisposeHandler
import coroutines2.TimeoutCancellationException
import coroutines2.TimeoutCoroutine

import datasync.DatabaseSnapshot
import datasync.FieldValue
import datasync.RecordField
import datasync.SnapshotRecord

import app.form.schema.DimensionUnit
import app.form.schema.FontFamily
import divmodel.TextShadowStyle

import editor.DialogAction
import editor.EditorHost
import app.screen3.ThemeEditorActions

import effects.ScrollEffect
import app.resolve.DisplayContext as ExpressionResolver
import themescreen.ThemeFlags as Features
import flowapi.Collector

import flows.ChannelCollector
import flows.DiscardingCollector
import flows.EmitBlock
import flows.FrameContinuation

import fonts.TypefaceProvider


import hexcodec.HexCodec
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSource

import java.io.IOException
import java.util.Date
import java.util.Hashtable
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import lambdas.ComposableLambdas
import launchers.ActivityLauncher

import com.yandex.passport.data.network.core.Arrangements
import app.ui.layout.ColumnPolicyFactory
import com.yandex.passport.data.network.core.RowPolicies as StateRemembers
import androidx.compose.foundation.layout.PaddingValues as ToggleDefaults

import lazies.AccessToken

import lazylist.ListScrollState
import lazylist.ListStates

import material.ButtonColorDefaults
import app.compose.screens.CardSurface
import app.compose.screens.ColorPalette
import app.compose.screens.ColorPaletteLocal
import com.yandex.passport.common.util.RippleNames as RippleFactory
import material.SelectionControl
import app.compose.screens.TextComposable

import com.yandex.passport.data.network.core.Alignments
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier.Companion as ModifierCompanion

import navigation.Navigator
import palette.ColorValues
import refs.FunctionRef1

import com.google.android.material.circularreveal.CircularRevealWidget
import reveal.RevealEvaluator
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo
import reveal.RevealProperty

import ru.yandex.speechkit.Language

import app.spinner.ContentLambda
import spans.ShadowParams
import speech.SpeechConfig
import sqlite.SqlDatabase
import com.yandex.passport.data.network.core.FlowStates as StateCollectors

import themescreen.LauncherEffect
import themescreen.NavigationEffect
import themescreen.PendingActionEffect
import themescreen.ThemeEditorRestart
import themescreen.ThemeListContent
import themescreen.ThemeListRestart
import themescreen.ThemeListState
import themescreen.ThemeViewModel

import themestate.ThemeState
import com.yandex.passport.common.util.ThreadContexts
import toggles.ToggleRowRestart
import tokens.TokenHolder
import topbar.ComposeExtras
import triplerefs.FunctionRef3
import app.ui.helpers.UiHelpers
import com.yandex.passport.data.network.core.NodeSetters
import views.ViewHost

import widgets.ButtonsHolder

abstract class CommonUtils2 : ButtonsHolder {

    /**
     * The offset is the view's current vertical translation; position and parent are ignored, so a
     * view that was never translated reports 0.
     */
    override fun slideOffset(position: Int, view: View, parent: ViewGroup): Float {
        return view.translationY
    }

    // (androidx.concurrent.futures' AtomicHelper kind: its Waiter/Listener types are package-private and nothing in the tree extends this class)

    companion object {
        // Arms the timeout and runs the block without dispatching.
        @JvmStatic
        fun startTimeout(coroutine: TimeoutCoroutine, block: Function2<Any?, Any?, Any?>): Any? {
            // Schedules the coroutine itself to run after coroutine.time milliseconds, through the
            // delay facility found in the caller's continuation context; the returned handle is
            // what can cancel that timer.
            val handle = CoroutineLauncher.delayOf(coroutine.continuation.context)
                .invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
            // Ties the timer handle to the coroutine's completion, so a block that finishes early
            // does not leave a pending timeout behind.
            CoroutineLauncher.disposeOnCompletion(coroutine, DisposeHandler(0, handle))
            var result: Any? = try {
                // Compiled suspend lambdas are invoked directly; any other function type goes
                // through ResultUtils.invokeSuspendBlock. Both paths pass the coroutine as
                // receiver and as completion, so a later resumption completes the timeout
                // coroutine.
                if (block !is BaseContinuationImpl) {
                    ResultUtils.invokeSuspendBlock(block, coroutine, coroutine)
                } else {
                    block.invoke(coroutine, coroutine)
                }
            } catch (e: Throwable) {
                // A synchronous throw is wrapped instead of propagated, so it goes through the
                // same completion logic as a returned value and the check below can tell whose
                // failure it was.
                CompletedExceptionally(e, false)
            }
            // The block suspended; its result arrives later through the coroutine it was given as
            // completion, and the caller only sees the suspension marker.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // Moves the job to completing with the block's outcome; if child jobs are still
            // running it reports that it must wait, which is returned as a suspension too.
            val state = coroutine.makeCompletingOnce(result)
            if (state === CoroutineLauncher.COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            if (state is CompletedExceptionally) {
                val cause = state.cause
                // Any failure other than this coroutine's own timeout, including a timeout owned
                // by an enclosing coroutine, is rethrown unchanged.
                if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) {
                    throw cause
                }
                // Here the own timeout fired. If the block itself threw, that exception wins;
                // otherwise execution falls through and returns the block's value, because the
                // work had already finished.
                if (result is CompletedExceptionally) {
                    throw result.cause
                }
            } else {
                // On normal completion the job's internal state is unboxed into the plain value
                // the block produced.
                result = CoroutineLauncher.unboxState(state)
            }
            return result
        }

        /**
         * The when has no else branch, so it compiles only while it covers every AuthSdkResult
         * subtype and any new subtype needs its own code and extras here. FailedResult answers
         * with code 13 and puts its exception under the "exception" key.
         */
        @JvmStatic
        fun toActivityResult(result: AuthSdkResult): ActivityResult {
            // The result code is the contract with the caller. AccountResult and
            // OtherAccountResult carry identical extras, so only 666 versus 392 tells them apart.
            // Cancelled gives 0 (RESULT_CANCELED) with no extras; TokenResult gives -1 (RESULT_OK).
            return when (result) {
                is Cancelled -> ResultHelpers.resultOf(0)
                is AccountResult -> {
                    // The uid travels as two extras, its environment's integer and its value, so a
                    // reader has to rebuild the Uid from both keys.
                    val uid = result.uid
                    ResultHelpers.resultWithData(
                        666,
                        BundleUtils.bundleOf(
                            Pair("passport-result-environment", uid.environment.integer),
                            Pair("passport-result-uid", uid.value),
                        ),
                    )
                }
                is TokenResult -> ResultHelpers.resultWithData(
                    -1,
                    BundleUtils.bundleOf(
                        Pair("passport-result-token", result.token),
                        Pair("passport-result-token-type", result.tokenType),
                        Pair("passport-result-expires-in", result.expiresIn),
                    ),
                )
                is FailedResult -> ResultHelpers.resultWithData(
                    13,
                    BundleUtils.bundleOf(Pair("exception", result.exception)),
                )
                is OtherAccountResult -> {
                    val uid = result.uid
                    ResultHelpers.resultWithData(
                        392,
                        BundleUtils.bundleOf(
                            Pair("passport-result-environment", uid.environment.integer),
                            Pair("passport-result-uid", uid.value),
                        ),
                    )
                }
            }
        }

        @JvmStatic
        fun normalizeProperties(properties: ManagingPlusDevicesProperties): ManagingPlusDevicesProperties {
            // Builds a fresh properties object: only uid is passed through Uid.from, and theme,
            // service, brand and the force-show flag are copied as they are.
            return ManagingPlusDevicesProperties(
                theme = properties.theme,
                uid = Uid.from(properties.uid),
                service = properties.service,
                brand = properties.brand,
                isForceShowManagingPlusDevices = properties.isForceShowManagingPlusDevices,
            )
        }

        @JvmStatic
        fun codeToMode(code: Long?): Int {
            // Code 1 maps to 2 and code 2 maps to 3; null and every other code fall back to 1, so
            // codeToMode(7) returns 1.
            return if (code == 1L) 2 else if (code == 2L) 3 else 1
        }

        @JvmStatic
        fun textShadowParams(
            style: TextShadowStyle,
            metrics: DisplayMetrics,
            typefaceProvider: TypefaceProvider,
            resolver: ExpressionResolver,
        ): ShadowParams {
            // Size and unit are expressions evaluated against the resolver at call time, so one
            // style can give different pixels as resolved values change; the casts throw if an
            // expression yields another type.
            val size = (style.fontSize.evaluate(resolver) as Number).toLong()
            val ordinal = (style.fontSizeUnit.evaluate(resolver) as DimensionUnit).ordinal
            // Unit ordinal 0 is converted from dp, 1 from sp, and 2 keeps the number as pixels;
            // any other ordinal throws. With size 12 and ordinal 2 the font size is 12.0f.
            val number: Number = when (ordinal) {
                0 -> DisplayUtils.dpToPx(size, metrics)
                1 -> DisplayUtils.spToPx(size, metrics)
                2 -> size
                else -> throw NoWhenBranchMatchedException()
            }
            val fontSizePx = number.toFloat()
            val typeface = DisplayUtils.resolveTypeface(style.fontWeight.evaluate(resolver) as FontFamily, typefaceProvider)
            // A missing offset, or a missing x or y inside it, gives 0 on that axis, so a shadow
            // without offsets sits directly under the text.
            val offset = style.offset
            val offsetXSpec = offset?.x
            val offsetX = if (offsetXSpec != null) DisplayUtils.dimensionToPx(offsetXSpec, metrics, resolver) else 0.0f
            val offsetYSpec = offset?.y
            val offsetY = if (offsetYSpec != null) DisplayUtils.dimensionToPx(offsetYSpec, metrics, resolver) else 0.0f
            // The color expression is evaluated like the others and narrowed to Int before
            // ShadowParams is built.
            val color = (style.color.evaluate(resolver) as Number).toInt()
            return ShadowParams(fontSizePx, typeface, offsetX, offsetY, color)
        }

        // Removes quoting and backslash escapes (including hex pairs) from a name value.
        @JvmStatic
        fun unescape(value: String): String {
            // Only values containing a backslash or a double quote go through the scanner; all
            // others, including the empty string, are just trimmed of surrounding whitespace at
            // the end.
            if (value.length != 0 && (value.indexOf('\\') >= 0 || value.indexOf('"') >= 0)) {
                val chars = value.toCharArray()
                val buffer = StringBuffer(value.length)
                var index: Int
                // A leading backslash-hash pair is kept as written and scanning starts after it,
                // so the result still shows a literal '#' and is not taken for the hex-encoded
                // form.
                if (chars[0] == '\\' && chars[1] == '#') {
                    buffer.append("\\#")
                    index = 2
                } else {
                    index = 0
                }
                var escaped = false
                // lastEscaped holds the buffer length at the most recent backslash, which is the
                // index the escaped character will take; the trailing trim uses it to keep an
                // escaped final space.
                var lastEscaped = 0
                var quoted = false
                var nonWhiteSpaceSeen = false
                var hexFirst = '\u0000'
                while (index != chars.size) {
                    val c = chars[index]
                    if (c != ' ') {
                        nonWhiteSpaceSeen = true
                    }
                    // Unescaped quotes toggle quoted mode and are dropped; an escaped quote is
                    // kept as a literal. Inside quotes a backslash never starts an escape, because
                    // the next branch requires !quoted.
                    if (c == '"') {
                        if (!escaped) {
                            quoted = !quoted
                        } else {
                            buffer.append(c)
                        }
                        escaped = false
                    } else if (c == '\\' && !escaped && !quoted) {
                        lastEscaped = buffer.length
                        escaped = true
                    } else if (c == ' ' && !escaped && !nonWhiteSpaceSeen) {
                        // leading spaces are dropped
                    } else if (escaped && ('0' <= c && c <= '9' || 'a' <= c && c <= 'f' || 'A' <= c && c <= 'F')) {
                        // Two hex digits after one backslash make one character, the first digit
                        // times 16 plus the second, so "\41" appends 'A' (4*16+1 = 65). The first
                        // digit waits in hexFirst until its partner arrives.
                        if (hexFirst != '\u0000') {
                            val high = hexDigitValue(hexFirst) * 16
                            buffer.append((hexDigitValue(c) + high).toChar())
                            escaped = false
                            hexFirst = '\u0000'
                        } else {
                            hexFirst = c
                        }
                    } else {
                        // Also catches a backslash read while already escaped, so two backslashes
                        // in a row yield one, and an escaped non-hex character such as "\," is
                        // appended without its backslash.
                        buffer.append(c)
                        escaped = false
                    }
                    index++
                }
                if (buffer.length > 0) {
                    // Trailing spaces are cut one at a time until the last character is no longer
                    // a space or is the escaped one: `a\ ` keeps its space, while `"a"  ` ends as
                    // `a`.
                    while (buffer[buffer.length - 1] == ' ' && lastEscaped != buffer.length - 1) {
                        buffer.setLength(buffer.length - 1)
                    }
                }
                return buffer.toString()
            }
            return value.trim()
        }

        // Renders a name value, escaping characters that are special in distinguished names.
        @JvmStatic
        fun valueToString(value: Asn1Encodable): String {
            val buffer = StringBuffer()
            var start = 0
            // String values other than UniversalString are written as their text; every other
            // value becomes '#' followed by the hex of its encoded form.
            if (value is Asn1String && value !is UniversalString) {
                val text = value.getString()
                // A text starting with '#' gets a leading backslash so it cannot be read back as
                // the hex form; the escape loop below starts after that pair so the backslash is
                // not escaped again.
                if (text.length > 0 && text[0] == '#') {
                    buffer.append('\\')
                }
                buffer.append(text)
            } else {
                try {
                    buffer.append('#')
                    val bytes = value.toPrimitive().getEncoded()
                    buffer.append(StringUtils.fromBytes(HexCodec.encode(bytes.size, bytes)))
                } catch (e: IOException) {
                    // An IOException while encoding surfaces as IllegalArgumentException.
                    throw IllegalArgumentException("Other value has no encoded form")
                }
            }
            var length = buffer.length
            // Each of the characters " \ + , ; < = > gets a backslash; index jumps by 2 past the
            // new pair and length grows by one, so the loop still stops at the buffer's end.
            // Example: a,b=c becomes a\,b\=c.
            var index = if (buffer.length >= 2 && buffer[0] == '\\' && buffer[1] == '#') 2 else 0
            while (index != length) {
                val c = buffer[index]
                if (c == '"' || c == '\\' || c == '+' || c == ',' || c == ';' || c == '<' || c == '=' || c == '>') {
                    buffer.insert(index, "\\")
                    index += 2
                    length++
                } else {
                    index++
                }
            }
            if (buffer.length > 0) {
                // Each leading space gets a backslash and start moves past the new pair, so the
                // trailing loop cannot reach them again; a value of one space becomes "\ " exactly
                // once.
                while (buffer.length > start && buffer[start] == ' ') {
                    buffer.insert(start, "\\")
                    start += 2
                }
            }
            var end = buffer.length - 1
            // Trailing spaces are escaped from the end backwards: inserting before a space shifts
            // it right, so end-- lands on the character before it. "a  " becomes "a\ \ ".
            while (end >= start && buffer[end] == ' ') {
                buffer.insert(end, '\\')
                end--
            }
            return buffer.toString()
        }

        @JvmStatic
        fun withContextUndispatched(
            context: CoroutineContext,
            value: Any?,
            countOrElement: Any?,
            block: Function2<Any?, Any?, Any?>,
            continuation: Continuation<Any?>,
        ): Any? {
            // Installs the context's thread-local elements and keeps what they replaced; the
            // finally block puts the old values back even when the block throws.
            val oldValue = ThreadContexts.update(context, countOrElement)
            val result: Any?
            try {
                // The block runs right here on the caller's thread, with value as receiver and a
                // frame continuation built from the caller's continuation and the target context.
                val frame = FrameContinuation(continuation, context)
                result = if (block !is BaseContinuationImpl) {
                    ResultUtils.invokeSuspendBlock(block, value, frame)
                } else {
                    block.invoke(value, frame)
                }
            } finally {
                // Restoring happens as soon as invoke returns, including when it returns the
                // suspension marker, so the thread-local values cover only the part of the block
                // that runs before its first suspension.
                ThreadContexts.restore(context, oldValue)
            }
            return result
        }

        @JvmStatic
        fun runInCollectorContext(
            context: CoroutineContext,
            collector: Collector,
            block: EmitBlock,
            continuation: Continuation<Any?>,
        ): Any? {
            // The collector becomes the block's receiver, and the third argument is the result of
            // folding the context's elements with ThreadContexts.countAll from 0, which
            // ThreadContexts.update then receives.
            return withContextUndispatched(
                context,
                collector,
                context.fold<Any?>(0, ThreadContexts.countAll),
                block,
                continuation,
            )
        }

        @JvmStatic
        suspend fun withTimeoutOrNull(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? {
            // A zero or negative limit returns null at once and never runs the block.
            if (timeMillis <= 0L) {
                return null
            }
            var coroutine: TimeoutCoroutine? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
                    coroutine = timeoutCoroutine
                    startTimeout(timeoutCoroutine, block)
                }
            } catch (e: TimeoutCancellationException) {
                // Only this call's own timeout turns into null; a timeout raised for an outer or
                // inner call keeps propagating, so enclosing limits still cancel their work. A
                // block that finishes in time returns its value.
                if (e.coroutine === coroutine) {
                    return null
                }
                throw e
            }
        }

        @JvmStatic
        suspend fun withTimeoutOrNullAfter(timeout: Duration, block: Function2<Any?, Any?, Any?>): Any? {
            // Rounds up to whole milliseconds by adding just under 1 ms before truncating: 1.5 ms
            // gives 2, 1 ns gives 1, and exactly 2 ms stays 2. Zero and negative durations map to
            // 0, which makes withTimeoutOrNull return null.
            val timeMillis = if (timeout > Duration.ZERO) {
                (timeout + 999999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
            } else {
                0L
            }
            return withTimeoutOrNull(timeMillis, block)
        }

        @JvmStatic
        fun LabelText(text: String, color: Long, composer: Composer, changed: Int) {
            // Every path from this group start, skipped or not, reaches endRestartGroup below,
            // which keeps the groups balanced.
            composer.startRestartGroup(1792575352)
            // Each parameter owns a three-bit slot in dirty: text reports 4 if changed or 2 if
            // not, color 32 or 16. Skipping needs (dirty and 0x13) == 18, both "unchanged" bits
            // set and bit 0 clear; unchanged text with changed color gives 2 or 32 and recomposes.
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(color)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The text's slot bits pass through as they are and the color's slot is shifted
                // left by 3 into the next slot of the text call; the font size is fixed at 18 sp.
                TextComposable.text(
                    text, null, color, ComposeExtras.sp(18), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    (dirty and 0xe) or 0xc00 or ((dirty shl 3) and 0x380), 0, 131058,
                )
            }
            // Registers a lambda holding the same text, color and changed value so this function
            // alone can be re-invoked when its scope is invalidated; when no scope is returned,
            // nothing is registered.
            composer.endRestartGroup()?.updateScope(ContentLambda(text, color, changed, 1) as (Composer, Int) -> Unit)
        }

        @JvmStatic
        fun ToggleRow(
            text: String,
            checked: Boolean,
            padding: ToggleDefaults?,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-12934031)
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(checked)) 32 else 16)
            // Bit 4 of defaults means the caller left padding at its default; its slot is then
            // marked with 0x180 instead of comparing the argument.
            val paddingDefault = defaults and 4
            val dirtyPadding: Int
            var rowPadding: ToggleDefaults?
            if (paddingDefault != 0) {
                dirtyPadding = dirty or 0x180
                rowPadding = padding
            } else {
                rowPadding = padding
                dirtyPadding = dirty or (if (composer.changed(padding)) 256 else 128)
            }
            val dirtyAll = dirtyPadding or (if (composer.changedInstance(onClick)) 2048 else 1024)
            // 0x493 covers bit 0 and the "unchanged" bit of all four slots, and 1170 requires all
            // four unchanged. The default mark 0x180 contains that bit, so a defaulted padding
            // never blocks skipping.
            if ((dirtyAll and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The 16-unit inset on all four sides is applied only when the body runs; the
                // restart lambda receives defaults as well, so a later re-invocation applies it
                // again.
                if (paddingDefault != 0) {
                    val inset = 16f
                    rowPadding = ToggleDefaults(inset, inset, inset, inset)
                }
                val alignment = Alignments.centerVertically
                val companion = ModifierCompanion
                // rowPadding!! needs a non-null padding whenever the caller did not ask for the
                // default; a null padding throws here.
                val rowModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.d_2.b(companion, 1.0f)),
                    rowPadding!!,
                )
                composer.startReplaceGroup(-1299098596)
                // The remembered slot value is reused, and ComposeHelpers only creates an
                // interaction source when the slot is empty; its own replace group keeps the slot
                // position fixed.
                val cached = composer.rememberedValue()
                val interactionSource =
                    (if (cached === Composer.Empty) ComposeHelpers.newInteractionSource(composer) else cached) as InteractionSource
                composer.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.a_2.d(
                    rowModifier, interactionSource, RippleFactory.create(6), false, null, null, onClick, 28,
                )
                val measurePolicy = StateRemembers.rowPolicy(Arrangements.start, alignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(clickableModifier)
                val factory = NodeSetters.constructor
                // Layout node sequence: a node is created on first insertion and reused
                // afterwards; measure policy, local map and modifier are written on each pass, the
                // compound key hash only when inserting or when the stored one differs.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.w_2.A(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                androidx.compose.runtime.w_2.A(NodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.w_2.A(NodeSetters.setModifier, composer, materialized)
                // Shifting dirtyAll right by 3 moves checked's bits from slot 1 into slot 0 of the
                // selection control's flags.
                SelectionControl.render(
                    checked, androidx.compose.foundation.layout.c_2.g(companion, 2f), false, null, composer,
                    ((dirtyAll shr 3) and 0xe) or 0x1b0, 56,
                )
                // The text color comes from the local palette at composition time, so a palette
                // change above this row recomposes its text.
                val textColor = (composer.consume(ColorPaletteLocal.local) as ColorPalette).contentColor
                val fontSize = ComposeExtras.sp(18)
                TextComposable.text(
                    text, androidx.compose.foundation.layout.c_2.k(companion, 8f, 0.0f, 0.0f, 0.0f, 14), textColor, fontSize,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, (dirtyAll and 0xe) or 0xc30, 0, 131056,
                )
                composer.endNode()
            }
            composer.endRestartGroup()?.updateScope(ToggleRowRestart(text, checked, rowPadding, onClick, changed, defaults))
        }

        @JvmStatic
        fun ThemeCard(changed: Int, onClick: () -> Unit, composer: Composer, modifier: ComposeModifier) {
            composer.startRestartGroup(934283948)
            // onClick owns slot 1 (32 changed, 16 unchanged). Slots 0 and 2 are never compared
            // here, so their "unchanged" bits must already be in changed for (dirty and 0x93) ==
            // 146 to let the call skip.
            val dirty = changed or (if (composer.changedInstance(onClick)) 32 else 16)
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val filledModifier = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
                val inset = 20f
                // The card gets a 20-unit padding on every side and the same base color for all
                // three color arguments.
                val cardPadding = ToggleDefaults(inset, inset, inset, inset)
                val color = ColorValues.baseColor
                CardSurface.surface(
                    onClick, filledModifier, false, null, ButtonColorDefaults.colors(color, color, color, composer, 4),
                    cardPadding, ComposableLambdas.remember(506213673, CardContent(), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x30c30000, 332,
                )
            }
            // The restart lambda keeps modifier, onClick and changed, so a scoped recomposition
            // rebuilds the same card.
            composer.endRestartGroup()?.updateScope(CardRestart(modifier, onClick, changed, 2))
        }

        @JvmStatic
        fun ThemeEditorScreen(
            viewModel: ThemeViewModel,
            navigator: Navigator,
            host: EditorHost,
            onCreate: () -> Unit,
            onImagePicked: (Any?) -> Unit,
            onBack: () -> Unit,
            onToolbarAction: () -> Unit,
            onBackPressed: () -> Unit,
            onThemeApplied: () -> Unit,
            onSettings: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            composer.startRestartGroup(-650247721)
            // Ten parameters fill ten slots in order: viewModel slot 0 through onSettings slot 9,
            // each reporting its higher value when the instance changed.
            val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
                (if (composer.changedInstance(navigator)) 32 else 16) or
                (if (composer.changedInstance(host)) 256 else 128) or
                (if (composer.changedInstance(onCreate)) 2048 else 1024) or
                (if (composer.changedInstance(onImagePicked)) 16384 else 8192) or
                (if (composer.changedInstance(onBack)) 131072 else 65536) or
                (if (composer.changedInstance(onToolbarAction)) 1048576 else 524288) or
                (if (composer.changedInstance(onBackPressed)) 8388608 else 4194304) or
                (if (composer.changedInstance(onThemeApplied)) 67108864 else 33554432) or
                (if (composer.changedInstance(onSettings)) 536870912 else 268435456)
            // The mask keeps bit 0 plus each slot's "unchanged" bit; 306783378 means all ten
            // report unchanged and bit 0 is clear.
            if ((dirty and 0x12492493) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Six view-model flows are collected as state; reading their values below ties
                // this scope to them, so new emissions recompose the screen.
                val uiState = StateCollectors.collectAsState(viewModel.uiState, composer)
                val themeState = StateCollectors.collectAsState(viewModel.themeState, composer)
                val previewState = StateCollectors.collectAsState(viewModel.previewState, composer)
                val deleteDialogState = StateCollectors.collectAsState(viewModel.deleteDialogVisible, composer)
                val rollbackDialogState = StateCollectors.collectAsState(viewModel.rollbackDialogVisible, composer)
                val pendingState = StateCollectors.collectAsState(viewModel.pendingAction, composer)
                // Edit mode picks the first title resource and hides the list actions; outside
                // edit mode the second title is used and the actions show.
                val titleRes = if ((uiState.value as ThemeListState).isEditMode) 2132017735 else 2132017704
                val showActions = !(uiState.value as ThemeListState).isEditMode
                composer.startReplaceGroup(917495319)
                val position = viewModel.scrollPosition
                // The list state is seeded from the index and offset held in
                // viewModel.scrollPosition.
                val listState = ListStates.rememberListState(position.index, position.offset, composer, 0)
                composer.startReplaceGroup(1746423240)
                // ScrollEffect is rebuilt only when the view-model instance or the list state
                // changes; otherwise the remembered one is reused and handed on with Unit.
                val scrollInvalid = composer.changedInstance(viewModel) or composer.changed(listState)
                var scrollEffect = composer.rememberedValue()
                if (scrollInvalid || scrollEffect === Composer.Empty) {
                    scrollEffect = ScrollEffect(24, viewModel, listState)
                    composer.updateRememberedValue(scrollEffect)
                }
                composer.endReplaceGroup()
                androidx.compose.runtime.w_2.c(Unit, scrollEffect as (Any?) -> Any?, composer)
                composer.endReplaceGroup()
                val contract = androidx.fragment.app.M_2(12)
                composer.startReplaceGroup(458777358)
                // 0xe000 is onImagePicked's slot and 16384 its "changed" value, so the picker
                // callback is rebuilt only when that lambda changed.
                val callbackInvalid = (dirty and 0xe000) == 16384
                var callback = composer.rememberedValue()
                if (callbackInvalid || callback === Composer.Empty) {
                    callback = PickerCallback(onImagePicked, 12)
                    composer.updateRememberedValue(callback)
                }
                composer.endReplaceGroup()
                // One launcher built from the contract and remembered callback; LauncherEffect and
                // ThemeList both receive this same object.
                val launcher = ResultHelpers.rememberLauncher(contract, callback as (Any?) -> Any?, composer)
                composer.startReplaceGroup(458780605)
                var dialogState = composer.rememberedValue()
                // Created once from false and never rebuilt; the same object becomes
                // navigationFlag and is shared with NavigationEffect.
                if (dialogState === Composer.Empty) {
                    dialogState = androidx.compose.runtime.w_2.v(false)
                    composer.updateRememberedValue(dialogState)
                }
                val navigationFlag = dialogState as androidx.compose.runtime.Y_2
                composer.endReplaceGroup()
                composer.startReplaceGroup(458783182)
                val navigatorChanged = composer.changedInstance(navigator)
                val appliedBits = dirty and 0xe000000
                // appliedBits is onThemeApplied's slot and 67108864 its "changed" value; with a
                // changed navigator it rebuilds NavigationEffect, and the same test is reused for
                // applyAction.
                val navigationInvalid = navigatorChanged or (appliedBits == 67108864)
                var navigationEffect = composer.rememberedValue()
                if (navigationInvalid || navigationEffect === Composer.Empty) {
                    navigationEffect = NavigationEffect(navigator, navigationFlag, onThemeApplied, null)
                    composer.updateRememberedValue(navigationEffect)
                }
                composer.endReplaceGroup()
                androidx.compose.runtime.w_2.f(navigationEffect as (Any?, Any?) -> Any?, composer, Unit)
                composer.startReplaceGroup(458804879)
                val launcherInvalid = composer.changedInstance(viewModel) or composer.changedInstance(host) or
                    composer.changedInstance(launcher)
                var launcherEffect = composer.rememberedValue()
                if (launcherInvalid || launcherEffect === Composer.Empty) {
                    launcherEffect = LauncherEffect(viewModel, host, launcher, null)
                    composer.updateRememberedValue(launcherEffect)
                }
                composer.endReplaceGroup()
                androidx.compose.runtime.w_2.f(launcherEffect as (Any?, Any?) -> Any?, composer, Unit)
                composer.startReplaceGroup(458818202)
                // The back action depends on the preview state object, the view model, and
                // onBackPressed's slot, 0x1c00000 with 8388608 as its "changed" value.
                val backInvalid = composer.changed(previewState) or composer.changedInstance(viewModel) or
                    ((dirty and 0x1c00000) == 8388608)
                var backAction = composer.rememberedValue()
                if (backInvalid || backAction === Composer.Empty) {
                    backAction = ThemeEditorActions(viewModel, onBackPressed, previewState)
                    composer.updateRememberedValue(backAction)
                }
                composer.endReplaceGroup()
                BackHandlers.BackHandler(false, backAction as () -> Unit, composer, 0, 1)
                // The pending flag is read here, which ties this scope to it, and is passed as the
                // value for the pending effect below.
                val pending = pendingState.value as Boolean
                composer.startReplaceGroup(458827113)
                val pendingChanged = composer.changed(pendingState) or composer.changedInstance(viewModel)
                val backBits = dirty and 0x70000
                // backBits is onBack's slot, 0x70000 with 131072 as "changed"; TitleBar gets it
                // unshifted because onBack sits at slot 5 there too.
                val pendingInvalid = pendingChanged or (backBits == 131072)
                var pendingEffect = composer.rememberedValue()
                if (pendingInvalid || pendingEffect === Composer.Empty) {
                    pendingEffect = PendingActionEffect(viewModel, onBack, pendingState, null)
                    composer.updateRememberedValue(pendingEffect)
                }
                composer.endReplaceGroup()
                androidx.compose.runtime.w_2.f(pendingEffect as (Any?, Any?) -> Any?, composer, pending)
                val columnModifier = UiHelpers.applyInsets(
                    androidx.compose.foundation.layout.d_2.b(ModifierCompanion, 1.0f)
                        .then(androidx.compose.foundation.layout.d_2.b),
                )
                // The column root follows the same node sequence as ToggleRow: create on insert or
                // reuse, then write measure policy, local map, key hash only when needed, and
                // modifier.
                val measurePolicy = ColumnPolicyFactory.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val factory = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.w_2.A(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                androidx.compose.runtime.w_2.A(NodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.w_2.A(NodeSetters.setModifier, composer, materialized)
                ComposeExtras.TitleBar(
                    titleRes, 2132017779, 0L, 0L,
                    ComposableLambdas.remember(-1038883560, BarContent(13, onToolbarAction), composer),
                    onBack, composer, backBits or 0x6000, 12,
                )
                // Current values are read once per composition and handed to ThemeList as plain
                // objects.
                val listContentState = uiState.value as ThemeListState
                val currentTheme = themeState.value as ThemeState
                composer.startReplaceGroup(616760006)
                // Each view-model method reference is remembered and rebuilt only when the
                // viewModel instance changes, so ThemeList gets the same lambda objects across
                // recompositions and its own checks can report them unchanged.
                val typeChangedInvalid = composer.changedInstance(viewModel)
                var typeChangedRef = composer.rememberedValue()
                if (typeChangedInvalid || typeChangedRef === Composer.Empty) {
                    val reference = FunctionRef1(
                        1, viewModel, ThemeViewModel::class.java, "themeTypeChanged",
                        "themeTypeChanged(Lru/yandex/androidkeyboard/newstyles/ThemeType;)V", 0, 24,
                    )
                    composer.updateRememberedValue(reference)
                    typeChangedRef = reference
                }
                composer.endReplaceGroup()
                val onThemeTypeChanged = typeChangedRef as (Any?) -> Unit
                composer.startReplaceGroup(616764106)
                val deleteThemeInvalid = composer.changedInstance(viewModel)
                var deleteThemeRef = composer.rememberedValue()
                if (deleteThemeInvalid || deleteThemeRef === Composer.Empty) {
                    val reference = FunctionRef0(
                        0, viewModel, ThemeViewModel::class.java, "onDeleteThemeClicked", "onDeleteThemeClicked()V", 0, 15,
                    )
                    composer.updateRememberedValue(reference)
                    deleteThemeRef = reference
                }
                composer.endReplaceGroup()
                val onDeleteThemeClicked = deleteThemeRef as () -> Unit
                composer.startReplaceGroup(616766828)
                val deleteImageInvalid = composer.changedInstance(viewModel)
                var deleteImageRef = composer.rememberedValue()
                if (deleteImageInvalid || deleteImageRef === Composer.Empty) {
                    val reference = FunctionRef0(
                        0, viewModel, ThemeViewModel::class.java, "handleDeleteImageClick", "handleDeleteImageClick()V", 0, 16,
                    )
                    composer.updateRememberedValue(reference)
                    deleteImageRef = reference
                }
                composer.endReplaceGroup()
                val onDeleteImageClick = deleteImageRef as () -> Unit
                composer.startReplaceGroup(616769747)
                val dayNightInvalid = composer.changedInstance(viewModel)
                var dayNightRef = composer.rememberedValue()
                if (dayNightInvalid || dayNightRef === Composer.Empty) {
                    val reference = FunctionRef1(
                        1, viewModel, ThemeViewModel::class.java, "onDayNightThemeEnabledChanged",
                        "onDayNightThemeEnabledChanged(Z)V", 0, 25,
                    )
                    composer.updateRememberedValue(reference)
                    dayNightRef = reference
                }
                composer.endReplaceGroup()
                val onDayNightThemeEnabledChanged = dayNightRef as (Any?) -> Unit
                composer.startReplaceGroup(616774765)
                val backgroundInvalid = composer.changedInstance(viewModel)
                var backgroundRef = composer.rememberedValue()
                if (backgroundInvalid || backgroundRef === Composer.Empty) {
                    val reference = FunctionRef3(
                        3, viewModel, ThemeViewModel::class.java, "getLocalBackgroundImage",
                        "getLocalBackgroundImage(Ljava/lang/String;II)Landroid/graphics/Bitmap;", 0, 1,
                    )
                    composer.updateRememberedValue(reference)
                    backgroundRef = reference
                }
                composer.endReplaceGroup()
                val getLocalBackgroundImage = backgroundRef as (Any?, Any?, Any?) -> Any?
                composer.startReplaceGroup(616778114)
                // The apply action is rebuilt when the view model or navigator instance changes,
                // or when onThemeApplied's slot reports changed.
                val applyInvalid = composer.changedInstance(viewModel) or composer.changedInstance(navigator) or
                    (appliedBits == 67108864)
                var applyAction = composer.rememberedValue()
                if (applyInvalid || applyAction === Composer.Empty) {
                    applyAction = ThemeEditorActions(viewModel, navigator, onThemeApplied)
                    composer.updateRememberedValue(applyAction)
                }
                composer.endReplaceGroup()
                val themesFlag = Features.themesFlag
                // The feature flag's current value is read at composition time and passed down as
                // a plain Boolean.
                val featureEnabled = viewModel.flagStore.get(themesFlag).current() as Boolean
                // Flag words move slots: (dirty shl 9) and 0x1c00 moves viewModel from slot 0 to
                // slot 3, (dirty shl 12) and 0x1c00000 moves onCreate from slot 3 to slot 7, and
                // dirty shr 15 moves onSettings from slot 9 to slot 4 of the second word.
                ThemeList(
                    listContentState, viewModel.isPremium, currentTheme, viewModel, showActions, listState,
                    onThemeTypeChanged, onCreate, onDeleteThemeClicked, onDeleteImageClick,
                    onDayNightThemeEnabledChanged, launcher, getLocalBackgroundImage, applyAction as () -> Unit,
                    onSettings, featureEnabled, composer,
                    ((dirty shl 9) and 0x1c00) or ((dirty shl 12) and 0x1c00000),
                    0x40 or ((dirty shr 15) and 0xe000),
                )
                // Each dialog sits in its own replace group, so showing or hiding it does not
                // shift the slots of later content.
                composer.startReplaceGroup(616796066)
                if (deleteDialogState.value as Boolean) {
                    val title = UiHelpers.stringResource(2132017700, composer)
                    val confirmText = UiHelpers.stringResource(2132017701, composer)
                    val dismissText = UiHelpers.stringResource(2132017702, composer)
                    composer.startReplaceGroup(616808075)
                    val confirmInvalid = composer.changedInstance(viewModel)
                    var confirmAction = composer.rememberedValue()
                    if (confirmInvalid || confirmAction === Composer.Empty) {
                        // The delete dialog confirms through DialogAction with 1 and dismisses
                        // through onDeleteThemeDismissed; the rollback dialog below uses 2 and
                        // onRollbackThemeDismissed with its own title but the same confirm and
                        // dismiss texts.
                        confirmAction = DialogAction(viewModel, 1)
                        composer.updateRememberedValue(confirmAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(616814796)
                    val dismissInvalid = composer.changedInstance(viewModel)
                    var dismissRef = composer.rememberedValue()
                    if (dismissInvalid || dismissRef === Composer.Empty) {
                        val reference = FunctionRef0(
                            0, viewModel, ThemeViewModel::class.java, "onDeleteThemeDismissed",
                            "onDeleteThemeDismissed()V", 0, 17,
                        )
                        composer.updateRememberedValue(reference)
                        dismissRef = reference
                    }
                    composer.endReplaceGroup()
                    DialogHelpers.ConfirmDialog(
                        null, title, confirmText, dismissText, confirmAction as () -> Unit, dismissRef as () -> Unit,
                        composer, 0, 1,
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(616818191)
                if (rollbackDialogState.value as Boolean) {
                    val title = UiHelpers.stringResource(2132017742, composer)
                    val confirmText = UiHelpers.stringResource(2132017701, composer)
                    val dismissText = UiHelpers.stringResource(2132017702, composer)
                    composer.startReplaceGroup(616830322)
                    val confirmInvalid = composer.changedInstance(viewModel)
                    var confirmAction = composer.rememberedValue()
                    if (confirmInvalid || confirmAction === Composer.Empty) {
                        confirmAction = DialogAction(viewModel, 2)
                        composer.updateRememberedValue(confirmAction)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(616839246)
                    val dismissInvalid = composer.changedInstance(viewModel)
                    var dismissRef = composer.rememberedValue()
                    if (dismissInvalid || dismissRef === Composer.Empty) {
                        val reference = FunctionRef0(
                            0, viewModel, ThemeViewModel::class.java, "onRollbackThemeDismissed",
                            "onRollbackThemeDismissed()V", 0, 14,
                        )
                        composer.updateRememberedValue(reference)
                        dismissRef = reference
                    }
                    composer.endReplaceGroup()
                    DialogHelpers.ConfirmDialog(
                        null, title, confirmText, dismissText, confirmAction as () -> Unit, dismissRef as () -> Unit,
                        composer, 0, 1,
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            // The restart lambda keeps all ten arguments and changed, so a scoped recomposition
            // re-enters this screen with the same callbacks.
            composer.endRestartGroup()?.updateScope(
                ThemeEditorRestart(
                    viewModel, navigator, host, onCreate, onImagePicked, onBack, onToolbarAction, onBackPressed,
                    onThemeApplied, onSettings, changed,
                ),
            )
        }

        @JvmStatic
        fun ThemeList(
            state: ThemeListState,
            isPremium: Boolean,
            themeState: ThemeState,
            viewModel: ThemeViewModel,
            showActions: Boolean,
            listState: ListScrollState,
            onThemeTypeChanged: (Any?) -> Unit,
            onCreate: () -> Unit,
            onDeleteThemeClicked: () -> Unit,
            onDeleteImageClick: () -> Unit,
            onDayNightThemeEnabledChanged: (Any?) -> Unit,
            launcher: ActivityLauncher,
            getLocalBackgroundImage: (Any?, Any?, Any?) -> Any?,
            onApply: () -> Unit,
            onSettings: () -> Unit,
            featureEnabled: Boolean,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            composer.startRestartGroup(1053359908)
            var dirty: Int
            // For each parameter, a nonzero slot in changed is trusted as it is; only an empty
            // slot triggers a comparison, so a caller that already knows an argument's status
            // saves the check.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(isPremium)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(themeState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // Bit 0x1000 in viewModel's slot selects an identity comparison instead of an
                // equality one.
                val viewModelChanged =
                    if ((changed and 0x1000) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)
                dirty = dirty or (if (viewModelChanged) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(showActions)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(listState)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onThemeTypeChanged)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCreate)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDeleteThemeClicked)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDeleteImageClick)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.changedInstance(onDayNightThemeEnabledChanged)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(launcher)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(getLocalBackgroundImage)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onApply)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onSettings)) 16384 else 8192)
            }
            // The second word holds onDayNightThemeEnabledChanged in slot 0 through featureEnabled
            // in slot 5.
            val dirty2 = if ((changed1 and 0x30000) == 0) {
                dirty1 or (if (composer.changed(featureEnabled)) 131072 else 65536)
            } else {
                dirty1
            }
            // Skipping needs all ten "unchanged" bits in the first word, all six in the second
            // (0x12493 masked equals 74898), bit 0 clear in both, and a composer that allows
            // skipping.
            if ((dirty and 0x12492493) == 306783378 && (0x12493 and dirty2) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val contentPadding = androidx.compose.foundation.layout.c_2.a(2f, 16f)
                composer.startReplaceGroup(1384361772)
                // The content lambda is rebuilt when any slot holds its "changed" value, such as
                // state with (dirty and 0xe) == 4 or featureEnabled with (dirty2 and 0x70000) ==
                // 131072, when the launcher instance changed, or when viewModel fails its identity
                // check.
                val invalid = ((dirty2 and 0x70000) == 131072) or
                    (((dirty and 0x70) == 32) or ((dirty and 0xe) == 4) or ((0x380000 and dirty) == 1048576) or
                        ((dirty2 and 0xe) == 4) or ((dirty and 0x380) == 256) or
                        ((dirty and 0x1c00) == 2048 || (dirty and 0x1000) != 0 && composer.changedInstance(viewModel)) or
                        ((0x1c00000 and dirty) == 8388608) or ((0x70000000 and dirty) == 536870912) or
                        composer.changedInstance(launcher) or ((dirty2 and 0x380) == 256) or
                        ((dirty2 and 0x1c00) == 2048) or ((dirty2 and 0xe000) == 16384)) or
                    ((0xe000 and dirty) == 16384) or ((0xe000000 and dirty) == 67108864)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    val listContent = ThemeListContent(
                        isPremium, state, onThemeTypeChanged, onDayNightThemeEnabledChanged, themeState, viewModel,
                        onCreate, onDeleteImageClick, launcher, getLocalBackgroundImage, onApply, onSettings,
                        featureEnabled, showActions, onDeleteThemeClicked,
                    )
                    composer.updateRememberedValue(listContent)
                    content = listContent
                }
                composer.endReplaceGroup()
                // (dirty shr 12) and 0x70 moves listState from slot 5 into slot 1, where LazyItems
                // takes the list state.
                ResultUtils.LazyItems(
                    null, listState, contentPadding, null, null, null, false, null, content as (Any?) -> Unit, composer,
                    ((dirty shr 12) and 0x70) or 0x180, 505,
                )
            }
            composer.endRestartGroup()?.updateScope(
                ThemeListRestart(
                    state, isPremium, themeState, viewModel, showActions, listState, onThemeTypeChanged, onCreate,
                    onDeleteThemeClicked, onDeleteImageClick, onDayNightThemeEnabledChanged, launcher,
                    getLocalBackgroundImage, onApply, onSettings, featureEnabled, changed, changed1,
                ),
            )
        }

        @JvmStatic
        fun joinToBracketedString(collection: Collection<*>): String {
            // Each element goes through ReportFormatters.itemToString, so two elements give "[a,
            // b]" and an empty collection gives "[]".
            return collection.joinToString(", ", "[", "]", transform = ReportFormatters.itemToString)
        }

        @JvmStatic
        fun wrapCollector(collector: Collector, context: CoroutineContext): Collector {
            // Channel and discarding collectors are returned as they are; any other collector is
            // wrapped together with the given context.
            return if (collector !is ChannelCollector && collector !is DiscardingCollector) {
                ContextSwitchingCollector(collector, context)
            } else {
                collector
            }
        }

        @JvmStatic
        fun appendTypeAndValue(buffer: StringBuffer, typeAndValue: TypeAndValue, symbols: Hashtable<Any, Any>) {
            // The type's symbol wins when the table has one; otherwise its identifier is written.
            // The value is escaped, so symbol X with value a,b gives X=a\,b.
            val symbol = symbols.get(typeAndValue.type) as String?
            if (symbol != null) {
                buffer.append(symbol)
            } else {
                buffer.append(typeAndValue.type.identifier)
            }
            buffer.append('=')
            buffer.append(valueToString(typeAndValue.value))
        }

        @JvmStatic
        fun bundleOfPairs(vararg pairs: Pair<String, Any?>): Bundle {
            // The vararg is spread straight into BundleUtils.bundleOf.
            return BundleUtils.bundleOf(*pairs)
        }

        /** The push tasks' name for [bundleOfPairs]. */
        @JvmStatic
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOfPairs(*pairs)

        /** The report params' name for [joinToBracketedString]. */
        @JvmStatic
        fun joinToBracketString(collection: Collection<*>): String = joinToBracketedString(collection)

        // Normalizes a name value for comparison: decodes hex form, lowercases and collapses spaces.
        @JvmStatic
        fun canonicalize(value: Asn1Encodable): String {
            var text = valueToString(value)
            // A hex form is decoded and parsed as a primitive; only a string primitive replaces
            // the text, and any other type keeps the '#' hex text for comparison.
            if (text.length > 0 && text[0] == '#') {
                try {
                    val end = text.length - 1
                    val bytes = try {
                        HexCodec.encoder.decode(end, text)
                    } catch (e: Exception) {
                        // A decoder failure is rethrown as Asn1Exception that keeps the original
                        // exception as its underlying cause.
                        val exception = Asn1Exception("exception decoding Hex string: " + e.message, 1)
                        exception.underlying = e
                        throw exception
                    }
                    val primitive = Asn1Primitive.fromBytes(bytes)
                    if (primitive is Asn1String) {
                        text = primitive.getString()
                    }
                } catch (e: IOException) {
                    // IOException from parsing becomes IllegalStateException whose message
                    // includes the cause.
                    throw IllegalStateException("unknown encoding in name: $e")
                }
            }
            // Lowercasing happens before trimming, so differently cased names end up equal.
            var result = StringUtils.toLowerCase(text)
            val length = result.length
            if (length >= 2) {
                val last = length - 1
                var start = 0
                // Escaped leading and trailing spaces are stripped in pairs: "\ \ ab\ " moves
                // start to 4 and end to 5, giving "ab". Values shorter than 2 are only lowercased.
                while (start < last && result[start] == '\\' && result[start + 1] == ' ') {
                    start += 2
                }
                val minEnd = start + 1
                var end = last
                while (end > minEnd && result[end - 1] == '\\' && result[end] == ' ') {
                    end -= 2
                }
                if (start > 0 || end < last) {
                    result = result.substring(start, end + 1)
                }
                // Runs of spaces collapse into one, so "a   b" becomes "a b"; single spaces stay
                // as they are.
                if (result.indexOf("  ") >= 0) {
                    val buffer = StringBuffer()
                    var previous = result[0]
                    buffer.append(previous)
                    var index = 1
                    while (index < result.length) {
                        val c = result[index]
                        if (previous != ' ' || c != ' ') {
                            buffer.append(c)
                            previous = c
                        }
                        index++
                    }
                    result = buffer.toString()
                }
            }
            return result
        }

        @JvmStatic
        fun compareKeys(first: FilterKey, second: FilterKey): Int {
            val firstIsNumeric = first is NumericKey
            // Numeric keys sort before text keys and same-kind keys compare by value: numeric 5
            // against text "a" gives -1, the reverse gives 1, and any other mix gives 0.
            return if (first is NumericKey && second is NumericKey) {
                first.value.compareTo(second.value)
            } else {
                val firstIsText = first is TextKey
                if (first is TextKey && second is TextKey) {
                    first.value.compareTo(second.value)
                } else if (firstIsNumeric && second is TextKey) {
                    -1
                } else if (firstIsText && second is NumericKey) {
                    1
                } else {
                    0
                }
            }
        }

        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            // There is no range check: any character outside '0'..'9' and 'a'..'f' is treated as
            // 'A'..'F', so 'F' gives 15. unescape only calls it with hex digits.
            if (c in '0'..'9') {
                return c - '0'
            }

            if (c in 'a'..'f') {
                return c - 'a' + 10
            }

            // c in 'A'..'F'
            return c - 'A' + 10
        }

        @JvmStatic
        fun createCircularReveal(view: CircularRevealWidget, centerX: Float, centerY: Float, endRadius: Float): AnimatorSet {
            // Animates the widget's reveal property towards a RevealInfo at the given center and
            // end radius, with the shared evaluator in between.
            val revealAnimator = ObjectAnimator.ofObject(
                view, RevealProperty.instance, RevealEvaluator.instance, RevealInfo(centerX, centerY, endRadius),
            )
            // The widget must already hold a reveal info; its radius becomes the start radius, and
            // a null one throws IllegalStateException.
            val revealInfo = view.getRevealInfo()
                ?: error("Caller must set a non-null RevealInfo before calling this.")
            val startRadius = revealInfo.radius
            // The platform reveal runs from that start radius to endRadius; the center is
            // truncated to int, so 10.9 becomes 10.
            val circularReveal = ViewAnimationUtils.createCircularReveal(
                view as View, centerX.toInt(), centerY.toInt(), startRadius, endRadius,
            )
            return AnimatorSet().apply {
                // Both animators run together in one set, so the widget's own reveal state and the
                // platform clip move in step.
                this.playTogether(revealAnimator, circularReveal)
            }
        }

        @JvmStatic
        fun dropSyncTriggers(db: SqlDatabase) {
            // Trigger names are gathered into a list and the cursor is closed by use before any
            // DROP runs, so sqlite_master is not altered while it is being read.
            val triggers = buildList {
                (db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'") as Cursor).use { cursor ->
                    while (cursor.moveToNext()) {
                        add(cursor.getString(0))
                    }
                }
            }
            for (trigger in triggers) {
                // Only triggers whose names start with "room_fts_content_sync_" are dropped; IF
                // EXISTS makes a repeated call harmless.
                if (trigger.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS " + trigger)
                }
            }
        }

        @JvmStatic
        fun requireView(host: ViewHost, id: Int): View {
            val view: View? = host.findViewById(id)
            if (view == null) {
                // The message names the resource; an id that is not a resource makes
                // getResourceName throw instead.
                throw IllegalStateException("View with id [" + host.resources.getResourceName(id) + "] doesn't exist")
            }
            return view
        }

        /** The speech GUI's name for currentLocale (the recognizer language's locale, used to lowercase hypotheses). */
        @JvmStatic
        fun getAppLocale(): Locale = currentLocale()

        @JvmStatic
        fun currentLocale(): Locale {
            // Four languages map to fixed locales; English gets Locale.US with a country, while
            // the others carry a language only.
            val language = SpeechConfig.current.language
            if (language == Language.RUSSIAN) {
                return Locale("ru")
            }
            if (language == Language.ENGLISH) {
                return Locale.US
            }
            if (language == Language.TURKISH) {
                return Locale("tr")
            }
            if (language == Language.UKRAINIAN) {
                return Locale("uk")
            }
            // Any other language builds a locale straight from its value.
            return Locale(language.value)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseSnapshot(reader: JsonReader): DatabaseSnapshot {
            // Top-level keys may come in any order and unknown keys are skipped with skipValue;
            // absent keys keep "" or 0. The reader must sit at the start of the snapshot object.
            val records = ArrayList<SnapshotRecord>()
            reader.beginObject()
            var databaseId = ""
            var created = 0L
            var modified = 0L
            var recordsCount = 0
            var revision = 0
            var size = 0
            var handle = ""
            while (reader.hasNext()) {
                // Dates go through DateParser and are stored as epoch milliseconds.
                when (reader.nextName()) {
                    "handle" -> handle = reader.nextString()
                    "records_count" -> recordsCount = reader.nextInt()
                    "modified" -> modified = DateParser.parse(reader.nextString()).time
                    "revision" -> revision = reader.nextInt()
                    "size" -> size = reader.nextInt()
                    "database_id" -> databaseId = reader.nextString()
                    "created" -> created = DateParser.parse(reader.nextString()).time
                    "records" -> {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            // Only "items" inside "records" is read as the array of records; every
                            // other key there is skipped.
                            if (reader.nextName() == "items") {
                                reader.beginArray()
                                while (reader.hasNext()) {
                                    val fields = ArrayList<RecordField>()
                                    reader.beginObject()
                                    var recordId = ""
                                    var collectionId = ""
                                    while (reader.hasNext()) {
                                        when (reader.nextName()) {
                                            "record_id" -> recordId = reader.nextString()
                                            "collection_id" -> collectionId = reader.nextString()
                                            "fields" -> {
                                                reader.beginArray()
                                                while (reader.hasNext()) {
                                                    reader.beginObject()
                                                    var fieldId = ""
                                                    var fieldValue: FieldValue? = null
                                                    while (reader.hasNext()) {
                                                        val fieldName = reader.nextName()
                                                        if (fieldName == "field_id") {
                                                            fieldId = reader.nextString()
                                                            continue
                                                        }
                                                        if (fieldName == "value") {
                                                            reader.beginObject()
                                                            var text: String? = null
                                                            var flag: Boolean? = null
                                                            var date: Date? = null
                                                            var binary: ByteArray? = null
                                                            while (reader.hasNext()) {
                                                                // Value keys may appear in any order; a later key of
                                                                // the same kind overwrites an earlier one. Binary is
                                                                // Base64 with flag 0, and unknown keys are skipped.
                                                                when (reader.nextName()) {
                                                                    "binary" -> binary = Base64.decode(reader.nextString(), 0)
                                                                    "string" -> text = reader.nextString()
                                                                    "boolean" -> flag = reader.nextBoolean()
                                                                    "datetime" -> date = DateParser.parse(reader.nextString())
                                                                    else -> reader.skipValue()
                                                                }
                                                            }
                                                            reader.endObject()
                                                            fieldValue = FieldValue(text, flag, binary, date)
                                                        } else {
                                                            reader.skipValue()
                                                        }
                                                    }
                                                    reader.endObject()
                                                    // A field is kept only if it had a "value" object; a
                                                    // field without "field_id" still gets "".
                                                    val field = if (fieldValue != null) RecordField(fieldId, fieldValue) else null
                                                    if (field != null) {
                                                        fields.add(field)
                                                    }
                                                }
                                                reader.endArray()
                                            }
                                            else -> reader.skipValue()
                                        }
                                    }
                                    reader.endObject()
                                    // Each record is added even when record_id or collection_id is
                                    // missing, in which case they stay "".
                                    records.add(SnapshotRecord(recordId, collectionId, fields))
                                }
                                reader.endArray()
                            } else {
                                reader.skipValue()
                            }
                        }
                        reader.endObject()
                    }
                    else -> reader.skipValue()
                }
            }
            reader.endObject()
            return DatabaseSnapshot(handle, recordsCount, created, modified, records, databaseId, revision, size)
        }

        @JvmStatic
        fun logExcelRecording(
            accessToken: String,
            payload: String,
            c: AccessToken,
        ) {
            if (c.times()) {
                (c.provideAccessToken() as TokenHolder).maskedAccessToken.toString()
            }
        }

        @JvmStatic
        fun graphicsLayerIfNonZero(modifier: ComposeModifier, value: Float): ComposeModifier {
            // A zero value returns the same modifier instance; any other value goes through the
            // graphics call with the other numeric arguments set to 0.
            return if (value != 0.0f) {
                androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, value, null, false, 130815)
            } else {
                modifier
            }
        }
    }
}
