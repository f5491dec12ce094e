/*
 * Groups unrelated static helpers in one object, exposed to Java callers through @JvmStatic and
 * @JvmField. The error helpers all end in throwEvaluationError, and writeLengthPrefixed sizes its
 * prefix and hands the writing to writeLongBytes. Below API 28, dispatchKeyEventFallback passes
 * keys that the window left unhandled to dispatchUnhandledKeyEvent. hasCustomBackground checks the
 * path that getCustomBackgroundPath builds, so it makes that folder too. The object's only shared
 * state is its mutable fields: reflection lookups made once for key dispatch, and the cached
 * process name and id. The file-level suppression lets the code reach internal Compose runtime
 * members such as SlotWriter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.keyboard.util

import android.animation.ObjectAnimator
import android.animation.TypeConverter
import android.app.ActionBar
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.util.JsonReader
import android.util.Property
import android.util.SparseArray
import android.view.Display
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.appcompat.app.a_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Applier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import okio.Buffer as SegmentedBuffer
import androidx.compose.ui.text.toAnnotatedString
import androidx.credentials.CreateCredentialRequest as CredentialCreationRequest
import androidx.credentials.CreatePasswordRequest as PasswordCreationRequest
import androidx.credentials.CreatePublicKeyCredentialRequest as PublicKeyCreationRequest
import dialogs.ComposeDialogContent
import androidx.credentials.exceptions.domerrors.DomError as DomErrorKind
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.credentials.internal.FrameworkClassParsingException
import app.template.TemplateContext
import app.template.EvaluationException
import app.expr.ParameterDescriber
import app.expr.ValueType
import graphics.ColorUtils
import coil.size.Size as ImageSize
import androidx.core.view.KeyEventDispatcher.Component as KeyEventComponent
import org.json.JSONArray
import org.json.JSONObject
import parsing.Converters
import parsing.ObjectSpecParser
import parsing.TypeHelpers
import previews.ImagePreview
import app.form.schema.ActionHandler
import templates.AlignSpec
import app.form.schema.AnimationTransition
import templates.AppearanceTransition
import templates.BorderSpec
import app.form.schema.BorderTemplate
import templates.ChoiceFactory
import app.form.schema.DimensionTemplate
import app.form.schema.EdgeInsets
import templates.EnumField
import templates.GroupField
import templates.ItemSchema
import templates.ObjectNode
import app.form.schema.RotationTemplate
import templates.RowField
import templates.SelectedActions
import templates.ShadowSpec
import app.form.schema.SingleItem
import templates.Size2
import templates.StyleField
import app.form.schema.TooltipConfig
import texts.ComposeRoot
import operators.BinaryOperator
import app.color.ArgbColor
import datetime.DateTimeValue
import values.UrlValue
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.math.ceil
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.random.Random

object AppUtils {
    /**
     * Becomes true after the first lookup of the action bar's onMenuKeyEvent, whether or not it
     * was found, so a failed lookup is never retried.
     */
    @JvmField
    var menuKeyMethodResolved = false

    /**
     * The method found by that lookup. It stays null when the action bar class has no such method,
     * and the menu-key step then yields false.
     */
    @JvmField
    var menuKeyEventMethod: Method? = null

    /**
     * Becomes true after the first attempt to open Dialog's private key-listener field. Like the
     * menu flag, a failed attempt is not retried.
     */
    @JvmField
    var dialogListenerResolved = false

    /**
     * The opened Dialog field, made accessible once. It stays null if the field does not exist,
     * which makes every Dialog look like it has no listener.
     */
    @JvmField
    var dialogKeyListenerField: Field? = null

    /**
     * Cached result of currentProcessName. Null means not yet found, so a failed read is tried
     * again on the next call.
     */
    @JvmField
    var processName: String? = null

    /**
     * Cached pid for the /proc read. 0 means it has not been fetched yet.
     */
    @JvmField
    var processId = 0

    @JvmStatic
    fun stackTraceToString(e: Exception): String {
        val writer = StringWriter()
        writer.use {
            // The PrintWriter is closed, which flushes it, before the StringWriter is read, so the
            // whole trace is in the text that is returned.
            PrintWriter(writer).use { printer ->
                e.printStackTrace(printer)
            }
            return writer.toString()
        }
    }

    /** Returns the highest [mask] bits of [shift], or 0 when [mask] is 0. */
    @JvmStatic
    fun unsignedShiftMask(shift: Int, mask: Int): Int {
        // The mask term is all ones for a mask from 1 to 32 and 0 for a mask of 0. It is needed
        // because the JVM masks the shift distance: ushr 32 is a shift by 0 and would return shift
        // unchanged. Example: shift 0xF0000000 and mask 4 give ushr 28, which is 0xF, and that AND
        // -1 is 15.
        return (shift ushr (32 - mask)) and (-mask shr 31)
    }

    /**
     * Always throws. Example: a Long 5 with a String "a" under "+" gives "Failed to evaluate [5 +
     * 'a']. Operator '+' cannot be applied to different types: …", with the labels of INTEGER and
     * STRING. A Long with a Double also counts as different types, because only the runtime
     * classes are compared.
     */
    @JvmStatic
    fun throwBinaryTypeError(f: BinaryOperator, a: Any, b: Any): Nothing {
        // Maps a runtime value to its ValueType. A value of any other class throws its own
        // EvaluationException, so the caller then gets that message instead of the operator
        // message.
        fun typeOf(value: Any): ValueType = when (value) {
            is Long -> ValueType.INTEGER
            is Double -> ValueType.NUMBER
            is Boolean -> ValueType.BOOLEAN
            is String -> ValueType.STRING
            is DateTimeValue -> ValueType.DATETIME
            is ArgbColor -> ValueType.COLOR
            is UrlValue -> ValueType.URL
            is JSONObject -> ValueType.DICT
            is JSONArray -> ValueType.ARRAY
            else -> throw EvaluationException("Unable to find type for " + value.javaClass.name, null)
        }

        throwEvaluationError(describeValue(a) + " " + f + " " + describeValue(b), "Operator '" + f + "' cannot be applied to " + (if (a.javaClass == b.javaClass) (typeOf(a).label + " type") else ("different types: " + typeOf(a).label + " and " + typeOf(b).label)) + ".", null)
    }

    /**
     * Always throws. Both messages are joined as "Failed to evaluate [s]. s1", and e becomes the
     * cause.
     */
    @JvmStatic
    fun throwEvaluationError(s: String, s1: String, e: RuntimeException?): Nothing {
        throw EvaluationException("Failed to evaluate [$s]. $s1", e)
    }

    @JvmStatic
    fun throwFunctionArgumentError(
        functionName: String,
        argNames: List<*>,
        s1: String,
        e: IllegalArgumentException?,
    ): Nothing {
        // Renders the call as name(arg1, arg2), with each argument passed through
        // ParameterDescriber.FORMAT_VALUE.
        throwEvaluationError(argNames.joinToString(prefix = "$functionName(", postfix = ")", transform = ParameterDescriber.FORMAT_VALUE as (Any?) -> CharSequence), s1, e)
    }

    /**
     * Arrays are not printed in full and appear as <array>. Strings are put in single quotes so
     * they can be told apart from numbers. Everything else uses toString.
     */
    @JvmStatic
    fun describeValue(v: Any): String = if (v is JSONArray) "<array>" else if (v is String) "'$v'" else v.toString()

    @JvmStatic
    fun formatAdditionalActionResponse(rawValue: String): String = "AdditionalActionResponse(rawValue=" + rawValue + ')'

    /**
     * Writes the lowest byteCount bytes of value big-endian. Example: 0x1234 with byteCount 2
     * writes 0x12 and then 0x34.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeLongBytes(out: ByteArrayOutputStream, value: Long, byteCount: Int) {
        // Negative values and values of 256^byteCount or more are rejected before any byte is
        // written, so a failed call leaves out unchanged.
        require(value >= 0)
        require(value < 256.0.pow(byteCount)) { "Value $value cannot be stored in $byteCount bytes" }
        for (i in (byteCount - 1) downTo 0) {
            // Masks byte i, shifts it down to the low eight bits, and writes it. The write keeps
            // only those low eight bits.
            out.write(((value and (0xFFL shl (i * 8))) ushr (i * 8)).toInt().toByte().toInt())
        }
    }

    /**
     * lengthPrefixBytes is the largest data size allowed, not a byte count. The prefix width is
     * derived from it.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeLengthPrefixed(out: ByteArrayOutputStream, data: ByteArray, lengthPrefixBytes: Int) {
        require(data.size <= lengthPrefixBytes)
        // Prefix width in bytes is the bit count for lengthPrefixBytes divided by 8, rounded up.
        // For 255 that is ceil(7.99) = 8 bits, so 1 byte; for 65535 it is 16 bits, so 2 bytes. The
        // length is written big-endian before the data.
        val prefixLen = ceil(ceil(log2(lengthPrefixBytes.toDouble())) / 8).toInt()
        // The prefix holds the actual data size, not the maximum.
        writeLongBytes(out, data.size.toLong(), prefixLen)
        out.write(data, 0, data.size)
    }

    /**
     * Shows a vertical column of two HTML texts, an illustration, HTML text and a search field.
     * Each one enters and leaves through the given AnimatedVisibilityScope.
     */
    @Composable
    @JvmStatic
    fun AnimatedContentSection(
        mutableTransitionState: AnimatedVisibilityScope,
        search: String,
        subtitle: String,
        focusRequester: FocusRequester,
        onQueryChange: (String) -> Unit,
    ) {
        // The scope receiver is what makes animateEnterExit available on the child modifiers.
        with(mutableTransitionState) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Entrance delays rise from 500 ms here to 1500 ms for the search field, so the
                // items appear one by one from top to bottom. Exits all last 800 ms, with delays
                // rising from 0 to 250 ms, so the top items leave first. Each exit slides its item
                // down by its own height while fading.
                Text(
                    text = HtmlCompat.fromHtml(stringResource(2132017641), HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .animateEnterExit(
                            enter = fadeIn(tween(1250, 500)) + slideInVertically(tween(625, 500)) { it },
                            exit = slideOut({ IntOffset(0, it.height) }, tween(800)) + fadeOut(tween(800)),
                        ),
                    color = colorResource(2131099844),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    lineHeight = 19.sp,
                )
                // Same style as the first text, with a 150 ms later entrance and a 50 ms exit
                // delay.
                Text(
                    text = HtmlCompat.fromHtml(stringResource(2132017642), HtmlCompat.FROM_HTML_MODE_COMPACT).toAnnotatedString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp)
                        .animateEnterExit(
                            enter = fadeIn(tween(1250, 650)) + slideInVertically(tween(625, 650)) { it },
                            exit = slideOut({ IntOffset(0, it.height) }, tween(800, 50)) + fadeOut(tween(800, 50)),
                        ),
                    color = colorResource(2131099844),
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Center,
                    lineHeight = 19.sp,
                )
                // The weight with fill = false lets the illustration take up to its share of the
                // column's leftover height without being stretched to fill it. The scale-in grows
                // from the top centre.
                ViewUtils.Illustration(
                    2131231541,
                    2132017640,
                    0,
                    Modifier
                        .padding(top = 8.dp)
                        .weight(1.3f, fill = false)
                        .animateEnterExit(
                            enter = fadeIn(tween(1250, 850)) +
                                scaleIn(tween(1250, 850), transformOrigin = TransformOrigin(0.5f, 0.0f)),
                            exit = slideOut({ IntOffset(0, it.height) }, tween(800, 125)) + fadeOut(tween(800, 125)),
                        ),
                )
                // Unlike the texts above, this item scales in around its centre instead of sliding
                // up.
                ComposeRoot.HtmlText(
                    stringResource(2132017638),
                    51,
                    Modifier
                        .padding(top = 8.dp)
                        .padding(horizontal = 16.dp)
                        .align(Alignment.CenterHorizontally)
                        .animateEnterExit(
                            enter = fadeIn(tween(1250, 1050)) + scaleIn(tween(1250, 1050)),
                            exit = slideOut({ IntOffset(0, it.height) }, tween(800, 200)) + fadeOut(tween(800, 200)),
                        ),
                    colorResource(2131099845),
                )
                // The row takes half of the height available to it and centres the search field
                // vertically.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The focus requester is attached here so the caller can move keyboard focus
                    // into the field. subtitle and search are passed in that order.
                    ViewUtils.SearchField(
                        subtitle,
                        search,
                        colorResource(2131099844),
                        colorResource(2131099846),
                        onQueryChange,
                        Modifier
                            .focusRequester(focusRequester)
                            .animateEnterExit(
                                enter = fadeIn(tween(1250, 1500)) + slideInVertically(tween(625, 1500)) { it },
                                exit = slideOut({ IntOffset(0, it.height) }, tween(800, 250)) + fadeOut(tween(800, 250)),
                            ),
                    )
                }
            }
        }
    }

    /**
     * The material3 Surface gives the dialog content the theme's surface background and content
     * colour.
     */
    @Composable
    @JvmStatic
    fun ShowAlertContent(i: Int, a: () -> Unit) {
        androidx.compose.material3.Surface { ComposeDialogContent(i, a) }
    }

    /**
     * Only the type of e is used. A new exception of the same public-key kind is built from
     * domError and message, and any other kind throws FrameworkClassParsingException.
     */
    @JvmStatic
    @Throws(FrameworkClassParsingException::class)
    fun toDomException(domError: DomErrorKind, message: String, e: Exception): Exception {
        if (e is CreatePublicKeyCredentialDomException) {
            return CreatePublicKeyCredentialDomException(domError, message)
        }
        if (e is GetPublicKeyCredentialDomException) {
            return GetPublicKeyCredentialDomException(domError, message)
        }
        throw FrameworkClassParsingException()
    }

    /**
     * Inline, so the default lambda runs only when f is NaN.
     */
    @JvmStatic
    inline fun floatOrDefault(f: Float, default: () -> Number): Float = if (f.isNaN()) default().toFloat() else f

    /**
     * Maps a fraction from 0 to 1 onto 0 to 255, rounding to the nearest value. Example: 0.5 gives
     * 127.5 + 0.5 = 128.0, which is 128. Values outside the range, and NaN, throw.
     */
    @JvmStatic
    fun unitToByte(unit: Double): Int {
        if (unit < 0.0 || unit > 1.0) {
            throw IllegalArgumentException()
        }
        return (unit * 255 + 0.5f).toInt()
    }

    /**
     * Calls getCustomBackgroundPath, which creates the images/<str> folder, so even this check has
     * that side effect.
     */
    @JvmStatic
    fun hasCustomBackground(application: Application, str: String): Boolean = File(getCustomBackgroundPath(application, str)).exists()

    /**
     * Returns a new holder only while ObjectAnimatorHolder.enabled is set, and null otherwise.
     */
    @JvmStatic
    fun deprecationValue(): ObjectAnimatorHolder? = if (ObjectAnimatorHolder.enabled) ObjectAnimatorHolder() else null

    /**
     * The range is half-open, so equal bounds fail too. Example: (3, 3) throws.
     */
    @JvmStatic
    fun requireNonEmptyRange(from: Int, until: Int) {
        require(until > from) { "Random range is empty: [$from, $until)." }
    }

    @JvmStatic
    fun clearClipboard(c: ClipboardManager) {
        c.clearPrimaryClip()
    }

    /**
     * Reuses the source bitmap where it can. Otherwise it draws the drawable into a new bitmap
     * sized by the scale factor that the call returns.
     */
    @JvmStatic
    fun drawableToBitmap(drawable0: Drawable, preferredConfig: Bitmap.Config?, outSize: ImageSize, density: Int, returnSourceWhenPossible: Boolean): Bitmap {
        // A null config, or one that ViewUtils.isHardware accepts, falls back to ARGB_8888,
        // because the drawable is drawn through a software Canvas below.
        val config = if (preferredConfig != null && !ViewUtils.isHardware(preferredConfig)) preferredConfig else Bitmap.Config.ARGB_8888

        if (drawable0 is BitmapDrawable) {
            val bitmap = drawable0.bitmap
            if (bitmap.config == config) {
                // The caller opted to accept the source bitmap whenever its config already
                // matches, whatever its size.
                if (returnSourceWhenPossible) {
                    return bitmap
                }

                // ImageSize.ORIGINAL stands for the source pixel size. Otherwise the requested
                // width and height are turned into pixels with density.
                val target = com.yandex.passport.internal.ui.a_2.v(bitmap.width, bitmap.height, if (outSize == ImageSize.ORIGINAL) bitmap.width else BitmapUtils.toPx(outSize.width, density), if (outSize == ImageSize.ORIGINAL) bitmap.height else BitmapUtils.toPx(outSize.height, density), density)
                // The source is returned only when the call yields exactly 1.0. Any other factor
                // falls through to redrawing.
                if (target == 1.0) {
                    return bitmap
                }
            }
        }

        // Drawing works on the mutated drawable, and its bounds are changed and then put back
        // below.
        val drawable = drawable0.mutate()
        val intrinsicWidth = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth
        // Drawables without an intrinsic size report a value of 0 or less, and they are drawn at
        // 512 px on that side.
        val width = if (intrinsicWidth <= 0) 512 else intrinsicWidth
        val intrinsicHeight = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
        val height = if (intrinsicHeight <= 0) 512 else intrinsicHeight

        val scale = com.yandex.passport.internal.ui.a_2.v(width, height,
            if (outSize == ImageSize.ORIGINAL) width else BitmapUtils.toPx(outSize.width, density),
            if (outSize == ImageSize.ORIGINAL) height else BitmapUtils.toPx(outSize.height, density),
            density)

        // Example: a factor of 0.5 on 512×300 gives a 256×150 bitmap. roundToInt rounds halves up.
        val newWidth = (width * scale).roundToInt()
        val newHeight = (scale * height).roundToInt()
        val bitmap2 = Bitmap.createBitmap(newWidth, newHeight, config)

        // The old bounds are saved so the caller's drawable keeps its layout after being drawn at
        // bitmap size.
        val oldLeft = drawable.bounds.left
        val oldTop = drawable.bounds.top
        val oldRight = drawable.bounds.right
        val oldBottom = drawable.bounds.bottom

        drawable.setBounds(0, 0, newWidth, newHeight)
        drawable.draw(Canvas(bitmap2))
        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

        return bitmap2
    }

    /**
     * Returns true when an earlier view had captured this key code for the event. On API 28 and
     * later, and for an event object already seen by this view, it returns false.
     */
    @JvmStatic
    fun dispatchUnhandledKeyEvent(view: View, event: KeyEvent): Boolean {
        var sent = false
        if (Build.VERSION.SDK_INT < 28) {
            val holder = ViewTagHolder.forView(view)
            val lastEvent = holder.lastEvent
            // The weak reference to the last event stops the same KeyEvent from being handled
            // twice when it comes back through another dispatch path.
            if (lastEvent == null || lastEvent.get() != event) {
                holder.lastEvent = WeakReference(event)
                if (holder.keyTargets == null) {
                    holder.keyTargets = SparseArray()
                }
                val targets = holder.keyTargets
                var captured: WeakReference<*>? = null
                // A key-up removes the capture entry, so the key-up ends the capture. Other
                // actions only look the entry up and leave it in place.
                if (event.action == KeyEvent.ACTION_UP) {
                    val index = targets.indexOfKey(event.keyCode)
                    if (index >= 0) {
                        captured = targets.valueAt(index) as WeakReference<*>?
                        targets.removeAt(index)
                    }
                }
                if (captured == null) {
                    captured = targets.get(event.keyCode) as WeakReference<*>?
                }

                if (captured != null) {
                    val targetView = captured.get() as View?
                    if (targetView != null && targetView.isAttachedToWindow) {
                        val target = targetView.getTag(2131428659) as ArrayList<*>?
                        if (target != null) {
                            val last = target.size - 1
                            if (last >= 0) {
                                // No listener type exists here, so any registered listener fails the cast.
                                target[last]!!.javaClass
                                throw ClassCastException()
                            }
                        }
                    }
                    // True whenever a capture entry existed, even when its view was collected or
                    // detached.
                    sent = true
                }
            }
        }
        return sent
    }

    /**
     * On API 28 and later it only calls m.superDispatchKeyEvent. Below 28 it rebuilds the Activity
     * and Dialog dispatch order in this class, using reflection where the platform gives no public
     * access.
     */
    @JvmStatic
    fun dispatchKeyEventFallback(m: KeyEventComponent?, view: View?, callback: Window.Callback, event: KeyEvent): Boolean {
        // Without a component there is nothing to delegate to, so the event counts as not handled.
        if (m == null) return false
        if (Build.VERSION.SDK_INT >= 28) return m.superDispatchKeyEvent(event)

        // Activity order: user-interaction callback, menu key to the action bar, window views, the
        // unhandled-key capture, and then the activity's own key callbacks.
        if (callback is Activity) {
            callback.onUserInteraction()
            val window = callback.window

            if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val actionBar: ActionBar? = callback.actionBar
                if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    // The lookup runs once per process. The result is cached in the fields at the
                    // top of this object.
                    if (!menuKeyMethodResolved) {
                        try {
                            menuKeyEventMethod = actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                        } catch (ignored: NoSuchMethodException) {
                        }
                        menuKeyMethodResolved = true
                    }
                    val method = menuKeyEventMethod
                    val ret = try {
                        // A missing method or a null result counts as not consumed. Reflection
                        // failures count the same way.
                        method?.invoke(actionBar, event) as Boolean? ?: false
                    } catch (ignored: IllegalAccessException) {
                        false
                    } catch (ignored: InvocationTargetException) {
                        false
                    }
                    if (ret) return true
                }
            }

            // Window views get the event before the activity's own handlers. Consumption here ends
            // dispatch.
            if (window.superDispatchKeyEvent(event)) return true
            val decor = window.decorView
            // When no capture takes the event, KeyEvent.dispatch sends it to the activity's
            // onKeyDown or onKeyUp with the decor view's dispatcher state, which keeps long-press
            // tracking.
            if (Build.VERSION.SDK_INT >= 28 || !dispatchUnhandledKeyEvent(decor, event)) {
                return event.dispatch(callback, decor?.keyDispatcherState, callback)
            }
            return true
        } else if (callback is Dialog) {
            // Reads Dialog's private key listener, because a Dialog runs it before the window. The
            // field is opened only once.
            if (!dialogListenerResolved) {
                try {
                    dialogKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    dialogKeyListenerField!!.isAccessible = true
                } catch (ignored: NoSuchFieldException) {
                }
                dialogListenerResolved = true
            }
            val listener = try {
                dialogKeyListenerField?.get(callback) as DialogInterface.OnKeyListener?
            } catch (ignored: IllegalAccessException) {
                null
            }
            // A listener that consumes the key ends dispatch with true. Otherwise the window, the
            // capture and the dialog's callbacks are tried in turn.
            if (listener == null || !listener.onKey(callback, event.keyCode, event)) {
                val win = callback.window!!
                if (!win.superDispatchKeyEvent(event)) {
                    val d = win.decorView
                    if (Build.VERSION.SDK_INT >= 28 || !dispatchUnhandledKeyEvent(d, event)) {
                        return event.dispatch(callback, d?.keyDispatcherState, callback)
                    }
                }
            }
            // Reached when the listener or the window consumed the event, or when a capture took
            // it.
            return true
        } else {
            // For other callbacks, only the captured-key path is tried before delegating to the
            // component.
            if (view != null && (Build.VERSION.SDK_INT < 28 && dispatchUnhandledKeyEvent(view, event))) return true
            return m.superDispatchKeyEvent(event)
        }
    }

    /**
     * Index of the highest set bit. Example: 8 has 28 leading zeros, giving 3. 0 gives -1, and any
     * negative value gives 31.
     */
    @JvmStatic
    fun highestBitIndex(value: Int): Int = 31 - Integer.numberOfLeadingZeros(value)

    /**
     * Walks the baseContext chain of nested ContextWrappers until it finds an Activity. A context
     * that is neither one throws.
     */
    @JvmStatic
    fun findActivity(context: Context): Activity =
        if (context is Activity) {
            context
        } else if (context is ContextWrapper) {
            findActivity(context.baseContext)
        } else {
            throw IllegalArgumentException("Unsupported context $context")
        }

    /**
     * Builds a ShadowSpec from a JSON object. Every key goes through an optional reader except
     * options, read with readList, and value_variable, read with read.
     */
    @JvmStatic
    fun componentFromObject(c: TemplateContext, obj: JSONObject): ShadowSpec {
        val e = c.logger()
        // Where a field has a default, that default is passed to the reader and is also
        // substituted with ?: on a null result, so those fields are never null.
        return ShadowSpec(
            accessibility = ObjectSpecParser.readOptionalObject(obj, "accessibility", ActionHandler.CREATOR, e, c) as ActionHandler?,
            alignmentHorizontal = ObjectSpecParser.readOptionalExpression(obj, "alignment_horizontal", EnumField.HORIZONTAL_FROM_STRING, ObjectSpecParser.DEFAULT_VALIDATOR, e, null, ShadowSpec.ALIGNMENT_HORIZONTAL_TYPE),
            alignmentVertical = ObjectSpecParser.readOptionalExpression(obj, "alignment_vertical", EnumField.VERTICAL_FROM_STRING, ObjectSpecParser.DEFAULT_VALIDATOR, e, null, ShadowSpec.ALIGNMENT_VERTICAL_TYPE),
            alpha = ObjectSpecParser.readOptionalExpression(obj, "alpha", Converters.NUMBER_TO_DOUBLE, ShadowSpec.ALPHA_VALIDATOR, e, ShadowSpec.ALPHA_DEFAULT, TypeHelpers.DOUBLE)
                ?: ShadowSpec.ALPHA_DEFAULT,
            background = ObjectSpecParser.readOptionalList(obj, "background", ObjectNode.BACKGROUND_CREATOR, ObjectSpecParser.LIST_VALIDATOR, e, c),
            border = ObjectSpecParser.readOptionalObject(obj, "border", BorderTemplate.CREATOR, e, c) as BorderTemplate?,
            columnSpan = ObjectSpecParser.readOptionalExpression(obj, "column_span", Converters.NUMBER_TO_INT, ShadowSpec.COLUMN_SPAN_VALIDATOR, e, null, TypeHelpers.INT),
            disappearActions = ObjectSpecParser.readOptionalList(obj, "disappear_actions", AnimationTransition.CREATOR, ObjectSpecParser.LIST_VALIDATOR, e, c),
            extensions = ObjectSpecParser.readOptionalList(obj, "extensions", DimensionTemplate.CREATOR, ObjectSpecParser.LIST_VALIDATOR, e, c),
            focus = ObjectSpecParser.readOptionalObject(obj, "focus", DimensionTemplate.FOCUS_CREATOR, e, c) as GroupField?,
            fontFamily = ObjectSpecParser.readOptionalExpression(obj, "font_family", ObjectSpecParser.IDENTITY_CONVERTER, ObjectSpecParser.STRING_VALIDATOR, e, null, TypeHelpers.STRING),
            fontSize =
                ObjectSpecParser.readOptionalExpression(obj, "font_size", Converters.NUMBER_TO_INT, ShadowSpec.FONT_SIZE_VALIDATOR, e, ShadowSpec.FONT_SIZE_DEFAULT, TypeHelpers.INT)
                    ?: ShadowSpec.FONT_SIZE_DEFAULT,
            fontSizeUnit =
                ObjectSpecParser.readOptionalExpression(obj, "font_size_unit", StyleField.FROM_STRING, ObjectSpecParser.DEFAULT_VALIDATOR, e, ShadowSpec.FONT_SIZE_UNIT_DEFAULT, ShadowSpec.FONT_SIZE_UNIT_TYPE)
                    ?: ShadowSpec.FONT_SIZE_UNIT_DEFAULT,
            fontWeight =
                ObjectSpecParser.readOptionalExpression(obj, "font_weight", RowField.FROM_STRING, ObjectSpecParser.DEFAULT_VALIDATOR, e, ShadowSpec.FONT_WEIGHT_DEFAULT, ShadowSpec.FONT_WEIGHT_TYPE)
                    ?: ShadowSpec.FONT_WEIGHT_DEFAULT,
            height = ObjectSpecParser.readOptionalObject(obj, "height", ChoiceFactory.CREATOR, e, c) as Size2?
                ?: ShadowSpec.HEIGHT_DEFAULT,
            hintColor = ObjectSpecParser.readOptionalExpression(obj, "hint_color", Converters.STRING_TO_COLOR, ObjectSpecParser.DEFAULT_VALIDATOR, e, ShadowSpec.HINT_COLOR_DEFAULT, TypeHelpers.COLOR)
                ?: ShadowSpec.HINT_COLOR_DEFAULT,
            hintText = ObjectSpecParser.readOptionalExpression(obj, "hint_text", ObjectSpecParser.IDENTITY_CONVERTER, ObjectSpecParser.STRING_VALIDATOR, e, null, TypeHelpers.STRING),
            id = ObjectSpecParser.readOptional(obj, "id", ObjectSpecParser.IDENTITY_CONVERTER, ObjectSpecParser.DEFAULT_VALIDATOR, e) as String?,
            letterSpacing = ObjectSpecParser.readOptionalExpression(obj, "letter_spacing", Converters.NUMBER_TO_DOUBLE, ObjectSpecParser.DEFAULT_VALIDATOR, e, ShadowSpec.LETTER_SPACING_DEFAULT, TypeHelpers.DOUBLE)
                ?: ShadowSpec.LETTER_SPACING_DEFAULT,
            lineHeight = ObjectSpecParser.readOptionalExpression(obj, "line_height", Converters.NUMBER_TO_INT, ShadowSpec.LINE_HEIGHT_VALIDATOR, e, null, TypeHelpers.INT),
            margins = ObjectSpecParser.readOptionalObject(obj, "margins", EdgeInsets.CREATOR, e, c) as EdgeInsets?,
            options = ObjectSpecParser.readList(obj, "options", SingleItem.CREATOR, ShadowSpec.OPTIONS_VALIDATOR, e, c),
            paddings = ObjectSpecParser.readOptionalObject(obj, "paddings", EdgeInsets.CREATOR, e, c) as EdgeInsets?,
            rowSpan = ObjectSpecParser.readOptionalExpression(obj, "row_span", Converters.NUMBER_TO_INT, ShadowSpec.ROW_SPAN_VALIDATOR, e, null, TypeHelpers.INT),
            selectedActions = ObjectSpecParser.readOptionalList(obj, "selected_actions", SelectedActions.CREATOR, ObjectSpecParser.LIST_VALIDATOR, e, c),
            textColor =
                ObjectSpecParser.readOptionalExpression(
                    obj,
                    "text_color",
                    Converters.STRING_TO_COLOR,
                    ObjectSpecParser.DEFAULT_VALIDATOR,
                    e,
                    ShadowSpec.TEXT_COLOR_DEFAULT,
                    TypeHelpers.COLOR,
                ) ?: ShadowSpec.TEXT_COLOR_DEFAULT,
            tooltips = ObjectSpecParser.readOptionalList(obj, "tooltips", TooltipConfig.CREATOR, ObjectSpecParser.LIST_VALIDATOR, e, c),
            transform = ObjectSpecParser.readOptionalObject(obj, "transform", RotationTemplate.CREATOR, e, c) as RotationTemplate?,
            transitionChange = ObjectSpecParser.readOptionalObject(obj, "transition_change", ObjectNode.CHANGE_TRANSITION_CREATOR, e, c) as BorderSpec?,
            transitionIn = ObjectSpecParser.readOptionalObject(obj, "transition_in", ObjectNode.APPEARANCE_TRANSITION_CREATOR, e, c) as AppearanceTransition?,
            transitionOut = ObjectSpecParser.readOptionalObject(obj, "transition_out", ObjectNode.APPEARANCE_TRANSITION_CREATOR, e, c) as AppearanceTransition?,
            transitionTriggers = ObjectSpecParser.readOptionalValues(obj, "transition_triggers", ShadowSpec.TRANSITION_TRIGGERS_VALIDATOR, e),
            valueVariable = ObjectSpecParser.read(obj, "value_variable", ObjectSpecParser.IDENTITY_CONVERTER, ObjectSpecParser.DEFAULT_VALIDATOR) as String?,
            visibility =
                ObjectSpecParser.readOptionalExpression(obj, "visibility", AlignSpec.FROM_STRING, ObjectSpecParser.DEFAULT_VALIDATOR, e, ShadowSpec.VISIBILITY_DEFAULT, ShadowSpec.VISIBILITY_TYPE)
                    ?: ShadowSpec.VISIBILITY_DEFAULT,
            visibilityAction = ObjectSpecParser.readOptionalObject(obj, "visibility_action", ItemSchema.CREATOR, e, c) as ItemSchema?,
            visibilityActions = ObjectSpecParser.readOptionalList(obj, "visibility_actions", ItemSchema.CREATOR, ObjectSpecParser.LIST_VALIDATOR, e, c),
            width = ObjectSpecParser.readOptionalObject(obj, "width", ChoiceFactory.CREATOR, e, c) as Size2?
                ?: ShadowSpec.WIDTH_DEFAULT,
        )
    }

    /**
     * Reads one preview object and, through recursion, each object nested in its preview_dups
     * array.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun parsePreviewData(reader: JsonReader): ImagePreview {
        val list = ArrayList<Any>()
        var str2: String = ""

        reader.beginObject()
        while (reader.hasNext()) {
            val nextName = reader.nextName()
            // The thumbnail keys are read and thrown away, and unknown keys are skipped.
            // JsonReader requires each name's value to be consumed before the next name can be
            // read. A missing img_link leaves the link as an empty string.
            when (nextName) {
                "preview_dups" -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Each array element is a full preview object, so nesting can be as deep
                        // as the JSON is.
                        val parsePreviewData = parsePreviewData(reader)
                        list.add(parsePreviewData)
                    }
                    reader.endArray()
                }
                "img_link" -> str2 = reader.nextString()
                "thmb_width" -> reader.nextLong()
                "thmb_href" -> reader.nextString()
                "thmb_height" -> reader.nextLong()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // The duplicates list keeps the order of the array, and the last argument is always false.
        return ImagePreview(str2, list, false)
    }

    /**
     * Builds a display-info bundle of user id, optional display name and type icon, and stores it
     * inside the request's credential data. That data bundle is what gets returned.
     */
    @JvmStatic
    fun createCredentialBundle(c: CredentialCreationRequest, context: Context): Bundle {
        val info = c.displayInfo
        val bundle = Bundle()
        bundle.putCharSequence("androidx.credentials.BUNDLE_KEY_USER_ID", info.userId)
        val displayName = info.userDisplayName
        // An empty display name is left out instead of being stored as an empty value.
        if (!TextUtils.isEmpty(displayName)) {
            bundle.putCharSequence("androidx.credentials.BUNDLE_KEY_USER_DISPLAY_NAME", displayName)
        }
        if (!TextUtils.isEmpty(null)) {
            bundle.putString("androidx.credentials.BUNDLE_KEY_DEFAULT_PROVIDER", null)
        }

        // Password requests and public-key requests each get their own icon. Every other request
        // type shares a third icon.
        val icon =
            if (c is PasswordCreationRequest) {
                Icon.createWithResource(context, 2131230950)
            } else if (c is PublicKeyCreationRequest) {
                Icon.createWithResource(context, 2131230949)
            } else {
                Icon.createWithResource(context, 2131230948)
            }
        bundle.putParcelable("androidx.credentials.BUNDLE_KEY_CREDENTIAL_TYPE_ICON", icon)

        val result = c.credentialData
        result.putBundle("androidx.credentials.BUNDLE_KEY_REQUEST_DISPLAY_INFO", bundle)

        return result
    }

    /**
     * Example: str "abc" gives <filesDir>/images/abc/custom_background.jpg. The folder is created
     * if it is missing, and the result of mkdirs is not checked. The image file itself is not
     * created.
     */
    @JvmStatic
    fun getCustomBackgroundPath(application: Application, str: String): String {
        val file = File("${application.filesDir.absolutePath}/images/$str")
        if (!file.exists()) {
            file.mkdirs()
        }
        return "${file.absolutePath}/custom_background.jpg"
    }

    /**
     * Returns the cached name once one is known. A null result is not cached, so the lookup runs
     * again on the next call.
     */
    @JvmStatic
    fun currentProcessName(): String? {
        val cachedName = processName
        if (cachedName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                // From API 28 the platform supplies the name directly.
                processName = Application.getProcessName()
            } else {
                // The pid is fetched once and cached. Fetching it never yields 0, so 0 only means
                // "not fetched yet".
                var pid = processId
                if (pid == 0) {
                    pid = android.os.Process.myPid()
                    processId = pid
                }

                var result: String? = null
                if (pid > 0) {
                    var reader: BufferedReader? = null
                    try {
                        val path = "/proc/$pid/cmdline"
                        // Disk reads are allowed only while the file is opened, and the previous
                        // thread policy is restored in finally even if opening fails.
                        val oldPolicy = StrictMode.allowThreadDiskReads()
                        val opened = try {
                            BufferedReader(FileReader(path))
                        } finally {
                            StrictMode.setThreadPolicy(oldPolicy)
                        }
                        reader = opened

                        val line = opened.readLine()!!
                        // cmdline ends in NUL characters, and trimming every character up to a
                        // space removes them together with any whitespace.
                        result = line.trim { it <= ' ' }
                    } catch (e4: IOException) {
                    } finally {
                        try {
                            reader?.close()
                        } catch (ignored: IOException) {
                        }
                    }
                }

                // Stays null after an IOException or when the pid is not positive.
                processName = result
            }
        }
        return processName
    }

    @JvmStatic
    fun readRealSize(display: Display, point: Point) {
        display.getRealSize(point)
    }

    /**
     * Checks whether the buffered data looks like text without consuming it. It copies at most the
     * first 64 bytes into a separate buffer and checks up to 16 code points.
     */
    @JvmStatic
    fun isTextSource(source: SegmentedBuffer): Boolean {
        try {
            val buffer = SegmentedBuffer()
            val byteCount = source.size.coerceAtMost(64L)
            source.copyTo(buffer, 0L, byteCount)
            repeat(16) {
                if (buffer.exhausted()) return@repeat
                val c = buffer.readUtf8CodePoint()
                // Control characters other than whitespace mark the data as binary. Tabs and
                // newlines pass.
                if (Character.isISOControl(c) && !Character.isWhitespace(c)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }

    /**
     * Alternates characters, starting with s1. Example: "ace" and "bd" give "abcde".
     */
    @JvmStatic
    fun interleaveStrings(s1: String, s2: String): String {
        // s1 must be as long as s2 or one character longer. Any other case throws.
        require(s1.length - s2.length in 0..1) { "Invalid input received" }
        return StringBuilder(s1.length + s2.length).run {
            for (i in s1.indices) {
                append(s1[i])
                if (s2.length > i) append(s2[i])
            }
            toString()
        }
    }

    @JvmStatic
    fun scaleColorAlpha(color: Long, scale: Float): Long {
        // A NaN scale, or one of 1 or more, returns the colour unchanged. Otherwise
        // ColorUtils.alpha(color) is multiplied by scale. Example: an alpha of 0.8 with scale 0.5
        // becomes 0.4.
        return if (scale.isNaN() || scale >= 1.0f) color
        else ColorUtils.copyWithAlpha(color, ColorUtils.alpha(color) * scale)
    }

    /**
     * Returns a value from the inclusive range, including ranges that end at Int.MAX_VALUE, where
     * last + 1 would overflow.
     */
    @JvmStatic
    fun randomIntInRange(d: Random.Default, j: IntRange): Int {
        require(!j.isEmpty()) { "Cannot get random in empty range: $j" }
        val first = j.first
        val last = j.last
        // nextInt(from, until) excludes until, so last + 1 makes the upper end inclusive.
        return if (last < Int.MAX_VALUE) {
            d.nextInt(first, last + 1)
        } else if (first > Int.MIN_VALUE) {
            // Shifts the range down by one and adds it back. Example: 5..Int.MAX_VALUE draws from
            // [4, MAX) and yields [5, MAX].
            d.nextInt(first - 1, last) + 1
        } else {
            // Only the full Int range reaches this branch, and there every Int is valid.
            d.nextInt()
        }
    }

    @JvmStatic
    fun <T> createPathAnimator(o: T, property: Property<T, PointF>, path: Path): ObjectAnimator {
        // A null converter means the property takes the PointF points along the path directly.
        return ObjectAnimator.ofObject(o, property, null as TypeConverter<PointF, PointF>?, path)
    }

    /** Closes groups until [i] lies inside the current parent group (compose's slot writer and applier). */
    @JvmStatic
    internal fun advanceToGroupIndex(c0: SlotWriter, c: Applier<*>, i: Int) {
        while (true) {
            val parent = c0.parent
            // The loop ends when i is strictly between the parent and its group end, or when the
            // parent and i are both 0. Every other pass closes one group.
            if (i > parent && i < c0.currentGroupEnd || parent == 0 && i == 0) {
                return
            }
            c0.skipToGroupEnd()
            // When the group being closed is a node group, the applier moves up first so its
            // current node stays in step with the writer.
            if (c0.isNode(c0.parent)) {
                c.up()
            }
            c0.endGroup()
        }
    }
}
