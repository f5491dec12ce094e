@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.keyboard.util

import androidx.credentials.exceptions.domerrors.AbortError
import androidx.credentials.exceptions.domerrors.ConstraintError
import androidx.credentials.exceptions.domerrors.DataCloneError
import androidx.credentials.exceptions.domerrors.DataError
import androidx.credentials.exceptions.domerrors.DomError
import androidx.credentials.exceptions.domerrors.EncodingError
import androidx.credentials.exceptions.domerrors.HierarchyRequestError
import androidx.credentials.exceptions.domerrors.InUseAttributeError
import androidx.credentials.exceptions.domerrors.InvalidCharacterError
import androidx.credentials.exceptions.domerrors.InvalidModificationError
import androidx.credentials.exceptions.domerrors.InvalidNodeTypeError
import androidx.credentials.exceptions.domerrors.InvalidStateError
import androidx.credentials.exceptions.domerrors.NamespaceError
import androidx.credentials.exceptions.domerrors.NetworkError
import androidx.credentials.exceptions.domerrors.NoModificationAllowedError
import androidx.credentials.exceptions.domerrors.NotAllowedError
import androidx.credentials.exceptions.domerrors.NotFoundError
import androidx.credentials.exceptions.domerrors.NotReadableError
import androidx.credentials.exceptions.domerrors.NotSupportedError
import androidx.credentials.exceptions.domerrors.OperationError
import androidx.credentials.exceptions.domerrors.OptOutError
import androidx.credentials.exceptions.domerrors.QuotaExceededError
import androidx.credentials.exceptions.domerrors.ReadOnlyError
import androidx.credentials.exceptions.domerrors.SecurityError
import androidx.credentials.exceptions.domerrors.SyntaxError
import androidx.credentials.exceptions.domerrors.TimeoutError
import androidx.credentials.exceptions.domerrors.TransactionInactiveError
import androidx.credentials.exceptions.domerrors.UnknownError
import androidx.credentials.exceptions.domerrors.VersionError
import androidx.credentials.exceptions.domerrors.WrongDocumentError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import java.io.Closeable

// The library values and functions that KeyboardUiUtils names under other names, under those names
// (as the *Bridges files beside the other hubs); each member only forwards to the library member it
// stands for, or holds the state that the hub's merged library code keeps.

/** The function types that the hub's parameters and casts name without type arguments. */
internal typealias Fn0 = Function0<Any?>
internal typealias Fn1 = Function1<Any?, Any?>
internal typealias Fn2 = Function2<Any?, Any?, Any?>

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

/** The credential library's DOM errors by their place in its list of error types (0 AbortError ... 28 WrongDocumentError). */
internal fun DomErrorType(index: Int): DomError = when (index) {
    0 -> AbortError()
    1 -> ConstraintError()
    2 -> DataCloneError()
    3 -> DataError()
    4 -> EncodingError()
    5 -> HierarchyRequestError()
    6 -> InUseAttributeError()
    7 -> InvalidCharacterError()
    8 -> InvalidModificationError()
    9 -> InvalidNodeTypeError()
    10 -> InvalidStateError()
    11 -> NamespaceError()
    12 -> NetworkError()
    13 -> NoModificationAllowedError()
    14 -> NotAllowedError()
    15 -> NotFoundError()
    16 -> NotReadableError()
    17 -> NotSupportedError()
    18 -> OperationError()
    19 -> OptOutError()
    20 -> QuotaExceededError()
    21 -> ReadOnlyError()
    22 -> SecurityError()
    23 -> SyntaxError()
    24 -> TimeoutError()
    25 -> TransactionInactiveError()
    26 -> UnknownError()
    27 -> VersionError()
    else -> WrongDocumentError()
}

/** The credential library's public-key DOM exception (the hub builds one as the prototype of the type it answers). */
@Suppress("FunctionName")
internal fun DomErrorHolder(error: DomError, message: CharSequence?): CreatePublicKeyCredentialDomException =
    CreatePublicKeyCredentialDomException(error, message)

/** A create-credential type the hub does not know (it then answers the custom exception). */
internal class UnknownTypeException : Exception()

/** State and failures of the library code merged into the hub. */
internal object Helpers {
    /** The shared bitmap, canvas and draw scope that createShadowBitmap draws into. */
    @JvmField
    var shadowBitmap: androidx.compose.ui.graphics.ImageBitmap? = null
    @JvmField
    var shadowCanvas: androidx.compose.ui.graphics.Canvas? = null
    @JvmField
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
