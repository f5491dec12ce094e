/*
 * Collects static helpers: expression arithmetic with overflow checks, a JSON reader for container
 * templates, certificate, hash, trust-manager and block helpers, login and credential result
 * mapping, view utilities, selection and cursor-anchor geometry, and Compose settings screens. The
 * screens come in two layers. KeyboardSettingsScreen and VoiceSettingsScreen turn a view model's
 * flows into states and cached method references. They then pass these to AppearanceScreen or
 * GesturesAndVoiceScreen, which wrap them in a scaffold with a top bar. Each composable packs
 * per-argument check results into Int masks, skips its body only when every slot reads 2, and
 * registers a restart lambda that carries its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.settings.ui

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import compose.H
import compose.N
import compose.T
import compose.V
import compose.X
import compose.e
import compose.e0
import compose.g
import compose.h
import compose.h0
import compose.i
import compose.k
import compose.l
import compose.m
import compose.p
import compose.r
import compose.x
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.DisplayCutout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.activity.result.ActivityResult
import app.settings.compat.O
import androidx.compose.animation.AnimatedVisibilityScope as VisibilityScope
import animspec.AnimSpecs
import animspec.LoginActions
import keyboard.settings.KeyboardSettingsListBuilder as AppearanceListContent
import keyboard.settings.KeyboardSettingsContent as AppearanceRecomposer
import keyboard.settings.KeyboardSettingsScreen as AppearanceScreenContent
import keyboard.settings.KeyboardSettingsViewModel as AppearanceViewModel
import appearance.HeightLogicReference
import math.ArrayUtils
import kotlin.Pair as Pair2
import androidx.core.os.bundleOf
import buttons.LabelWidgets
import androidx.compose.runtime.Composer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import com.yandex.passport.api.Cancelled as m_2
import com.yandex.passport.api.Forbidden as p_2
import com.yandex.passport.api.LoggedIn as q
import com.yandex.passport.api.LoginResult as s_2
import com.yandex.passport.internal.util.r_2
import app.settings.ui.SlideOffsetCalculator as GetAllAccountsContinuation
import composables.ComposableLambdas
import composegroups.GroupHelpers
import androidx.credentials.internal.FrameworkClassParsingException as FrameworkParsingException
import androidx.credentials.exceptions.GetCredentialCustomException as CustomCredentialError
import androidx.credentials.exceptions.GetCredentialException as GetCredentialError
import datetime.DateTimeValue
import androidx.compose.ui.unit.LayoutDirection as Direction
import app.settings.ui.MessageDialogContent as DialogContent
import androidx.compose.runtime.ScopeUpdateScope
import app.ui3.ComposeTwoLambdaAdapter as DialogRecomposer
import app.spellcheck.ScreenContentLambda as ToggleScreenRecomposer
import app.keyboard.settings.SettingsScreenLambda as GesturesRecomposer
import divitems.DivItem
import divlayout.DivLayoutParams
import divtemplate.AccessibilityTemplate
import divtemplate.ActionTemplate
import divtemplate.Alignment
import app.form.schema.AnimationSpec
import app.form.schema.AspectRatio
import app.form.schema.BorderTemplate
import app.form.schema.ContainerTemplate
import divtemplate.ContentAlignment
import app.form.schema.DimensionTemplate
import divtemplate.DisappearAction
import app.form.schema.EdgeInsets
import divtemplate.LineSeparator
import app.form.schema.RotationTemplate
import app.form.schema.SingleItem
import app.form.schema.Size2
import divtemplate.TemplateReader
import app.form.schema.TooltipConfig
import divtemplate.Visibility
import divview.DivHostView
import divview.DivViewCreator
import androidx.credentials.exceptions.domerrors.*
import android.view.inputmethod.EditorBoundsInfo
import exceptions.ExpressionException
import exceptions.IntegerOverflowException
import flows.ObservableState
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import androidx.compose.ui.text.font.FontWeight as FontWeightValue
import app.function.Callback as NullaryFunction
import app.function.Function1 as UnaryFunction
import androidx.compose.ui.geometry.Rect as Bounds
import app.keyboard.settings.VoicePreferenceGroup as GesturesListContent
import kotlin.jvm.internal.FunctionReferenceImpl
import app.keyboard.settings.SettingsColumnLambda as GesturesScreenContent
import app.keyboard.settings.ScreenViewModel
import graphics.Colors as ColorValues
import androidx.compose.ui.graphics.toAndroidRectF
import androidx.compose.ui.focus.focusRequester
import images.ContentWidgets
import android.view.LayoutInflater.Factory2 as LayoutFactoryListener
import androidx.compose.ui.text.input.TextFieldValue as EditorValue
import androidx.compose.ui.text.input.OffsetMapping as OffsetMapper
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxPolicyFactory
import app.ui.layout.ColumnPolicyFactory
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues as PaddingValuesSpec
import app.ui.layout.RowPolicyFactory
import androidx.compose.material3.ColorScheme as ColorPalette
import app.compose.screens.background as schemeBackground
import app.compose.screens.ColorPaletteLocal
import app.compose.screens.ScaffoldLayout
import app.compose.screens.TextComposable
import material.TopBarDefaults
import app.settings.compat.SettingsUtils
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import modifiers.ModifierHelpers
import onboarding.SlideOffset
import operators.AdditiveOperator
import operators.ArithmeticOperator
import operators.DivideOperator
import operators.MinusOperator
import operators.ModuloOperator
import operators.MultiplyOperator
import operators.PlusOperator
import org.json.JSONObject
import parsing.NumberSpec
import parsing.ParseClidsReference
import parsing.TypeHelpers
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.dp
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException as DomExceptionParser
import kotlin.ranges.IntProgression as SteppedRange
import kotlin.jvm.internal.FunctionReference as CallableRef
import androidx.compose.ui.text.TextLayoutResult
import resources.ColorResources
import texts.StringResources
import screens.ToggleScreenContent
import screens.TopBarContent
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionLayout as SelectionLayoutInfo
import androidx.compose.foundation.text.selection.CrossStatus
import app.template.EvaluationException
import app.template.TemplateContext
import androidx.compose.ui.text.TextLayoutResult as TextLayout
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.foundation.text.selection.Selection
import kotlin.LazyThreadSafetyMode
import androidx.compose.foundation.text.selection.Selection.AnchorInfo as SelectionAnchor
import androidx.compose.foundation.text.selection.Selection as SelectionRange
import androidx.compose.ui.text.style.ResolvedTextDirection as ResolvedDirection
import androidx.compose.ui.text.style.TextAlign as TextAlignValue
import java.util.logging.Logger as TlsLogger
import transitions.OffsetLambda
import androidx.compose.ui.node.ComposeUiNode.Companion as NodeCompanion
import unitsupport.ComposeHelpers as TextUnits
import java.io.ByteArrayInputStream
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

abstract class SettingsUiUtils : GetAllAccountsContinuation {
    companion object {
        /**
         * Multiplies, divides or takes the remainder of two operands of one type. Two Longs use
         * integer arithmetic and two Doubles use floating arithmetic. Any other pairing, including
         * a Long with a Double, fails through throwBinaryTypeError. Integer multiplication throws
         * IntegerOverflowException on overflow. A zero divisor of either type fails with
         * ExpressionException; for example 5 / 0 gives "Failed to evaluate [5 / 0]. Division by
         * zero is not supported."
         */
        @JvmStatic
        fun applyNumericOperator(operator: ArithmeticOperator, left: Any?, right: Any?): Number =
            if (left is Long && right is Long) when (operator) {
                is MultiplyOperator -> {
                    val value = left.toLong() * right.toLong()
                    // This is a cheap pre-check. When both magnitudes fit in 31 bits, the product
                    // is below 2^62 and cannot overflow, so the division test is skipped.
                    // Math.abs(Long.MIN_VALUE) stays negative, so a MIN_VALUE operand always sets
                    // high bits and goes on to the full test.
                    val overflow = (Math.abs(left.toLong()) or Math.abs(right.toLong())).ushr(31) != 0L
                    // Overflow shows when dividing the wrapped product by right does not give left
                    // back; 3_000_000_000 * 4_000_000_000 wraps to a negative value and fails this
                    // test. Long.MIN_VALUE * -1 wraps to MIN_VALUE, and MIN_VALUE / -1 gives
                    // MIN_VALUE again, so that pair needs its own test. Kotlin's && binds tighter
                    // than ||, so the pre-check gates both tests.
                    if (overflow &&
                        (right != 0L && value / right.toLong() != left.toLong() ||
                            left == Long.MIN_VALUE && right == -1L)
                    ) {
                        throw IntegerOverflowException("$left * $right")
                    }
                    value
                }
                is DivideOperator -> {
                    // Without this guard, Long / 0 would throw ArithmeticException instead of the
                    // expression error. throwEvaluationError returns Nothing, so the division
                    // below only runs for a non-zero divisor.
                    if (right == 0L) {
                        ErrorFactory.throwEvaluationError("$left / $right", "Division by zero is not supported.", null)
                    }
                    // Long division truncates toward zero: -7 / 2 gives -3.
                    left.toLong() / right.toLong()
                }
                is ModuloOperator -> {
                    // This is the same guard for the remainder, which would otherwise also throw
                    // ArithmeticException.
                    if (right == 0L) {
                        ErrorFactory.throwEvaluationError("$left % $right", "Division by zero is not supported.", null)
                    }
                    // The remainder takes left's sign: -7 % 2 gives -1, and 7 % -2 gives 1.
                    left.toLong() % right.toLong()
                }
            }
            else if (left is Double && right is Double) when (operator) {
                is MultiplyOperator -> left.toDouble() * right.toDouble()
                is DivideOperator -> {
                    // The primitive IEEE comparison treats -0.0 as zero as well, so both signed
                    // zeros fail here instead of yielding an infinity. A NaN divisor passes the
                    // check and gives NaN.
                    if (right.toDouble() == 0.0) {
                        ErrorFactory.throwEvaluationError("$left / $right", "Division by zero is not supported.", null)
                    }
                    left.toDouble() / right.toDouble()
                }
                is ModuloOperator -> {
                    // Double % 0.0 would give NaN, so a zero divisor is reported as an error here
                    // too.
                    if (right.toDouble() == 0.0) {
                        ErrorFactory.throwEvaluationError("$left % $right", "Division by zero is not supported.", null)
                    }
                    // The remainder keeps left's sign here as well: -7.5 % 2.0 gives -1.5.
                    left.toDouble() % right.toDouble()
                }
            }
            else ErrorFactory.throwBinaryTypeError(operator, left, right)

        /**
         * Adds or subtracts two operands of one type. Two Strings allow only plus, which
         * concatenates ("ab" and "cd" give "abcd"), so minus on Strings is a type error. Two Longs
         * use integer arithmetic that checks for overflow. Two Doubles use plain floating
         * arithmetic, where overflow becomes an infinity rather than an error. Mixed or other
         * types fail through throwBinaryTypeError.
         */
        @JvmStatic
        fun applyAdditiveOperator(operator: AdditiveOperator, left: Any?, right: Any?): Any =
            if (left is String && right is String) when (operator) {
                is PlusOperator -> "$left$right"
                else -> ErrorFactory.throwBinaryTypeError(operator, left, right)
            }
            else if (left is Long && right is Long) when (operator) {
                is PlusOperator -> {
                    val value = left.toLong() + right.toLong()
                    // A sum overflows only when both operands share a sign that the result lacks;
                    // then both xors are negative, and so is their and. Kotlin's infix and binds
                    // tighter than <, so the sign of the whole and is tested. Example:
                    // Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, both xors have the sign bit set,
                    // and the exception is thrown.
                    if ((left.toLong() xor value) and (right.toLong() xor value) < 0) {
                        throw IntegerOverflowException("$left + $right")
                    }
                    value
                }
                is MinusOperator -> {
                    val value = left.toLong() - right.toLong()
                    // A difference overflows only when the operands differ in sign and the
                    // result's sign differs from left's. Example: Long.MIN_VALUE - 1 wraps to
                    // Long.MAX_VALUE; MIN xor 1 and MIN xor MAX are both negative, so it throws.
                    // For 5 - (-3) = 8 the operands differ in sign, but 5 xor 8 is positive, so
                    // there is no error.
                    if ((left.toLong() xor right.toLong()) and (left.toLong() xor value) < 0) {
                        throw IntegerOverflowException("$left - $right")
                    }
                    value
                }
            }
            else if (left is Double && right is Double) when (operator) {
                is PlusOperator -> left.toDouble() + right.toDouble()
                is MinusOperator -> left.toDouble() - right.toDouble()
            }
            else ErrorFactory.throwBinaryTypeError(operator, left, right)

        /**
         * Reads one certificate from DER or PEM bytes with the platform's X.509 factory. Malformed
         * bytes make the factory throw CertificateException. A result of any other Certificate
         * subclass also becomes a CertificateException naming the class received. Callers
         * therefore get either an X509Certificate or that exception.
         */
        @JvmStatic
        @Throws(CertificateException::class)
        public fun parseX509Certificate(bytes: ByteArray): X509Certificate =
            CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(bytes))
                .let { certificate ->
                    when (certificate) {
                        is X509Certificate -> certificate
                        else -> throw CertificateException("Generated certificate is ${certificate::class.java}, but expected X509Certificate")
                    }
                }

        /**
         * Builds a ContainerTemplate from a JSON object, reading each key with its reader,
         * converter or validator and passing every read the context's logger. Arguments are
         * positional and follow the keys in alphabetical order, from accessibility to width, so a
         * new key must go where ContainerTemplate's constructor expects it. Fields wrapped in ?:
         * fall back to the ContainerTemplate default when the read gives null. The rest, such as
         * id, column_span or margins, stay null when absent.
         */
        @JvmStatic
        fun parseContainerJson(c: TemplateContext, `object`: JSONObject): ContainerTemplate =
            c.logger().let { logger ->
                val defaultActionAnimation = ContainerTemplate.DEFAULT_ACTION_ANIMATION
                ContainerTemplate(
                    ParseClidsReference.readOptional(`object`, "accessibility", AccessibilityTemplate.READER, logger, c),
                    ParseClidsReference.readOptional(`object`, "action", ActionTemplate.READER, logger, c),
                    (ParseClidsReference.readOptional(`object`, "action_animation", AnimationSpec.READER, logger, c) ?: defaultActionAnimation),
                    ParseClidsReference.readOptionalList(`object`, "actions", ActionTemplate.READER, ParseClidsReference.LIST_VALIDATOR, logger, c),
                    ParseClidsReference.readOptionalExpression(`object`, "alignment_horizontal", Alignment.HORIZONTAL_CONVERTER, ParseClidsReference.ALWAYS_VALID, logger, null, ContainerTemplate.ALIGNMENT_HORIZONTAL_TYPE),
                    ParseClidsReference.readOptionalExpression(`object`, "alignment_vertical", Alignment.VERTICAL_CONVERTER, ParseClidsReference.ALWAYS_VALID, logger, null, ContainerTemplate.ALIGNMENT_VERTICAL_TYPE),
                    (ParseClidsReference.readOptionalExpression(`object`, "alpha", NumberSpec.TO_DOUBLE, ContainerTemplate.ALPHA_VALIDATOR, logger, ContainerTemplate.DEFAULT_ALPHA, TypeHelpers.NUMBER) ?: ContainerTemplate.DEFAULT_ALPHA),
                    `object`.optJSONObject("aspect")?.let { aspect ->
                        try {
                            // The aspect is read by hand. Without an "aspect" object it is null. A
                            // present one must yield a "ratio" through readExpression, and this
                            // logger is fetched separately for that read.
                            val aspectLogger = c.logger()
                            AspectRatio(ParseClidsReference.readExpression(aspect, "ratio", NumberSpec.TO_DOUBLE, AspectRatio.RATIO_VALIDATOR, aspectLogger, TypeHelpers.NUMBER))
                        } catch (exception: EvaluationException) {
                            // An EvaluationException is logged through the outer logger and drops
                            // only the aspect, so the rest of the container still parses.
                            logger.logError(exception)
                            null
                        }
                    },
                    ParseClidsReference.readOptionalList(`object`, "background", TemplateReader.BACKGROUND, ParseClidsReference.LIST_VALIDATOR, logger, c),
                    ParseClidsReference.readOptional(`object`, "border", BorderTemplate.READER, logger, c),
                    (ParseClidsReference.readOptionalExpression(`object`, "clip_to_bounds", NumberSpec.TO_BOOLEAN, ParseClidsReference.ALWAYS_VALID, logger, ContainerTemplate.DEFAULT_CLIP_TO_BOUNDS, TypeHelpers.BOOLEAN) ?: ContainerTemplate.DEFAULT_CLIP_TO_BOUNDS),
                    ParseClidsReference.readOptionalExpression(`object`, "column_span", NumberSpec.TO_INT, ContainerTemplate.COLUMN_SPAN_VALIDATOR, logger, null, TypeHelpers.INTEGER),
                    (ParseClidsReference.readOptionalExpression(`object`, "content_alignment_horizontal", ContentAlignment.HORIZONTAL_CONVERTER, ParseClidsReference.ALWAYS_VALID, logger, ContainerTemplate.DEFAULT_CONTENT_ALIGNMENT_HORIZONTAL, ContainerTemplate.CONTENT_ALIGNMENT_HORIZONTAL_TYPE) ?: ContainerTemplate.DEFAULT_CONTENT_ALIGNMENT_HORIZONTAL),
                    (ParseClidsReference.readOptionalExpression(`object`, "content_alignment_vertical", ContentAlignment.VERTICAL_CONVERTER, ParseClidsReference.ALWAYS_VALID, logger, ContainerTemplate.DEFAULT_CONTENT_ALIGNMENT_VERTICAL, ContainerTemplate.CONTENT_ALIGNMENT_VERTICAL_TYPE) ?: ContainerTemplate.DEFAULT_CONTENT_ALIGNMENT_VERTICAL),
                    ParseClidsReference.readOptionalList(`object`, "disappear_actions", DisappearAction.READER, ParseClidsReference.LIST_VALIDATOR, logger, c),
                    ParseClidsReference.readOptionalList(`object`, "doubletap_actions", ActionTemplate.READER, ParseClidsReference.LIST_VALIDATOR, logger, c),
                    ParseClidsReference.readOptionalList(`object`, "extensions", DimensionTemplate.EXTENSION_READER, ParseClidsReference.LIST_VALIDATOR, logger, c),
                    ParseClidsReference.readOptional(`object`, "focus", DimensionTemplate.FOCUS_READER, logger, c),
                    (ParseClidsReference.readOptional(`object`, "height", Size2.READER, logger, c) ?: ContainerTemplate.DEFAULT_HEIGHT),
                    ParseClidsReference.readOptionalField(`object`, "id", ParseClidsReference.IDENTITY, ParseClidsReference.ALWAYS_VALID, logger),
                    ParseClidsReference.readOptional(`object`, "item_builder", TemplateReader.ITEM_BUILDER, logger, c),
                    ParseClidsReference.readOptionalList(`object`, "items", TemplateReader.ITEMS, ParseClidsReference.LIST_VALIDATOR, logger, c),
                    (ParseClidsReference.readOptionalExpression(`object`, "layout_mode", ContentAlignment.LAYOUT_MODE_CONVERTER, ParseClidsReference.ALWAYS_VALID, logger, ContainerTemplate.DEFAULT_LAYOUT_MODE, ContainerTemplate.LAYOUT_MODE_TYPE) ?: ContainerTemplate.DEFAULT_LAYOUT_MODE),
                    ParseClidsReference.readOptional(`object`, "line_separator", LineSeparator.READER, logger, c),
                    ParseClidsReference.readOptionalList(`object`, "longtap_actions", ActionTemplate.READER, ParseClidsReference.LIST_VALIDATOR, logger, c),
                    ParseClidsReference.readOptional(`object`, "margins", EdgeInsets.READER, logger, c),
                    (ParseClidsReference.readOptionalExpression(`object`, "orientation", ContentAlignment.ORIENTATION_CONVERTER, ParseClidsReference.ALWAYS_VALID, logger, ContainerTemplate.DEFAULT_ORIENTATION, ContainerTemplate.ORIENTATION_TYPE) ?: ContainerTemplate.DEFAULT_ORIENTATION),
                    ParseClidsReference.readOptional(`object`, "paddings", EdgeInsets.READER, logger, c),
                    ParseClidsReference.readOptionalExpression(`object`, "row_span", NumberSpec.TO_INT, ContainerTemplate.ROW_SPAN_VALIDATOR, logger, null, TypeHelpers.INTEGER),
                    ParseClidsReference.readOptionalList(`object`, "selected_actions", ActionTemplate.READER, ParseClidsReference.LIST_VALIDATOR, logger, c),
                    ParseClidsReference.readOptional(`object`, "separator", LineSeparator.READER, logger, c),
                    ParseClidsReference.readOptionalList(`object`, "tooltips", TooltipConfig.READER, ParseClidsReference.LIST_VALIDATOR, logger, c),
                    ParseClidsReference.readOptional(`object`, "transform", RotationTemplate.READER, logger, c),
                    ParseClidsReference.readOptional(`object`, "transition_change", TemplateReader.TRANSITION_CHANGE, logger, c),
                    ParseClidsReference.readOptional(`object`, "transition_in", TemplateReader.TRANSITION, logger, c),
                    ParseClidsReference.readOptional(`object`, "transition_out", TemplateReader.TRANSITION, logger, c),
                    ParseClidsReference.readOptionalExpressionList(`object`, "transition_triggers", ContainerTemplate.TRANSITION_TRIGGERS_VALIDATOR, logger),
                    (ParseClidsReference.readOptionalExpression(`object`, "visibility", Visibility.CONVERTER, ParseClidsReference.ALWAYS_VALID, logger, ContainerTemplate.DEFAULT_VISIBILITY, ContainerTemplate.VISIBILITY_TYPE) ?: ContainerTemplate.DEFAULT_VISIBILITY),
                    ParseClidsReference.readOptional(`object`, "visibility_action", SingleItem.READER, logger, c),
                    ParseClidsReference.readOptionalList(`object`, "visibility_actions", SingleItem.READER, ParseClidsReference.LIST_VALIDATOR, logger, c),
                    (ParseClidsReference.readOptional(`object`, "width", Size2.READER, logger, c) ?: ContainerTemplate.DEFAULT_WIDTH)
                )
            }

        /**
         * Builds an event's parameters with "layout" before "type", the reverse of the argument
         * order. For example, eventParams("tap", "grid") gives a map of layout=grid then type=tap.
         */
        @JvmStatic
        fun eventParams(
            type: String,
            layout: String
        ): UiFieldEvent {
            return UiHelpers.createEvent(
                "layout",
                layout,
                "type",
                type
            )
        }

        /**
         * Prefixes the tag with "TRuntime.", which is 9 characters long, so callers pass only the
         * tag's own part.
         */
        @JvmStatic
        fun truncateLogTag(tag: String): String {
            // Below API 26, Android rejects log tags longer than 23 characters, so here the result
            // is cut to 23, keeping 14 characters of the tag. For example, "ABCDEFGHIJKLMNOP"
            // becomes "TRuntime.ABCDEFGHIJKLMN". From API 26 the full string is returned, however
            // long.
            if (Build.VERSION.SDK_INT < 26) {
                val str = "TRuntime.".plus(tag)
                if (str.length > 23) {
                    return str.substring(0, 23)
                }
                return str
            }
            return "TRuntime.".plus(tag)
        }

        @JvmStatic
        fun walkParentViews(connection: InputConnection?, editorInfo: EditorInfo, view: TextView) {
            if (connection != null && editorInfo.hintText == null) {
                var viewParent: ViewParent? = view.getParent()
                while (viewParent is View) {
                    viewParent = viewParent.getParent()
                }
            }
        }

        /**
         * Each of these four getters returns the inset, in pixels, that the cutout reports for one
         * edge. DisplayCutout and these methods exist only from API 28, so callers must check the
         * SDK level before reaching them.
         */
        @JvmStatic
        fun getSafeInsetBottom(displayCutout: DisplayCutout): Int {
            return displayCutout.getSafeInsetBottom()
        }

        @JvmStatic
        fun getSafeInsetLeft(displayCutout: DisplayCutout): Int {
            return displayCutout.getSafeInsetLeft()
        }

        @JvmStatic
        fun getSafeInsetRight(displayCutout: DisplayCutout): Int {
            return displayCutout.getSafeInsetRight()
        }

        @JvmStatic
        fun getSafeInsetTop(displayCutout: DisplayCutout): Int {
            return displayCutout.getSafeInsetTop()
        }

        /**
         * Installs factory as the inflater's Factory2. The platform accepts this only once per
         * LayoutInflater and throws IllegalStateException when a factory is already set.
         */
        @JvmStatic
        fun setLayoutFactory(layoutInflater: LayoutInflater, factory: LayoutFactoryListener) {
            layoutInflater.setFactory2(factory)
        }

        /** SHA-256 digest of the key's encoded form. */
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun computePublicKeyHash(key: PublicKey): ByteArray {
            val encoded = key.encoded
            var length = key.encoded.size
            if (length == -1234567890) {
                length = encoded.size
            }
            r_2.l(encoded.size, 0, length)
            val bytes = encoded.copyOfRange(0, length)
            // getInstance throws NoSuchAlgorithmException when no provider supplies SHA-256, which
            // the method declares. The digest is always 32 bytes long.
            val messageDigest = MessageDigest.getInstance("SHA-256")
            messageDigest.update(bytes, 0, bytes.size)
            val digest = messageDigest.digest()
            val hash = digest
            // Returns a fresh 32-byte array copied from the digest, so changing it does not touch
            // the MessageDigest's result.
            return Arrays.copyOf(hash, hash.size)
        }

        /**
         * Formats an object as a class name and its identity hash; for identity hash 44 this gives
         * "Foo@000002c", the hash in lower-case hex zero-padded to at least seven digits.
         * Anonymous classes have an empty simple name, so their full binary name, such as
         * "Outer$1", is used instead.
         */
        @JvmStatic
        fun describeObjectIdentity(value: Any): String =
            "${if (value.javaClass.isAnonymousClass) value.javaClass.name else value.javaClass.simpleName}@${String.format("%07x", *Arrays.copyOf(arrayOf<Any>(System.identityHashCode(value)), 1))}"

        /**
         * Maps each login result to an ActivityResult whose code and extras tell the variants
         * apart. Only the first branch uses -1, which is Activity.RESULT_OK. m_2.a gives 0
         * (RESULT_CANCELED) and p_2.a gives 6, both with no data. An exception result gives 13 and
         * a URL result gives 42, each with its values under fixed keys. An unmatched result throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun toActivityResult(result: s_2): ActivityResult =
            when (result) {
                is q -> {
                    val uid = result.a
                    var accountBundle: Bundle? = null
                    // bundleOf throws IllegalArgumentException for a value type that Bundle cannot
                    // hold, so every field placed under these keys must be such a type.
                    val loginBundle = BundleHelper.create(
                        Pair2("passport-login-result-environment", uid.a.a),
                        Pair2("passport-login-result-uid", uid.b),
                        Pair2("passport-login-action", LoginActions.codeOf(result.c)),
                        Pair2("passport-login-additional-action", result.d),
                        Pair2("phone-number", result.e)
                    )
                    val passportAccount = result.b
                    // The account entry is added only when result.b is non-null, so readers of the
                    // extras must allow "passport-account" to be absent. The two bundles share no
                    // key, so putAll overwrites nothing.
                    if (passportAccount != null) {
                        accountBundle = BundleHelper.create(Pair2("passport-account", passportAccount))
                    }
                    val bundle = Bundle()
                    bundle.putAll(loginBundle)
                    if (accountBundle != null) {
                        bundle.putAll(accountBundle)
                    }
                    ActivityResults.a(-1, bundle)
                }

                // These two branches match by equality with the values m_2.a and p_2.a, not by
                // type, so only those exact values reach codes 0 and 6.
                m_2.a -> ActivityResults.b(0)
                p_2.a -> ActivityResults.b(6)
                is com.yandex.passport.api.FailedWithException -> ActivityResults.a(
                    13, BundleHelper.create(
                        Pair2("exception", result.a)
                    )
                )

                is com.yandex.passport.api.OpenUrl -> ActivityResults.a(
                    42, BundleHelper.create(
                        Pair2("passport-result-url", result.a),
                        Pair2("passport-result-purpose", result.b)
                    )
                )

                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }

        /**
         * Rebuilds group's children from list, reusing views when the host holds a reusable list.
         * Without one it returns before touching the group, so the old children stay. Otherwise
         * every child is removed first. Each item then takes the view that the reusable list's pop
         * yields for its div, or a new one from the provider's DivViewCreator, and views are added
         * in list order. The provider must return a DivViewCreator, or the cast throws
         * ClassCastException.
         */
        @JvmStatic
        fun rebindViews(group: ViewGroup, divView: DivHostView, list: List<DivItem>, viewCreator: ViewFactoryProvider) {
            val reusableList = divView.`getCurrentRebindReusableList$div_release`() ?: return
            group.removeAllViews()
            list.forEach { item ->
                val view: View = reusableList.pop(item.div) ?: (viewCreator.get() as DivViewCreator).create(item.div, item.resolver)
                group.addView(view)
            }
        }

        /**
         * Lays out the appearance screen as a scaffold: a top bar given the scroll behaviour and
         * onBack, and content built from every state and callback. Its 43 parameters are packed
         * into five Int masks of ten three-bit slots each, at bits 1 to 30. Slot k holds 4 when
         * the composer check for that argument returns true, and 2 when it returns false. The body
         * is skipped only when every slot reads 2, bit 0 is clear and composer.x() holds.
         */
        @JvmStatic
        fun AppearanceScreen(
            useNewHeightLogic: keyboard.settings.FlagProvider,
            portraitHeightScale: Y_2, portraitSystemPaddings: Y_2, screenState: Y_2, portraitRelativePadding: Y_2,
            portraitHeightMultiplier: Y_2, portraitBottomPadding: Y_2, landscapeHeightScale: Y_2,
            landscapeHeightMultiplier: Y_2, landscapeSystemPaddings: Y_2, keyboardState: Y_2,
            landscapeRelativePadding: Y_2, landscapeBottomPadding: Y_2, textScale: Y_2, oneHandMode: Y_2,
            previewState: Y_2, gesturePreviewTrail: Y_2, navigationBarPainting: Y_2,
            multiConfigEnabled: Boolean,
            onPortraitHeightScaleChanged: UnaryFunction, onPortraitHeightScaleReset: NullaryFunction,
            onPortraitHeightMultiplierChanged: UnaryFunction, onPortraitHeightMultiplierReset: NullaryFunction,
            onPortraitSystemPaddingsChanged: UnaryFunction, onPortraitRelativePaddingChanged: UnaryFunction,
            onPortraitRelativePaddingReset: NullaryFunction, onPortraitBottomPaddingChanged: UnaryFunction,
            onPortraitBottomPaddingReset: NullaryFunction, onLandscapeHeightScaleChanged: UnaryFunction,
            onLandscapeHeightScaleReset: NullaryFunction, onLandscapeHeightMultiplierChanged: UnaryFunction,
            onLandscapeHeightMultiplierReset: NullaryFunction, onLandscapeSystemPaddingsChanged: UnaryFunction,
            onLandscapeRelativePaddingChanged: UnaryFunction, onLandscapeRelativePaddingReset: NullaryFunction,
            onLandscapeBottomPaddingChanged: UnaryFunction, onLandscapeBottomPaddingReset: NullaryFunction,
            onTextScaleChanged: UnaryFunction, onTextScaleReset: NullaryFunction,
            onOneHandModeChanged: UnaryFunction, onGesturePreviewTrailChanged: UnaryFunction,
            onNavigationBarPaintingChanged: UnaryFunction, onBack: NullaryFunction,
            composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int
        ) {
            composer.V(1369460070)
            // The caller's changed is ORed over the freshly computed slots, so every argument in
            // the first four masks is checked on each pass. Example: slot 1 is
            // portraitHeightScale, which adds 32 (4 << 3) or 16 (2 << 3).
            val dirty = changed or (if (composer.i(useNewHeightLogic)) 4 else 2) or
                (if (composer.g(portraitHeightScale)) 32 else 16) or
                (if (composer.g(portraitSystemPaddings)) 256 else 128) or
                (if (composer.g(screenState)) 2048 else 1024) or
                (if (composer.g(portraitRelativePadding)) 16384 else 8192) or
                (if (composer.g(portraitHeightMultiplier)) 131072 else 65536) or
                (if (composer.g(portraitBottomPadding)) 1048576 else 524288) or
                (if (composer.g(landscapeHeightScale)) 8388608 else 4194304) or
                (if (composer.g(landscapeHeightMultiplier)) 67108864 else 33554432) or
                (if (composer.g(landscapeSystemPaddings)) 536870912 else 268435456)
            val dirty1 = (if (composer.g(keyboardState)) 4 else 2) or
                (if (composer.g(landscapeRelativePadding)) 32 else 16) or
                (if (composer.g(landscapeBottomPadding)) 256 else 128) or
                (if (composer.g(textScale)) 2048 else 1024) or
                (if (composer.g(oneHandMode)) 16384 else 8192) or
                (if (composer.g(previewState)) 131072 else 65536) or
                (if (composer.g(gesturePreviewTrail)) 1048576 else 524288) or
                (if (composer.g(navigationBarPainting)) 8388608 else 4194304) or
                (if (composer.h(multiConfigEnabled)) 67108864 else 33554432) or
                (if (composer.i(onPortraitHeightScaleChanged)) 536870912 else 268435456)
            val dirty2 = (if (composer.i(onPortraitHeightScaleReset)) 4 else 2) or
                (if (composer.i(onPortraitHeightMultiplierChanged)) 32 else 16) or
                (if (composer.i(onPortraitHeightMultiplierReset)) 256 else 128) or
                (if (composer.i(onPortraitSystemPaddingsChanged)) 2048 else 1024) or
                (if (composer.i(onPortraitRelativePaddingChanged)) 16384 else 8192) or
                (if (composer.i(onPortraitRelativePaddingReset)) 131072 else 65536) or
                (if (composer.i(onPortraitBottomPaddingChanged)) 1048576 else 524288) or
                (if (composer.i(onPortraitBottomPaddingReset)) 8388608 else 4194304) or
                (if (composer.i(onLandscapeHeightScaleChanged)) 67108864 else 33554432) or
                (if (composer.i(onLandscapeHeightScaleReset)) 536870912 else 268435456)
            val dirty3 = (if (composer.i(onLandscapeHeightMultiplierChanged)) 4 else 2) or
                (if (composer.i(onLandscapeHeightMultiplierReset)) 32 else 16) or
                (if (composer.i(onLandscapeSystemPaddingsChanged)) 256 else 128) or
                (if (composer.i(onLandscapeRelativePaddingChanged)) 2048 else 1024) or
                (if (composer.i(onLandscapeRelativePaddingReset)) 16384 else 8192) or
                (if (composer.i(onLandscapeBottomPaddingChanged)) 131072 else 65536) or
                (if (composer.i(onLandscapeBottomPaddingReset)) 1048576 else 524288) or
                (if (composer.i(onTextScaleChanged)) 8388608 else 4194304) or
                (if (composer.i(onTextScaleReset)) 67108864 else 33554432) or
                (if (composer.i(onOneHandModeChanged)) 536870912 else 268435456)
            // The last mask is built differently. Each of its three slots is checked only when the
            // caller's changed1 leaves that slot zero (masks 6, 0x30 and 0x180 for slots 0 to 2);
            // otherwise the caller's bits are kept as they are.
            var dirty4 = if ((changed1 and 6) == 0) {
                (if (!composer.i(onGesturePreviewTrailChanged)) 2 else 4) or changed1
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty4 = dirty4 or (if (composer.i(onNavigationBarPaintingChanged)) 32 else 16)
            }
            val dirty5 = if ((changed1 and 0x180) == 0) dirty4 or (if (composer.i(onBack)) 256 else 128) else dirty4
            // 0x12492493 keeps bit 0 and bit 3k+1 of every slot. Equality with 306783378
            // (0x12492492) needs every one of those bits set except bit 0, which means every slot
            // holds 2 and no forced run is asked. A slot holding 4 has bit 3k+1 clear, so one
            // argument whose check returned true runs the body. 0x93 against 146 is the same test
            // over three slots.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 &&
                (dirty2 and 0x12492493) == 306783378 && (dirty3 and 0x12492493) == 306783378 &&
                (dirty5 and 0x93) == 146 && composer.x()
            ) {
                composer.N()
            } else {
                // The same scrollState goes to the top bar and, through nestedScrollOf, to the
                // screen's modifier, so scroll events from the content reach its
                // nestedScrollConnection.
                val scrollState = TopBarDefaults.scrollBehavior(null, composer, 15)
                // The modifier chain, innermost first: test tag APPEARANCE_SCREEN for UI tests,
                // full width, full height, then the nested-scroll connection with no dispatcher,
                // all wrapped by ModifierHelpers.withScreenInsets.
                val modifier = ModifierHelpers.withScreenInsets(
                    nestedScrollOf(
                        app.util3.fillMaxWidth(
                            testTagOf(Modifier, "APPEARANCE_SCREEN"), 1.0f
                        ).then(fillMaxHeightElement),
                        scrollState.nestedScrollConnection, null
                    )
                )
                val containerColor = ColorValues.CLEAR
                ScaffoldLayout.scaffold(
                    modifier,
                    ComposableLambdas.rememberLambda(2144433954, TopBarContent(scrollState, onBack, 1), composer),
                    null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.rememberLambda(
                        491680311,
                        AppearanceScreenContent(
                            useNewHeightLogic, portraitHeightScale, portraitSystemPaddings, screenState,
                            portraitRelativePadding, portraitHeightMultiplier, portraitBottomPadding, landscapeHeightScale,
                            landscapeHeightMultiplier, landscapeSystemPaddings, keyboardState, landscapeRelativePadding,
                            landscapeBottomPadding, textScale, oneHandMode, previewState, gesturePreviewTrail,
                            navigationBarPainting, multiConfigEnabled, onPortraitHeightScaleChanged,
                            onPortraitHeightScaleReset, onPortraitHeightMultiplierChanged, onPortraitHeightMultiplierReset,
                            onPortraitSystemPaddingsChanged, onPortraitRelativePaddingChanged,
                            onPortraitRelativePaddingReset, onPortraitBottomPaddingChanged, onPortraitBottomPaddingReset,
                            onLandscapeHeightScaleChanged, onLandscapeHeightScaleReset, onLandscapeHeightMultiplierChanged,
                            onLandscapeHeightMultiplierReset, onLandscapeSystemPaddingsChanged,
                            onLandscapeRelativePaddingChanged, onLandscapeRelativePaddingReset,
                            onLandscapeBottomPaddingChanged, onLandscapeBottomPaddingReset, onTextScaleChanged,
                            onTextScaleReset, onOneHandModeChanged, onGesturePreviewTrailChanged,
                            onNavigationBarPaintingChanged
                        ),
                        composer
                    ),
                    composer, 806879280, 444
                )
            }
            // This runs after the body whether it was skipped or not. A non-null scope gets,
            // through the d setter, a restart lambda that holds every argument and both caller
            // masks, so a later invalidation can call this composable again with the same inputs.
            val scope = composer.r()
            if (scope != null) {
                scope.d = AppearanceRecomposer(
                    useNewHeightLogic, portraitHeightScale, portraitSystemPaddings, screenState, portraitRelativePadding,
                    portraitHeightMultiplier, portraitBottomPadding, landscapeHeightScale, landscapeHeightMultiplier,
                    landscapeSystemPaddings, keyboardState, landscapeRelativePadding, landscapeBottomPadding, textScale,
                    oneHandMode, previewState, gesturePreviewTrail, navigationBarPainting, multiConfigEnabled,
                    onPortraitHeightScaleChanged, onPortraitHeightScaleReset, onPortraitHeightMultiplierChanged,
                    onPortraitHeightMultiplierReset, onPortraitSystemPaddingsChanged, onPortraitRelativePaddingChanged,
                    onPortraitRelativePaddingReset, onPortraitBottomPaddingChanged, onPortraitBottomPaddingReset,
                    onLandscapeHeightScaleChanged, onLandscapeHeightScaleReset, onLandscapeHeightMultiplierChanged,
                    onLandscapeHeightMultiplierReset, onLandscapeSystemPaddingsChanged, onLandscapeRelativePaddingChanged,
                    onLandscapeRelativePaddingReset, onLandscapeBottomPaddingChanged, onLandscapeBottomPaddingReset,
                    onTextScaleChanged, onTextScaleReset, onOneHandModeChanged, onGesturePreviewTrailChanged,
                    onNavigationBarPaintingChanged, onBack, changed, changed1
                )
            }
        }

        /**
         * Route entry for the appearance screen. It reads each of the view model's flows as state,
         * builds references to its change and reset handlers, and passes everything to
         * AppearanceScreen. Two slots cover viewModel and onBack. The body is skipped only when
         * both read 2 and bit 0 is clear (0x13 against 18), so nothing is collected or rebuilt on
         * such a pass.
         */
        @JvmStatic
        fun KeyboardSettingsScreen(viewModel: AppearanceViewModel, onBack: NullaryFunction, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.V(-1029575889)
            val dirty = changed or (if (composer.i(viewModel)) 4 else 2) or (if (composer.i(onBack)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                val useNewHeightLogic = HeightLogicReference(
                    0, 0, AppearanceViewModel::class.java, viewModel, "useNewMultiConfigHeightLogic",
                    "getUseNewMultiConfigHeightLogic()Z"
                )
                // Seventeen flows become states in a fixed order. Each must be a StateFlow,
                // because collectState casts it and would throw ClassCastException otherwise.
                val portraitHeightScale = UiHelpers.collectState(viewModel.portraitHeightScale, composer)
                val portraitSystemPaddings = UiHelpers.collectState(viewModel.portraitSystemPaddings, composer)
                val screenState = UiHelpers.collectState(viewModel.screenState, composer)
                val portraitRelativePadding = UiHelpers.collectState(viewModel.portraitRelativePadding, composer)
                val portraitHeightMultiplier = UiHelpers.collectState(viewModel.portraitHeightMultiplier, composer)
                val portraitBottomPadding = UiHelpers.collectState(viewModel.portraitBottomPadding, composer)
                val landscapeHeightScale = UiHelpers.collectState(viewModel.landscapeHeightScale, composer)
                val landscapeHeightMultiplier = UiHelpers.collectState(viewModel.landscapeHeightMultiplier, composer)
                val landscapeSystemPaddings = UiHelpers.collectState(viewModel.landscapeSystemPaddings, composer)
                val keyboardState = UiHelpers.collectState(viewModel.keyboardState, composer)
                val landscapeRelativePadding = UiHelpers.collectState(viewModel.landscapeRelativePadding, composer)
                val landscapeBottomPadding = UiHelpers.collectState(viewModel.landscapeBottomPadding, composer)
                val textScale = UiHelpers.collectState(viewModel.textScale, composer)
                val oneHandMode = UiHelpers.collectState(viewModel.oneHandMode, composer)
                val previewState = UiHelpers.collectState(viewModel.previewState, composer)
                val gesturePreviewTrail = UiHelpers.collectState(viewModel.gesturePreviewTrail, composer)
                val navigationBarPainting = UiHelpers.collectState(viewModel.navigationBarPainting as ObservableState, composer)
                composer.T(642411902)
                var changedNow = composer.i(viewModel)
                var cached = composer.H()
                val empty = androidx.compose.runtime.Composer.Empty
                // A reference is built only when the check on viewModel returns true or
                // composer.H() gives Composer.Empty. In that case it goes to composer.e0 and is
                // used; otherwise the value read back is reused as it is.
                if (changedNow || cached === empty) {
                    // Arity 1 means MethodReference looks for a one-parameter method of this name,
                    // so arity, name and signature must agree with the handler. The last number is
                    // only stored.
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "portraitOnKeyboardHeightScaleChanged",
                        "portraitOnKeyboardHeightScaleChanged(I)V", 0, 20)
                    composer.e0(reference)
                    cached = reference
                }
                val portraitHeightScaleChanged = cached as CallableRef
                // Each later reference repeats the pattern under its own key through
                // GroupHelpers.nextGroupChanged, which also yields the new check on viewModel.
                // Nullary references use arity 0 for the reset handlers, which take no argument.
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642414908, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = NullaryMethodReference(0, viewModel, AppearanceViewModel::class.java, "portraitOnKeyboardHeightScaleReset",
                        "portraitOnKeyboardHeightScaleReset()V", 0, 18)
                    composer.e0(reference)
                    cached = reference
                }
                val portraitHeightScaleReset = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642417984, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "portraitOnSystemPaddingsEnabledChanged",
                        "portraitOnSystemPaddingsEnabledChanged(Z)V", 0, 25)
                    composer.e0(reference)
                    cached = reference
                }
                val portraitSystemPaddingsChanged = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642421634, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "portraitOnKeyboardRelativePaddingChanged",
                        "portraitOnKeyboardRelativePaddingChanged(I)V", 0, 26)
                    composer.e0(reference)
                    cached = reference
                }
                val portraitRelativePaddingChanged = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642424896, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = NullaryMethodReference(0, viewModel, AppearanceViewModel::class.java, "portraitOnKeyboardRelativePaddingReset",
                        "portraitOnKeyboardRelativePaddingReset()V", 0, 19)
                    composer.e0(reference)
                    cached = reference
                }
                val portraitRelativePaddingReset = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642428579, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "portraitOnKeyboardHeightMultiplierChanged",
                        "portraitOnKeyboardHeightMultiplierChanged(F)V", 0, 27)
                    composer.e0(reference)
                    cached = reference
                }
                val portraitHeightMultiplierChanged = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642432289, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = NullaryMethodReference(0, viewModel, AppearanceViewModel::class.java, "portraitOnKeyboardHeightMultiplierReset",
                        "portraitOnKeyboardHeightMultiplierReset()V", 0, 20)
                    composer.e0(reference)
                    cached = reference
                }
                val portraitHeightMultiplierReset = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642436168, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "portraitOnKeyboardRelativeBottomPaddingChanged",
                        "portraitOnKeyboardRelativeBottomPaddingChanged(I)V", 0, 28)
                    composer.e0(reference)
                    cached = reference
                }
                val portraitBottomPaddingChanged = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642440198, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = NullaryMethodReference(0, viewModel, AppearanceViewModel::class.java, "portraitOnKeyboardRelativeBottomPaddingReset",
                        "portraitOnKeyboardRelativeBottomPaddingReset()V", 0, 12)
                    composer.e0(reference)
                    cached = reference
                }
                val portraitBottomPaddingReset = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642443551, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "landscapeOnKeyboardHeightScaleChanged",
                        "landscapeOnKeyboardHeightScaleChanged(I)V", 0, 15)
                    composer.e0(reference)
                    cached = reference
                }
                val landscapeHeightScaleChanged = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642446621, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = NullaryMethodReference(0, viewModel, AppearanceViewModel::class.java, "landscapeOnKeyboardHeightScaleReset",
                        "landscapeOnKeyboardHeightScaleReset()V", 0, 13)
                    composer.e0(reference)
                    cached = reference
                }
                val landscapeHeightScaleReset = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642450145, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "landscapeOnSystemPaddingsEnabledChanged",
                        "landscapeOnSystemPaddingsEnabledChanged(Z)V", 0, 16)
                    composer.e0(reference)
                    cached = reference
                }
                val landscapeSystemPaddingsChanged = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642453859, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "landscapeOnKeyboardRelativePaddingChanged",
                        "landscapeOnKeyboardRelativePaddingChanged(I)V", 0, 17)
                    composer.e0(reference)
                    cached = reference
                }
                val landscapeRelativePaddingChanged = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642457569, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = NullaryMethodReference(0, viewModel, AppearanceViewModel::class.java, "landscapeOnKeyboardRelativePaddingReset",
                        "landscapeOnKeyboardRelativePaddingReset()V", 0, 14)
                    composer.e0(reference)
                    cached = reference
                }
                val landscapeRelativePaddingReset = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642461316, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "landscapeOnKeyboardHeightMultiplierChanged",
                        "landscapeOnKeyboardHeightMultiplierChanged(F)V", 0, 18)
                    composer.e0(reference)
                    cached = reference
                }
                val landscapeHeightMultiplierChanged = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642465090, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = NullaryMethodReference(0, viewModel, AppearanceViewModel::class.java, "landscapeOnKeyboardHeightMultiplierReset",
                        "landscapeOnKeyboardHeightMultiplierReset()V", 0, 15)
                    composer.e0(reference)
                    cached = reference
                }
                val landscapeHeightMultiplierReset = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642469033, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "landscapeOnKeyboardRelativeBottomPaddingChanged",
                        "landscapeOnKeyboardRelativeBottomPaddingChanged(I)V", 0, 19)
                    composer.e0(reference)
                    cached = reference
                }
                val landscapeBottomPaddingChanged = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642473127, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = NullaryMethodReference(0, viewModel, AppearanceViewModel::class.java, "landscapeOnKeyboardRelativeBottomPaddingReset",
                        "landscapeOnKeyboardRelativeBottomPaddingReset()V", 0, 16)
                    composer.e0(reference)
                    cached = reference
                }
                val landscapeBottomPaddingReset = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642475884, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "onTextScaleChanged", "onTextScaleChanged(I)V", 0, 21)
                    composer.e0(reference)
                    cached = reference
                }
                val textScaleChanged = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642477736, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = NullaryMethodReference(0, viewModel, AppearanceViewModel::class.java, "resetTextScale", "resetTextScale()V", 0, 17)
                    composer.e0(reference)
                    cached = reference
                }
                val textScaleReset = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642479829, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "onOneHandModeEnabledChanged", "onOneHandModeEnabledChanged(Z)V",
                        0, 22)
                    composer.e0(reference)
                    cached = reference
                }
                val oneHandModeChanged = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642482589, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "onGesturePreviewTrailEnabledChanged",
                        "onGesturePreviewTrailEnabledChanged(Z)V", 0, 23)
                    composer.e0(reference)
                    cached = reference
                }
                val gesturePreviewTrailChanged = cached as CallableRef
                changedNow = GroupHelpers.nextGroupChanged(composer, false, 642486377, viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = UnaryMethodReference(1, viewModel, AppearanceViewModel::class.java, "onNavigationBarBackgroundPaintingEnabledChanged",
                        "onNavigationBarBackgroundPaintingEnabledChanged(Z)V", 0, 24)
                    composer.e0(reference)
                    cached = reference
                }
                val navigationBarPaintingChanged = cached as CallableRef
                composer.p(false)
                // dirty shl 3 and 0x380 moves onBack's slot from this function's slot 1 (bits 4 to
                // 6) to slot 2 of AppearanceScreen's last mask, where onBack sits; 32 becomes 256
                // and 16 becomes 128. The first mask is passed as 0, so AppearanceScreen checks
                // every other argument afresh.
                AppearanceScreen(
                    useNewHeightLogic, portraitHeightScale, portraitSystemPaddings, screenState, portraitRelativePadding,
                    portraitHeightMultiplier, portraitBottomPadding, landscapeHeightScale, landscapeHeightMultiplier,
                    landscapeSystemPaddings, keyboardState, landscapeRelativePadding, landscapeBottomPadding, textScale,
                    oneHandMode, previewState, gesturePreviewTrail, navigationBarPainting, viewModel.multiConfigEnabled,
                    portraitHeightScaleChanged as UnaryFunction, portraitHeightScaleReset as NullaryFunction,
                    portraitHeightMultiplierChanged as UnaryFunction, portraitHeightMultiplierReset as NullaryFunction,
                    portraitSystemPaddingsChanged as UnaryFunction, portraitRelativePaddingChanged as UnaryFunction,
                    portraitRelativePaddingReset as NullaryFunction, portraitBottomPaddingChanged as UnaryFunction,
                    portraitBottomPaddingReset as NullaryFunction, landscapeHeightScaleChanged as UnaryFunction,
                    landscapeHeightScaleReset as NullaryFunction, landscapeHeightMultiplierChanged as UnaryFunction,
                    landscapeHeightMultiplierReset as NullaryFunction, landscapeSystemPaddingsChanged as UnaryFunction,
                    landscapeRelativePaddingChanged as UnaryFunction, landscapeRelativePaddingReset as NullaryFunction,
                    landscapeBottomPaddingChanged as UnaryFunction, landscapeBottomPaddingReset as NullaryFunction,
                    textScaleChanged as UnaryFunction, textScaleReset as NullaryFunction,
                    oneHandModeChanged as UnaryFunction, gesturePreviewTrailChanged as UnaryFunction,
                    navigationBarPaintingChanged as UnaryFunction, onBack, composer, 0, dirty shl 3 and 0x380
                )
            }
            // Kind 4 makes ScreenRecomposer call KeyboardSettingsScreen again with viewModel and
            // onBack.
            val scope = composer.r()
            if (scope != null) {
                scope.d = ScreenRecomposer(changed, viewModel, onBack, 4)
            }
        }

        /**
         * Builds the appearance list from three remembered slider step ranges, a content padding
         * widened by 16dp at start and end, and a content lambda. That lambda is rebuilt only when
         * an argument it captures has a slot holding 4. All of it goes to r_2.a with the
         * APPEARANCE_LIST test tag. In the first mask an argument is checked only when the caller
         * left its slot zero; a slot the caller already filled is kept.
         */
        @JvmStatic
        fun AppearanceList(
            contentPadding: PaddingValuesSpec,
            useNewHeightLogic: keyboard.settings.FlagProvider,
            portraitHeightScale: Y_2, portraitSystemPaddings: Y_2, screenState: Y_2, portraitRelativePadding: Y_2,
            portraitHeightMultiplier: Y_2, portraitBottomPadding: Y_2, landscapeHeightScale: Y_2,
            landscapeHeightMultiplier: Y_2, landscapeSystemPaddings: Y_2, keyboardState: Y_2,
            landscapeRelativePadding: Y_2, landscapeBottomPadding: Y_2, textScale: Y_2, oneHandMode: Y_2,
            previewState: Y_2, gesturePreviewTrail: Y_2, navigationBarPainting: Y_2,
            multiConfigEnabled: Boolean,
            onPortraitHeightScaleChanged: UnaryFunction, onPortraitHeightScaleReset: NullaryFunction,
            onPortraitHeightMultiplierChanged: UnaryFunction, onPortraitHeightMultiplierReset: NullaryFunction,
            onPortraitSystemPaddingsChanged: UnaryFunction, onPortraitRelativePaddingChanged: UnaryFunction,
            onPortraitRelativePaddingReset: NullaryFunction, onPortraitBottomPaddingChanged: UnaryFunction,
            onPortraitBottomPaddingReset: NullaryFunction, onLandscapeHeightScaleChanged: UnaryFunction,
            onLandscapeHeightScaleReset: NullaryFunction, onLandscapeHeightMultiplierChanged: UnaryFunction,
            onLandscapeHeightMultiplierReset: NullaryFunction, onLandscapeSystemPaddingsChanged: UnaryFunction,
            onLandscapeRelativePaddingChanged: UnaryFunction, onLandscapeRelativePaddingReset: NullaryFunction,
            onLandscapeBottomPaddingChanged: UnaryFunction, onLandscapeBottomPaddingReset: NullaryFunction,
            onTextScaleChanged: UnaryFunction, onTextScaleReset: NullaryFunction,
            onOneHandModeChanged: UnaryFunction, onGesturePreviewTrailChanged: UnaryFunction,
            onNavigationBarPaintingChanged: UnaryFunction,
            composer: androidx.compose.runtime.Composer, changed: Int
        ) {
            composer.V(12778940)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(contentPadding)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(useNewHeightLogic)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(portraitHeightScale)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(portraitSystemPaddings)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(screenState)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(portraitRelativePadding)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(portraitHeightMultiplier)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(portraitBottomPadding)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.g(landscapeHeightScale)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.g(landscapeHeightMultiplier)) 536870912 else 268435456)
            }
            // The other four masks are always computed and take nothing from changed, so the
            // caller can pre-fill only the first ten slots.
            val dirty1 = (if (composer.g(landscapeSystemPaddings)) 4 else 2) or
                (if (composer.g(keyboardState)) 32 else 16) or
                (if (composer.g(landscapeRelativePadding)) 256 else 128) or
                (if (composer.g(landscapeBottomPadding)) 2048 else 1024) or
                (if (composer.g(textScale)) 16384 else 8192) or
                (if (composer.g(oneHandMode)) 131072 else 65536) or
                (if (composer.g(previewState)) 1048576 else 524288) or
                (if (composer.g(gesturePreviewTrail)) 8388608 else 4194304) or
                (if (composer.g(navigationBarPainting)) 67108864 else 33554432) or
                (if (composer.h(multiConfigEnabled)) 536870912 else 268435456)
            val dirty2 = (if (composer.i(onPortraitHeightScaleChanged)) 4 else 2) or
                (if (composer.i(onPortraitHeightScaleReset)) 32 else 16) or
                (if (composer.i(onPortraitHeightMultiplierChanged)) 256 else 128) or
                (if (composer.i(onPortraitHeightMultiplierReset)) 2048 else 1024) or
                (if (composer.i(onPortraitSystemPaddingsChanged)) 16384 else 8192) or
                (if (composer.i(onPortraitRelativePaddingChanged)) 131072 else 65536) or
                (if (composer.i(onPortraitRelativePaddingReset)) 1048576 else 524288) or
                (if (composer.i(onPortraitBottomPaddingChanged)) 8388608 else 4194304) or
                (if (composer.i(onPortraitBottomPaddingReset)) 67108864 else 33554432) or
                (if (composer.i(onLandscapeHeightScaleChanged)) 536870912 else 268435456)
            val dirty3 = (if (composer.i(onLandscapeHeightScaleReset)) 4 else 2) or
                (if (composer.i(onLandscapeHeightMultiplierChanged)) 32 else 16) or
                (if (composer.i(onLandscapeHeightMultiplierReset)) 256 else 128) or
                (if (composer.i(onLandscapeSystemPaddingsChanged)) 2048 else 1024) or
                (if (composer.i(onLandscapeRelativePaddingChanged)) 16384 else 8192) or
                (if (composer.i(onLandscapeRelativePaddingReset)) 131072 else 65536) or
                (if (composer.i(onLandscapeBottomPaddingChanged)) 1048576 else 524288) or
                (if (composer.i(onLandscapeBottomPaddingReset)) 8388608 else 4194304) or
                (if (composer.i(onTextScaleChanged)) 67108864 else 33554432) or
                (if (composer.i(onTextScaleReset)) 536870912 else 268435456)
            val dirty4 = (if (composer.i(onOneHandModeChanged)) 4 else 2) or
                (if (composer.i(onGesturePreviewTrailChanged)) 32 else 16) or
                (if (composer.i(onNavigationBarPaintingChanged)) 256 else 128)
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 &&
                (dirty2 and 0x12492493) == 306783378 && (dirty3 and 0x12492493) == 306783378 &&
                (dirty4 and 0x93) == 146 && composer.x()
            ) {
                composer.N()
            } else {
                composer.T(1205422243)
                var scaleStepsValue = composer.H()
                val empty = androidx.compose.runtime.Composer.Empty
                // Each of the three step ranges is made only when composer.H() gives
                // Composer.Empty, then stored and reused on later passes. The arguments are step
                // 10 over 0..100 for the scale, and step 5 over 70..160 and 80..140 for the
                // portrait and landscape multipliers.
                if (scaleStepsValue === empty) {
                    scaleStepsValue = MathHelpers.stepRange(10, Span(0, 100, 1))
                    composer.e0(scaleStepsValue)
                }
                val scaleSteps = scaleStepsValue as SteppedRange
                var portraitMultiplierStepsValue = Outlines.nextGroupValue(1205424771, composer, false)
                if (portraitMultiplierStepsValue === empty) {
                    portraitMultiplierStepsValue = MathHelpers.stepRange(5, Span(70, 160, 1))
                    composer.e0(portraitMultiplierStepsValue)
                }
                val portraitMultiplierSteps = portraitMultiplierStepsValue as SteppedRange
                var landscapeMultiplierStepsValue = Outlines.nextGroupValue(1205427331, composer, false)
                if (landscapeMultiplierStepsValue === empty) {
                    landscapeMultiplierStepsValue = MathHelpers.stepRange(5, Span(80, 140, 1))
                    composer.e0(landscapeMultiplierStepsValue)
                }
                val landscapeMultiplierSteps = landscapeMultiplierStepsValue as SteppedRange
                composer.p(false)
                val direction = composer.consume(LocalLayoutDirection) as Direction
                val modifier = testTagOf(Modifier, "APPEARANCE_LIST")
                // Top padding is kept, and start and end each grow by 16dp, resolved for the
                // current layout direction. Bottom is left at the PaddingValues default of 0dp, so
                // contentPadding's bottom is dropped. Example: start 0, top 64, end 8, bottom 48
                // gives 16, 64, 24, 0.
                val top = contentPadding.calculateTopPadding().value
                val spacing = 16f
                val padding = androidx.compose.foundation.layout.PaddingValues(
                    (contentPadding.calculateStartPadding(direction).value + spacing).dp,
                    top.dp, (contentPadding.calculateEndPadding(direction).value + spacing).dp
                )
                composer.T(1205462238)
                // invalid is true when any slot reads exactly 4, or when a remembered range's
                // check returns true. Example: (dirty and 0x70) == 32 is useNewHeightLogic's slot
                // holding 4. contentPadding's slot (bits 1 to 3 of dirty) is not tested, because
                // the padding goes straight to r_2.a and is not captured by the lambda.
                val invalid = ((dirty and 0xe000000) == 67108864) or (((dirty and 0x70) == 32) or
                    ((dirty and 0x380000) == 1048576) or composer.i(portraitMultiplierSteps) or
                    ((dirty2 and 0x380) == 256) or ((dirty2 and 0x1c00) == 2048) or ((dirty and 0x380) == 256) or
                    composer.i(scaleSteps) or ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32) or
                    ((dirty and 0xe000) == 16384) or ((dirty and 0x1c00) == 2048) or ((dirty2 and 0xe000) == 16384) or
                    ((dirty and 0x70000) == 131072) or ((dirty2 and 0x70000) == 131072) or
                    ((dirty2 and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608) or
                    ((dirty2 and 0x1c00000) == 8388608) or ((dirty2 and 0xe000000) == 67108864) or
                    ((dirty and 0x70000000) == 536870912) or composer.i(landscapeMultiplierSteps) or
                    ((dirty3 and 0x70) == 32) or ((dirty3 and 0x380) == 256)) or
                    ((dirty2 and 0x70000000) == 536870912) or ((dirty3 and 0xe) == 4) or ((dirty1 and 0x70) == 32) or
                    ((dirty1 and 0xe) == 4) or ((dirty3 and 0x1c00) == 2048) or ((dirty1 and 0x380) == 256) or
                    ((dirty3 and 0xe000) == 16384) or ((dirty3 and 0x70000) == 131072) or
                    ((dirty1 and 0x1c00) == 2048) or ((dirty3 and 0x380000) == 1048576) or
                    ((dirty3 and 0x1c00000) == 8388608) or ((0xe000 and dirty1) == 16384) or
                    ((dirty3 and 0xe000000) == 67108864) or ((dirty3 and 0x70000000) == 536870912) or
                    ((0x380000 and dirty1) == 1048576) or ((0x70000000 and dirty1) == 536870912) or
                    ((0x70000 and dirty1) == 131072) or ((dirty4 and 0xe) == 4) or
                    ((0x1c00000 and dirty1) == 8388608) or ((dirty4 and 0x70) == 32) or
                    ((dirty1 and 0xe000000) == 67108864) or ((dirty4 and 0x380) == 256)
                var content = composer.H()
                // A new AppearanceListContent is built and stored only when invalid is true or
                // nothing is stored yet; otherwise the stored lambda is handed on unchanged.
                if (invalid || content === empty) {
                    content = AppearanceListContent(
                        useNewHeightLogic, screenState, keyboardState, previewState, multiConfigEnabled,
                        portraitHeightMultiplier, portraitMultiplierSteps, onPortraitHeightMultiplierChanged,
                        onPortraitHeightMultiplierReset, portraitHeightScale, scaleSteps, onPortraitHeightScaleChanged,
                        onPortraitHeightScaleReset, portraitSystemPaddings, onPortraitSystemPaddingsChanged,
                        portraitRelativePadding, onPortraitRelativePaddingChanged, onPortraitRelativePaddingReset,
                        portraitBottomPadding, onPortraitBottomPaddingChanged, onPortraitBottomPaddingReset,
                        landscapeHeightMultiplier, landscapeMultiplierSteps, onLandscapeHeightMultiplierChanged,
                        onLandscapeHeightMultiplierReset, landscapeHeightScale, onLandscapeHeightScaleChanged,
                        onLandscapeHeightScaleReset, landscapeSystemPaddings, onLandscapeSystemPaddingsChanged,
                        landscapeRelativePadding, onLandscapeRelativePaddingChanged, onLandscapeRelativePaddingReset,
                        landscapeBottomPadding, onLandscapeBottomPaddingChanged, onLandscapeBottomPaddingReset,
                        textScale, onTextScaleChanged, onTextScaleReset, oneHandMode, onOneHandModeChanged,
                        gesturePreviewTrail, onGesturePreviewTrailChanged, navigationBarPainting,
                        onNavigationBarPaintingChanged
                    )
                    composer.e0(content)
                }
                val listContent = content as (Any?) -> Any?
                composer.p(false)
                // The list receives the tag modifier, the widened padding and the cached content,
                // in the positions r_2.a expects, with the other slots null or false.
                r_2.a(modifier, null, padding, null, null, null, false, null, listContent, composer, 6, 506)
            }
            // The restart lambda receives contentPadding with all other arguments and the caller's
            // changed, not the computed masks, so the rerun repeats the checks.
            val scope = composer.r()
            if (scope != null) {
                scope.d = AppearanceRecomposer(
                    contentPadding, useNewHeightLogic, portraitHeightScale, portraitSystemPaddings, screenState,
                    portraitRelativePadding, portraitHeightMultiplier, portraitBottomPadding, landscapeHeightScale,
                    landscapeHeightMultiplier, landscapeSystemPaddings, keyboardState, landscapeRelativePadding,
                    landscapeBottomPadding, textScale, oneHandMode, previewState, gesturePreviewTrail,
                    navigationBarPainting, multiConfigEnabled, onPortraitHeightScaleChanged, onPortraitHeightScaleReset,
                    onPortraitHeightMultiplierChanged, onPortraitHeightMultiplierReset, onPortraitSystemPaddingsChanged,
                    onPortraitRelativePaddingChanged, onPortraitRelativePaddingReset, onPortraitBottomPaddingChanged,
                    onPortraitBottomPaddingReset, onLandscapeHeightScaleChanged, onLandscapeHeightScaleReset,
                    onLandscapeHeightMultiplierChanged, onLandscapeHeightMultiplierReset,
                    onLandscapeSystemPaddingsChanged, onLandscapeRelativePaddingChanged,
                    onLandscapeRelativePaddingReset, onLandscapeBottomPaddingChanged, onLandscapeBottomPaddingReset,
                    onTextScaleChanged, onTextScaleReset, onOneHandModeChanged, onGesturePreviewTrailChanged,
                    onNavigationBarPaintingChanged, changed
                )
            }
        }

        /**
         * Route entry for the gestures and voice screen. Five flows become states, five view-model
         * handlers become references, and GesturesAndVoiceScreen receives them along with onBack.
         * Unlike KeyboardSettingsScreen, each reference opens and closes its own group, and each
         * is rebuilt when the check on viewModel returns true or nothing is stored yet.
         */
        @JvmStatic
        fun VoiceSettingsScreen(viewModel: ScreenViewModel, onBack: NullaryFunction, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.V(-1400852223)
            val dirty = changed or (if (composer.i(viewModel)) 4 else 2) or (if (composer.i(onBack)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                // Each flow must be a StateFlow, because collectState casts it.
                val voiceEnabled = UiHelpers.collectState(viewModel.voiceEnabled, composer)
                val voicePunctuationType = UiHelpers.collectState(viewModel.voicePunctuationType, composer)
                val changeSubtypeBySwipe = UiHelpers.collectState(viewModel.changeSubtypeBySwipe, composer)
                val gestureHandling = UiHelpers.collectState(viewModel.gestureHandling, composer)
                val backspaceSelectDelete = UiHelpers.collectState(viewModel.backspaceSelectDelete, composer)
                composer.T(197146127)
                var changedNow = composer.i(viewModel)
                var cached = composer.H()
                val empty = androidx.compose.runtime.Composer.Empty
                if (changedNow || cached === empty) {
                    // All five references take one argument. The last number, 0 to 4, only numbers
                    // them; the method itself is found by name and arity.
                    val reference = GesturesMethodReference(1, viewModel, ScreenViewModel::class.java, "onVoiceEnabledChanged", "onVoiceEnabledChanged(Z)V", 0, 0)
                    composer.e0(reference)
                    cached = reference
                }
                val voiceEnabledChanged = cached as CallableRef
                composer.p(false)
                val onVoiceEnabledChanged = voiceEnabledChanged as UnaryFunction
                composer.T(197148503)
                changedNow = composer.i(viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = GesturesMethodReference(1, viewModel, ScreenViewModel::class.java, "onVoicePunctuationTypeChanged",
                        "onVoicePunctuationTypeChanged(I)V", 0, 1)
                    composer.e0(reference)
                    cached = reference
                }
                val voicePunctuationTypeChanged = cached as CallableRef
                composer.p(false)
                val onVoicePunctuationTypeChanged = voicePunctuationTypeChanged as UnaryFunction
                composer.T(197151358)
                changedNow = composer.i(viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = GesturesMethodReference(1, viewModel, ScreenViewModel::class.java, "onChangeSubtypeBySwipeEnabledChanged",
                        "onChangeSubtypeBySwipeEnabledChanged(Z)V", 0, 2)
                    composer.e0(reference)
                    cached = reference
                }
                val changeSubtypeBySwipeChanged = cached as CallableRef
                composer.p(false)
                val onChangeSubtypeBySwipeChanged = changeSubtypeBySwipeChanged as UnaryFunction
                composer.T(197154265)
                changedNow = composer.i(viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = GesturesMethodReference(1, viewModel, ScreenViewModel::class.java, "onGestureHandlingEnabledChanged",
                        "onGestureHandlingEnabledChanged(Z)V", 0, 3)
                    composer.e0(reference)
                    cached = reference
                }
                val gestureHandlingChanged = cached as CallableRef
                composer.p(false)
                val onGestureHandlingChanged = gestureHandlingChanged as UnaryFunction
                composer.T(197157215)
                changedNow = composer.i(viewModel)
                cached = composer.H()
                if (changedNow || cached === empty) {
                    val reference = GesturesMethodReference(1, viewModel, ScreenViewModel::class.java, "onBackspaceSelectDeleteEnabledChanged",
                        "onBackspaceSelectDeleteEnabledChanged(Z)V", 0, 4)
                    composer.e0(reference)
                    cached = reference
                }
                val backspaceSelectDeleteChanged = cached as CallableRef
                composer.p(false)
                // dirty shr 3 and 0xe moves onBack's slot 1 down to slot 0 of the callee's
                // changed1, where onBack sits; 32 becomes 4 and 16 becomes 2. The first mask is 0,
                // so GesturesAndVoiceScreen checks the states and handlers itself.
                GesturesAndVoiceScreen(
                    voiceEnabled, voicePunctuationType, changeSubtypeBySwipe, gestureHandling, backspaceSelectDelete,
                    onVoiceEnabledChanged, onVoicePunctuationTypeChanged, onChangeSubtypeBySwipeChanged,
                    onGestureHandlingChanged, backspaceSelectDeleteChanged as UnaryFunction, onBack, composer, 0,
                    dirty shr 3 and 0xe
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // Kind 11 makes ScreenRecomposer call VoiceSettingsScreen; any kind other than 4
                // has the same effect.
                scope.d = ScreenRecomposer(changed, viewModel, onBack, 11)
            }
        }

        /**
         * Scaffold for the gestures and voice settings. The top bar gets the scroll behaviour and
         * onBack, and the content lambda gets the five states and their handlers. Ten arguments
         * fill the ten slots of the first mask. onBack takes slot 0 of the second mask, checked
         * only when changed1 leaves it zero. The body is skipped only when all eleven slots read
         * 2, bit 0 of both masks is clear and composer.x() holds.
         */
        @JvmStatic
        fun GesturesAndVoiceScreen(
            voiceEnabled: Y_2, voicePunctuationType: Y_2, changeSubtypeBySwipe: Y_2, gestureHandling: Y_2,
            backspaceSelectDelete: Y_2, onVoiceEnabledChanged: UnaryFunction, onVoicePunctuationTypeChanged: UnaryFunction,
            onChangeSubtypeBySwipeChanged: UnaryFunction, onGestureHandlingChanged: UnaryFunction,
            onBackspaceSelectDeleteChanged: UnaryFunction, onBack: NullaryFunction,
            composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int
        ) {
            composer.V(-1044051705)
            val dirty = changed or (if (composer.g(voiceEnabled)) 4 else 2) or
                (if (composer.g(voicePunctuationType)) 32 else 16) or
                (if (composer.g(changeSubtypeBySwipe)) 256 else 128) or
                (if (composer.g(gestureHandling)) 2048 else 1024) or
                (if (composer.g(backspaceSelectDelete)) 16384 else 8192) or
                (if (composer.i(onVoiceEnabledChanged)) 131072 else 65536) or
                (if (composer.i(onVoicePunctuationTypeChanged)) 1048576 else 524288) or
                (if (composer.i(onChangeSubtypeBySwipeChanged)) 8388608 else 4194304) or
                (if (composer.i(onGestureHandlingChanged)) 67108864 else 33554432) or
                (if (composer.i(onBackspaceSelectDeleteChanged)) 536870912 else 268435456)
            val dirty1 = if ((changed1 and 6) == 0) changed1 or (if (!composer.i(onBack)) 2 else 4) else changed1
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                val scrollState = TopBarDefaults.scrollBehavior(null, composer, 15)
                // Same modifier chain as AppearanceScreen, tagged GESTURES_AND_VOICE_SCREEN.
                val modifier = ModifierHelpers.withScreenInsets(
                    nestedScrollOf(
                        app.util3.fillMaxWidth(
                            testTagOf(Modifier, "GESTURES_AND_VOICE_SCREEN"), 1.0f
                        ).then(fillMaxHeightElement),
                        scrollState.nestedScrollConnection, null
                    )
                )
                val containerColor = ColorValues.CLEAR
                ScaffoldLayout.scaffold(
                    modifier,
                    ComposableLambdas.rememberLambda(-728123453, TopBarContent(scrollState, onBack, 6), composer),
                    null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.rememberLambda(
                        -1595917160,
                        GesturesScreenContent(
                            onVoiceEnabledChanged, onVoicePunctuationTypeChanged, onChangeSubtypeBySwipeChanged,
                            onGestureHandlingChanged, onBackspaceSelectDeleteChanged, voiceEnabled, voicePunctuationType,
                            changeSubtypeBySwipe, gestureHandling, backspaceSelectDelete
                        ),
                        composer
                    ),
                    composer, 806879280, 444
                )
            }
            // The restart lambda carries every argument and both caller masks.
            val scope = composer.r()
            if (scope != null) {
                scope.d = GesturesRecomposer(
                    voiceEnabled, voicePunctuationType, changeSubtypeBySwipe, gestureHandling, backspaceSelectDelete,
                    onVoiceEnabledChanged, onVoicePunctuationTypeChanged, onChangeSubtypeBySwipeChanged,
                    onGestureHandlingChanged, onBackspaceSelectDeleteChanged, onBack, changed, changed1
                )
            }
        }

        /**
         * List content for the gestures and voice screen. Padding is widened by 16dp on start, top
         * and end. A GesturesListContent lambda is rebuilt only when one of its ten captured
         * arguments has a slot holding 4. The first ten arguments take the ten slots of dirty,
         * each checked only when changed leaves it zero. The last handler alone fills dirty1 and
         * is always checked.
         */
        @JvmStatic
        fun GestureSettingsList(
            contentPadding: PaddingValuesSpec, voiceEnabled: Y_2, voicePunctuationType: Y_2, changeSubtypeBySwipe: Y_2,
            gestureHandling: Y_2, backspaceSelectDelete: Y_2, onVoiceEnabledChanged: UnaryFunction,
            onVoicePunctuationTypeChanged: UnaryFunction, onChangeSubtypeBySwipeChanged: UnaryFunction,
            onGestureHandlingChanged: UnaryFunction, onBackspaceSelectDeleteChanged: UnaryFunction,
            composer: androidx.compose.runtime.Composer, changed: Int
        ) {
            composer.V(-1673329609)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(contentPadding)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(voiceEnabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(voicePunctuationType)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(changeSubtypeBySwipe)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(gestureHandling)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(backspaceSelectDelete)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.i(onVoiceEnabledChanged)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.i(onVoicePunctuationTypeChanged)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.i(onChangeSubtypeBySwipeChanged)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.i(onGestureHandlingChanged)) 536870912 else 268435456)
            }
            val dirty1 = if (composer.i(onBackspaceSelectDeleteChanged)) 4 else 2
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                val direction = composer.consume(LocalLayoutDirection) as Direction
                val spacing = 16f
                // Unlike AppearanceList, the top padding also gains 16dp, so a contentPadding top
                // of 64 gives 80. Bottom is 0dp, since the three-argument PaddingValues leaves it
                // at its default.
                val top = contentPadding.calculateTopPadding().value + spacing
                val padding = androidx.compose.foundation.layout.PaddingValues(
                    (contentPadding.calculateStartPadding(direction).value + spacing).dp,
                    top.dp, (contentPadding.calculateEndPadding(direction).value + spacing).dp
                )
                composer.T(-1979672910)
                // contentPadding's slot (0xe of dirty) is left out of this test, because only the
                // padding depends on it.
                val invalid = ((dirty and 0x70000) == 131072) or (((dirty and 0x70) == 32) or
                    ((0x380000 and dirty) == 1048576) or ((dirty and 0x380) == 256) or
                    ((0x1c00000 and dirty) == 8388608) or ((dirty and 0x1c00) == 2048) or
                    ((0xe000000 and dirty) == 67108864) or ((0xe000 and dirty) == 16384) or
                    ((0x70000000 and dirty) == 536870912)) or ((dirty1 and 0xe) == 4)
                var content = composer.H()
                if (invalid || content === androidx.compose.runtime.Composer.Empty) {
                    content = GesturesListContent(
                        onVoiceEnabledChanged, onVoicePunctuationTypeChanged, onChangeSubtypeBySwipeChanged,
                        onGestureHandlingChanged, onBackspaceSelectDeleteChanged, voiceEnabled, voicePunctuationType,
                        changeSubtypeBySwipe, gestureHandling, backspaceSelectDelete
                    )
                    composer.e0(content)
                }
                val listContent = content as UnaryFunction
                composer.p(false)
                // The list gets no modifier here, only the padding and the cached content.
                r_2.a(null, null, padding, null, null, null, false, null, listContent, composer, 0, 507)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = GesturesRecomposer(
                    contentPadding, voiceEnabled, voicePunctuationType, changeSubtypeBySwipe, gestureHandling,
                    backspaceSelectDelete, onVoiceEnabledChanged, onVoicePunctuationTypeChanged,
                    onChangeSubtypeBySwipeChanged, onGestureHandlingChanged, onBackspaceSelectDeleteChanged, changed
                )
            }
        }

        /**
         * Passes a remembered DialogContent lambda, built from messageId, onConfirm and onDismiss,
         * to androidx.appcompat.app.a_2.e, with every other argument null. It has three slots, and
         * the body is skipped only when all read 2, bit 0 is clear and composer.x() holds. The
         * restart lambda, DialogRecomposer, carries the caller's changed.
         */
        @JvmStatic
        fun SettingsAppBar(messageId: Int, onConfirm: NullaryFunction, onDismiss: NullaryFunction, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.V(1877751349)
            if (((changed or (if (composer.e(messageId)) 4 else 2) or (if (composer.i(onConfirm)) 32 else 16) or
                    (if (composer.i(onDismiss)) 256 else 128)) and 0x93) == 146 && composer.x()
            ) {
                composer.N()
            } else {
                androidx.appcompat.app.a_2.e(
                    null, null, null, null, null, null, null,
                    ComposableLambdas.rememberLambda(1293307788, DialogContent(messageId, onConfirm, onDismiss), composer),
                    composer, 12582912, 127
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = DialogRecomposer(messageId, changed, 0, onConfirm, onDismiss)
            }
        }

        /**
         * Lays out a full-size column, centred horizontally and stacked from the top. It holds a
         * bold title, an HTML subtitle, a weighted illustration, a label and a row holding a
         * focusable text input. Each element has its own enter and exit transitions bound to
         * visibilityScope. The five slots are each checked only when changed leaves them zero. The
         * body is skipped only when all read 2 and bit 0 is clear (0x2493 against 9362).
         */
        @JvmStatic
        fun SettingsItemRow(
            visibilityScope: VisibilityScope, input: String, inputLabel: String, focusHandle: FocusHandle,
            onInputChanged: UnaryFunction, composer: androidx.compose.runtime.Composer, changed: Int
        ) {
            composer.V(141088331)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.i(visibilityScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(input)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(inputLabel)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(focusHandle)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onInputChanged)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.N()
            } else {
                val empty = Modifier
                val fillMaxSize = fillMaxSizeElement
                val centerHorizontally = Alignments.CenterHorizontally
                // The column is emitted as a layout node by hand. Its measure policy, composition
                // locals, compound key hash and materialized modifier are set in that order, and
                // the row below reuses the same setters.
                val columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(Arrangements.VERTICAL_TOP, centerHorizontally, composer, 48)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.m()
                val columnModifier = composer.materialize(fillMaxSize)
                val constructor = NodeCompanion.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy = NodeCompanion.SetMeasurePolicy
                compose.set(setMeasurePolicy, composer, columnPolicy)
                val setLocals = NodeCompanion.SetResolvedCompositionLocals
                compose.set(setLocals, composer, columnLocals)
                val setCompositeKey = NodeCompanion.SetCompositeKeyHash
                // The key hash is written only while inserting or when the remembered value
                // differs from it, so an unchanged node is not rewritten on each pass.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    compose.set(setCompositeKey, composer, columnKeyHash)
                }
                val setModifier = NodeCompanion.SetModifier
                compose.set(setModifier, composer, columnModifier)
                val columnScope = ColumnScopeImpl.INSTANCE
                val fullWidth = app.util3.fillMaxWidth(empty, 1.0f)
                val horizontalPadding = 16f
                // Each element gets its own AnimSpecs.durationSpec arguments. Enter specs use 1250
                // with a second argument of 500 for the title, 650 for the subtitle, 850 for the
                // image and hint, and 1600 for the input. Exit specs use 800 with 0, 150, 250, 300
                // and 375.
                val titleModifier = app.util3.padding(fullWidth, horizontalPadding, 0.0f, 2)
                val titleFadeIn = app.util3.fadeIn(AnimSpecs.durationSpec(1250, 500, null, 4), 2)
                val titleSlideSpec = AnimSpecs.durationSpec(625, 500, null, 4)
                composer.T(-1712576040)
                var titleOffsetValue = composer.H()
                val emptyValue = androidx.compose.runtime.Composer.Empty
                // Each offset lambda, SlideOffset or OffsetLambda, is created only when
                // composer.H() gives Composer.Empty, stored once and reused on every later pass.
                if (titleOffsetValue === emptyValue) {
                    titleOffsetValue = SlideOffset(0)
                    composer.e0(titleOffsetValue)
                }
                val titleOffset = titleOffsetValue as UnaryFunction
                composer.p(false)
                // Enter is the fade-in plus b_2.m with the slide spec and offset. Exit, built
                // below, is b_2.n with the exit offset, joined with a fade-out on the same exit
                // timing.
                val titleEnter = titleFadeIn.plus(androidx.compose.animation.b_2.m(titleSlideSpec, titleOffset))
                val titleExitSpec = AnimSpecs.durationSpec(800, 0, null, 6)
                composer.T(-1712570749)
                var titleExitOffsetValue = composer.H()
                if (titleExitOffsetValue === emptyValue) {
                    titleExitOffsetValue = OffsetLambda(8)
                    composer.e0(titleExitOffsetValue)
                }
                val titleExitOffset = titleExitOffsetValue as UnaryFunction
                composer.p(false)
                val animatedTitle = visibilityScope.animate(
                    titleModifier, titleEnter,
                    androidx.compose.animation.b_2.n(titleExitOffset, titleExitSpec)
                        .a(app.util3.fadeOut(AnimSpecs.durationSpec(800, 0, null, 6), 2))
                )
                val title = StringResources.stringResource(2132017655, composer)
                val boldWeight = FontWeightValue(700)
                val titleSize = TextUnits.sp(24)
                val textColor = ColorResources.colorResource(2131099844, composer)
                val titleLineHeight = TextUnits.sp(28)
                // The title uses weight 700, 24sp text with a 28sp line height, and a colour
                // resource shared with the subtitle and the input.
                TextComposable.Text(title, animatedTitle, textColor, titleSize, boldWeight, 0L, TextAlignValue(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129488)
                val subtitlePadding = app.util3.padding(empty, horizontalPadding, 0.0f, 2)
                val smallSpacing = 8f
                val subtitleModifier = app.util3.padding(subtitlePadding, 0.0f, smallSpacing, 0.0f, 0.0f, 13)
                val subtitleFadeIn = app.util3.fadeIn(AnimSpecs.durationSpec(1250, 650, null, 4), 2)
                val subtitleSlideSpec = AnimSpecs.durationSpec(625, 650, null, 4)
                composer.T(-1712542088)
                var subtitleOffsetValue = composer.H()
                if (subtitleOffsetValue === emptyValue) {
                    subtitleOffsetValue = SlideOffset(0)
                    composer.e0(subtitleOffsetValue)
                }
                val subtitleOffset = subtitleOffsetValue as UnaryFunction
                composer.p(false)
                val subtitleEnter = subtitleFadeIn.plus(androidx.compose.animation.b_2.m(subtitleSlideSpec, subtitleOffset))
                val subtitleExitSpec = AnimSpecs.durationSpec(800, 150, null, 4)
                composer.T(-1712536189)
                var subtitleExitOffsetValue = composer.H()
                if (subtitleExitOffsetValue === emptyValue) {
                    subtitleExitOffsetValue = OffsetLambda(9)
                    composer.e0(subtitleExitOffsetValue)
                }
                val subtitleExitOffset = subtitleExitOffsetValue as UnaryFunction
                composer.p(false)
                val animatedSubtitle = visibilityScope.animate(
                    subtitleModifier, subtitleEnter,
                    androidx.compose.animation.b_2.n(subtitleExitOffset, subtitleExitSpec)
                        .a(app.util3.fadeOut(AnimSpecs.durationSpec(800, 150, null, 4), 2))
                )
                // The subtitle resource is HTML. HtmlCompat parses it with flags 63 into a
                // Spanned, which then passes through com.bumptech.glide.d_2.S before annotatedText
                // draws it at 16sp with a 19sp line height.
                val subtitle = com.bumptech.glide.d_2.S(HtmlParser.parse(StringResources.stringResource(2132017654, composer), 63))
                val regularWeight = FontWeightValue(400)
                val subtitleSize = TextUnits.sp(16)
                val subtitleColor = ColorResources.colorResource(2131099844, composer)
                val subtitleLineHeight = TextUnits.sp(19)
                TextComposable.annotatedText(subtitle, animatedSubtitle, subtitleColor, subtitleSize, regularWeight, 0L, TextAlignValue(3), subtitleLineHeight, 0, false, 0, 0, null, null, null, composer, 199680, 6, 260560)
                // The illustration takes weight 1.3 of the column's leftover height with fill off,
                // so it may stay smaller than that share. Its enter transition passes b_2.f a
                // transform origin at the top centre (0.5, 0).
                val imageModifier = columnScope.weight(app.util3.padding(empty, 0.0f, smallSpacing, 0.0f, 0.0f, 13), 1.3f, false)
                val imageEnter = app.util3.fadeIn(AnimSpecs.durationSpec(1250, 850, null, 4), 2)
                    .plus(androidx.compose.animation.b_2.f(AnimSpecs.durationSpec(1250, 850, null, 4), 0.0f, GraphicsHelpers.transformOrigin(0.5f, 0.0f), 2))
                val imageExitSpec = AnimSpecs.durationSpec(800, 250, null, 4)
                composer.T(-1712490973)
                var imageExitOffsetValue = composer.H()
                if (imageExitOffsetValue === emptyValue) {
                    imageExitOffsetValue = OffsetLambda(10)
                    composer.e0(imageExitOffsetValue)
                }
                val imageExitOffset = imageExitOffsetValue as UnaryFunction
                composer.p(false)
                ContentWidgets.illustration(
                    2131231542, 2132017653, 0, composer,
                    visibilityScope.animate(
                        imageModifier, imageEnter,
                        androidx.compose.animation.b_2.n(imageExitOffset, imageExitSpec)
                            .a(app.util3.fadeOut(AnimSpecs.durationSpec(800, 250, null, 4), 2))
                    )
                )
                val hintPadding = app.util3.padding(
                    app.util3.padding(empty, 0.0f, smallSpacing, 0.0f, 0.0f, 13), horizontalPadding, 0.0f, 2
                )
                // The hint's enter uses the same timing as the illustration's, but passes b_2.f a
                // zero transform origin instead.
                val hintEnter = app.util3.fadeIn(AnimSpecs.durationSpec(1250, 850, null, 4), 2)
                    .plus(androidx.compose.animation.b_2.f(AnimSpecs.durationSpec(1250, 850, null, 4), 0.0f, 0L, 6))
                val hintExitSpec = AnimSpecs.durationSpec(800, 300, null, 4)
                composer.T(-1712470845)
                var hintExitOffsetValue = composer.H()
                if (hintExitOffsetValue === emptyValue) {
                    hintExitOffsetValue = OffsetLambda(11)
                    composer.e0(hintExitOffsetValue)
                }
                val hintExitOffset = hintExitOffsetValue as UnaryFunction
                composer.p(false)
                val animatedHint = visibilityScope.animate(
                    hintPadding, hintEnter,
                    androidx.compose.animation.b_2.n(hintExitOffset, hintExitSpec)
                        .a(app.util3.fadeOut(AnimSpecs.durationSpec(800, 300, null, 4), 2))
                )
                LabelWidgets.label(
                    StringResources.stringResource(2132017638, composer), 51, animatedHint, ColorResources.colorResource(2131099845, composer),
                    0L, 0.0f, 0L, null, 0L, 0L, 0, composer, 48, 0, 2032
                )
                // Input row: weight 0.5 of the column's leftover height through withFraction, full
                // width, children spread with SpaceBetween and centred vertically.
                val rowModifier = ColumnScopeImpl.withFraction(
                    app.util3.fillMaxWidth(app.util3.padding(empty, 12f, 0.0f, 2), 1.0f), 0.5f
                )
                val rowPolicy = RowPolicyFactory.rowMeasurePolicy(Arrangements.HORIZONTAL_SPACE, Alignments.CenterVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.m()
                val rowMaterialized = composer.materialize(rowModifier)
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                compose.set(setMeasurePolicy, composer, rowPolicy)
                compose.set(setLocals, composer, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    compose.set(setCompositeKey, composer, rowKeyHash)
                }
                compose.set(setModifier, composer, rowMaterialized)
                // focusRequester links focusHandle to the input, so the caller can move focus to
                // it.
                val inputFocus = empty.focusRequester(focusHandle)
                val inputFadeIn = app.util3.fadeIn(AnimSpecs.durationSpec(1250, 1600, null, 4), 2)
                val inputSlideSpec = AnimSpecs.durationSpec(625, 1600, null, 4)
                composer.T(-1547124093)
                var inputOffsetValue = composer.H()
                if (inputOffsetValue === emptyValue) {
                    inputOffsetValue = SlideOffset(0)
                    composer.e0(inputOffsetValue)
                }
                val inputOffset = inputOffsetValue as UnaryFunction
                composer.p(false)
                val inputEnter = inputFadeIn.plus(androidx.compose.animation.b_2.m(inputSlideSpec, inputOffset))
                val inputExitSpec = AnimSpecs.durationSpec(800, 375, null, 4)
                composer.T(-1547116602)
                var inputExitOffsetValue = composer.H()
                if (inputExitOffsetValue === emptyValue) {
                    inputExitOffsetValue = OffsetLambda(12)
                    composer.e0(inputExitOffsetValue)
                }
                val inputExitOffset = inputExitOffsetValue as UnaryFunction
                composer.p(false)
                val animatedInput = visibilityScope.animate(
                    inputFocus, inputEnter,
                    androidx.compose.animation.b_2.n(inputExitOffset, inputExitSpec)
                        .a(app.util3.fadeOut(AnimSpecs.durationSpec(800, 375, null, 4), 2))
                )
                // The last mask forwards three slots to textInput's own positions. inputLabel's
                // slot 2, shifted right by 6, lands in slot 0. input stays in slot 1 (0x70), and
                // onInputChanged stays in slot 4 (0xe000). For example, inputLabel's 256 becomes
                // 4.
                ContentWidgets.textInput(
                    inputLabel, input, ColorResources.colorResource(2131099844, composer), ColorResources.colorResource(2131099846, composer),
                    onInputChanged, animatedInput, 0L, false, composer,
                    (dirty shr 6 and 0xe) or (dirty and 0x70) or (dirty and 0xe000), 192
                )
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda gets changed, not dirty, and WelcomeRecomposer sets bit 0
                // before the rerun.
                scope.d = WelcomeRecomposer(visibilityScope, input, inputLabel, focusHandle, onInputChanged, changed, 1)
            }
        }

        /**
         * A full-size box holds a scaffold whose top bar gets onBack and whose content is
         * ToggleScreenContent with enabled and onEnabledChanged. It has three slots, and the body
         * is skipped only when all read 2, bit 0 is clear and composer.x() holds.
         */
        @JvmStatic
        fun SettingsSurface(enabled: Boolean, onEnabledChanged: UnaryFunction, onBack: NullaryFunction, composer: androidx.compose.runtime.Composer, changed: Int) {
            composer.V(-652871428)
            if (((changed or (if (composer.h(enabled)) 4 else 2) or (if (composer.i(onEnabledChanged)) 32 else 16) or
                    (if (composer.i(onBack)) 256 else 128)) and 0x93) == 146 && composer.x()
            ) {
                composer.N()
            } else {
                val empty = Modifier
                // The background comes from schemeBackground applied to the ColorPalette that
                // composer.k returns for ColorPaletteLocal.LOCAL. It is drawn as a rectangle over
                // the full size, inside the content insets.
                val boxModifier = ModifierHelpers.withContentInsets(
                    backgroundOf(
                        fillMaxSizeElement,
                        schemeBackground(composer.k(ColorPaletteLocal.LOCAL) as ColorPalette), GraphicsHelpers.RECTANGLE
                    )
                )
                // The box aligns its children at the top start and does not propagate minimum
                // constraints, because of the false argument.
                val boxPolicy = BoxPolicyFactory.boxMeasurePolicy(Alignments.TopStart, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.m()
                val materialized = composer.materialize(boxModifier)
                val constructor = NodeCompanion.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.h0()
                }
                compose.set(NodeCompanion.SetMeasurePolicy, composer, boxPolicy)
                compose.set(NodeCompanion.SetResolvedCompositionLocals, composer, locals)
                val setCompositeKey = NodeCompanion.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    compose.set(setCompositeKey, composer, keyHash)
                }
                compose.set(NodeCompanion.SetModifier, composer, materialized)
                val scrollState = TopBarDefaults.scrollBehavior(null, composer, 15)
                val scaffoldModifier = nestedScrollOf(
                    app.util3.fillMaxWidth(empty, 1.0f).then(fillMaxHeightElement),
                    scrollState.nestedScrollConnection, null
                )
                val containerColor = ColorValues.CLEAR
                ScaffoldLayout.scaffold(
                    scaffoldModifier,
                    ComposableLambdas.rememberLambda(-780574010, TopBarContent(scrollState, onBack, 0), composer),
                    null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.rememberLambda(-441276463, ToggleScreenContent(onEnabledChanged, enabled), composer),
                    composer, 806879280, 444
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = ToggleScreenRecomposer(enabled, onEnabledChanged, onBack, changed)
            }
        }

        /**
         * Turns the layout's current selectable into a Selection whose two ends come from finder's
         * boundary around each raw handle offset. The crossed flag is kept on the result and also
         * decides which end of each boundary an anchor takes.
         */
        @JvmStatic
        fun toTextRange(layoutInfo: SelectionLayoutInfo, finder: BoundaryFinder): SelectionRange {
            // CROSSED means the layout reports the start handle placed after the end handle.
            val crossed = layoutInfo.crossStatus == CrossStatus.CROSSED
            val info = layoutInfo.info as SelectableInfo
            return SelectionRange(anchorFor(info, crossed, true, finder), anchorFor(info, crossed, false, finder), crossed)
        }

        /**
         * Copies width and height from source onto target; a null source leaves target untouched.
         * Margins are copied only when both are MarginLayoutParams. Start and end margins are
         * copied only when source's margins are relative; otherwise only left and right are. The
         * DivLayoutParams maximum sizes are copied only when both are DivLayoutParams.
         */
        @JvmStatic
        fun copyLayoutParams(target: ViewGroup.LayoutParams, source: ViewGroup.LayoutParams?) {
            if (source != null) {
                target.width = source.width
                target.height = source.height
                if (target is ViewGroup.MarginLayoutParams && source is ViewGroup.MarginLayoutParams) {
                    target.leftMargin = source.leftMargin
                    target.topMargin = source.topMargin
                    target.rightMargin = source.rightMargin
                    target.bottomMargin = source.bottomMargin
                    if (source.isMarginRelative) {
                        target.marginStart = source.marginStart
                        target.marginEnd = source.marginEnd
                    }
                }
                if (target is DivLayoutParams && source is DivLayoutParams) {
                    target.maxHeight = source.maxHeight
                    target.maxWidth = source.maxWidth
                }
            }
        }

        /**
         * Rejects a date format containing z or Z anywhere, because it tests the lower-cased
         * format, including quoted literal text. "HH:mm" passes, while "HH:mm Z" and "'Zulu'"
         * fail. For name f and args [1, "HH z"] the error reads: Failed to evaluate [f(1, HH z)].
         * z/Z not supported in [HH z].
         */
        @JvmStatic
        fun checkNoZoneFormat(name: String, args: List<*>, format: String) {
            if (format.lowercase().contains("z", false)) {
                ErrorFactory.throwFunctionError(name, args, Outlines.concat("z/Z not supported in [", format, "]."), null)
            }
        }

        /**
         * Gives a Calendar for the value's instant in its own zone. The zone is set before the
         * millis, and since setting the millis fixes the instant, fields such as hour and day are
         * computed in that zone. Example: timestamp 0 with a zone of raw offset +3h reads hour 3.
         */
        @JvmStatic
        fun toCalendar(value: DateTimeValue): Calendar {
            val calendar = Calendar.getInstance()
            calendar.timeZone = value.timeZone
            calendar.timeInMillis = value.timestampMillis
            return calendar
        }

        /**
         * Shifts the timestamp by the zone's raw offset only, without any daylight-saving part.
         * With a raw offset of +3 hours (10,800,000 ms), the Date lies 10,800,000 ms before
         * timestampMillis.
         */
        @JvmStatic
        fun toDate(value: DateTimeValue): Date {
            val offset = value.timeZone.rawOffset.toLong()
            val millis = value.timestampMillis - offset
            return Date(millis)
        }

        /**
         * Picks the anchor for the moving handle during a selection drag, choosing between the raw
         * offset and the word-snapped anchor from AnchorLambda. The handle's line and the snapped
         * anchor are lazy, so each is computed at most once and only on branches that read it. A
         * selectableId other than 1 always takes the snapped anchor. A handle that did not move
         * keeps the given anchor, and one that moved to another line snaps.
         */
        @JvmStatic
        fun resolveSelectionOffset(layoutInfo: SelectionLayoutInfo, info: SelectableInfo, anchor: SelectionAnchor): SelectionAnchor {
            var result = anchor
            val isStartHandle = layoutInfo.isStartHandle
            val rawEnd = info.rawEndOffset
            val rawStart = info.rawStartOffset
            // offset is the moving handle's raw offset and otherOffset is the other handle's, so
            // AnchorLambda can keep the two from meeting.
            val offset = if (isStartHandle) rawStart else rawEnd
            val lineIndex = ResourceHelpers.lazyOf(3, WordIndexLambda(offset, 1, info))
            val otherOffset = if (isStartHandle) rawEnd else rawStart
            val wordAnchor = ResourceHelpers.lazyOf(3, AnchorLambda(info, offset, otherOffset, layoutInfo, lineIndex))
            if (1L != anchor.selectableId) {
                result = wordAnchor.getValue() as SelectionAnchor
            } else {
                val previous = info.rawPreviousOffset
                // An offset equal to previous means the handle did not move, so anchor is returned
                // unchanged.
                if (offset != previous) {
                    val layout = info.textLayout as TextLayout
                    val previousLine = layout.paragraphs.lineOfOffset(previous)
                    // A move onto a different line from the previous offset's snaps to the word on
                    // the new line.
                    if ((lineIndex.getValue() as Number).toInt() != previousLine) {
                        result = wordAnchor.getValue() as SelectionAnchor
                    } else {
                        val anchorOffset = anchor.offset
                        val wordBoundary = layout.wordBoundary(anchorOffset)
                        // Moving further in the handle's own direction snaps to the word; moving back keeps the raw offset.
                        if (previous == -1 || offset != previous && (if (isStartHandle xor (rawStart > rawEnd)) offset < previous else offset > previous)) {
                            // wordBoundary packs start high and end low, so shr 32 and the low
                            // mask give the word's two ends. For word 4..9 these are 4 and 9, and
                            // an anchor at 7 counts as mid-word.
                            result = if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (0xffffffffL and wordBoundary).toInt()) {
                                info.anchorFor(offset)
                            } else {
                                wordAnchor.getValue() as SelectionAnchor
                            }
                        } else {
                            result = info.anchorFor(offset)
                        }
                    }
                }
            }
            return result
        }

        /**
         * Chooses which end of finder's boundary anchors a handle. crossed xor isStart takes the
         * high half (boundary start) for an uncrossed start handle, and the low half (boundary
         * end) for an uncrossed end handle; crossing swaps them. Example: boundary 4..9 gives 4
         * for the start and 9 for the end; when crossed, the start gets 9 and the end gets 4.
         */
        @JvmStatic
        fun anchorFor(info: SelectableInfo, crossed: Boolean, isStart: Boolean, finder: BoundaryFinder): SelectionAnchor {
            val boundary = finder.find(if (isStart) info.rawStartOffset else info.rawEndOffset, info)
            val offset = if (crossed xor isStart) {
                boundary shr 32
            } else {
                0xffffffffL and boundary
            }
            return info.anchorFor(offset.toInt())
        }

        /**
         * Fills a reused CursorAnchorInfo.Builder for the input method with the matrix and
         * selection, then, each by its own flag, the insertion marker, the composing characters'
         * bounds, editor bounds from API 33 and visible line bounds from API 34. Offsets go
         * through mapper before any geometry is read, because the layout holds the transformed
         * text. Flag values 1, 2 and 4 are CursorAnchorInfo's FLAG_HAS_VISIBLE_REGION,
         * FLAG_HAS_INVISIBLE_REGION and FLAG_IS_RTL.
         */
        @JvmStatic
        fun buildCursorAnchorInfo(
            builder: CursorAnchorInfo.Builder, value: EditorValue, mapper: OffsetMapper, layout: TextLayout,
            matrix: Matrix, visibleBounds: Bounds, editorBounds: Bounds, includeInsertionMarker: Boolean,
            includeCharacterBounds: Boolean, includeEditorBounds: Boolean, includeLineBounds: Boolean
        ): CursorAnchorInfo {
            // reset clears the values left from a previous build, since the same builder is reused
            // across calls.
            builder.reset()
            builder.setMatrix(matrix)
            // min and max order the two ends, so a backwards selection 9..3 is reported as 3 and
            // 9.
            val selectionStart = TextRangeValue.min(value.selection)
            builder.setSelectionRange(selectionStart, TextRangeValue.max(value.selection))
            val rtl = ResolvedDirection.Rtl
            // The marker sits at the selection's lower end and is added only when that end is not
            // negative.
            if (includeInsertionMarker && selectionStart >= 0) {
                val transformed = mapper.toTransformed(selectionStart)
                val cursorRect = layout.cursorRect(transformed)
                val width = layout.size.width.toFloat()
                // The caret's x is clamped to the layout's width, so a caret past the last
                // character still reports a position inside the text.
                val x = MathHelpers.coerce(cursorRect.left, 0.0f, width)
                val topVisible = containsPoint(visibleBounds, x, cursorRect.top)
                val bottomVisible = containsPoint(visibleBounds, x, cursorRect.bottom)
                val isRtl = if (layout.bidiDirection(transformed) == rtl) 1 else 0
                // The visible bit is set when either end of the caret lies inside visibleBounds,
                // and the invisible bit when either lies outside. A caret cut by the bottom edge
                // gets 1 or 2, which is 3, plus 4 in right-to-left text.
                var flags = if (!topVisible && !bottomVisible) 0 else 1
                if (!topVisible || !bottomVisible) {
                    flags = flags or 2
                }
                val markerFlags = if (isRtl != 0) flags or 4 else flags
                val top = cursorRect.top
                val bottom = cursorRect.bottom
                // The caret's bottom is passed as both the baseline and the bottom.
                builder.setInsertionMarkerLocation(x, top, bottom, bottom, markerFlags)
            }
            if (includeCharacterBounds) {
                val none = -1
                val composition = value.composition
                var start = if (composition != null) TextRangeValue.min(composition.packed) else -1
                val end = if (composition != null) TextRangeValue.max(composition.packed) else none
                // Character bounds cover only a non-empty composition. Without one, start is -1
                // and this part is skipped.
                if (start >= 0 && start < end) {
                    builder.setComposingText(start, value.text.subSequence(start, end))
                    val firstTransformed = mapper.toTransformed(start)
                    val lastTransformed = mapper.toTransformed(end)
                    // The boxes array holds four floats per transformed character (left, top,
                    // right, bottom) and is filled once for the whole range. Each original offset
                    // finds its box by its transformed index. Example: composition 5..8 with no
                    // transformation gives 12 floats, and offset 6 reads from index 4.
                    val boxes = FloatArray((lastTransformed - firstTransformed) * 4)
                    layout.paragraphs.fillBoundingBoxes(RangePacking.pack(firstTransformed, lastTransformed), boxes)
                    while (start < end) {
                        val transformed = mapper.toTransformed(start)
                        val index = (transformed - firstTransformed) * 4
                        val left = boxes[index]
                        val top = boxes[index + 1]
                        val right = boxes[index + 2]
                        val bottom = boxes[index + 3]
                        // The visible bit needs the box to overlap visibleBounds under strict
                        // comparisons, so a box only touching an edge is not visible. The
                        // invisible bit is set when either corner lies outside, using the
                        // inclusive containsPoint.
                        var flags = (if (visibleBounds.left < right) 1 else 0) and (if (left < visibleBounds.right) 1 else 0) and
                            (if (visibleBounds.top < bottom) 1 else 0) and (if (top < visibleBounds.bottom) 1 else 0)
                        if (!containsPoint(visibleBounds, left, top) || !containsPoint(visibleBounds, right, bottom)) {
                            flags = flags or 2
                        }
                        if (layout.bidiDirection(transformed) == rtl) {
                            flags = flags or 4
                        }
                        builder.addCharacterBounds(start, left, top, right, bottom, flags)
                        start++
                    }
                }
            }
            val sdk = Build.VERSION.SDK_INT
            // Both the editor bounds and the handwriting bounds are the editor rect.
            // setEditorBoundsInfo exists only from API 33.
            if (sdk >= 33 && includeEditorBounds) {
                builder.setEditorBoundsInfo(
                    EditorBoundsCompat.newBuilder().setEditorBounds(GraphicsHelpers.toAndroidRect(editorBounds))
                        .setHandwritingBounds(GraphicsHelpers.toAndroidRect(editorBounds)).build()
                )
            }
            if (sdk >= 34 && includeLineBounds && !visibleBounds.isEmpty) {
                var line = layout.paragraphs.lineForY(visibleBounds.top)
                val paragraphs = layout.paragraphs
                val lastLine = paragraphs.lineForY(visibleBounds.bottom)
                if (line <= lastLine) {
                    while (true) {
                        CursorAnchorBuilder.addVisibleLineBounds(builder, layout.lineLeft(line), paragraphs.lineTop(line), layout.lineRight(line), paragraphs.lineBottom(line))
                        if (line == lastLine) {
                            break
                        }
                        line++
                    }
                }
            }
            return builder.build()
        }

        /**
         * Returns a new anchor at offset, with the bidi direction at that offset in the
         * selectable's layout, keeping anchor's selectableId.
         */
        @JvmStatic
        fun copyWithOffset(anchor: SelectionAnchor, info: SelectableInfo, offset: Int): SelectionAnchor {
            val direction = (info.textLayout as TextLayout).bidiDirection(offset)
            val selectableId = anchor.selectableId
            return SelectionAnchor(direction, offset, selectableId)
        }

        /**
         * Inclusive on all four edges, so a point exactly on the right or bottom edge counts as
         * inside.
         */
        @JvmStatic
        fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
            val left = bounds.left
            return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
        }

        /**
         * Maps a framework error type string to a GetPublicKeyCredentialDomException carrying the
         * matching DOM error and message. Each known string is the DOM-exception type prefix, a
         * slash and an error type, and DomErrorType turns the index used here into the error. Any
         * other string, or a failure to build the exception, throws FrameworkParsingException.
         * That is caught and becomes GetCredentialCustomException(type, message), so this method
         * always returns a value.
         */
        @JvmStatic
        fun parsePublicKeyCredentialException(type: String, message: String?): GetCredentialError {
            var error: GetCredentialError
            try {
                // parser serves only as a template: createDomException checks its class to choose
                // which DOM exception class to build, and never reads its own error or null
                // message.
                val parser = DomExceptionParser(DomErrorType(26), null)
                val exception: Exception = when (type) {
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(0), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(1), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(2), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(3), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(4), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(5), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(6), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(7), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(8), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(9), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(10), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(11), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(12), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(13), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(14), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(15), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(16), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(17), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(18), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(19), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(20), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(21), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(22), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(23), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(24), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(25), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(26), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(27), message, parser)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                        ErrorFactory.createDomException(DomErrorType(28), message, parser)
                    else -> throw FrameworkParsingException()
                }
                // GetPublicKeyCredentialDomException is a GetCredentialException, so the cast
                // holds for what createDomException builds from this template.
                error = exception as GetCredentialError
            } catch (e: FrameworkParsingException) {
                error = CustomCredentialError(type, message)
            }
            return error
        }

        /**
         * Builds a linear gradient through the centre of a width × height box at angle degrees.
         * Each end lies at cos times half the width and sin times half the height from the centre.
         * y is subtracted for a positive sine because screen y grows downward, so 90° runs bottom
         * to top. For 200 × 100: 0° runs from (0, 50) to (200, 50), and 45° from about (29.3,
         * 85.4) to (170.7, 14.6). Colours are spaced evenly, since positions are null, and clamped
         * beyond the ends.
         */
        @JvmStatic
        fun angledGradient(angle: Float, colors: IntArray, width: Int, height: Int): LinearGradient {
            // Integer halves: an odd width of 201 puts the centre at 100.
            val halfWidth = width / 2
            val halfHeight = height / 2
            val centerX = halfWidth.toFloat()
            val radians = (angle * 3.141592653589793 / 180.0f).toFloat().toDouble()
            val dx = Math.cos(radians).toFloat() * centerX
            val centerY = halfHeight.toFloat()
            val dy = Math.sin(radians).toFloat() * centerY
            return LinearGradient(centerX - dx, centerY + dy, centerX + dx, centerY - dy, colors, null, Shader.TileMode.CLAMP)
        }

        /**
         * Returns the first X509TrustManager from a factory of the default algorithm initialised
         * with store. A null store makes the factory use the platform's default certificate store.
         * The result is null when no X509TrustManager is present. A RuntimeException while reading
         * the managers is rethrown as KeyStoreException, so callers deal with one checked type.
         */
        @JvmStatic
        @Throws(KeyStoreException::class, NoSuchAlgorithmException::class)
        fun findX509TrustManager(store: KeyStore?, logger: TlsLogger): X509TrustManager? {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(store)
            val trustManagers: Array<TrustManager>
            try {
                trustManagers = factory.trustManagers
            } catch (e: RuntimeException) {
                throw KeyStoreException(e)
            }
            for (manager in trustManagers) {
                if (manager is X509TrustManager) {
                    try {
                        return manager
                    } catch (e: IllegalArgumentException) {
                        // falls through to the next trust manager
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            // 3 is Log.DEBUG. The tag goes through truncateLogTag, so it is prefixed and, below
            // API 26, cut to the 23 characters that isLoggable accepts there.
            if (Log.isLoggable(truncateLogTag(tag), 3)) {
                String.format(format, arg)
            }
        }

        /** Doubles a 16-byte block in GF(2^128), reducing with 0x87. */
        @JvmStatic
        fun doubleBlock(block: ByteArray): ByteArray {
            // Any length other than 16 is rejected before any work starts.
            if (block.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            val result = ByteArray(16)
            for (index in 0 until 16) {
                // Each output byte is the input byte shifted left one bit, with the top bit of the
                // next byte carried in. The last byte has no next byte and gets no carry here.
                val shifted = (block[index].toInt() shl 1 and 0xfe).toByte()
                result[index] = shifted
                if (index < 15) {
                    result[index] = ((block[index + 1].toInt() shr 7 and 1).toByte().toInt() or shifted.toInt()).toByte()
                }
            }
            val last = result[15]
            // block[0] is sign-extended, so shr 7 gives -1 when its top bit is set and 0
            // otherwise. and 0x87 turns that into 0x87 or 0, which is xored into the last byte.
            // Example: 0x80 followed by fifteen zero bytes doubles to fifteen zeros and then 0x87.
            // A block ending in 0x01, with the rest zero, gives one ending in 0x02.
            result[15] = ((block[0].toInt() shr 7 and 0x87).toByte().toInt() xor last.toInt()).toByte()
            return result
        }
    }

    /**
     * The offset is the view's current translationY, in pixels; group is not read.
     */
    override fun calculateOffset(group: ViewGroup, view: View): Float {
        return view.translationY
    }

}

/**
 * The DOM error of credentials' public-key exceptions by its number: 0 to 28 in the alphabetical
 * order of the error names, as parsePublicKeyCredentialException numbers them.
 */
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
    // Index 26 is the one parsePublicKeyCredentialException gives its template parser, and the one
    // its TYPE_UNKNOWN_ERROR string maps to.
    26 -> UnknownError()
    27 -> VersionError()
    else -> WrongDocumentError()
}

/**
 * The errors this file raises: credentials' DOM exceptions (of the same kind as the template
 * exception), and the expression evaluator's failures.
 */
private object ErrorFactory {
    /**
     * Builds a DOM exception of the same class as template, with domError and message. A template
     * of any other type throws FrameworkParsingException, which parsePublicKeyCredentialException
     * catches.
     */
    fun createDomException(domError: DomError, message: String?, template: Any?): Exception = when (template) {
        is DomExceptionParser -> DomExceptionParser(domError, message)
        is androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException ->
            androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException(domError, message)
        else -> throw FrameworkParsingException()
    }

    /**
     * Every evaluation error reads "Failed to evaluate [expression]. reason" and keeps cause. It
     * returns Nothing, so code after a call never runs.
     */
    fun throwEvaluationError(expression: String, reason: String, cause: Exception?): Nothing =
        throw ExpressionException("Failed to evaluate [$expression]. $reason", cause)

    /**
     * Names both operand types through typeName, Long as Integer and Double as Number, with the
     * operator shown by its toString. A String with a Long reads "cannot be applied to String and
     * Integer."
     */
    fun throwBinaryTypeError(operator: Any, left: Any?, right: Any?): Nothing =
        throwEvaluationError("$left $operator $right",
            "Operator '$operator' cannot be applied to ${typeName(left)} and ${typeName(right)}.", null)

    /**
     * A function error shows the call with its arguments joined by ", ", for example f(1, HH z).
     */
    fun throwFunctionError(name: String, args: List<*>, reason: String, cause: Exception?): Nothing =
        throwEvaluationError("$name(${args.joinToString()})", reason, cause)

    /**
     * Types other than these four show their class's simple name, and null shows as "null".
     */
    private fun typeName(value: Any?): String = when (value) {
        is Long -> "Integer"
        is Double -> "Number"
        is String -> "String"
        is Boolean -> "Boolean"
        else -> value?.javaClass?.simpleName ?: "null"
    }
}

// Compose text and geometry under the names this file calls them by.
private fun OffsetMapper.toTransformed(offset: Int): Int = originalToTransformed(offset)

private val TextRange.packed: Long get() = packedValue

private val TextLayout.paragraphs: MultiParagraph get() = multiParagraph

private fun TextLayout.cursorRect(offset: Int): Bounds = getCursorRect(offset)

private fun TextLayout.bidiDirection(offset: Int): ResolvedDirection = getBidiRunDirection(offset)

private fun TextLayout.lineLeft(line: Int): Float = getLineLeft(line)

private fun TextLayout.lineRight(line: Int): Float = getLineRight(line)

/** The word around offset: its start in the high 32 bits and its end in the low 32 bits. */
private fun TextLayout.wordBoundary(offset: Int): Long = getWordBoundary(offset).packedValue

private fun MultiParagraph.lineForY(y: Float): Int = getLineForVerticalPosition(y)

private fun MultiParagraph.lineOfOffset(offset: Int): Int = getLineForOffset(offset)

private fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)

private fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)

private fun MultiParagraph.fillBoundingBoxes(range: TextRange, boxes: FloatArray) {
    fillBoundingBoxes(range, boxes, 0)
}

/** A text range's ends, from the range or from its packed form (start high, end low). */
private object TextRangeValue {
    /**
     * min and max give the smaller and the larger end, so a backwards range 9..3 gives 3 and 9.
     * The Long forms rebuild the range from its packed value first.
     */
    fun min(range: TextRange): Int = range.min

    fun max(range: TextRange): Int = range.max

    fun min(packed: Long): Int = TextRange(packed).min

    fun max(packed: Long): Int = TextRange(packed).max
}

private object RangePacking {
    fun pack(start: Int, end: Int): TextRange = TextRange(start, end)
}

private object MathHelpers {
    fun coerce(value: Float, minimumValue: Float, maximumValue: Float): Float =
        SettingsUtils.coerceFloat(value, minimumValue, maximumValue)

    fun stepRange(step: Int, range: IntRange): SteppedRange = SettingsUtils.createStepProgression(step, range)
}

private object GraphicsHelpers {
    val RECTANGLE = androidx.compose.ui.graphics.RectangleShape

    fun transformOrigin(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin =
        TransformOrigin(pivotFractionX, pivotFractionY)

    fun toAndroidRect(rect: Bounds): android.graphics.RectF = rect.toAndroidRectF()
}

private object EditorBoundsCompat {
    fun newBuilder(): EditorBoundsInfo.Builder = EditorBoundsInfo.Builder()
}

private object CursorAnchorBuilder {
    fun addVisibleLineBounds(builder: CursorAnchorInfo.Builder, left: Float, top: Float, right: Float, bottom: Float) {
        builder.addVisibleLineBounds(left, top, right, bottom)
    }
}

// Compose's text selection (SelectionLayout, SelectableInfo) under the names this file calls.

private val SelectionLayoutInfo.info: SelectableInfo get() = currentInfo

private val SelectableInfo.rawStartOffset: Int get() = rawStartHandleOffset

private val SelectableInfo.rawEndOffset: Int get() = rawEndHandleOffset

private val SelectableInfo.rawPreviousOffset: Int get() = rawPreviousHandleOffset

private val SelectableInfo.textLayout: TextLayoutResult get() = textLayoutResult

private fun SelectableInfo.anchorFor(offset: Int): SelectionAnchor = anchorForOffset(offset)

/** A boundary around an offset of a selectable: its two ends packed, start high and end low. */
fun interface BoundaryFinder {
    fun find(offset: Int, info: SelectableInfo): Long
}

/**
 * lazyOf indexes the enum with mode - 1, so a mode outside 1 to 3 throws
 * IndexOutOfBoundsException.
 */
private object ResourceHelpers {
    /** mode is LazyThreadSafetyMode's number: 1 synchronized, 2 publication, 3 none. */
    fun lazyOf(mode: Int, initializer: () -> Any?): LazyRef =
        LazyRef(lazy(LazyThreadSafetyMode.entries[mode - 1], initializer))
}

/** A lazily computed value, read with getValue. */
private class LazyRef(private val lazy: Lazy<Any?>) {
    /**
     * Computes the value on first read, with the mode lazyOf chose; later reads return that same
     * value.
     */
    fun getValue(): Any? = lazy.value
}

/** The line of a selectable's text that holds offset. */
private class WordIndexLambda(
    private val offset: Int,
    private val kind: Int,
    private val info: SelectableInfo,
) : () -> Any? {
    /**
     * Returns the Int line index. resolveSelectionOffset and AnchorLambda both read it through one
     * shared LazyRef, so it is computed once per call.
     */
    override fun invoke(): Any? = info.textLayoutResult.getLineForOffset(offset)
}

/**
 * The anchor of a handle at offset snapped to the word around it. A word broken over lines is cut
 * at the ends of the handle's line, so the anchor stays on that line; when one word end is where
 * the other handle stands, the other word end is taken, so the selection never collapses.
 */
private class AnchorLambda(
    private val info: SelectableInfo,
    private val offset: Int,
    private val otherOffset: Int,
    private val layoutInfo: SelectionLayoutInfo,
    private val lineIndex: LazyRef,
) : () -> Any? {
    /**
     * Example: in "hello world", with the other handle at 6 and this one at 8 inside "world"
     * (6..11), start equals the other offset, so the anchor goes to 11.
     */
    override fun invoke(): Any? {
        val layout = info.textLayoutResult
        val line = lineIndex.getValue() as Int
        val word = layout.getWordBoundary(offset)
        // Each word end that falls on another line is replaced by this line's start or end, from
        // getLineStart or getLineEnd.
        val start = if (layout.getLineForOffset(word.start) == line) word.start else layout.getLineStart(line)
        val end = if (layout.getLineForOffset(word.end) == line) word.end else layout.getLineEnd(line)
        if (start == otherOffset) {
            return info.anchorForOffset(end)
        }
        if (end == otherOffset) {
            return info.anchorForOffset(start)
        }
        // With neither end at the other handle, an uncrossed start handle takes the word's start
        // and an uncrossed end handle takes its end; crossing swaps them.
        val crossed = layoutInfo.crossStatus == CrossStatus.CROSSED
        return info.anchorForOffset(if (layoutInfo.isStartHandle xor crossed) start else end)
    }
}

private object Outlines {
    /** Closes the current replace group, opens the next one under key and reads its remembered value. */
    fun nextGroupValue(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) {
            composer.endNode()
        } else {
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    fun concat(first: String, second: String, third: String): String = first + second + third
}

/** The range first..last; the callers give step 1. */
private fun Span(first: Int, last: Int, step: Int): IntRange = IntRange(first, last)

// The screens' state reads, view-model method references and restart lambdas.

private object UiHelpers {
    /** An event's parameters: the two key-value pairs, in the order given. */
    fun createEvent(firstKey: String, firstValue: Any?, secondKey: String, secondValue: Any?): UiFieldEvent =
        linkedMapOf(firstKey to firstValue, secondKey to secondValue)

    /** The flow's value as composition state, collected while the lifecycle is at least started. */
    fun collectState(flow: Any?, composer: Composer): Y_2 =
        app.compose.composed(composer) { (flow as StateFlow<Any?>).collectAsStateWithLifecycle() } as Y_2
}

/**
 * A bound reference to a view-model method taking arity arguments (0 or 1): invoking it calls the
 * method of that name on the receiver. kind is the caller's reference number.
 */
private open class MethodReference(
    arity: Int,
    receiver: Any?,
    owner: Any?,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner as Class<*>, name, signature, flags), NullaryFunction, UnaryFunction {

    /**
     * Looked up at first use, through by lazy with its default synchronized mode, among the
     * owner's public methods including inherited ones, by name and parameter count only. With no
     * match, first throws NoSuchElementException. With several overloads of that arity, the first
     * one in getMethods order is used.
     */
    private val method: java.lang.reflect.Method by lazy {
        (owner as Class<*>).methods.first { it.name == name && it.parameterCount == arity }
    }

    /**
     * Calls through reflection on the bound receiver. An exception thrown by the handler arrives
     * wrapped in InvocationTargetException. Calling the invoke that does not match the arity makes
     * Method.invoke throw IllegalArgumentException.
     */
    override fun invoke(): Any? = method.invoke(boundReceiver)

    override fun invoke(p1: Any?): Any? = method.invoke(boundReceiver, p1)
}

/**
 * The three subclasses differ only in type; arity and name decide which method gets called.
 */
private class UnaryMethodReference(
    arity: Int, receiver: Any?, owner: Any?, name: String, signature: String, flags: Int, kind: Int,
) : MethodReference(arity, receiver, owner, name, signature, flags, kind)

private class NullaryMethodReference(
    arity: Int, receiver: Any?, owner: Any?, name: String, signature: String, flags: Int, kind: Int,
) : MethodReference(arity, receiver, owner, name, signature, flags, kind)

private class GesturesMethodReference(
    arity: Int, receiver: Any?, owner: Any?, name: String, signature: String, flags: Int, kind: Int,
) : MethodReference(arity, receiver, owner, name, signature, flags, kind)

/** A recompose scope's restart lambda: the composable called again with a fresh composer. */
private var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException()
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/** Restarts a route screen: kind 4 the appearance route, 11 the gestures route. */
private class ScreenRecomposer(
    private val changed: Int,
    private val viewModel: Any,
    private val onBack: NullaryFunction,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed or 1 sets bit 0 before updateChangedFlags, and every skip test here needs bit 0
     * clear, so the restarted call runs its body.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = androidx.compose.runtime.updateChangedFlags(changed or 1)
        // Kind 4 restarts KeyboardSettingsScreen and every other kind restarts
        // VoiceSettingsScreen, each casting the view model to its own type.
        if (kind == 4) {
            SettingsUiUtils.KeyboardSettingsScreen(viewModel as AppearanceViewModel, onBack, composer, flags)
        } else {
            SettingsUiUtils.VoiceSettingsScreen(viewModel as ScreenViewModel, onBack, composer, flags)
        }
    }
}


private class WelcomeRecomposer(
    private val visibilityScope: VisibilityScope,
    private val input: String,
    private val inputLabel: String,
    private val focusHandle: FocusHandle,
    private val onInputChanged: UnaryFunction,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Like ScreenRecomposer, this sets bit 0 so the rerun of SettingsItemRow does not skip.
        SettingsUiUtils.SettingsItemRow(visibilityScope, input, inputLabel, focusHandle, onInputChanged, composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}



/** The modifier animated with the scope's visibility: enter when it shows, exit when it hides. */
private fun VisibilityScope.animate(
    modifier: Modifier,
    enter: androidx.compose.animation.EnterTransition,
    exit: androidx.compose.animation.ExitTransition,
): Modifier = modifier.animateEnterExit(enter, exit)

private object HtmlParser {
    /** flags are HtmlCompat's FROM_HTML flags. */
    fun parse(source: String, flags: Int): android.text.Spanned = androidx.core.text.HtmlCompat.fromHtml(source, flags)
}

// foundation/ui modifiers under the forms this file calls them in.
private fun testTagOf(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

private fun nestedScrollOf(
    modifier: Modifier,
    connection: androidx.compose.ui.input.nestedscroll.NestedScrollConnection,
    dispatcher: androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher?,
): Modifier = modifier.nestedScroll(connection, dispatcher)

/**
 * Color(ULong) takes the Long as an already packed Compose colour, not as an ARGB Int, so color
 * must arrive in packed form.
 */
private fun backgroundOf(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
    modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

/** Modifier.fillMaxSize() and fillMaxHeight(), as the elements foundation keeps for them. */
private val fillMaxSizeElement: Modifier = Modifier.fillMaxSize()

private val fillMaxHeightElement: Modifier = Modifier.fillMaxHeight()

/** The screens' states, which they hold without their value types. */
private typealias Y_2 = androidx.compose.runtime.MutableState<*>

/** The template context's logger, and its error entry, under the names the parser calls. */
private fun app.template.TemplateContext.logger(): app.template.ErrorLogger = getLogger()

private fun app.template.ErrorLogger.logError(exception: Exception) {
    logException(exception)
}

private object BundleHelper {
    fun create(vararg pairs: Pair2<String, Any?>): Bundle = bundleOf(*pairs)
}

/** Activity results: with the bundle as the intent's extras (a), or with no data (b). */
private object ActivityResults {
    fun a(resultCode: Int, extras: Bundle): ActivityResult = ActivityResult(resultCode, android.content.Intent().putExtras(extras))

    fun b(resultCode: Int): ActivityResult = ActivityResult(resultCode, null)
}

/** The provider of the layout's view creator. */
private typealias ViewFactoryProvider = javax.inject.Provider<*>

/** A metrics event's parameters by name. */
private typealias UiFieldEvent = Map<String, Any?>

private object Arrangements {
    // Top stacks the column's children from the top. SpaceBetween puts the row's first and last
    // children at its edges, with equal gaps between.
    val VERTICAL_TOP: Arrangement.Vertical = Arrangement.Top
    val HORIZONTAL_SPACE: Arrangement.Horizontal = Arrangement.SpaceBetween
}

/** The column scope of the welcome screen's column, and its weights. */
private object ColumnScopeImpl {
    val INSTANCE: ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance

    /** The modifier taking fraction of the column's remaining height (filling it). */
    fun withFraction(modifier: Modifier, fraction: Float): Modifier = with(INSTANCE) { modifier.weight(fraction) }
}

/**
 * With fill false, the element may be smaller than its weight share instead of being stretched to
 * it.
 */
private fun ColumnScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
