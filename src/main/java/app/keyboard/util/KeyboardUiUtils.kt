@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.keyboard.util

import androidx.compose.ui.input.nestedscroll.nestedScroll
import abt.FlagInfo
import androidx.compose.ui.draw.drawBehind
import android.animation.Animator
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.view.ContextThemeWrapper
import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.platform.AndroidComposeView
import com.yandex.passport.common.util.AndroidLocals as AndroidCompositionLocals_androidKt
import asn1.Asn1InputStream
import asn1.Oid
import cards.BackgroundPainter
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import androidx.credentials.exceptions.CreateCredentialException as CreateCredentialError
import androidx.credentials.exceptions.CreateCredentialCustomException as CustomCreateError
import crypto.KeyDigests
import app.form.schema.ActionHandler as AccessibilityDiv
import templates.EnumField as AlignmentDiv
import templates.AppearanceTransition as AppearanceTransitionDiv
import app.form.schema.BorderTemplate as BorderDiv
import templates.BorderSpec as ChangeTransitionDiv
import app.form.schema.AnimationTransition as DisappearActionDiv
import div.DivBuilders
import div.DivFactories
import app.form.schema.EdgeInsets as EdgeInsetsDiv
import div.EnumMappers
import app.form.schema.FixedSize as FixedSizeDiv
import templates.GroupField as FocusDiv
import div.IndicatorDiv
import div.ItemsPlacementDiv
import div.RoundedShapeDiv
import div.ShapeCreator
import div.ShapeDiv
import div.SizeCreator
import templates.Size2 as SizeDiv
import div.StringMapper
import app.form.schema.TooltipConfig as TooltipDiv
import app.form.schema.RotationTemplate as TransformDiv
import templates.ItemSchema as VisibilityActionDiv
import drawing.DrawOps
import drawing.DrawScopeImpl
import encoding.ParcelEncoder
import app.template.TemplateContext as ParseEnv
import exceptions.ExpressionException as EvaluableException
import app.expr.ValueType as EvaluableType
import exceptions.TokenizingException
import fab.FabContent
import flagrefs.ResetRef
import flagrefs.SearchRef
import flagrefs.ValueChangeRef
import flags.FlagKeyFn
import app.flags.FlagsContent
import flags.FlagsRestart
import app.flags.ItemsViewModel as FlagsViewModel
import graphics.BitmapImage
import handles.HandleContent
import handles.HandleDrawModifier
import handles.HandleIconRestart
import androidx.compose.foundation.text.selection.HandlePositionProvider
import handles.HandleRestart
import handles.HandleSemantics
import androidx.compose.foundation.text.selection.OffsetProvider as HandleState
import input.KeyboardOptionsSpec
import input.TextFields
import app.ui.ItemKeyAdapter as ItemKeyFn
import app.settings.compose.ItemKeyProvider as KeyFn
import keyscreen.KeysContent
import keyscreen.KeysListContent
import keyscreen.KeysRestart
import keysettings.KeySettingsViewModel
import kotlinx.coroutines.suspendCancellableCoroutine
import layout.InsetsElement
import layout.Insets
import androidx.compose.foundation.lazy.LazyListScope as LazyScope
import lists.FlagList
import okhttp3.internal.concurrent.Task as TaskInfo
import okhttp3.internal.concurrent.TaskQueue
import match.MatchState
import material.AppBarDefaults
import material.Palette
import material.Scaffolds
import material.ScrollBehavior
import material.connection
import material.fraction
import material.ThemeLocals
import androidx.compose.ui.Alignment as AlignSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as ModifierChain
import okhttp3.Headers as HeaderSet
import nodes.NodeRestartLambda
import org.json.JSONArray
import org.json.JSONObject
import parsing.Converters
import parsing.JsonReader
import parsing.TypeHelpers
import pattern.MatchInput
import persist.Store
import pinning.CertificateInfo
import placeholders.PlaceholderLambda
import androidx.compose.ui.platform.ClipEntry as ClipboardEntry
import androidx.compose.ui.platform.ViewConfiguration as ViewSettings
import kotlin.jvm.internal.FunctionReference as FunctionRef
import rows.FlagRows
import semantics.SemanticsModifiers as Semantics
import settings.ScreenRestart
import settings.SettingsCallback
import settings.SettingsRestart
import shadow.NodeDensity
import sizing.Sizing
import storage.StorageWrapper
import androidx.compose.ui.text.style.ResolvedTextDirection as HandleDirection
import android.animation.Animator.AnimatorPauseListener as PauseListener
import text.AnnotatedText
import text.LinkItem
import text.SpanRange
import text.SpanStyleValue
import text.TextStyleSpec
import token.And
import token.BoolLiteral
import token.Comma
import operators.DivideOperator as Divide
import token.Dot
import token.Equal
import token.Escaper
import token.ExpressionEnd
import token.ExpressionStart
import token.FunctionToken
import token.Greater
import token.GreaterOrEqual
import token.LeftParen
import token.Less
import token.LessOrEqual
import operators.MinusOperator as Minus
import operators.ModuloOperator as Modulo
import operators.MultiplyOperator as Multiply
import token.Not
import token.NotEqual
import token.NumberLiteral
import token.OperandToken
import token.Or
import operators.PlusOperator as Plus
import token.RightParen
import token.StopToken
import token.StringLiteral
import token.TemplateEnd
import token.TemplateStart
import token.TernaryElse
import token.TernaryIf
import token.TokenizerState
import token.TryOperator
import token.UnaryMinus
import token.UnaryPlus
import token.VariableToken
import screens.TopBarContent
import app.color.ArgbColor
import values.UrlValue
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.ui.unit.Density as ScreenDensity
import app.storage.BooleanStoredValue as BooleanVariable
import app.storage.ColorStoredValue as ColorVariable
import app.storage.DoubleStoredValue as DoubleVariable
import app.storage.LongStoredValue as NumberVariable
import app.storage.StringStoredValue as TextVariable
import app.storage.UrlStoredValue as UrlVariable
import widgets.Widgets
import x509.CertificateStructure
import x509.KeyIdExtension
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.MalformedURLException
import java.net.URL
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import compose.V
import compose.r
import app.settings.compat.d
import compose.N
import compose.x
import compose.f
import compose.g
import compose.h
import compose.i
import compose.H
import compose.e0
import compose.T
import compose.p
import compose.k
import compose.m
import compose.X
import compose.l
import compose.h0
import compose.K
import compose.P
import compose.q
import compose.O
import app.settings.ui.DomErrorType
import androidx.compose.ui.platform.testTag

/**
 * Instances turn the stored-variable subclasses into values through data and carry a set of drag
 * callbacks, of which only tryCaptureView has no default. Nothing in the companion reads instance
 * state, so its helpers are called without an instance.
 */
abstract class KeyboardUiUtils {
    abstract val label: String

    /**
     * Picks the value by the runtime subclass of the receiver. Text, number, boolean and double
     * variables return their stored value as it is, a color variable returns it wrapped in
     * ArgbColor and a URL variable returns it wrapped in UrlValue.
     */
    open val data: Any
        get() {
            val b1: Any
            if (this is TextVariable) {
                b1 = this.value
            } else if (this is NumberVariable) {
                b1 = this.value
            } else if (this is BooleanVariable) {
                b1 = this.value
            } else if (this is DoubleVariable) {
                b1 = this.value
            } else if (this is ColorVariable) {
                // Color is the only numeric kind that gets wrapped, so callers of data receive an
                // ArgbColor here and never the raw number.
                b1 = ArgbColor(this.value)
            } else {
                // A receiver that is none of the six variable types ends with
                // NoBranchException(0); a new variable type needs its own branch above this check.
                if (this !is UrlVariable) {
                    throw NoBranchException(0)
                }
                b1 = UrlValue(this.value)
            }
            return b1
        }

    /**
     * With these defaults each drag range and each clamped position is 0 whatever child or
     * proposed position is passed, so a subclass overrides the pair of methods for each axis it
     * handles.
     */
    open fun getViewHorizontalDragRange(child: View): Int {
        return 0
    }

    open fun getViewVerticalDragRange(): Int {
        return 0
    }

    /**
     * The notification callbacks below do nothing by default, so a subclass overrides only the
     * events it reacts to.
     */
    open fun onViewDragStateChanged(state: Int) {
    }

    open fun onViewCaptured(capturedChild: View, activePointerId: Int) {
    }

    open fun onEdgeTouched(edgeFlags: Int) {
    }

    open fun onViewPositionChanged(changedView: View, left: Int, top: Int) {
    }

    open fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
    }

    /**
     * The one callback without a default; it decides for each child and pointer id whether capture
     * is allowed.
     */
    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean

    open fun clampViewPositionHorizontal(child: View, left: Int): Int {
        return 0
    }

    open fun clampViewPositionVertical(child: View, top: Int): Int {
        return 0
    }

    /**
     * Holds static helpers; the only mutable state they share is the bitmap, canvas and draw scope
     * that createShadowBitmap keeps in Helpers.
     */
    companion object {
        // Draws a filled circle of the given radius into a cached bitmap that is reused while large enough.
        fun createShadowBitmap(density: NodeDensity, radius: Float): BitmapImage {
            // The side is twice the rounded-up radius: radius 10.3 gives ceil 11 and a 22 by 22
            // bitmap, and a radius of 0 gives side 0.
            val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            var bitmap = Helpers.shadowBitmap
            var canvas = Helpers.shadowCanvas
            var drawScope = Helpers.shadowDrawScope
            // The cached bitmap is replaced only when missing or smaller than the new side in
            // either dimension, so after one large radius it stays large and later smaller radii
            // reuse it.
            if (bitmap == null || canvas == null || size > bitmap.bitmap.width || size > bitmap.bitmap.height) {
                bitmap = GraphicsFactory.createImageBitmap(size, size, 1)
                Helpers.shadowBitmap = bitmap
                // A new canvas is built over each new bitmap, so the canvas in Helpers always
                // targets the bitmap stored next to it.
                canvas = GraphicsFactory.createCanvas(bitmap!!)
                Helpers.shadowCanvas = canvas
            }
            // The draw scope is created once and then kept; each call swaps only its drawing
            // parameters.
            if (drawScope == null) {
                drawScope = DrawScopeImpl()
                Helpers.shadowDrawScope = drawScope
            }
            val layoutDirection = density.owner.layoutDirection
            val image: Bitmap = bitmap.bitmap
            val width = image.width.toFloat()
            val height = image.height.toFloat()
            // Packs width into the high 32 bits and height into the low 32 bits as raw float bits;
            // a 22-pixel bitmap packs 22.0f in both halves.
            val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            // The scope's density, direction, canvas and size are saved here and written back
            // after drawing, so the shared scope is left as it was found for the next user of
            // Helpers.shadowDrawScope.
            val params = drawScope.drawParams
            val oldDensity = params.density
            val oldDirection = params.layoutDirection
            val oldCanvas = params.canvas
            val oldSize = params.size
            params.density = density
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = androidx.compose.ui.geometry.Size(packedSize)
            canvas.save()
            // The first call covers the full bitmap size from drawScope.size(), which can be
            // larger than this radius needs because the cache never shrinks; the next two calls
            // use the radius for both packed coordinates.
            DrawOps.drawRect(drawScope, Colors.CLEAR, 0L, drawScope.size(), 0.0f, 0, 58)
            DrawOps.drawRect(
                drawScope, GraphicsFactory.colorOf(4278190080L), 0L,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), 0.0f, 0, 120
            )
            DrawOps.drawCircle(
                drawScope, GraphicsFactory.colorOf(4278190080L), radius,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), null, 120
            )
            canvas.restore()
            params.density = oldDensity
            params.layoutDirection = oldDirection
            params.canvas = oldCanvas
            params.size = oldSize
            // The returned image is the shared cached instance held in Helpers, so the next call
            // with any radius draws into the same bitmap.
            return bitmap!!
        }

        @JvmStatic
        fun getDimensionDp(p_: p_2): Float {
            // Divides a pixel dimension by the density read for Locals.DENSITY to get dp: 48 px at
            // density 3.0 gives 16.
            val density = p_.k(Locals.DENSITY) as ScreenDensity
            return Compat.resources(p_).getDimension(2131165506) / density.density
        }

        /**
         * Returns the text from match.start to the end, for example "llo" for "hello" with start
         * 2; a start past the end gives an empty string instead of an exception, and a start equal
         * to the length gives an empty subsequence.
         */
        fun remainingText(match: MatchState, sequence: CharSequence): CharSequence {
            val length = sequence.length
            val start = match.start
            return if (length < start) "" else sequence.subSequence(start, sequence.length)
        }

        /**
         * True when match covers other and match does not end at other's item count; isSuffixOf
         * further down swaps which one must cover the other.
         */
        fun isPrefixOf(match: MatchState, other: MatchState): Boolean {
            return match.covers(other) && !match.endsAt(other.items.size)
        }

        /**
         * Treats l as nanoseconds and picks the unit so the rounded number stays below 1000: µs
         * below 999,500, ms below 999,500,000, seconds above. Adding half the divisor before
         * dividing rounds positive values half up; negative values subtract it, so they round away
         * from zero. Example: 1,234,567 gives (1,234,567 + 500,000) / 1,000,000 = 1 with " ms";
         * 999,499 stays in µs as 999, while 999,500 moves to ms as 1 instead of showing 1000 µs.
         */
        fun formatDuration(l: Long): String {
            val s1: String
            // Zero falls into the third branch: (0 - 500) / 1000 is 0 because Long division
            // truncates toward zero.
            if (l <= -999500000L) {
                s1 = Strings.joinLong((l - 500000000) / 1000000000, " s ", StringBuilder())
            } else if (l <= -999500L) {
                s1 = Strings.joinLong((l - 500000) / 1000000, " ms", StringBuilder())
            } else if (l <= 0L) {
                s1 = Strings.joinLong((l - 500) / 1000, " \u00b5s", StringBuilder())
            } else if (l < 999500L) {
                s1 = Strings.joinLong((l + 500) / 1000, " \u00b5s", StringBuilder())
            } else if (l < 999500000L) {
                s1 = Strings.joinLong((l + 500000) / 1000000, " ms", StringBuilder())
            } else {
                s1 = Strings.joinLong((l + 500000000) / 1000000000, " s ", StringBuilder())
            }
            // %6s right-aligns to six characters, so a four-character result gains two leading
            // spaces; a longer result is never truncated.
            return String.format("%6s", s1)
        }

        /**
         * Builds an IndicatorDiv from JSON by reading each field with JsonReader against the same
         * logger and env. Expression fields take a converter, a validator and a type helper, and
         * fields that have a default fall back to it whenever the reader yields null. Optional
         * objects and lists are passed on as the reader returns them, except that height, width,
         * shape and space_between_centers are replaced by DEFAULT_ constants when null.
         */
        fun parseIndicator(env: ParseEnv, json: JSONObject): IndicatorDiv {
            val logger = env.logger()
            // Optional objects are read with their creator and cast to the expected class; a
            // creator that produced another class would fail this cast.
            val accessibility = JsonReader.readOptional(json, "accessibility", AccessibilityDiv.CREATOR, logger, env) as AccessibilityDiv?
            val toColor = Converters.STRING_TO_COLOR
            val defaultActiveColor = IndicatorDiv.DEFAULT_ACTIVE_ITEM_COLOR
            val typeColor = TypeHelpers.TYPE_COLOR
            val alwaysValid = JsonReader.ALWAYS_VALID
            // activeItemColor uses the alwaysValid validator, so any value the color converter
            // accepts is kept; sizes and alpha use IndicatorDiv's own validators instead.
            val activeItemColor = JsonReader.readExpression(json, "active_item_color", toColor, alwaysValid, logger, defaultActiveColor, typeColor)
                ?: defaultActiveColor
            val toDouble = Converters.NUMBER_TO_DOUBLE
            val activeSizeValidator = IndicatorDiv.ACTIVE_ITEM_SIZE_VALIDATOR
            val defaultActiveSize = IndicatorDiv.DEFAULT_ACTIVE_ITEM_SIZE
            val typeDouble = TypeHelpers.TYPE_DOUBLE
            // activeItemSize, alpha and minimumItemSize each pair a validator from IndicatorDiv
            // with a DEFAULT_ value that is used when the reader returns null.
            val activeItemSize = JsonReader.readExpression(json, "active_item_size", toDouble, activeSizeValidator, logger, defaultActiveSize, typeDouble)
                ?: defaultActiveSize
            val shapeCreator = ShapeDiv.CREATOR
            val activeShape = JsonReader.readOptional(json, "active_shape", shapeCreator, logger, env) as ShapeDiv?
            val alignmentHorizontal = JsonReader.readExpression(json, "alignment_horizontal", AlignmentDiv.HORIZONTAL_FROM_STRING, alwaysValid, logger, null, IndicatorDiv.TYPE_ALIGNMENT_HORIZONTAL)
            val alignmentVertical = JsonReader.readExpression(json, "alignment_vertical", AlignmentDiv.VERTICAL_FROM_STRING, alwaysValid, logger, null, IndicatorDiv.TYPE_ALIGNMENT_VERTICAL)
            val alphaValidator = IndicatorDiv.ALPHA_VALIDATOR
            val defaultAlpha = IndicatorDiv.DEFAULT_ALPHA
            val alpha = JsonReader.readExpression(json, "alpha", toDouble, alphaValidator, logger, defaultAlpha, typeDouble)
                ?: defaultAlpha
            val animationMapper = StringMapper.ANIMATION
            val defaultAnimation = IndicatorDiv.DEFAULT_ANIMATION
            val animation = JsonReader.readExpression(json, "animation", animationMapper, alwaysValid, logger, defaultAnimation, IndicatorDiv.TYPE_ANIMATION)
                ?: defaultAnimation
            val backgroundFactory = DivFactories.BACKGROUND
            val listValid = JsonReader.LIST_VALID
            // Every list field except transition_triggers is read with readList and LIST_VALID,
            // sharing the same logger and env.
            val background = JsonReader.readList(json, "background", backgroundFactory, listValid, logger, env)
            val border = JsonReader.readOptional(json, "border", BorderDiv.CREATOR, logger, env) as BorderDiv?
            val toInt = Converters.NUMBER_TO_INT
            val columnSpanValidator = IndicatorDiv.COLUMN_SPAN_VALIDATOR
            val typeInteger = TypeHelpers.TYPE_INTEGER
            val columnSpan = JsonReader.readExpression(json, "column_span", toInt, columnSpanValidator, logger, null, typeInteger)
            val disappearActions = JsonReader.readList(json, "disappear_actions", DisappearActionDiv.CREATOR, listValid, logger, env)
            val extensions = JsonReader.readList(json, "extensions", DivBuilders.EXTENSION, listValid, logger, env)
            val focus = JsonReader.readOptional(json, "focus", DivBuilders.FOCUS, logger, env) as FocusDiv?
            val sizeCreator = SizeCreator.SIZE
            // height and width fall back to IndicatorDiv.DEFAULT_HEIGHT and DEFAULT_WIDTH when
            // absent.
            val height = JsonReader.readOptional(json, "height", sizeCreator, logger, env) as SizeDiv?
            val heightValue = height ?: IndicatorDiv.DEFAULT_HEIGHT
            val stringParser = JsonReader.STRING_PARSER
            // id and pager_id are read with readValue and STRING_PARSER rather than
            // readExpression, unlike most other fields here.
            val id = JsonReader.readValue(json, "id", stringParser, alwaysValid, logger) as String?
            val defaultInactiveColor = IndicatorDiv.DEFAULT_INACTIVE_ITEM_COLOR
            val inactiveItemColor = JsonReader.readExpression(json, "inactive_item_color", toColor, alwaysValid, logger, defaultInactiveColor, typeColor)
                ?: defaultInactiveColor
            val inactiveMinimumShape = JsonReader.readOptional(json, "inactive_minimum_shape", shapeCreator, logger, env) as ShapeDiv?
            val inactiveShape = JsonReader.readOptional(json, "inactive_shape", shapeCreator, logger, env) as ShapeDiv?
            val itemsPlacement = JsonReader.readOptional(json, "items_placement", DivBuilders.ITEMS_PLACEMENT, logger, env) as ItemsPlacementDiv?
            val insetsCreator = EdgeInsetsDiv.CREATOR
            val margins = JsonReader.readOptional(json, "margins", insetsCreator, logger, env) as EdgeInsetsDiv?
            val minimumSizeValidator = IndicatorDiv.MINIMUM_ITEM_SIZE_VALIDATOR
            val defaultMinimumSize = IndicatorDiv.DEFAULT_MINIMUM_ITEM_SIZE
            val minimumItemSize = JsonReader.readExpression(json, "minimum_item_size", toDouble, minimumSizeValidator, logger, defaultMinimumSize, typeDouble)
                ?: defaultMinimumSize
            val paddings = JsonReader.readOptional(json, "paddings", insetsCreator, logger, env) as EdgeInsetsDiv?
            val pagerId = JsonReader.readValue(json, "pager_id", stringParser, alwaysValid, logger) as String?
            val rowSpan = JsonReader.readExpression(json, "row_span", toInt, IndicatorDiv.ROW_SPAN_VALIDATOR, logger, null, typeInteger)
            val selectedActions = JsonReader.readList(json, "selected_actions", div.ActionDiv.CREATOR, listValid, logger, env)
            // shape is read with ShapeCreator.ROUNDED_SHAPE rather than ShapeDiv.CREATOR and cast
            // to RoundedShapeDiv, whereas active_shape and the inactive shapes take the general
            // ShapeDiv.
            val shape = JsonReader.readOptional(json, "shape", ShapeCreator.ROUNDED_SHAPE, logger, env) as RoundedShapeDiv?
            val shapeValue = shape ?: IndicatorDiv.DEFAULT_SHAPE
            val spaceBetweenCenters = JsonReader.readOptional(json, "space_between_centers", FixedSizeDiv.CREATOR, logger, env) as FixedSizeDiv?
            val spaceValue = spaceBetweenCenters ?: IndicatorDiv.DEFAULT_SPACE_BETWEEN_CENTERS
            val tooltips = JsonReader.readList(json, "tooltips", TooltipDiv.CREATOR, listValid, logger, env)
            val transform = JsonReader.readOptional(json, "transform", TransformDiv.CREATOR, logger, env) as TransformDiv?
            val transitionChange = JsonReader.readOptional(json, "transition_change", DivFactories.CHANGE_TRANSITION, logger, env) as ChangeTransitionDiv?
            val appearanceFactory = DivFactories.APPEARANCE_TRANSITION
            val transitionIn = JsonReader.readOptional(json, "transition_in", appearanceFactory, logger, env) as AppearanceTransitionDiv?
            val transitionOut = JsonReader.readOptional(json, "transition_out", appearanceFactory, logger, env) as AppearanceTransitionDiv?
            val transitionTriggers = JsonReader.readStrictList(json, "transition_triggers", IndicatorDiv.TRANSITION_TRIGGERS_VALIDATOR, logger)
            val visibilityMapper = EnumMappers.VISIBILITY
            val defaultVisibility = IndicatorDiv.DEFAULT_VISIBILITY
            val visibility = JsonReader.readExpression(json, "visibility", visibilityMapper, alwaysValid, logger, defaultVisibility, IndicatorDiv.TYPE_VISIBILITY)
                ?: defaultVisibility
            val visibilityCreator = VisibilityActionDiv.CREATOR
            // The same VisibilityActionDiv.CREATOR serves both the single visibility_action and
            // the visibility_actions list.
            val visibilityAction = JsonReader.readOptional(json, "visibility_action", visibilityCreator, logger, env) as VisibilityActionDiv?
            val visibilityActions = JsonReader.readList(json, "visibility_actions", visibilityCreator, listValid, logger, env)
            val width = JsonReader.readOptional(json, "width", sizeCreator, logger, env) as SizeDiv?
            val widthValue = width ?: IndicatorDiv.DEFAULT_WIDTH
            // The constructor call is positional with 38 arguments, so any change must keep the
            // order of IndicatorDiv's parameters exactly.
            return IndicatorDiv(
                accessibility, activeItemColor, activeItemSize, activeShape, alignmentHorizontal, alignmentVertical,
                alpha, animation, background, border, columnSpan, disappearActions, extensions, focus, heightValue, id,
                inactiveItemColor, inactiveMinimumShape, inactiveShape, itemsPlacement, margins, minimumItemSize,
                paddings, pagerId, rowSpan, selectedActions, shapeValue, spaceValue, tooltips, transform,
                transitionChange, transitionIn, transitionOut, transitionTriggers, visibility, visibilityAction,
                visibilityActions, widthValue
            )
        }

        /**
         * Clamps match.start into the text: start 7 on a 5-character text gives 5.
         * advanceToLastMatch adds 1 to this value to choose the next position to try.
         */
        fun clampedLength(match: MatchState, sequence: CharSequence): Int {
            val length = sequence.length
            return Math.min(match.start, length)
        }

        /**
         * Builds a path in the device's local temporary directory by appending ".json" to name;
         * "flags" becomes flags.json there. Nothing is created or checked.
         */
        fun debugFile(name: String): File {
            return File("/data/local/tmp", name + ".json")
        }

        /**
         * Scans the annotation ranges in order and returns true at the first LinkItem whose range
         * intersects the span from 0 to the text length; a null annotation list, or no such range,
         * gives false.
         */
        fun hasLinkAnnotation(text: AnnotatedText): Boolean {
            val length = text.text.length
            val annotations = text.annotations
            if (annotations != null) {
                val size = annotations.size
                for (i1 in 0 until size) {
                    val range = annotations[i1] as SpanRange
                    if (range.item is LinkItem && Ranges.intersect(0, length, range.start, range.end)) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        fun isPlainText(entry: ClipboardEntry): Boolean {
            // Uses the clip description's MIME wildcard match, so any text subtype such as
            // text/plain or text/html counts.
            return entry.clipData.description.hasMimeType("text/*")
        }

        fun invalidTokenError(w: TokenizerState): EvaluableException {
            // The message reports the character at the current position and that position, so
            // callers throw it before advancing past the bad character.
            return EvaluableException("Invalid token '" + w.current() + "' at position " + w.position, null)
        }

        fun isIdentifierChar(c1: Char): Boolean {
            // Accepts ASCII letters and the underscore only; '{' and '[' are the characters right
            // after 'z' and 'Z'. Digits are excluded, so parseTemplate allows them separately when
            // continuing a name.
            return ('a' <= c1 && c1 < '{') || ('A' <= c1 && c1 < '[') || c1 == '_'
        }

        // A quote closes the literal unless it is escaped by an odd number of backslashes.
        fun isClosingQuote(c1: Char, w: TokenizerState): Boolean {
            var z1 = false
            if (c1 == '\'') {
                val b1 = w.position
                val a2 = w.chars
                if (b1 < a2.size) {
                    // Counts the backslashes directly before the position: in a\\' the quote at
                    // index 3 follows two, an even count, so it closes; in a\' one backslash
                    // escapes it. When the position is at or past the end of chars the count is
                    // skipped and the quote counts as closing.
                    var i1 = 0
                    var i2 = b1 - 1
                    while (i2 > 0 && a2[i2] == '\\') {
                        i1++
                        i2--
                    }
                    if (i1 % 2 == 1) {
                        return z1
                    }
                }
                z1 = true
            }
            return z1
        }

        /**
         * A digit always continues a number; '.' only before a digit; e or E only between a digit
         * and a digit or sign; + or - only right after e or E and before a digit. In 1e+5 every
         * character passes, while in a+5 the plus fails because the character before it is not e.
         */
        fun isNumberChar(c1: Char, previous: Char, next: Char): Boolean {
            return Character.isDigit(c1) || (if (c1 == '.') Character.isDigit(next)
            else if (c1 == 'e' || c1 == 'E') Character.isDigit(previous) && (Character.isDigit(next) || next == '+' || next == '-')
            else (c1 == '+' || c1 == '-') && (previous == 'e' || previous == 'E') && Character.isDigit(next))
        }

        /**
         * Returns false for the eight connection-level header names listed, compared without case,
         * and true for every other name.
         */
        fun isNotHopByHopHeader(s1: String): Boolean {
            return !"Connection".equals(s1, ignoreCase = true) && !"Keep-Alive".equals(s1, ignoreCase = true) &&
                !"Proxy-Authenticate".equals(s1, ignoreCase = true) && !"Proxy-Authorization".equals(s1, ignoreCase = true) &&
                !"TE".equals(s1, ignoreCase = true) && !"Trailers".equals(s1, ignoreCase = true) &&
                !"Transfer-Encoding".equals(s1, ignoreCase = true) && !"Upgrade".equals(s1, ignoreCase = true)
        }

        fun endsWithOperand(list: ArrayList<Any?>): Boolean {
            // True when the last token is an operand or a closing parenthesis and not a StopToken;
            // an empty list gives false. parseTemplate uses it to accept binary + and -.
            return !list.isEmpty() && Lists.last(list) !is StopToken &&
                (Lists.last(list) is OperandToken || Lists.last(list) is RightParen)
        }

        fun isVariableStart(c1: Char, w: TokenizerState): Boolean {
            // Matches the @{ opener unless the @ follows a backslash, so \@{ stays part of the
            // literal text.
            return c1 == '@' && TokenizerState.previous(w) != '\\' && TokenizerState.next(w) == '{'
        }

        fun isDebugBuild(): Boolean {
            // Reads the shared Environment.enabled flag, the same one newDebugInstance checks.
            return Environment.enabled
        }

        fun isUnaryPosition(list: ArrayList<Any?>): Boolean {
            // True when the tokens do not end in an operand and the last token is not a StopToken:
            // an empty list, ( or an operator all qualify. A StopToken fails both this and
            // endsWithOperand, so parseTemplate throws for + or - straight after one.
            return !endsWithOperand(list) && Lists.lastOrNull(list) !is StopToken
        }

        @Throws(IOException::class, NoSuchAlgorithmException::class, CertificateEncodingException::class)
        fun buildPinnedCertificate(certificate: Certificate, certificate1: Certificate): CertificateInfo {
            val stream = Asn1InputStream(certificate.encoded)
            val info: CertificateInfo
            try {
                val structure = CertificateStructure.parse(stream.readObject())
                val extensions = structure.tbs.extensions
                val authorityKeyId: KeyIdExtension?
                if (extensions == null) {
                    authorityKeyId = null
                } else {
                    val oid = Oid("2.5.29.35")
                    authorityKeyId = extensions.map[oid] as KeyIdExtension?
                }
                info = CertificateInfo(structure.tbs.subject, KeyDigests.digest(certificate1.publicKey), authorityKeyId, true)
            } catch (e2: Throwable) {
                try {
                    // The catch rethrows e2 unchanged after closing the stream with it, so the
                    // caller sees the original throwable.
                    throw e2
                } finally {
                    Compat.closeFinally(stream, e2)
                }
            }
            Compat.closeFinally(stream, null)
            return info
        }

        /**
         * Draws a rounded row holding an icon and a text field, whose background follows the app
         * bar's scroll state; in landscape the row also gets an InsetsElement.
         */
        fun LabeledSurfaceCard(scrollBehavior: ScrollBehavior, text: String?, onTextChange: Fn1, p_: p_2, i1: Int) {
            val current = text
            p_.V(-1119873715)
            // Each parameter adds one of two values in its own bit group: 4 or 2, 32 or 16, 256 or
            // 128, chosen by a check on p_.
            val i2 = i1 or (if (p_.g(scrollBehavior)) 4 else 2) or (if (p_.g(text)) 32 else 16) or (if (p_.i(onTextChange)) 256 else 128)
            // 0x93 keeps bits 0, 1, 4 and 7, and 146 is 128 + 16 + 2, so this branch needs all
            // three groups on the lower value, bit 0 of i1 clear and p_.x() true; otherwise the
            // row is built.
            if ((i2 and 0x93) == 146 && p_.x()) {
                p_.N()
            } else {
                val wrapper = ContextThemeWrapper(p_.k(AndroidCompositionLocals_androidKt.b) as Context, 2132083662)
                val j1 = ThemeAttrs.resolveColor(wrapper, "Unable retrieve colorSurfaceContainer", 2130968928)
                val j2 = ThemeAttrs.resolveColor(wrapper, "Unable retrieve colorSurfaceContainerHigh", 2130968929)
                // The two colors resolved from the themed wrapper and the scroll fraction from
                // scrollBehavior.state go to GraphicsFactory.lerpColor, so the background changes
                // while the app bar scrolls.
                val color = GraphicsFactory.lerpColor(GraphicsFactory.colorFromInt(j1), GraphicsFactory.colorFromInt(j2), scrollBehavior.state.fraction())
                val orientation = (p_.k(AndroidCompositionLocals_androidKt.a) as Configuration).orientation
                val emptyModifier = Modifier
                // Configuration orientation 2 is landscape; only then is InsetsElement composed
                // into the base modifier.
                val base: ModifierChain = if (orientation == 2) Modifiers.composed(emptyModifier, InsetsElement()) else emptyModifier
                val arrangement = Spacings.START
                val alignment = Aligns.CENTER_VERTICALLY
                p_.T(1332719632)
                val colorChanged = p_.f(color)
                var remembered = p_.H()
                val empty = androidx.compose.runtime.Composer.Empty
                // BackgroundPainter is rebuilt only when the color check on p_ is true or nothing
                // is kept yet (Composer.Empty); otherwise the earlier painter is reused.
                if (colorChanged || remembered === empty) {
                    remembered = BackgroundPainter(color, 1)
                    p_.e0(remembered)
                }
                val drawBehind = remembered as Fn1
                p_.p(false)
                val drawn = base.drawBehind(drawBehind as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)
                // outer (16) and inner (8) are reused for the clip's corner radius and for the
                // values passed to the modifier calls below, so changing either moves several of
                // them at once.
                val outer = 16f
                val clipped = Widgets.clip(drawn, Corners.rounded(outer))
                val inner = 8f
                val padded = androidx.compose.foundation.layout.c_2.j(clipped, outer, inner, outer, inner)
                val colorScheme = ThemeLocals.COLOR_SCHEME
                val sized = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.a_2.b(padded, (p_.k(colorScheme) as Palette).container, Corners.rounded(outer)),
                    40f
                )
                val rowPolicy = RowPolicies.row(arrangement, alignment, p_, 54)
                val hash = p_.P
                val locals = p_.m()
                val materialized = Modifiers.materialize(p_, sized)
                val constructor = NodeSetters.CONSTRUCTOR
                p_.X()
                if (p_.O) {
                    p_.l(constructor)
                } else {
                    p_.h0()
                }
                w_2.A(NodeSetters.SET_MEASURE_POLICY, p_, rowPolicy)
                w_2.A(NodeSetters.SET_LOCALS, p_, locals)
                val setHash = NodeSetters.SET_HASH
                if (p_.O || p_.H() != hash) {
                    Applier.applyHash(hash, p_, hash, setHash)
                }
                w_2.A(NodeSetters.SET_MODIFIER, p_, materialized)
                val icon = com.yandex.passport.internal.util.r_2.N(2131231091, 0, p_)
                val description = UiKit.string(2132017540, p_)
                val tint = (p_.k(colorScheme) as Palette).content
                IconView.icon(
                    icon,
                    description,
                    androidx.compose.foundation.layout.c_2.k(Sizing.fraction(emptyModifier, 0.5f), outer, inner, 0.0f, inner, 4),
                    tint,
                    p_,
                    0,
                    0
                )
                // A null text shows as an empty string in the field.
                val value = if (text == null) "" else current
                val style = TextStyleSpec((p_.k(colorScheme) as Palette).content, TextUnits.UNSPECIFIED, null, null, 0L, 0, 0L, 16777212)
                val options = KeyboardOptionsSpec(3, null, 119)
                val cursorBrush = SolidBrush((p_.k(colorScheme) as Palette).content)
                val fill = androidx.compose.foundation.layout.d_2.b
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero")
                }
                // The field gets a LayoutWeightElement of weight 1 with fill, so it takes the
                // width the icon leaves in the row.
                val fieldModifier = androidx.compose.foundation.layout.c_2.g(
                    fill.then(LayoutWeightElement(Bounds.atMost(1.0f, Float.MAX_VALUE), true)),
                    inner
                )
                p_.T(-1035609827)
                // (i2 and 0x380) == 256 holds only when onTextChange took the upper value in its
                // group, so the SettingsCallback wrapper is rebuilt just then or when nothing is
                // kept yet.
                val callbackChanged = if ((i2 and 0x380) == 256) 1 else 0
                var remembered2 = p_.H()
                if (callbackChanged != 0 || remembered2 === empty) {
                    remembered2 = SettingsCallback(onTextChange, 7)
                    p_.e0(remembered2)
                }
                val onValueChange = remembered2 as Fn1
                p_.p(false)
                TextFields.basicField(
                    value, onValueChange, fieldModifier, false, style, options, null, true, 0, 0, null, null, null,
                    cursorBrush, Lambdas.remember(228475758, PlaceholderLambda(text, 1), p_), p_, 102236160, 196608, 16024
                )
                p_.p(true)
            }
            val scope = p_.r()
            if (scope != null) {
                scope.d = SettingsRestart(scrollBehavior, text, onTextChange, i1, 6, false)
            }
        }

        /**
         * Collects the view model's flows into state, builds the callbacks the flag screen needs
         * as function references to the view model and hands everything to AbtFlagsContent. Each
         * reference is kept across calls and recreated only when the check on viewModel is true or
         * nothing is kept yet.
         */
        fun AbtFlagsScreen(viewModel: FlagsViewModel, onBack: Fn0, p_: p_2, i1: Int) {
            p_.V(-783495572)
            // Two groups: 4 or 2 for viewModel, 32 or 16 for onBack; (i2 and 0x13) == 18 needs
            // both on the lower value and bit 0 clear.
            val i2 = i1 or (if (p_.i(viewModel)) 4 else 2) or (if (p_.i(onBack)) 32 else 16)
            if ((i2 and 0x13) == 18 && p_.x()) {
                p_.N()
            } else {
                val searchTextState = FlowStates.collect(viewModel.searchText, p_)
                val booleanFlagsState = FlowStates.collect(viewModel.booleanFlags, p_)
                val intFlagsState = FlowStates.collect(viewModel.intFlags, p_)
                val longFlagsState = FlowStates.collect(viewModel.longFlags, p_)
                val doubleFlagsState = FlowStates.collect(viewModel.doubleFlags, p_)
                val stringFlagsState = FlowStates.collect(viewModel.stringFlags, p_)
                // The selected flag and the five lists are cast to their expected types, so a flow
                // emitting anything else fails here.
                val selectedFlag = FlowStates.collect(viewModel.selectedFlag, p_).value as FlagInfo
                val booleanFlags = booleanFlagsState.value as FlagList
                val intFlags = intFlagsState.value as FlagList
                val longFlags = longFlagsState.value as FlagList
                val doubleFlags = doubleFlagsState.value as FlagList
                val stringFlags = stringFlagsState.value as FlagList
                p_.T(629757004)
                val changed1 = p_.i(viewModel)
                var remembered1 = p_.H()
                val empty = androidx.compose.runtime.Composer.Empty
                if (changed1 || remembered1 === empty) {
                    // The five value callbacks all name the same onValueChange method and differ
                    // only in the final constructor argument, 1 to 5, one per flag type; the
                    // second string is that method's JVM signature and must match it.
                    val ref = ValueChangeRef(2, viewModel, FlagsViewModel::class.java, "onValueChange",
                        "onValueChange(Lru/yandex/androidkeyboard/base/ab/testing/AbtFlagKey;Ljava/lang/Object;)V", 0,
                        1)
                    p_.e0(ref)
                    remembered1 = ref
                }
                val ref1 = remembered1 as FunctionRef
                p_.p(false)
                val onBooleanChange = ref1 as Fn2
                p_.T(629759148)
                val changed2 = p_.i(viewModel)
                var remembered2 = p_.H()
                if (changed2 || remembered2 === empty) {
                    val ref = ValueChangeRef(2, viewModel, FlagsViewModel::class.java, "onValueChange",
                        "onValueChange(Lru/yandex/androidkeyboard/base/ab/testing/AbtFlagKey;Ljava/lang/Object;)V", 0,
                        2)
                    p_.e0(ref)
                    remembered2 = ref
                }
                val ref2 = remembered2 as FunctionRef
                p_.p(false)
                val onIntChange = ref2 as Fn2
                p_.T(629761228)
                val changed3 = p_.i(viewModel)
                var remembered3 = p_.H()
                if (changed3 || remembered3 === empty) {
                    val ref = ValueChangeRef(2, viewModel, FlagsViewModel::class.java, "onValueChange",
                        "onValueChange(Lru/yandex/androidkeyboard/base/ab/testing/AbtFlagKey;Ljava/lang/Object;)V", 0,
                        3)
                    p_.e0(ref)
                    remembered3 = ref
                }
                val ref3 = remembered3 as FunctionRef
                p_.p(false)
                val onLongChange = ref3 as Fn2
                p_.T(629763340)
                val changed4 = p_.i(viewModel)
                var remembered4 = p_.H()
                if (changed4 || remembered4 === empty) {
                    val ref = ValueChangeRef(2, viewModel, FlagsViewModel::class.java, "onValueChange",
                        "onValueChange(Lru/yandex/androidkeyboard/base/ab/testing/AbtFlagKey;Ljava/lang/Object;)V", 0,
                        4)
                    p_.e0(ref)
                    remembered4 = ref
                }
                val ref4 = remembered4 as FunctionRef
                p_.p(false)
                val onDoubleChange = ref4 as Fn2
                p_.T(629765516)
                val changed5 = p_.i(viewModel)
                var remembered5 = p_.H()
                if (changed5 || remembered5 === empty) {
                    val ref = ValueChangeRef(2, viewModel, FlagsViewModel::class.java, "onValueChange",
                        "onValueChange(Lru/yandex/androidkeyboard/base/ab/testing/AbtFlagKey;Ljava/lang/Object;)V", 0,
                        5)
                    p_.e0(ref)
                    remembered5 = ref
                }
                val ref5 = remembered5 as FunctionRef
                p_.p(false)
                val onStringChange = ref5 as Fn2
                p_.T(629767438)
                val changed6 = p_.i(viewModel)
                var remembered6 = p_.H()
                if (changed6 || remembered6 === empty) {
                    // onResetAllFlags takes no arguments, hence the different reference class and
                    // arity 0.
                    val ref = ResetRef(0, viewModel, FlagsViewModel::class.java, "onResetAllFlags", "onResetAllFlags()V", 0, 2)
                    p_.e0(ref)
                    remembered6 = ref
                }
                val ref6 = remembered6 as FunctionRef
                p_.p(false)
                val onResetAll = ref6 as Fn0
                val searchText = searchTextState.value as String
                p_.T(629770865)
                val changed7 = p_.i(viewModel)
                var remembered7 = p_.H()
                if (changed7 || remembered7 === empty) {
                    // Arity 1 and the (Ljava/lang/String;)V signature match the single String
                    // parameter of onSearchTextChange.
                    val ref = SearchRef(1, viewModel, FlagsViewModel::class.java, "onSearchTextChange",
                        "onSearchTextChange(Ljava/lang/String;)V", 0, 21)
                    p_.e0(ref)
                    remembered7 = ref
                }
                val ref7 = remembered7 as FunctionRef
                p_.p(false)
                // The last argument moves onBack's group into AbtFlagsContent's second flag word:
                // 32 or 16 shifted left by 9 gives 16384 or 8192, the two values that function
                // tests for onBack, and the mask 0xe000 drops every other group.
                AbtFlagsContent(
                    selectedFlag, booleanFlags, intFlags, longFlags, doubleFlags, stringFlags, onBooleanChange,
                    onIntChange, onLongChange, onDoubleChange, onStringChange, onResetAll, searchText, ref7 as Fn1,
                    onBack, p_, 0, i2 shl 9 and 0xe000
                )
            }
            val scope = p_.r()
            if (scope != null) {
                scope.d = ScreenRestart(i1, viewModel, onBack, 7)
            }
        }

        @JvmStatic
        fun AbtFlagsContent(
            selectedFlag: FlagInfo,
            booleanFlags: FlagList,
            intFlags: FlagList,
            longFlags: FlagList,
            doubleFlags: FlagList,
            stringFlags: FlagList,
            onBooleanChange: Fn2,
            onIntChange: Fn2,
            onLongChange: Fn2,
            onDoubleChange: Fn2,
            onStringChange: Fn2,
            onResetAll: Fn0,
            searchText: String,
            onSearchTextChange: Fn1,
            onBack: Fn0,
            p_: p_2,
            i1: Int,
            i2: Int
        ) {
            // Lays out the flag screen as a scaffold with a pinned app bar, a FabContent slot
            // bound to onResetAll and the flag lists; all arguments are passed through to the
            // content lambdas unchanged.
            p_.V(-96319323)
            val i3 = p_.i(selectedFlag)
            val i4 = 4
            val i5 = i1 or (if (i3) 4 else 2) or (if (p_.i(booleanFlags)) 32 else 16) or (if (p_.i(intFlags)) 256 else 128)
            val i6 = p_.i(longFlags)
            val i7 = 1024
            val i8 = i5 or (if (i6) 2048 else 1024)
            val i9 = p_.i(doubleFlags)
            val i10 = 8192
            // i11 packs the first ten parameters into 3-bit groups whose lower values run 2, 16,
            // 128 up to 268435456, with the upper value twice the lower in each group.
            val i11 = i8 or (if (i9) 16384 else 8192) or (if (p_.i(stringFlags)) 131072 else 65536) or
                (if (p_.i(onBooleanChange)) 1048576 else 524288) or
                (if (p_.i(onIntChange)) 8388608 else 4194304) or (if (p_.i(onLongChange)) 67108864 else 33554432) or
                (if (p_.i(onDoubleChange)) 536870912 else 268435456)
            var i12: Int
            // A group of i2 that is already non-zero came from the caller and is used as given;
            // only empty groups are filled by a check on p_. AbtFlagsScreen fills only onBack's
            // group this way.
            if ((i2 and 6) == 0) {
                i12 = (if (!p_.i(onStringChange)) 2 else i4) or i2
            } else {
                i12 = i2
            }
            if ((i2 and 0x30) == 0) {
                i12 = i12 or (if (p_.i(onResetAll)) 32 else 16)
            }
            if ((i2 and 0x180) == 0) {
                i12 = i12 or (if (p_.g(searchText)) 256 else 128)
            }
            if ((i2 and 0xc00) == 0) {
                i12 = i12 or (if (p_.i(onSearchTextChange)) 2048 else i7)
            }
            val i13 = if ((i2 and 0x6000) == 0) i12 or (if (p_.i(onBack)) 16384 else i10) else i12
            // 0x12492493 selects bit 0 and the low bit of every group, and 306783378 is that mask
            // minus bit 0, the sum 2 + 16 + 128 + ... + 268435456. 0x2493 and 9362 apply the same
            // test to five groups, so the body is skipped only when all fifteen parameters sit on
            // the lower value, bit 0 is clear and p_.x() is true.
            if ((0x12492493 and i11) == 306783378 && (i13 and 0x2493) == 9362 && p_.x()) {
                p_.N()
            } else {
                // The same scroll behavior goes to the nested scroll modifier, the top bar and the
                // content, so all three follow one scroll state.
                val scrollBehavior = AppBarDefaults.pinnedBehavior(null, p_, 15)
                val modifier = UiKit.insetsPadding(
                    androidx.compose.foundation.layout.d_2.b(Modifier, 1.0f).then(androidx.compose.foundation.layout.d_2.b).nestedScroll(
                        scrollBehavior.connection,
                        null
                    )
                )
                val background = Colors.UNSPECIFIED
                // onResetAll reaches the screen only through FabContent; the top bar gets onBack
                // and the content gets the search and value callbacks.
                Scaffolds.scaffold(
                    modifier, Lambdas.remember(-1439150743, TopBarContent(scrollBehavior, onBack, 3), p_), null, null,
                    Lambdas.remember(747551596, FabContent(12, onResetAll), p_), 0, background, 0L, null,
                    Lambdas.remember(
                        -1121611724,
                        FlagsContent(
                            scrollBehavior, searchText, onSearchTextChange, selectedFlag, onBooleanChange, onIntChange,
                            onLongChange, onDoubleChange, onStringChange, booleanFlags, intFlags, longFlags,
                            doubleFlags, stringFlags
                        ),
                        p_
                    ),
                    p_, 806903856, 428
                )
            }
            val scope = p_.r()
            if (scope != null) {
                scope.d = FlagsRestart(
                    selectedFlag, booleanFlags, intFlags, longFlags, doubleFlags, stringFlags, onBooleanChange,
                    onIntChange, onLongChange, onDoubleChange, onStringChange, onResetAll, searchText,
                    onSearchTextChange, onBack, i1, i2
                )
            }
        }

        /** The A/B flags screen's float, integer, long and string sections: a text-field row per flag (app.flags.FlagFieldItems). */
        @JvmStatic
        fun ListItems(scope: LazyScope, flags: List<*>, onChange: app.function.Function2, parser: Function1<Any?, Any?>) =
            app.flags.FlagFieldItems.add(scope, flags, onChange, parser)

        /**
         * Shows content in a popup placed by a HandlePositionProvider built from alignment and
         * state; SelectionHandle calls it with the handle's alignment.
         */
        fun ListItems(state: HandleState, alignment: AlignSpec, content: ComposableFn, p_: p_2, i1: Int) {
            p_.V(476043083)
            var i2: Int
            if ((i1 and 6) == 0) {
                // The state group is checked in one of two ways depending on bit 3 of i1; both
                // give 4 or 2.
                i2 = (if (if ((i1 and 8) == 0) p_.g(state) else p_.i(state)) 4 else 2) or i1
            } else {
                i2 = i1
            }
            if ((i1 and 0x30) == 0) {
                i2 = i2 or (if (p_.g(alignment)) 32 else 16)
            }
            if ((i1 and 0x180) == 0) {
                i2 = i2 or (if (p_.i(content)) 256 else 128)
            }
            // p_.K receives bit 0 of i2 and a flag that is false only when all three groups are on
            // the lower value (0x93 masked equal to 146); a false result skips the popup.
            if (p_.K(i2 and 1, (i2 and 0x93) != 146)) {
                val i3 = if ((i2 and 0x70) == 32) 1 else 0
                // The provider is rebuilt when alignment's group holds 32, when state's group
                // holds 4, or when bit 3 is set and the state check is true; otherwise the kept
                // provider is reused.
                val i4 = (if ((i2 and 0xe) != 4 && ((i2 and 8) == 0 || !p_.g(state))) 0 else 1) or i3
                var remembered = p_.H()
                if (i4 != 0 || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = HandlePositionProvider(alignment, state)
                    p_.e0(remembered)
                }
                // i2 shl 3 and 0x1c00 moves content's group from 0x380 up three bits for the
                // popup's flag word, and 0x180 is added to the group below it.
                Popups.popup(
                    remembered as HandlePositionProvider, null, PopupProps(1, false, false), content, p_,
                    i2 shl 3 and 0x1c00 or 0x180, 2
                )
            } else {
                p_.N()
            }
            val scope = p_.r()
            if (scope != null) {
                scope.d = NodeRestartLambda(state, alignment, content, i1, 3)
            }
        }

        /**
         * Loads the class named s1 by reflection, creates it through its no-argument constructor
         * and returns it as an OkHttpGlideModule. A missing class becomes
         * IllegalArgumentException, each reflective failure is wrapped in a RuntimeException by
         * throwGlideInstantiation, and an instance of another type gives a RuntimeException naming
         * it.
         */
        fun createGlideModule(s1: String): OkHttpGlideModule {
            val forName: Class<*>
            try {
                forName = Class.forName(s1)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val newInstance: Any
            try {
                // getDeclaredConstructor finds a no-argument constructor of any visibility, but
                // newInstance still throws IllegalAccessException when that constructor is not
                // accessible from here.
                newInstance = forName.getDeclaredConstructor().newInstance()
            } catch (e2: InstantiationException) {
                throwGlideInstantiation(forName, e2)
                throw NullPointerException()
            } catch (e3: IllegalAccessException) {
                throwGlideInstantiation(forName, e3)
                throw NullPointerException()
            } catch (e4: NoSuchMethodException) {
                throwGlideInstantiation(forName, e4)
                throw NullPointerException()
            } catch (e5: InvocationTargetException) {
                throwGlideInstantiation(forName, e5)
                throw NullPointerException()
            }
            if (newInstance !is OkHttpGlideModule) {
                throw RuntimeException("Expected instanceof GlideModule, but found: $newInstance")
            }
            return newInstance
        }

        /**
         * Draws the header with two fixed string resources. The flag word moves scrollBehavior's
         * group left by 6, so 4 or 2 becomes 256 or 128, and onBack's group left by 9, so 32 or 16
         * becomes 16384 or 8192, placing both where Widgets.header looks for them.
         */
        @JvmStatic
        fun TitleSection(scrollBehavior: ScrollBehavior, onBack: Fn0, p_: p_2, i1: Int) {
            p_.V(-1058669789)
            val i2 = (if (p_.g(scrollBehavior)) 4 else 2) or i1 or (if (p_.i(onBack)) 32 else 16)
            if ((i2 and 0x13) == 18 && p_.x()) {
                p_.N()
            } else {
                Widgets.header(2132017419, 2132017449, scrollBehavior, null, onBack, p_, (i2 shl 6 and 0x380) or (i2 shl 9 and 0xe000), 8)
            }
            val scope = p_.r()
            if (scope != null) {
                scope.d = ScreenRestart(i1, scrollBehavior, onBack, 13)
            }
        }

        /**
         * pauseAnimator, resumeAnimator and addPauseListener forward directly to the Animator
         * methods of the same name.
         */
        fun pauseAnimator(animator: Animator) {
            animator.pause()
        }

        /**
         * Collects eleven settings flows and builds nine function references to the view model's
         * change handlers, then passes the collected states, not their current values, to
         * KeysScreen; extraOptions and advancedOptions get no callback here.
         */
        fun KeyboardSettingsScreen(viewModel: KeySettingsViewModel, onBack: Fn0, p_: p_2, i1: Int) {
            p_.V(-1427880528)
            val i2 = i1 or (if (p_.i(viewModel)) 4 else 2) or (if (p_.i(onBack)) 32 else 16)
            if ((i2 and 0x13) == 18 && p_.x()) {
                p_.N()
            } else {
                val cursorEnabled = FlowStates.collect(viewModel.cursorEnabled, p_)
                val globeEnabled = FlowStates.collect(viewModel.globeEnabled, p_)
                val globeKeyPosition = FlowStates.collect(viewModel.globeKeyPosition, p_)
                val commaKeyPosition = FlowStates.collect(viewModel.commaKeyPosition, p_)
                val separatedCommaEnabled = FlowStates.collect(viewModel.separatedCommaEnabled, p_)
                val numbersRowEnabled = FlowStates.collect(viewModel.numbersRowEnabled, p_)
                val popupPreviewEnabled = FlowStates.collect(viewModel.popupPreviewEnabled, p_)
                val additionalSymbolsEnabled = FlowStates.collect(viewModel.additionalSymbolsEnabled, p_)
                val editorPanelEnabled = FlowStates.collect(viewModel.editorPanelEnabled, p_)
                val extraOptions = FlowStates.collect(viewModel.extraOptions, p_)
                val advancedOptions = FlowStates.collect(viewModel.advancedOptions, p_)
                p_.T(-32322379)
                val changed1 = p_.i(viewModel)
                var remembered1 = p_.H()
                val empty = androidx.compose.runtime.Composer.Empty
                if (changed1 || remembered1 === empty) {
                    // Each handler's final constructor argument, 16 to 24, differs per reference;
                    // arity 1 matches the single Z (Boolean) or I (Int) parameter given in each
                    // JVM signature.
                    val ref = refs.SettingRef(1, viewModel, KeySettingsViewModel::class.java, "onCursorEnabledChanged", "onCursorEnabledChanged(Z)V", 0,
                        16)
                    p_.e0(ref)
                    remembered1 = ref
                }
                val ref1 = remembered1 as FunctionRef
                p_.p(false)
                val onCursorEnabledChanged = ref1 as Fn1
                p_.T(-32320236)
                val changed2 = p_.i(viewModel)
                var remembered2 = p_.H()
                if (changed2 || remembered2 === empty) {
                    val ref = refs.SettingRef(1, viewModel, KeySettingsViewModel::class.java, "onGlobeEnabledChanged", "onGlobeEnabledChanged(Z)V", 0,
                        17)
                    p_.e0(ref)
                    remembered2 = ref
                }
                val ref2 = remembered2 as FunctionRef
                p_.p(false)
                val onGlobeEnabledChanged = ref2 as Fn1
                p_.T(-32318088)
                val changed3 = p_.i(viewModel)
                var remembered3 = p_.H()
                if (changed3 || remembered3 === empty) {
                    val ref = refs.SettingRef(1, viewModel, KeySettingsViewModel::class.java, "onGlobeKeyPositionChanged",
                        "onGlobeKeyPositionChanged(I)V", 0, 18)
                    p_.e0(ref)
                    remembered3 = ref
                }
                val ref3 = remembered3 as FunctionRef
                p_.p(false)
                val onGlobeKeyPositionChanged = ref3 as Fn1
                p_.T(-32315816)
                val changed4 = p_.i(viewModel)
                var remembered4 = p_.H()
                if (changed4 || remembered4 === empty) {
                    val ref = refs.SettingRef(1, viewModel, KeySettingsViewModel::class.java, "onCommaKeyPositionChanged",
                        "onCommaKeyPositionChanged(I)V", 0, 19)
                    p_.e0(ref)
                    remembered4 = ref
                }
                val ref4 = remembered4 as FunctionRef
                p_.p(false)
                val onCommaKeyPositionChanged = ref4 as Fn1
                p_.T(-32313283)
                val changed5 = p_.i(viewModel)
                var remembered5 = p_.H()
                if (changed5 || remembered5 === empty) {
                    val ref = refs.SettingRef(1, viewModel, KeySettingsViewModel::class.java, "onSeparatedCommaEnabledChanged",
                        "onSeparatedCommaEnabledChanged(Z)V", 0, 20)
                    p_.e0(ref)
                    remembered5 = ref
                }
                val ref5 = remembered5 as FunctionRef
                p_.p(false)
                val onSeparatedCommaEnabledChanged = ref5 as Fn1
                p_.T(-32310727)
                val changed6 = p_.i(viewModel)
                var remembered6 = p_.H()
                if (changed6 || remembered6 === empty) {
                    val ref = refs.SettingRef(1, viewModel, KeySettingsViewModel::class.java, "onNumbersRowEnabledChanged",
                        "onNumbersRowEnabledChanged(Z)V", 0, 21)
                    p_.e0(ref)
                    remembered6 = ref
                }
                val ref6 = remembered6 as FunctionRef
                p_.p(false)
                val onNumbersRowEnabledChanged = ref6 as Fn1
                p_.T(-32308229)
                val changed7 = p_.i(viewModel)
                var remembered7 = p_.H()
                if (changed7 || remembered7 === empty) {
                    val ref = refs.SettingRef(1, viewModel, KeySettingsViewModel::class.java, "onPopupPreviewEnabledChanged",
                        "onPopupPreviewEnabledChanged(Z)V", 0, 22)
                    p_.e0(ref)
                    remembered7 = ref
                }
                val ref7 = remembered7 as FunctionRef
                p_.p(false)
                val onPopupPreviewEnabledChanged = ref7 as Fn1
                p_.T(-32305372)
                val changed8 = p_.i(viewModel)
                var remembered8 = p_.H()
                if (changed8 || remembered8 === empty) {
                    val ref = refs.SettingRef(1, viewModel, KeySettingsViewModel::class.java, "onShowAdditionalSymbolsEnabledChanged",
                        "onShowAdditionalSymbolsEnabledChanged(Z)V", 0, 23)
                    p_.e0(ref)
                    remembered8 = ref
                }
                val ref8 = remembered8 as FunctionRef
                p_.p(false)
                val onShowAdditionalSymbolsEnabledChanged = ref8 as Fn1
                p_.T(-32302566)
                val changed9 = p_.i(viewModel)
                var remembered9 = p_.H()
                if (changed9 || remembered9 === empty) {
                    val ref = refs.SettingRef(1, viewModel, KeySettingsViewModel::class.java, "onEditorPanelEnabledChanged",
                        "onEditorPanelEnabledChanged(Z)V", 0, 24)
                    p_.e0(ref)
                    remembered9 = ref
                }
                val ref9 = remembered9 as FunctionRef
                p_.p(false)
                // The last argument moves onBack's group right by 3: 32 or 16 become 4 or 2, the
                // values KeysScreen's second flag word uses for onBack, so KeysScreen does not
                // check onBack itself.
                KeysScreen(
                    cursorEnabled, globeEnabled, globeKeyPosition, commaKeyPosition, separatedCommaEnabled,
                    numbersRowEnabled, popupPreviewEnabled, additionalSymbolsEnabled, editorPanelEnabled, extraOptions,
                    advancedOptions, onCursorEnabledChanged, onGlobeEnabledChanged, onGlobeKeyPositionChanged,
                    onCommaKeyPositionChanged, onSeparatedCommaEnabledChanged, onNumbersRowEnabledChanged,
                    onPopupPreviewEnabledChanged, onShowAdditionalSymbolsEnabledChanged, ref9 as Fn1, onBack, p_, 0,
                    i2 shr 3 and 0xe
                )
            }
            val scope = p_.r()
            if (scope != null) {
                scope.d = ScreenRestart(i1, viewModel, onBack, 15)
            }
        }

        /**
         * Advances from the current position until a NUL character, an unescaped @{ or, when z1 is
         * true, a closing quote, then unescapes the consumed characters. The stop character is not
         * consumed. An empty result gives null, which parseTemplate uses to leave out empty
         * literals.
         */
        fun readLiteralText(w_: TokenizerState, z1: Boolean): String? {
            val b1 = w_.position
            // With z1 false a quote does not stop the scan, so unquoted template text may contain
            // quotes.
            while (w_.current() != '\u0000' && !isVariableStart(w_.current(), w_) && (!z1 || !isClosingQuote(w_.current(), w_))) {
                w_.advance(1)
            }
            val b2 = w_.position
            val s1 = Escaper.unescape(CharArrayText.slice(w_.chars, b1, b2))
            return if (s1.length <= 0) null else s1
        }

        /**
         * Same structure as AbtFlagsContent for the key settings: it checks twenty-one parameters,
         * then shows a scaffold tagged KEYS_SCREEN with the top bar and KeysContent, passing null
         * in the slot where AbtFlagsContent passes FabContent.
         */
        fun KeysScreen(
            cursorEnabled: Y_2, globeEnabled: Y_2, globeKeyPosition: Y_2, commaKeyPosition: Y_2,
            separatedCommaEnabled: Y_2, numbersRowEnabled: Y_2, popupPreviewEnabled: Y_2,
            additionalSymbolsEnabled: Y_2, editorPanelEnabled: Y_2, extraOptions: Y_2, advancedOptions: Y_2,
            onCursorEnabledChanged: Fn1, onGlobeEnabledChanged: Fn1, onGlobeKeyPositionChanged: Fn1,
            onCommaKeyPositionChanged: Fn1, onSeparatedCommaEnabledChanged: Fn1, onNumbersRowEnabledChanged: Fn1,
            onPopupPreviewEnabledChanged: Fn1, onShowAdditionalSymbolsEnabledChanged: Fn1,
            onEditorPanelEnabledChanged: Fn1, onBack: Fn0, p_: p_2, i1: Int, i2: Int
        ) {
            p_.V(191429093)
            val i3 = i1 or (if (p_.g(cursorEnabled)) 4 else 2)
            val i4 = i3 or (if (p_.g(globeEnabled)) 32 else 16)
            val i5 = i4 or (if (p_.g(globeKeyPosition)) 256 else 128)
            val i6 = i5 or (if (p_.g(commaKeyPosition)) 2048 else 1024)
            val i7 = i6 or (if (p_.g(separatedCommaEnabled)) 16384 else 8192)
            val i8 = i7 or (if (p_.g(numbersRowEnabled)) 131072 else 65536)
            val i9 = i8 or (if (p_.g(popupPreviewEnabled)) 1048576 else 524288)
            val i10 = i9 or (if (p_.g(additionalSymbolsEnabled)) 8388608 else 4194304)
            val i11 = i10 or (if (p_.g(editorPanelEnabled)) 67108864 else 33554432)
            val i12 = i11 or (if (p_.g(extraOptions)) 536870912 else 268435456)
            val i13 = (if (p_.g(advancedOptions)) 4 else 2) or (if (p_.i(onCursorEnabledChanged)) 32 else 16) or
                (if (p_.i(onGlobeEnabledChanged)) 256 else 128) or (if (p_.i(onGlobeKeyPositionChanged)) 2048 else 1024) or
                (if (p_.i(onCommaKeyPositionChanged)) 16384 else 8192) or
                (if (p_.i(onSeparatedCommaEnabledChanged)) 131072 else 65536) or
                (if (p_.i(onNumbersRowEnabledChanged)) 1048576 else 524288) or
                (if (p_.i(onPopupPreviewEnabledChanged)) 8388608 else 4194304) or
                (if (p_.i(onShowAdditionalSymbolsEnabledChanged)) 67108864 else 33554432) or
                (if (p_.i(onEditorPanelEnabledChanged)) 536870912 else 268435456)
            // onBack is checked only when the caller left its group empty; KeyboardSettingsScreen
            // always fills it with 4 or 2.
            val i14 = if ((i2 and 6) == 0) i2 or (if (!p_.i(onBack)) 2 else 4) else i2
            // Skipping needs both packed words equal to 306783378 under 0x12492493, onBack's group
            // on 2 with bit 0 clear ((i14 and 3) == 2), and p_.x() true.
            if ((i12 and 0x12492493) == 306783378 && (i13 and 0x12492493) == 306783378 && (i14 and 3) == 2 && p_.x()) {
                p_.N()
            } else {
                val scrollBehavior = AppBarDefaults.pinnedBehavior(null, p_, 15)
                // The test tag lets UI tests find this screen by the string KEYS_SCREEN.
                val modifier = UiKit.insetsPadding(
                    androidx.compose.foundation.layout.d_2.b(
                            Modifier.testTag("KEYS_SCREEN"),
                            1.0f
                        ).then(androidx.compose.foundation.layout.d_2.b).nestedScroll(
                        scrollBehavior.connection,
                        null
                    )
                )
                val background = Colors.UNSPECIFIED
                Scaffolds.scaffold(
                    modifier, Lambdas.remember(48826025, TopBarContent(scrollBehavior, onBack, 8), p_), null, null, null, 0,
                    background, 0L, null,
                    Lambdas.remember(
                        -1970061452,
                        KeysContent(
                            onCursorEnabledChanged, onGlobeEnabledChanged, onGlobeKeyPositionChanged,
                            onCommaKeyPositionChanged, onSeparatedCommaEnabledChanged, onNumbersRowEnabledChanged,
                            onPopupPreviewEnabledChanged, onShowAdditionalSymbolsEnabledChanged,
                            onEditorPanelEnabledChanged, cursorEnabled, globeEnabled, globeKeyPosition,
                            commaKeyPosition, separatedCommaEnabled, numbersRowEnabled, popupPreviewEnabled,
                            additionalSymbolsEnabled, editorPanelEnabled, extraOptions, advancedOptions
                        ),
                        p_
                    ),
                    p_, 806879280, 444
                )
            }
            val scope = p_.r()
            if (scope != null) {
                scope.d = KeysRestart(
                    cursorEnabled, globeEnabled, globeKeyPosition, commaKeyPosition, separatedCommaEnabled,
                    numbersRowEnabled, popupPreviewEnabled, additionalSymbolsEnabled, editorPanelEnabled, extraOptions,
                    advancedOptions, onCursorEnabledChanged, onGlobeEnabledChanged, onGlobeKeyPositionChanged,
                    onCommaKeyPositionChanged, onSeparatedCommaEnabledChanged, onNumbersRowEnabledChanged,
                    onPopupPreviewEnabledChanged, onShowAdditionalSymbolsEnabledChanged, onEditorPanelEnabledChanged,
                    onBack, i1, i2
                )
            }
        }

        // Splits a string template into literal parts and the tokens of each @{...} expression.
        fun parseTemplate(w_: TokenizerState, list: ArrayList<Any?>, z1: Boolean) {
            // With z1 true the call starts on the opening quote of a nested literal, consumes
            // through its closing quote and requires one; with z1 false it reads to the end of
            // input.
            if (z1) {
                w_.advance(1)
            }
            val arrayList = ArrayList<Any?>()
            // An unquoted input that is exactly one @{...} expression adds its tokens directly:
            // @{a + 1} gives a, Plus, 1. Any mix with literal text, or any quoted literal holding
            // an expression, is wrapped: x@{a} gives TemplateStart, "x", ExpressionStart, a,
            // ExpressionEnd, TemplateEnd.
            val readLiteralText = readLiteralText(w_, z1)
            // End of input with no expression: text becomes a single StringLiteral, empty text
            // adds nothing, and an unclosed quote throws.
            if (w_.current() == '\u0000') {
                if (z1) {
                    throw TokenizingException("''' expected at end of string literal at " + w_.position, null)
                }
                if (readLiteralText != null) {
                    list.add(StringLiteral(readLiteralText))
                }
                return
            }
            // A quoted literal without an expression ends here: 'abc' gives StringLiteral("abc")
            // and '' gives StringLiteral("") rather than nothing.
            if (isClosingQuote(w_.current(), w_)) {
                val text = readLiteralText ?: ""
                list.add(StringLiteral(text))
                w_.advance(1)
                return
            }
            val a2 = TemplateStart.INSTANCE
            // Leading text opens the template at once; without it, TemplateStart is added later,
            // only if the expression does not stand alone.
            if (readLiteralText != null && isVariableStart(w_.current(), w_)) {
                arrayList.add(a2)
                arrayList.add(StringLiteral(readLiteralText))
            }
            // Each pass reads one @{...} expression into arrayList2 and then the literal text that
            // follows it.
            while (isVariableStart(w_.current(), w_)) {
                val arrayList2 = ArrayList<Any?>()
                if (isVariableStart(w_.current(), w_)) {
                    // Skips both characters of the @{ opener.
                    w_.advance(2)
                    // Tokens are read until } or end of input. A quote recurses into
                    // parseTemplate, so a } inside a nested literal, as in @{'}'}, does not end
                    // the expression.
                    tokens@ while (w_.current() != '\u0000' && w_.current() != '}') {
                        val a3 = w_.current()
                        // ? and : become the ternary tokens without any position check.
                        if (a3 == '?') {
                            arrayList2.add(TernaryIf.INSTANCE)
                            w_.advance(1)
                            continue
                        }
                        if (a3 == ':') {
                            arrayList2.add(TernaryElse.INSTANCE)
                            w_.advance(1)
                            continue
                        }
                        if (a3 == '+') {
                            val op: Any
                            // + becomes UnaryPlus in unary position (start, after an operator or
                            // after a left parenthesis) and Plus after an operand or a right
                            // parenthesis; after a StopToken neither holds and it throws. -
                            // follows the same rule below.
                            if (isUnaryPosition(arrayList2)) {
                                op = UnaryPlus.INSTANCE
                            } else {
                                if (!endsWithOperand(arrayList2)) {
                                    throw invalidTokenError(w_)
                                }
                                op = Plus
                            }
                            arrayList2.add(op)
                            w_.advance(1)
                            continue
                        }
                        if (a3 == '-') {
                            val op: Any
                            if (isUnaryPosition(arrayList2)) {
                                op = UnaryMinus.INSTANCE
                            } else {
                                if (!endsWithOperand(arrayList2)) {
                                    throw invalidTokenError(w_)
                                }
                                op = Minus
                            }
                            arrayList2.add(op)
                            w_.advance(1)
                            continue
                        }
                        // *, / and % are added without a position check.
                        if (a3 == '*') {
                            arrayList2.add(Multiply)
                            w_.advance(1)
                            continue
                        }
                        if (a3 == '/') {
                            arrayList2.add(Divide)
                            w_.advance(1)
                            continue
                        }
                        if (a3 == '%') {
                            arrayList2.add(Modulo)
                            w_.advance(1)
                            continue
                        }
                        if (a3 == '!') {
                            // ! starts three tokens: != , !: (the try operator) and plain Not,
                            // which is allowed only in unary position.
                            if (TokenizerState.next(w_) == '=') {
                                arrayList2.add(NotEqual.INSTANCE)
                                w_.advance(2)
                                continue
                            }
                            if (TokenizerState.next(w_) == ':') {
                                arrayList2.add(TryOperator.INSTANCE)
                                w_.advance(2)
                                continue
                            }
                            if (!isUnaryPosition(arrayList2)) {
                                throw invalidTokenError(w_)
                            }
                            arrayList2.add(Not.INSTANCE)
                            w_.advance(1)
                            continue
                        }
                        // & and | are accepted only when doubled; a single one throws.
                        if (a3 == '&') {
                            if (TokenizerState.next(w_) != '&') {
                                throw invalidTokenError(w_)
                            }
                            arrayList2.add(And.INSTANCE)
                            w_.advance(2)
                            continue
                        }
                        if (a3 == '|') {
                            if (TokenizerState.next(w_) != '|') {
                                throw invalidTokenError(w_)
                            }
                            arrayList2.add(Or.INSTANCE)
                            w_.advance(2)
                            continue
                        }
                        // < and > look one character ahead for = and otherwise produce the
                        // single-character comparison.
                        if (a3 == '<') {
                            if (TokenizerState.next(w_) == '=') {
                                arrayList2.add(LessOrEqual.INSTANCE)
                                w_.advance(2)
                                continue
                            }
                            arrayList2.add(Less.INSTANCE)
                            w_.advance(1)
                            continue
                        }
                        if (a3 == '>') {
                            if (TokenizerState.next(w_) == '=') {
                                arrayList2.add(GreaterOrEqual.INSTANCE)
                                w_.advance(2)
                                continue
                            }
                            arrayList2.add(Greater.INSTANCE)
                            w_.advance(1)
                            continue
                        }
                        // Only == is an equality token; a single = throws.
                        if (a3 == '=') {
                            if (TokenizerState.next(w_) != '=') {
                                throw invalidTokenError(w_)
                            }
                            arrayList2.add(Equal.INSTANCE)
                            w_.advance(2)
                            continue
                        }
                        // Parentheses and commas are added without a balance check.
                        if (a3 == '(') {
                            arrayList2.add(LeftParen.INSTANCE)
                            w_.advance(1)
                            continue
                        }
                        if (a3 == ')') {
                            arrayList2.add(RightParen.INSTANCE)
                            w_.advance(1)
                            continue
                        }
                        if (a3 == ',') {
                            arrayList2.add(Comma.INSTANCE)
                            w_.advance(1)
                            continue
                        }
                        // The recursive call appends the nested literal's StringLiteral or
                        // template tokens to this expression and leaves the position after its
                        // closing quote.
                        if (a3 == '\'') {
                            parseTemplate(w_, arrayList2, true)
                            continue
                        }
                        val a4 = w_.current()
                        // A non-whitespace character here must start a number, an identifier or be
                        // a dot; anything else throws.
                        if (a4 != ' ' && a4 != '\t' && a4 != '\r' && a4 != '\n') {
                            val isNumber = isNumberChar(w_.current(), TokenizerState.previous(w_), TokenizerState.next(w_))
                            val chars = w_.chars
                            if (isNumber) {
                                val start = w_.position
                                // A UnaryMinus right before a number is folded into the literal: a
                                // * -2 gives a, Multiply, NumberLiteral(-2) instead of a separate
                                // minus token.
                                val negative = Lists.lastOrNull(arrayList2) is UnaryMinus
                                if (negative && !arrayList2.isEmpty()) {
                                    arrayList2.removeAt(ListIndices.lastIndex(arrayList2))
                                }
                                // The first character is always consumed, then any run of digits.
                                do {
                                    w_.advance(1)
                                } while (Character.isDigit(w_.current()))
                                // The number stays an integer only if it did not start with '.'
                                // and the current character does not continue it: 12 gives Long
                                // 12, while 1.5, .5 and 1e3 take the Double path. A value too
                                // large for Long, such as twenty nines, throws the Integer error
                                // instead of falling back to Double.
                                if ((if (start >= 0 && start < chars.size) chars[start] else '\u0000') != '.' &&
                                    !isNumberChar(w_.current(), TokenizerState.previous(w_), TokenizerState.next(w_))
                                ) {
                                    val number: String
                                    if (negative) {
                                        number = "-" + CharArrayText.slice(chars, start, w_.position)
                                    } else {
                                        number = CharArrayText.slice(chars, start, w_.position)
                                    }
                                    val parseLong: Long
                                    try {
                                        parseLong = java.lang.Long.parseLong(number)
                                    } catch (e2: Exception) {
                                        // The message quotes the text that failed to parse,
                                        // including any folded minus sign.
                                        throw EvaluableException(Strings.join3("Value ", number, " can't be converted to Integer type."), null)
                                    }
                                    arrayList2.add(NumberLiteral(parseLong))
                                    continue
                                }
                                // The rest is taken while isNumberChar accepts it, so an exponent
                                // sign is consumed only between e and a digit.
                                while (isNumberChar(w_.current(), TokenizerState.previous(w_), TokenizerState.next(w_))) {
                                    w_.advance(1)
                                }
                                val number: String
                                if (negative) {
                                    number = "-" + CharArrayText.slice(chars, start, w_.position)
                                } else {
                                    number = CharArrayText.slice(chars, start, w_.position)
                                }
                                val parseDouble: Double
                                try {
                                    parseDouble = java.lang.Double.parseDouble(number)
                                } catch (e2: Exception) {
                                    throw EvaluableException(Strings.join3("Value ", number, " can't be converted to Number type."), null)
                                }
                                arrayList2.add(NumberLiteral(parseDouble))
                                continue
                            }
                            // Identifiers start with a letter or underscore and may then contain
                            // digits and dots; the dotted run stays one name, so a.b + 2 gives
                            // VariableToken("a.b"), Plus, 2.
                            val isIdent = isIdentifierChar(w_.current())
                            val dot = Dot.INSTANCE
                            if (isIdent) {
                                val b2 = w_.position
                                var integer: Int? = null
                                while (true) {
                                    val b4 = w_.position
                                    while (true) {
                                        val a7 = w_.current()
                                        // '0' > a7 || a7 >= ':' is true for any non-digit, so the
                                        // whole test means the character is neither a letter, an
                                        // underscore nor a digit.
                                        if (!isIdentifierChar(a7) && ('0' > a7 || a7 >= ':')) {
                                            // Each dot stores the index after it in integer, so
                                            // integer ends up at the last segment. A dot at the
                                            // very start of a segment, as the second one in a..b,
                                            // gives i1 - b4 of 1 and throws.
                                            if (w_.current() == '.') {
                                                val i1 = w_.position + 1
                                                integer = i1
                                                w_.advance(1)
                                                if (i1 - b4 <= 1) {
                                                    throw EvaluableException("Unexpected token: .", null)
                                                }
                                            }
                                            val a9 = w_.current()
                                            // When the next character is not part of the name, the
                                            // name ends at b5 and spaces, tabs and line breaks are
                                            // skipped to inspect what follows.
                                            if (!isIdentifierChar(a9) && (('0' > a9 || a9 >= ':') && w_.current() != '.')) {
                                                var b5 = w_.position
                                                while (true) {
                                                    val a10 = w_.current()
                                                    if (a10 != ' ' && (a10 != '\t' && a10 != '\r' && a10 != '\n')) {
                                                        val function: FunctionToken?
                                                        if (w_.current() == '(') {
                                                            function = FunctionToken(
                                                                CharArrayText.slice(chars, if (integer != null) integer else b2, b5)
                                                            )
                                                            if (integer == null) {
                                                                arrayList2.add(function)
                                                                continue@tokens
                                                            }
                                                            // Moves the end of the variable name back to the
                                                            // last dot.
                                                            b5 = integer - 1
                                                        } else {
                                                            function = null
                                                        }
                                                        val name = CharArrayText.slice(chars, b2, b5)
                                                        val bool: BoolLiteral?
                                                        if (name == "true") {
                                                            bool = BoolLiteral(true)
                                                        } else if (name == "false") {
                                                            bool = BoolLiteral(false)
                                                        } else {
                                                            bool = null
                                                        }
                                                        if (bool == null) {
                                                            // Checks the last character of the name; a trailing
                                                            // dot, as in a., throws Unexpected token.
                                                            b5 -= 1
                                                            if ((if (b5 >= 0 && b5 < chars.size) chars[b5] else '\u0000') == '.') {
                                                                throw EvaluableException("Unexpected token: .", null)
                                                            }
                                                            arrayList2.add(VariableToken(name))
                                                        } else {
                                                            arrayList2.add(bool)
                                                        }
                                                        // In the dotted-call form Dot and FunctionToken
                                                        // follow the variable, keeping the tokens in source
                                                        // order.
                                                        if (function != null) {
                                                            arrayList2.add(dot)
                                                            arrayList2.add(function)
                                                        }
                                                        continue@tokens
                                                    }
                                                    w_.advance(1)
                                                }
                                            }
                                            // Reached when the name continues after a dot; the
                                            // inner scan restarts on the next segment with a new
                                            // b4.
                                            break
                                        }
                                        w_.advance(1)
                                    }
                                }
                            }
                            // Anything else must be a lone dot, such as the one after the
                            // parenthesis in (x).len(); any other character throws.
                            if (w_.current() != '.') {
                                throw invalidTokenError(w_)
                            }
                            w_.advance(1)
                            arrayList2.add(dot)
                            continue
                        }
                        // Only whitespace reaches this point; it is skipped without adding a
                        // token.
                        w_.advance(1)
                    }
                    // The loop stops only on } or end of input; end of input reports the missing
                    // brace with the current position.
                    if (w_.current() != '}') {
                        throw TokenizingException("'}' expected at end of expression at " + w_.position, null)
                    }
                    w_.advance(1)
                }
                // This reads the text after the closing brace, up to the next @{, the closing quote
                // of a quoted literal, or end of input.
                val readLiteralText2 = readLiteralText(w_, z1)
                // An unquoted template that is exactly one expression, with no text before or
                // after it and no further @{, returns the bare expression tokens.
                if (!z1 && arrayList.isEmpty() && readLiteralText2 == null && !isVariableStart(w_.current(), w_)) {
                    list.addAll(arrayList2)
                    return
                }
                // TemplateStart is added once, on the first expression, when no leading text added
                // it already.
                if (arrayList.isEmpty()) {
                    arrayList.add(a2)
                }
                // Each expression is wrapped in ExpressionStart and ExpressionEnd and followed by
                // its trailing text as a StringLiteral when there is any.
                arrayList.add(ExpressionStart.INSTANCE)
                arrayList.addAll(arrayList2)
                arrayList.add(ExpressionEnd.INSTANCE)
                if (readLiteralText2 != null) {
                    arrayList.add(StringLiteral(readLiteralText2))
                }
            }
            // A quoted literal must stand on its closing quote after the last expression, else the
            // error gives the position.
            if (z1 && !isClosingQuote(w_.current(), w_)) {
                throw TokenizingException("''' expected at end of string literal at " + w_.position, null)
            }
            // Only a non-empty template is closed with TemplateEnd; the bare-expression case
            // returned earlier.
            if (!arrayList.isEmpty()) {
                list.addAll(arrayList)
                list.add(TemplateEnd.INSTANCE)
            }
            // Consumes the closing quote so the caller continues after the nested literal.
            if (z1) {
                w_.advance(1)
            }
        }

        /**
         * Lays out the key settings list with top padding of insets.top() + 16, start and end
         * values of 16 plus the insets, and a bottom of 0, and gives the list a KeysListContent
         * lambda holding all states and callbacks.
         */
        fun SettingsItemRow(
            insets: Insets, cursorEnabled: Y_2, globeEnabled: Y_2, globeKeyPosition: Y_2, commaKeyPosition: Y_2,
            separatedCommaEnabled: Y_2, numbersRowEnabled: Y_2, popupPreviewEnabled: Y_2,
            additionalSymbolsEnabled: Y_2, editorPanelEnabled: Y_2, extraOptions: Y_2, advancedOptions: Y_2,
            onCursorEnabledChanged: Fn1, onGlobeEnabledChanged: Fn1, onGlobeKeyPositionChanged: Fn1,
            onCommaKeyPositionChanged: Fn1, onSeparatedCommaEnabledChanged: Fn1, onNumbersRowEnabledChanged: Fn1,
            onPopupPreviewEnabledChanged: Fn1, onShowAdditionalSymbolsEnabledChanged: Fn1,
            onEditorPanelEnabledChanged: Fn1, p_: p_2, i1: Int
        ) {
            p_.V(300377299)
            var i2: Int
            // Every group of the first word may come from the caller; only empty groups are filled
            // by checks on p_.
            if ((i1 and 6) == 0) {
                i2 = (if (p_.g(insets)) 4 else 2) or i1
            } else {
                i2 = i1
            }
            if ((i1 and 0x30) == 0) {
                i2 = i2 or (if (p_.g(cursorEnabled)) 32 else 16)
            }
            if ((i1 and 0x180) == 0) {
                i2 = i2 or (if (p_.g(globeEnabled)) 256 else 128)
            }
            if ((i1 and 0xc00) == 0) {
                i2 = i2 or (if (p_.g(globeKeyPosition)) 2048 else 1024)
            }
            val i3 = 8192
            if ((i1 and 0x6000) == 0) {
                i2 = i2 or (if (p_.g(commaKeyPosition)) 16384 else 8192)
            }
            val i4 = 65536
            if ((i1 and 0x30000) == 0) {
                i2 = i2 or (if (p_.g(separatedCommaEnabled)) 131072 else 65536)
            }
            val i5 = 524288
            if ((i1 and 0x180000) == 0) {
                i2 = i2 or (if (p_.g(numbersRowEnabled)) 1048576 else 524288)
            }
            val i6 = 4194304
            if ((i1 and 0xc00000) == 0) {
                i2 = i2 or (if (p_.g(popupPreviewEnabled)) 8388608 else 4194304)
            }
            val i7 = 33554432
            if ((i1 and 0x6000000) == 0) {
                i2 = i2 or (if (p_.g(additionalSymbolsEnabled)) 67108864 else 33554432)
            }
            val i8 = 268435456
            if ((i1 and 0x30000000) == 0) {
                i2 = i2 or (if (p_.g(editorPanelEnabled)) 536870912 else 268435456)
            }
            // The second word is always built from checks on p_, because the caller cannot supply
            // bits for it; onEditorPanelEnabledChanged gets its own word i10.
            val i9 = (if (p_.g(extraOptions)) 4 else 2) or (if (p_.g(advancedOptions)) 32 else 16) or
                (if (p_.i(onCursorEnabledChanged)) 256 else 128) or (if (p_.i(onGlobeEnabledChanged)) 2048 else 1024) or
                (if (p_.i(onGlobeKeyPositionChanged)) 16384 else i3) or (if (p_.i(onCommaKeyPositionChanged)) 131072 else i4) or
                (if (p_.i(onSeparatedCommaEnabledChanged)) 1048576 else i5) or
                (if (p_.i(onNumbersRowEnabledChanged)) 8388608 else i6) or
                (if (p_.i(onPopupPreviewEnabledChanged)) 67108864 else i7) or
                (if (p_.i(onShowAdditionalSymbolsEnabledChanged)) 536870912 else i8)
            val i10: Int
            if (p_.i(onEditorPanelEnabledChanged)) {
                i10 = 4
            } else {
                i10 = 2
            }
            // Skipping needs both packed words equal to 306783378 under 0x12492493, i10 equal to 2
            // in its low bits and p_.x() true.
            if ((i2 and 0x12492493) == 306783378 && (i9 and 0x12492493) == 306783378 && (i10 and 3) == 2 && p_.x()) {
                p_.N()
            } else {
                val direction = p_.k(Locals.LAYOUT_DIRECTION) as Direction
                val f1 = 16f
                val f2 = insets.top() + f1
                val padding = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(insets, direction) + f1,
                    f2,
                    androidx.compose.foundation.layout.c_2.d(insets, direction) + f1,
                    0.0f,
                    8
                )
                p_.T(-320041022)
                // i11 is non-zero when any parameter's group holds its upper value, such as 32 in
                // bits 4 to 6 or 536870912 in bits 28 to 30; then KeysListContent is rebuilt,
                // otherwise the kept one is reused.
                val i11 = (if ((i2 and 0x70000000) == 536870912) 1 else 0) or
                    (if ((i2 and 0x70) == 32) 1 else 0) or (if ((i9 and 0x380) == 256) 1 else 0) or
                    (if ((i2 and 0x380) == 256) 1 else 0) or (if ((i2 and 0x1c00) == 2048) 1 else 0) or
                    (if ((i9 and 0x1c00) == 2048) 1 else 0) or (if ((i2 and 0xe000) == 16384) 1 else 0) or
                    (if ((i2 and 0x70000) == 131072) 1 else 0) or (if ((i9 and 0xe000) == 16384) 1 else 0) or
                    (if ((i2 and 0x1c00000) == 8388608) 1 else 0) or (if ((i9 and 0x380000) == 1048576) 1 else 0) or
                    (if ((0x380000 and i2) == 1048576) 1 else 0) or (if ((i9 and 0x70000) == 131072) 1 else 0) or
                    (if ((i2 and 0xe000000) == 67108864) 1 else 0) or (if ((0x1c00000 and i9) == 8388608) 1 else 0) or
                    (if ((i9 and 0xe000000) == 67108864) 1 else 0) or (if ((i9 and 0xe) == 4) 1 else 0) or
                    (if ((i9 and 0x70000000) == 536870912) 1 else 0) or (if ((i9 and 0x70) == 32) 1 else 0) or
                    (if ((i10 and 0xe) == 4) 1 else 0)
                var remembered = p_.H()
                if (i11 != 0 || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = KeysListContent(
                        onCursorEnabledChanged, onGlobeEnabledChanged, onGlobeKeyPositionChanged,
                        onSeparatedCommaEnabledChanged, onCommaKeyPositionChanged, onNumbersRowEnabledChanged,
                        onPopupPreviewEnabledChanged, onShowAdditionalSymbolsEnabledChanged,
                        onEditorPanelEnabledChanged, globeEnabled, commaKeyPosition, popupPreviewEnabled,
                        separatedCommaEnabled, cursorEnabled, globeKeyPosition, numbersRowEnabled,
                        additionalSymbolsEnabled, editorPanelEnabled, extraOptions, advancedOptions
                    )
                    p_.e0(remembered)
                }
                val content = remembered as Fn1
                p_.p(false)
                com.yandex.passport.internal.util.r_2.a(null, null, padding, null, null, null, false, null, content, p_, 0, 507)
            }
            val scope = p_.r()
            if (scope != null) {
                scope.d = KeysRestart(
                    insets, cursorEnabled, globeEnabled, globeKeyPosition, commaKeyPosition, separatedCommaEnabled,
                    numbersRowEnabled, popupPreviewEnabled, additionalSymbolsEnabled, editorPanelEnabled, extraOptions,
                    advancedOptions, onCursorEnabledChanged, onGlobeEnabledChanged, onGlobeKeyPositionChanged,
                    onCommaKeyPositionChanged, onSeparatedCommaEnabledChanged, onNumbersRowEnabledChanged,
                    onPopupPreviewEnabledChanged, onShowAdditionalSymbolsEnabledChanged, onEditorPanelEnabledChanged, i1
                )
            }
        }

        fun wrapStorage(store: Store): StorageWrapper {
            return StorageWrapper(store)
        }

        /**
         * Works out which way a selection handle points from its role, the text direction and
         * whether the handles crossed, then shows it through ListItems with semantics and a
         * content lambda.
         */
        fun SelectionHandle(
            state: HandleState, isStartHandle: Boolean, direction: HandleDirection, handlesCrossed: Boolean, l: Long,
            f1: Float, modifier: ModifierChain, p_: p_2, i1: Int
        ) {
            var size = l
            p_.V(-466280168)
            var i2: Int
            if ((i1 and 6) == 0) {
                i2 = (if (if ((i1 and 8) == 0) p_.g(state) else p_.i(state)) 4 else 2) or i1
            } else {
                i2 = i1
            }
            if ((i1 and 0x30) == 0) {
                i2 = i2 or (if (p_.h(isStartHandle)) 32 else 16)
            }
            if ((i1 and 0x180) == 0) {
                i2 = i2 or (if (p_.g(direction)) 256 else 128)
            }
            if ((i1 and 0xc00) == 0) {
                i2 = i2 or (if (p_.h(handlesCrossed)) 2048 else 1024)
            }
            if ((i1 and 0x6000) == 0) {
                // The group for l is set to 0x2000 without a check, so l is never compared; it is
                // cleared again below before the flags are passed on.
                i2 = i2 or 0x2000
            }
            if ((0x180000 and i1) == 0) {
                i2 = i2 or (if (p_.g(modifier)) 1048576 else 524288)
            }
            if (p_.K(i2 and 1, (0x82493 and i2) != 533650)) {
                p_.P()
                val i3: Int
                // Only when bit 0 of i1 is set and p_.w() is false does l keep the passed size; in
                // every other case l is replaced by a fixed value before use.
                if ((i1 and 1) != 0 && !p_.w()) {
                    p_.N()
                    i3 = i2 and 0xe000.inv()
                } else {
                    i3 = i2 and 0xe000.inv()
                    size = 9205357640488583168L
                }
                p_.q()
                val rtl = HandleDirection.Rtl
                val ltr = HandleDirection.Ltr
                val pointsLeft: Boolean
                // A start handle points left in left-to-right text when the handles have not
                // crossed, or in right-to-left text when they have; an end handle points left in
                // exactly the other cases. Example: end handle, Rtl, crossed gives false, so the
                // alignment is START.
                if (isStartHandle) {
                    pointsLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
                } else {
                    pointsLeft = !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
                }
                // A handle that points left is aligned with AlignValues.END, one that points right
                // with AlignValues.START.
                val alignment = if (pointsLeft) AlignValues.END else AlignValues.START
                val i4 = i3 and 0xe
                // HandleSemantics is rebuilt when isStartHandle's group holds 32, when the state
                // group holds 4 or its alternative check is true, or when p_.h(pointsLeft) is
                // true.
                val changed = ((i3 and 0x70) == 32) or (i4 == 4 || (i3 and 8) != 0 && p_.i(state)) or p_.h(pointsLeft)
                var remembered = p_.H()
                if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = HandleSemantics(state, isStartHandle, pointsLeft)
                    p_.e0(remembered)
                }
                val semanticsModifier = Semantics.semantics(modifier, false, remembered as Fn1)
                val settings = p_.k(Locals.VIEW_CONFIGURATION) as ViewSettings
                // i4 or 0x180 passes the state group together with a filled content group, so
                // ListItems uses both as given and does not check content itself.
                ListItems(
                    state, alignment,
                    Lambdas.remember(1365123137, HandleContent(settings, size, pointsLeft, semanticsModifier, state), p_),
                    p_, i4 or 0x180
                )
            } else {
                p_.N()
            }
            val scope = p_.r()
            if (scope != null) {
                scope.d = HandleRestart(state, isStartHandle, direction, handlesCrossed, size, f1, modifier, i1)
            }
        }

        @Throws(IOException::class)
        fun readVarLong(stream: ByteArrayInputStream, i1: Int): Long {
            if (i1 > 8) {
                throw IllegalArgumentException("Could not read a number of more than 8 bytes.")
            }
            var l = 0L
            var i3 = 0
            while (i3 < i1) {
                val i2 = i3 + 1
                val read = stream.read()
                if (read < 0) {
                    throw IOException("Missing length bytes: Expected $i1, got $i3.")
                }
                // Each byte shifts the value left by 8, so the first byte read ends up most
                // significant.
                l = (l shl 8) or read.toLong()
                i3 = i2
            }
            return l
        }

        /**
         * Renders an empty spacer of the fixed HandleSizes WIDTH and HEIGHT whose drawing comes
         * from HandleDrawModifier(onClick, z1).
         */
        fun ToggleDivider(modifier: ModifierChain, onClick: Fn0, z1: Boolean, p_: p_2, i1: Int) {
            p_.V(2111672474)
            // Only modifier's group can come from the caller; onClick and z1 are always checked.
            val i2 = (if ((i1 and 6) == 0) (if (p_.g(modifier)) 4 else 2) or i1 else i1) or
                (if (p_.i(onClick)) 32 else 16) or (if (p_.h(z1)) 256 else 128)
            // p_.K receives bit 0 of i2 and a flag that is false only when all three groups are on
            // the lower value (0x93 masked equal to 146).
            if (p_.K(i2 and 1, (i2 and 0x93) != 146)) {
                Compat.spacer(
                    p_,
                    Modifiers.composed(
                        androidx.compose.foundation.layout.d_2.j(modifier, HandleSizes.WIDTH, HandleSizes.HEIGHT),
                        HandleDrawModifier(onClick, z1)
                    )
                )
            } else {
                p_.N()
            }
            val scope = p_.r()
            if (scope != null) {
                scope.d = HandleIconRestart(modifier, onClick, z1, i1)
            }
        }

        @Throws(IOException::class)
        fun readVarBytes(stream: ByteArrayInputStream): ByteArray {
            // The prefix width passed to readVarLong is ceil(log(65535) / MathConsts.LOG_2) / 8,
            // truncated to Int; that prefix gives the number of bytes to read next.
            val i1 = readVarLong(stream, (Math.ceil(Math.log(65535.0) / MathConsts.LOG_2) / 8).toInt()).toInt()
            val bArr = ByteArray(i1)
            val read: Int
            try {
                read = stream.read(bArr)
            } catch (e: IOException) {
                throw IOException("Error while reading variable-length data", e)
            }
            // ByteArrayInputStream hands over all bytes it still holds in one read, so a mismatch
            // means the data is shorter than the prefix claims; the message gives both counts.
            if (read != i1) {
                throw IOException("Incomplete data. Expected $i1 bytes, had $read.")
            }
            return bArr
        }

        // The "-> " marker points at the source that supplies the used value.
        @JvmStatic
        fun buildFlagDebugInfo(flag: FlagInfo): String {
            // Exactly one marker is set, by this precedence: debug, AI, big, story, then config if
            // the flag applies without restart or the first cached value if it does not, and
            // default last. The lines print in another order (debug, big, AI, story, config,
            // cached, default), so the marker can land on any of them. Example: no debug, AI or
            // big value but a story value marks the story line.
            val appliesWithoutRestart = flag.key().appliesWithoutRestart()
            val debugValue = flag.debugValue
            val aiValue = flag.aiValue
            val bigValue = flag.bigValue
            val storyValue = flag.storyValue
            val cachedValue = flag.cachedValue
            val configValue = flag.configValue
            var s1 = "-> "
            var s2 = ""
            val s3: String
            val s5: String
            val s6: String
            val s7: String
            val s8: String
            // A debug value wins: s1 keeps its initial marker and every other marker is empty.
            if (debugValue != null) {
                s3 = ""
                s5 = ""
                s6 = ""
                s7 = ""
                s8 = ""
            } else if (aiValue == null) {
                if (bigValue != null) {
                    s3 = ""
                    s5 = ""
                    s6 = ""
                    s7 = ""
                    s8 = ""
                    s2 = "-> "
                    s1 = ""
                } else if (storyValue != null) {
                    s5 = "-> "
                    s1 = ""
                    s3 = ""
                    s6 = ""
                    s7 = ""
                    s8 = ""
                } else if (appliesWithoutRestart && configValue != null) {
                    s6 = "-> "
                    s1 = ""
                    s3 = ""
                    s5 = ""
                    s7 = ""
                    s8 = ""
                } else if (!appliesWithoutRestart && cachedValue != null) {
                    s7 = "-> "
                    s1 = ""
                    s3 = ""
                    s5 = ""
                    s6 = ""
                    s8 = ""
                } else {
                    s8 = "-> "
                    s1 = ""
                    s3 = ""
                    s5 = ""
                    s6 = ""
                    s7 = ""
                }
            } else {
                s3 = "-> "
                s1 = ""
                s5 = ""
                s6 = ""
                s7 = ""
                s8 = ""
            }
            // A null value prints as null between the backticks, since string concatenation turns
            // null into that text.
            return Indents.trim(
                "\n            " + flag.key().title() + "\n            Requires app restart for applying: " +
                    (if (appliesWithoutRestart) "No" else "Yes") + "\n\n            Used value: `" + flag.usedValue() +
                    "`\n\n            " + s1 + "Debug overridden value: `" + debugValue + "`\n            " + s2 +
                    "Reverse exp big value: `" + bigValue + "`\n            " + s3 + "Reverse exp AI value: `" + aiValue +
                    "`\n            " + s5 + "Reverse exp story value: `" + storyValue + "`\n            " + s6 +
                    "Config value: `" + configValue + "`\n            " + s7 + "First cached value: `" + cachedValue +
                    "`\n            " + s8 + "Default value: `" + flag.defaultValue + "`\n        "
            )
        }

        fun resumeAnimator(animator: Animator) {
            animator.resume()
        }

        fun getArrayElement(s1: String, list: List<Any?>): Any {
            // Expects element 0 of list to be a JSONArray and element 1 a Long index, and casts
            // both. checkArrayIndex rejects only indexes at or past the length, so a negative
            // index reaches JSONArray.get, which throws JSONException.
            checkArrayIndex(s1, list)
            return (list[0] as JSONArray).get((list[1] as Long).toInt())
        }

        /**
         * Returns null for null input and for any throwable from ColorParser.parse; the Failure
         * object only marks the failed case and is never returned.
         */
        fun parseColorOrNull(s1: String?): ArgbColor? {
            var color: ArgbColor? = null
            if (s1 != null) {
                var result: Any
                try {
                    val i1 = ColorParser.parse(s1)
                    result = ArgbColor(i1)
                } catch (th: Throwable) {
                    result = Failure(th)
                }
                val value: Any? = if (result !is Failure) result else null
                color = value as ArgbColor?
            }
            return color
        }

        /**
         * Same lookup as getArrayElement, but every failure, whether an index out of range, a
         * wrong element type or a negative index, becomes null.
         */
        fun getArrayElementOrNull(s1: String, list: List<Any?>): Any? {
            var result: Any
            try {
                checkArrayIndex(s1, list)
                result = (list[0] as JSONArray).get((list[1] as Long).toInt())
            } catch (th: Throwable) {
                result = Failure(th)
            }
            return if (result is Failure) null else result
        }

        /**
         * Accepts a string only if java.net.URL can parse it and then returns it unchanged. A bare
         * word without a protocol makes URL throw MalformedURLException, which becomes
         * IllegalArgumentException and then null; null input gives null.
         */
        fun parseUrlOrNull(s1: String?): String? {
            var s: String? = null
            if (s1 != null) {
                var result: Any
                try {
                    try {
                        URL(s1)
                    } catch (e: MalformedURLException) {
                        throw IllegalArgumentException("Invalid url " + s1)
                    }
                    result = UrlValue(s1)
                } catch (th: Throwable) {
                    result = Failure(th)
                }
                val url = (if (result is Failure) null else result) as UrlValue?
                if (url != null) {
                    s = url.value
                }
            }
            return s
        }

        /**
         * Adds one lazy list item per flag through LazyListScope.items with a key function, a
         * content-type function and a composable row built from FlagRows; the item count is
         * flags.size at the time of the call.
         */
        fun addFlagItems(scope: LazyScope, flags: FlagList, onValueChange: Fn2, onClick: Fn1) {
            val keyFn = KeyFn(2)
            val size = flags.size
            val keys = ItemKeyFn(22, keyFn, flags)
            val contentType = FlagKeyFn(flags, 0)
            val rows = FlagRows(flags, flags, onValueChange, onClick)
            scope.items(size, keys, contentType, ComposableFn(-1091073711, rows, true) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
        }

        /**
         * Builds a call description from s1 and the arguments after the first, with <array> in
         * place of the first, joined by Lists.join with Formatters.ARG_TO_STRING, and passes it
         * with the message s2 to Helpers.throwError.
         */
        fun throwArrayError(s1: String, list: List<Any?>, s2: String) {
            Helpers.throwError(
                Lists.join(list.subList(1, list.size) as Iterable<*>, null, Strings.join2(s1, "(<array>, "), ")", Formatters.ARG_TO_STRING, 25),
                s2,
                null
            )
            throw NullPointerException()
        }

        fun logFlagValue(task: TaskInfo, queue: TaskQueue, s1: String) {
            // Logs at FINE level the queue name, then s1 left-aligned and padded to 22 characters,
            // then the task name; the padding lines up the task names while s1 has at most 22
            // characters.
            TaskLogs.LOGGER.fine(queue.name + " " + String.format("%-22s", s1) + ": " + task.name)
        }

        fun throwGlideInstantiation(c1: Class<*>, e2: ReflectiveOperationException) {
            // Always throws; the message names the class and e2 is kept as the cause.
            throw RuntimeException("Unable to instantiate GlideModule implementation for " + c1, e2)
        }

        fun throwUnexpectedType(s1: String, list: List<Any?>, type: EvaluableType, o1: Any) {
            // Names the actual type for the message: Int and Double give "number", JSONObject
            // "dict", JSONArray "array", and any other value its lower-cased simple class name, so
            // a String gives "string" and a Long gives "long".
            val str = if (if (o1 is Int) false else o1 !is Double) {
                if (o1 !is JSONObject) {
                    if (o1 is JSONArray) "array" else o1.javaClass.simpleName.lowercase(Locale.ROOT)
                } else {
                    "dict"
                }
            } else {
                "number"
            }
            // Both the expected label and the actual name are lower-cased with Locale.ROOT, so the
            // message does not depend on the device's default locale.
            throwArrayError(
                s1, list, "Incorrect value type: expected \"" + type.label.lowercase(Locale.ROOT) + "\", got \"" + str + "\"."
            )
            throw NullPointerException()
        }

        // Span styles are serialized into Base64 annotations so they survive the clipboard.
        fun buildClipboardText(text: AnnotatedText): ClipboardEntry {
            // When span styles exist, each one is written into a fresh Parcel as tagged fields for
            // the properties that are set, the parcel bytes are Base64-encoded into an Annotation
            // over the span's range, and the annotated text goes into a plain-text ClipData.
            var styles: List<*> = NoItems.INSTANCE
            val spanStyles = text.spanStyles
            // A null spanStyles list counts as empty, so text without styles is copied as a plain
            // string.
            val empty = (spanStyles ?: styles).isEmpty()
            var plainText: CharSequence = text.text
            if (!empty) {
                val string = SpannableString(plainText)
                val encoder = ParcelEncoder()
                encoder.parcel = Parcel.obtain()
                if (spanStyles != null) {
                    styles = spanStyles
                }
                val size = styles.size
                for (i1 in 0 until size) {
                    val range = styles[i1] as SpanRange
                    val style = SpanStyleValue(range.item as androidx.compose.ui.text.SpanStyle)
                    (encoder.parcel as Parcel).recycle()
                    encoder.parcel = Parcel.obtain()
                    val color = style.foreground.color()
                    val unspecified = Colors.UNSPECIFIED
                    if (!Colors.isSame(color, unspecified)) {
                        // Each field is a tag byte from 1 to 12 followed by its value; unspecified
                        // or null properties write nothing, so a reader has to dispatch on tags,
                        // not on position.
                        encoder.encodeByte(1.toByte())
                        val value = style.foreground.color()
                        (encoder.parcel as Parcel).writeLong(value)
                    }
                    val unspecifiedUnit = TextUnits.UNSPECIFIED
                    val fontSize = style.fontSize
                    if (!TextUnits.same(fontSize, unspecifiedUnit)) {
                        encoder.encodeByte(2.toByte())
                        encoder.encodeTextUnit(fontSize)
                    }
                    val fontWeight = style.fontWeight
                    if (fontWeight != null) {
                        encoder.encodeByte(3.toByte())
                        (encoder.parcel as Parcel).writeInt(fontWeight.value)
                    }
                    val fontStyle = style.fontStyle
                    if (fontStyle != null) {
                        encoder.encodeByte(4.toByte())
                        val value = fontStyle.value
                        // Font style writes 1 only when the value is 1; 0 and any other value
                        // write 0.
                        encoder.encodeByte(if (Style.same(value, 0) || !Style.same(value, 1)) 0.toByte() else 1.toByte())
                    }
                    val fontSynthesis = style.fontSynthesis
                    if (fontSynthesis != null) {
                        encoder.encodeByte(5.toByte())
                        val value = fontSynthesis.value
                        val i2: Int
                        // Font synthesis maps 65535 to 1, 1 to 2, 2 to 3, and 0 or any other value
                        // to 0.
                        if (!Synthesis.same(value, 0)) {
                            if (Synthesis.same(value, 65535)) {
                                i2 = 1
                            } else if (Synthesis.same(value, 1)) {
                                i2 = 2
                            } else if (Synthesis.same(value, 2)) {
                                i2 = 3
                            } else {
                                i2 = 0
                            }
                        } else {
                            i2 = 0
                        }
                        encoder.encodeByte(i2.toByte())
                    }
                    val featureSettings = style.fontFeatureSettings
                    if (featureSettings != null) {
                        encoder.encodeByte(6.toByte())
                        (encoder.parcel as Parcel).writeString(featureSettings)
                    }
                    val letterSpacing = style.letterSpacing
                    if (!TextUnits.same(letterSpacing, unspecifiedUnit)) {
                        encoder.encodeByte(7.toByte())
                        encoder.encodeTextUnit(letterSpacing)
                    }
                    val baselineShift = style.baselineShift
                    if (baselineShift != null) {
                        encoder.encodeByte(8.toByte())
                        encoder.encodeFloat(baselineShift.multiplier)
                    }
                    val transform = style.geometricTransform
                    if (transform != null) {
                        encoder.encodeByte(9.toByte())
                        encoder.encodeFloat(transform.scaleX)
                        encoder.encodeFloat(transform.skewX)
                    }
                    val background = style.background
                    if (!Colors.isSame(background, unspecified)) {
                        encoder.encodeByte(10.toByte())
                        (encoder.parcel as Parcel).writeLong(background)
                    }
                    val decoration = style.decoration
                    if (decoration != null) {
                        encoder.encodeByte(11.toByte())
                        (encoder.parcel as Parcel).writeInt(decoration.mask)
                    }
                    val shadow = style.shadow
                    if (shadow != null) {
                        encoder.encodeByte(12.toByte())
                        (encoder.parcel as Parcel).writeLong(shadow.color)
                        val offset = shadow.offset
                        // The packed offset holds x in the high 32 bits and y in the low 32 bits
                        // as raw float bits; both are written as floats, then the blur radius.
                        encoder.encodeFloat(Float.fromBits((offset shr 32).toInt()))
                        encoder.encodeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
                        encoder.encodeFloat(shadow.blurRadius)
                    }
                    // Base64 flag 0 is the default encoding, which adds line breaks to long
                    // output.
                    val base64 = Base64.encodeToString((encoder.parcel as Parcel).marshall(), 0)
                    // The annotation covers range.start to range.end of the SpannableString, so
                    // each encoded style stays on the characters it styled.
                    string.setSpan(Annotation("androidx.compose.text.SpanStyle", base64), range.start, range.end, 33)
                }
                plainText = string
            }
            // ClipData.newPlainText keeps the CharSequence as given, so the annotations travel
            // inside the clip item with the text.
            val data = ClipData.newPlainText("plain text", plainText)
            return ClipboardEntry(data)
        }

        fun addPauseListener(animator: Animator, listener: PauseListener) {
            animator.addPauseListener(listener)
        }

        fun advanceToLastMatch(input: MatchInput, match: MatchState): MatchState {
            // Requires input.state to be -1, otherwise MatchException is thrown. Starting from
            // match.begin(input), it keeps asking the current state to extend at one past its
            // clamped start and stops at the first null, returning the last state that extended.
            if (input.state != -1) {
                throw errors.MatchException("", 0)
            }
            var current = match.begin(input)
            while (true) {
                // clampedLength keeps the start within the text, so the position requested is at
                // most the text length plus 1.
                val next = current.extend(input.at(clampedLength(current, input.text) + 1))
                if (next == null) {
                    return current
                }
                current = next
            }
        }

        fun unwrapActivityContext(context: Context): Context {
            // Walks the chain of base contexts and stops at the first Activity or
            // InputMethodService. Example: a ContextThemeWrapper around an input method service
            // returns the service.
            var context1: Context = context
            while (context1 is ContextWrapper) {
                if (context1 is Activity) {
                    return context1
                }
                if (context1 is InputMethodService) {
                    return context1
                }
                val wrapper = context1 as ContextWrapper
                // A wrapper whose base is null is returned itself; reaching a base that is not a
                // ContextWrapper at all throws with the original context in the message.
                if (wrapper.baseContext == null) {
                    return context1
                }
                context1 = wrapper.baseContext
            }
            throw IllegalArgumentException("Context $context is not a UiContext")
        }

        // Suspends until the lifecycle reaches STARTED; the observer is removed afterwards in any case.
        suspend fun awaitStarted(lifecycle: androidx.lifecycle.Lifecycle) {
            // When the lifecycle is already STARTED nothing is registered and the call returns at
            // once.
            if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                return
            }
            // The observer is kept in a local var so the finally block can remove it even when the
            // coroutine is cancelled while suspended.
            var observer: androidx.lifecycle.LifecycleObserver? = null
            try {
                suspendCancellableCoroutine<Any?> { continuation ->
                    val startObserver = StartObserver(continuation)
                    observer = startObserver
                    lifecycle.addObserver(startObserver)
                }
            } finally {
                val registered = observer
                if (registered != null) {
                    lifecycle.removeObserver(registered)
                }
            }
        }

        fun isSuffixOf(match: MatchState, other: MatchState): Boolean {
            // Mirror of isPrefixOf: other must cover match, and match must not end at its own item
            // count.
            return other.covers(match) && !match.endsAt(match.items.size)
        }

        fun newDebugInstance(): Environment? {
            // Creates a new Environment only while Environment.enabled is true; otherwise null,
            // which callers must handle.
            return if (Environment.enabled) Environment() else null
        }

        fun appendJsonMap(builder: StringBuilder, map: HashMap<String, String?>) {
            // Writes map as a flat JSON-like object: keys and non-null values in double quotes,
            // null values as the bare word null, entries separated by commas without spaces.
            // Example: a=1 and b=null give {"a":"1","b":null}, in HashMap iteration order, which
            // can differ from insertion order.
            builder.append("{")
            // first is 1 only before the first entry, so no comma precedes it; an empty map gives
            // {}.
            var first = 1
            for (key in map.keys) {
                if (first == 0) {
                    builder.append(",")
                }
                val value = map[key]
                builder.append("\"")
                builder.append(key)
                builder.append("\":")
                if (value == null) {
                    builder.append("null")
                } else {
                    builder.append("\"")
                    builder.append(value)
                    builder.append("\"")
                }
                first = 0
            }
            builder.append("}")
        }

        /**
         * Returns width in the high 32 bits and height in the low 32 bits. With an Activity in the
         * context chain it measures its bounds with the calculator for the running API level;
         * otherwise it converts the configuration's screen size from dp to pixels.
         */
        fun getWindowSizeInPx(view: AndroidComposeView): Long {
            val context = view.context
            var context1: Context? = context
            var activity: Activity? = null
            // Unlike unwrapActivityContext this loop does not stop at an InputMethodService;
            // without an Activity it falls back to configuration values.
            while (true) {
                if (context1 is Activity) {
                    activity = context1
                    break
                }
                if (context1 !is ContextWrapper) {
                    activity = null
                    break
                }
                context1 = context1.baseContext
            }
            if (activity != null) {
                val i1 = Build.VERSION.SDK_INT
                // The calculators are chosen by the highest level the device meets among 30, 29
                // and 28, so an API 33 device uses BoundsApi30 and an API 27 device uses
                // BoundsCalculator.LEGACY.
                val rect: Rect = (if (i1 >= 30) BoundsApi30.INSTANCE else if (i1 >= 29) BoundsCalculator.API29
                else if (i1 >= 28) BoundsApi28.INSTANCE else BoundsCalculator.LEGACY).bounds(activity)
                val width = rect.width()
                return (rect.height().toLong() and 0xffffffffL) or (width.toLong() shl 32)
            }
            val configuration = context.resources.configuration
            val density = context.resources.displayMetrics.density
            // Rounds dp times density: 411 dp at density 2.625 is 1078.875, which becomes 1079
            // pixels.
            val round = Math.round(configuration.screenWidthDp * density)
            return (Math.round(configuration.screenHeightDp * density).toLong() and 0xffffffffL) or (round.toLong() shl 32)
        }

        /**
         * Checks only the upper bound: index 3 on a 3-element array fails with a message giving
         * both numbers, while index 2 passes.
         */
        fun checkArrayIndex(s1: String, list: List<Any?>) {
            val length = (list[0] as JSONArray).length()
            val index = list[1] as Long
            if (index >= length) {
                throwArrayError(s1, list, "Requested index (" + index + ") out of bounds array size (" + length + ").")
                throw NullPointerException()
            }
        }

        /**
         * Merges a cached response's headers with a newer network response's. From the cached set
         * it drops Warning values starting with 1 and any end-to-end header the network set also
         * has, but always keeps the three Content headers and every hop-by-hop header. From the
         * network set it adds each end-to-end header except those three. Example: cached ETag a
         * and network ETag b give only b, while a cached Content-Type stays and the network one is
         * left out.
         */
        fun mergeHeaders(cached: HeaderSet, network: HeaderSet): HeaderSet {
            val builder = HeaderBuilder(12)
            val size = cached.size
            var i1 = 0
            for (i2 in 0 until size) {
                val name = cached.name(i2)
                val value = cached.value(i2)
                if ((!"Warning".equals(name, ignoreCase = true) || !value.startsWith("1")) &&
                    ("Content-Length".equals(name, ignoreCase = true) || "Content-Encoding".equals(name, ignoreCase = true) ||
                        "Content-Type".equals(name, ignoreCase = true) || !isNotHopByHopHeader(name) || network.get(name) == null)
                ) {
                    builder.addLenient(name, value)
                }
            }
            val size2 = network.size
            while (i1 < size2) {
                val name = network.name(i1)
                // Network hop-by-hop headers are never added, so connection-level values come only
                // from the cached set.
                if (!"Content-Length".equals(name, ignoreCase = true) && !"Content-Encoding".equals(name, ignoreCase = true) &&
                    !"Content-Type".equals(name, ignoreCase = true) && isNotHopByHopHeader(name)
                ) {
                    builder.addLenient(name, network.value(i1))
                }
                i1++
            }
            return builder.build()
        }

        /**
         * Maps a DOM-exception type string, the public-key DOM exception prefix and an error type
         * joined by a slash, to DomErrorType indexes 0 to 28 in the listed order and builds the
         * exception through Helpers.createDomException with s2. Any other string throws
         * UnknownTypeException, which is caught and turned into CustomCreateError(s1, s2), so
         * unknown types keep their original type string.
         */
        fun mapCredentialException(s1: String, s2: String): CreateCredentialError {
            var error: CreateCredentialError
            try {
                // The holder wraps DomErrorType(26), the same index the table uses for the
                // unknown-error type.
                val holder = DomErrorHolder(DomErrorType(26), null)
                val exception: Exception = when (s1) {
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" -> Helpers.createDomException(DomErrorType(0), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" -> Helpers.createDomException(DomErrorType(1), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" -> Helpers.createDomException(DomErrorType(2), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" -> Helpers.createDomException(DomErrorType(3), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" -> Helpers.createDomException(DomErrorType(4), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" -> Helpers.createDomException(DomErrorType(5), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" -> Helpers.createDomException(DomErrorType(6), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" -> Helpers.createDomException(DomErrorType(7), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" -> Helpers.createDomException(DomErrorType(8), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" -> Helpers.createDomException(DomErrorType(9), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" -> Helpers.createDomException(DomErrorType(10), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" -> Helpers.createDomException(DomErrorType(11), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" -> Helpers.createDomException(DomErrorType(12), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" -> Helpers.createDomException(DomErrorType(13), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" -> Helpers.createDomException(DomErrorType(14), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" -> Helpers.createDomException(DomErrorType(15), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" -> Helpers.createDomException(DomErrorType(16), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" -> Helpers.createDomException(DomErrorType(17), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" -> Helpers.createDomException(DomErrorType(18), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" -> Helpers.createDomException(DomErrorType(19), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" -> Helpers.createDomException(DomErrorType(20), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" -> Helpers.createDomException(DomErrorType(21), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" -> Helpers.createDomException(DomErrorType(22), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" -> Helpers.createDomException(DomErrorType(23), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" -> Helpers.createDomException(DomErrorType(24), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" -> Helpers.createDomException(DomErrorType(25), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" -> Helpers.createDomException(DomErrorType(26), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" -> Helpers.createDomException(DomErrorType(27), s2, holder)
                    "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" -> Helpers.createDomException(DomErrorType(28), s2, holder)
                    else -> {
                        throw UnknownTypeException()
                    }
                }
                error = exception as CreateCredentialError
            } catch (e: UnknownTypeException) {
                // Reached only through the else branch; both original strings are passed on
                // unchanged.
                error = CustomCreateError(s1, s2)
            }
            return error
        }
    }
}
