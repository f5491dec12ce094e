@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.keyboard.util

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.credentials.exceptions.domerrors.DomError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import java.io.Closeable

// The library values and functions that KeyboardUiUtils names under other names, under those names
// (as the *Bridges files beside the other hubs); each member only forwards to the library member it
// stands for, or holds the state that the hub's merged library code keeps.

/** The function types that the hub's parameters and casts name without type arguments. */
internal typealias Fn0 = Function0<Any?>
internal typealias Fn1 = Function1<Any?, Any?>
internal typealias Fn2 = Function2<Any?, Any?, Any?>

/** The read-only states (collectAsState of the view models' flows) that the keys screen takes, under the shrunk name its parameters use. */
internal typealias Y_2 = androidx.compose.runtime.State<*>

/** Kotlin's string concatenations, as the hub outlines them. */
internal object Strings {
    /** value then suffix, appended to builder. */
    fun joinLong(value: Long, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

    fun join2(first: String?, second: String?): String = first + second

    fun join3(first: String?, second: String?, third: String?): String = first + second + third
}

/** Kotlin's collection functions. */
internal object Lists {
    fun last(list: List<*>): Any? = list.last()

    fun lastOrNull(list: List<*>): Any? = list.lastOrNull()

    /** joinToString(separator, prefix, postfix, transform); a null separator is the default ", ". */
    @Suppress("UNUSED_PARAMETER")
    fun join(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence, postfix: CharSequence,
            transform: ((Any?) -> CharSequence)?, defaults: Int): String =
        items.joinToString(separator ?: ", ", prefix, postfix, transform = transform)
}

internal object ListIndices {
    fun lastIndex(list: List<*>): Int = list.lastIndex
}

/** concatToString of a range of a char array. */
internal object CharArrayText {
    fun slice(chars: CharArray, start: Int, end: Int): String = chars.concatToString(start, end)
}

/** How a function's arguments print in an evaluation error. */
internal object Formatters {
    @JvmField
    val ARG_TO_STRING: (Any?) -> CharSequence = { it.toString() }
}

/** Kotlin's require() failure. */
internal object Checks {
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Kotlin's trimIndent. */
internal object Indents {
    fun trim(text: String): String = text.trimIndent()
}

/** collectAsState() of a view model's StateFlow. */
internal object FlowStates {
    fun <T> collect(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T> =
        KeyboardUiUtilsComposables.collectAsState(flow, composer)
}

/** Kotlin's coerceAtMost. */
internal object Bounds {
    fun atMost(value: Float, max: Float): Float = value.coerceAtMost(max)
}

/** Compose text's intersect of the ranges [start, end) and [otherStart, otherEnd): they overlap, or one holds the other. */
internal object Ranges {
    fun intersect(start: Int, end: Int, otherStart: Int, otherEnd: Int): Boolean =
        maxOf(start, otherStart) < minOf(end, otherEnd) || contains(start, end, otherStart, otherEnd) || contains(otherStart, otherEnd, start, end)

    private fun contains(baseStart: Int, baseEnd: Int, targetStart: Int, targetEnd: Int): Boolean =
        baseStart <= targetStart && targetEnd <= baseEnd && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))
}

/** Kotlin's closeFinally of a use { } block; compose's resources() and Spacer. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal object Compat {
    /** The resources of the composition's context (LocalContext). */
    fun resources(composer: androidx.compose.runtime.Composer): android.content.res.Resources =
        composer.consume(androidx.compose.ui.platform.LocalContext).resources

    fun spacer(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        KeyboardUiUtilsComposables.spacer(composer, modifier)

    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

/** The credential library's public-key DOM exception (the hub builds one as the prototype of the type it answers). */
@Suppress("FunctionName")
internal fun DomErrorHolder(error: DomError, message: CharSequence?): CreatePublicKeyCredentialDomException =
    CreatePublicKeyCredentialDomException(error, message)

/** A create-credential type the hub does not know (it then answers the custom exception). */
internal class UnknownTypeException : Exception()

/** State and failures of the library code merged into the hub. */
internal object Helpers {
    /** The shared bitmap, canvas and draw scope that createShadowBitmap (the selection handle's image) draws into, kept between calls. */
    var shadowBitmap: androidx.compose.ui.graphics.ImageBitmap? = null
    var shadowCanvas: androidx.compose.ui.graphics.Canvas? = null
    var shadowDrawScope: androidx.compose.ui.graphics.drawscope.CanvasDrawScope? = null

    /** A function's evaluation failure: "Failed to evaluate [expression]. reason" (AppUtils.throwEvaluationError). */
    fun throwError(expression: String, reason: String, cause: RuntimeException?): Nothing =
        AppUtils.throwEvaluationError(expression, reason, cause)

    /** The credential library's DOM exception for error, of the prototype's type (AppUtils.toDomException). */
    fun createDomException(error: DomError, message: String, prototype: Exception): Exception =
        AppUtils.toDomException(error, message, prototype)
}

/** okhttp's header list builder (the argument is unused). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun HeaderBuilder(unused: Int) = okhttp3.Headers.Builder()

/** okhttp's task runner log. */
internal object TaskLogs {
    val LOGGER: java.util.logging.Logger get() = okhttp3.internal.concurrent.TaskRunner.logger
}

/** A composable lambda (compose runtime's ComposableLambdaImpl: key, block, tracked). */
internal typealias ComposableFn = androidx.compose.runtime.internal.ComposableLambda

@Suppress("FunctionName")
internal fun ComposableFn(key: Int, block: Any, tracked: Boolean): ComposableFn =
    androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block)

/** compose-ui's Popup. */
internal object Popups {
    fun popup(provider: androidx.compose.ui.window.PopupPositionProvider, onDismiss: (() -> Unit)?,
            properties: androidx.compose.ui.window.PopupProperties, content: Function2<androidx.compose.runtime.Composer, Int, Any?>,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        @Suppress("UNCHECKED_CAST")
        KeyboardUiUtilsComposables.popup(provider, onDismiss, properties, content as Function2<androidx.compose.runtime.Composer, Int, Unit>,
            composer, changed, defaults)
}

/** compose-ui's PopupProperties with the given excludeFromSystemGesture and clippingEnabled (the first argument is unused). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun PopupProps(unused: Int, excludeFromSystemGesture: Boolean, clippingEnabled: Boolean) =
    androidx.compose.ui.window.PopupProperties(excludeFromSystemGesture = excludeFromSystemGesture, clippingEnabled = clippingEnabled)

/** The selection handle's anchors: its top end or top start corner. */
internal object AlignValues {
    val END: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopEnd
    val START: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
}

/** compose foundation's selection handle size, in dp. */
internal object HandleSizes {
    val WIDTH: Float get() = androidx.compose.foundation.text.selection.HandleWidth.value
    val HEIGHT: Float get() = androidx.compose.foundation.text.selection.HandleHeight.value
}

/** Kotlin's NoWhenBranchMatchedException, as the hub throws it (the argument is unused). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun NoBranchException(unused: Int) = NoWhenBranchMatchedException()

/** The failure case of Kotlin's Result, as the hub's inlined runCatching holds it. */
internal class Failure(@JvmField val exception: Throwable)

/** rememberComposableLambda (tracked) of a composable body. */
internal object Lambdas {
    fun remember(key: Int, block: Any, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.internal.ComposableLambda =
        composables.ComposableLambdas.rememberLambda(key, block, composer)
}

/** compose-ui's composition locals. */
internal object Locals {
    val DENSITY get() = androidx.compose.ui.platform.LocalDensity
    val LAYOUT_DIRECTION get() = androidx.compose.ui.platform.LocalLayoutDirection
    val VIEW_CONFIGURATION get() = androidx.compose.ui.platform.LocalViewConfiguration
}

/** ComposeUiNode's node factory and setters. */
internal object NodeSetters {
    val CONSTRUCTOR: () -> androidx.compose.ui.node.ComposeUiNode = androidx.compose.ui.node.ComposeUiNode.Constructor
    val SET_MEASURE_POLICY = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
    val SET_LOCALS = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
    val SET_HASH = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
    val SET_MODIFIER = androidx.compose.ui.node.ComposeUiNode.SetModifier
}

/** Updater.set of the compound key hash: stored, then applied to the node. */
internal object Applier {
    fun applyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int,
            setter: androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}

/** Modifier chaining: materialize of composed modifiers, and then. */
internal object Modifiers {
    fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        e0.t_2.d(composer, modifier)

    fun composed(modifier: androidx.compose.ui.Modifier, other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.then(other)
}

internal object Spacings {
    val START: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
}

internal object Aligns {
    val CENTER_VERTICALLY: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
}

/** Row's measure policy. */
internal object RowPolicies {
    fun row(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical,
            composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        D.p0_2.a(arrangement, alignment, composer, changed)
}

/** A rounded-corner shape of radius dp. */
internal object Corners {
    fun rounded(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape =
        androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius))
}

/** compose-ui's string resource of the composition's context. */
internal object UiKit {
    fun string(id: Int, composer: androidx.compose.runtime.Composer): String = KeyboardUiUtilsComposables.string(id, composer)

    /** The settings screens' inset padding: the display cutout's (layout.InsetsElement). */
    fun insetsPadding(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.then(layout.InsetsElement())
}

/** material's theme colour of an attribute (MaterialColors.getColor), with the message naming it when it is missing. */
internal object ThemeAttrs {
    fun resolveColor(context: android.content.Context, errorMessage: String, attr: Int): Int =
        com.google.android.material.color.MaterialColors.getColor(context, attr, errorMessage)
}

/** The Android bitmap under a compose image bitmap (the shadow bitmap's size is read from it). */
internal val androidx.compose.ui.graphics.ImageBitmap.bitmap: android.graphics.Bitmap
    get() = asAndroidBitmap()

/** compose graphics' colours held as packed longs (as Java code sees Color). */
internal object GraphicsFactory {
    /** ImageBitmap(width, height, config) (config as ImageBitmapConfig's value: 1 = Alpha8). */
    fun createImageBitmap(width: Int, height: Int, config: Int): androidx.compose.ui.graphics.ImageBitmap =
        androidx.compose.ui.graphics.ImageBitmap(width, height, androidx.compose.ui.graphics.ImageBitmapConfig(config))

    /** A canvas drawing into image. */
    fun createCanvas(image: androidx.compose.ui.graphics.ImageBitmap): androidx.compose.ui.graphics.Canvas =
        androidx.compose.ui.graphics.Canvas(image)

    fun colorFromInt(argb: Int): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    fun colorOf(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

    fun lerpColor(start: Long, stop: Long, fraction: Float): Long =
        androidx.compose.ui.graphics.lerp(androidx.compose.ui.graphics.Color(start.toULong()),
            androidx.compose.ui.graphics.Color(stop.toULong()), fraction).value.toLong()
}

/** compose graphics' Color.Transparent and Color.Unspecified, packed; and their comparison. */
internal object Colors {
    val CLEAR: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
    val UNSPECIFIED: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    fun isSame(color: Long, other: Long): Boolean = color == other
}

/** compose unit's TextUnit.Unspecified, packed (no type, NaN value); and their comparison. */
internal object TextUnits {
    val UNSPECIFIED: Long = java.lang.Float.floatToRawIntBits(Float.NaN).toLong() and 0xffffffffL

    fun same(unit: Long, other: Long): Boolean = unit == other

    fun same(unit: androidx.compose.ui.unit.TextUnit, other: Long): Boolean = unit.packedValue == other
}

/** The observer that awaitStarted registers: it resumes the waiting coroutine once the lifecycle is started. */
internal class StartObserver(private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>) :
    androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START && continuation.isActive) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}

/** compose-ui's window bounds helpers by SDK level (API 30, 29, 28; the legacy one below): the window bounds of an activity. */
internal fun interface WindowBounds {
    fun bounds(activity: android.app.Activity): android.graphics.Rect
}

internal object BoundsApi30 {
    val INSTANCE = WindowBounds { androidx.compose.ui.platform.BoundsHelperApi30Impl.currentWindowBounds(it) }
}

internal object BoundsApi28 {
    val INSTANCE = WindowBounds { androidx.compose.ui.platform.BoundsHelperApi28Impl.currentWindowBounds(it) }
}

internal object BoundsCalculator {
    val API29 = WindowBounds { androidx.compose.ui.platform.BoundsHelperApi29Impl.currentWindowBounds(it) }
    val LEGACY = WindowBounds { androidx.compose.ui.platform.BoundsHelperApi16Impl.currentWindowBounds(it) }
}

/** ln 2. */
internal object MathConsts {
    val LOG_2: Double = Math.log(2.0)
}

/** compose text's FontStyle and FontSynthesis, as their packed ints, compared. */
internal object Style {
    fun same(value: Int, other: Int): Boolean = value == other
}

internal object Synthesis {
    fun same(value: Int, other: Int): Boolean = value == other
}

/** The expression library's colour parse (#RGB, #ARGB, #RRGGBB, #AARRGGBB: the stand-in's converter); throws on anything else. */
internal object ColorParser {
    fun parse(text: String): Int = parsing.Converters.STRING_TO_COLOR(text) ?: throw IllegalArgumentException("Unable to convert $text to Color")
}

/** Kotlin's empty list. */
internal object NoItems {
    val INSTANCE: List<Nothing> = emptyList()
}

/** compose graphics' SolidColor brush of a packed colour. */
@Suppress("FunctionName")
internal fun SolidBrush(color: Long) = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))

/** material3's Icon. */
internal object IconView {
    fun icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier,
            tint: Long, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        KeyboardUiUtilsComposables.icon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}

/** Whether the composer's defaults must be recomputed (compose runtime's defaultsInvalid), as the hub calls it. */
internal fun androidx.compose.runtime.Composer.w(): Boolean = defaultsInvalid

/** A draw scope's size, packed (width in the high 32 bits, height in the low, as float bits). */
internal fun androidx.compose.ui.graphics.drawscope.DrawScope.size(): Long = size.packedValue

/** The draw cache's parameters (its size, density and layout direction) of a drawWithCache scope, as the hub reads them. */
internal val androidx.compose.ui.draw.CacheDrawScope.owner: androidx.compose.ui.draw.BuildDrawCacheParams
    get() = cacheParams

/** The search card's colours from the theme's colour scheme (material3's search bar: surfaceContainerHigh behind, onSurface on it), packed. */
internal val androidx.compose.material3.ColorScheme.container: Long
    get() = surfaceContainerHigh.value.toLong()

internal val androidx.compose.material3.ColorScheme.content: Long
    get() = onSurface.value.toLong()

/** The top padding of a Scaffold's content padding, in dp. */
internal fun androidx.compose.foundation.layout.PaddingValues.top(): Float = calculateTopPadding().value
