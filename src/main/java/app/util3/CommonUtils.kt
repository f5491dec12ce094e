/*
 * Collects stateless static helpers that callers reach through the CommonUtils object: intent
 * launching and a ui-mode extra, View and Compose focus, onboarding step-card composables, a
 * dependency-cycle check, packed numeric values, array copy and bounds checks, key shape colors,
 * channel and navigation setup, and protobuf wire decoding. putUiMode, putSource and getUiMode
 * share one extra key, and getUiMode's "system" default is a value that isDarkTheme resolves
 * against the device configuration. Each composable builds a dirty mask from its arguments, either
 * skips or rebuilds its layout, and then hands a restarter holding its arguments to the scope from
 * composer.r(). The two decodeVarint32 overloads chain: the short form reads the first byte and
 * passes multi-byte values to the long form. The only shared state is the two nullable @JvmField
 * vars, which no method here reads or writes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.util3

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.Typeface
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.LayoutWeightElement
import app.util3.AnySaver as G_2
import app.util3.AnyState as L0_2
import androidx.compose.runtime.Composer as p_2
import app.util3.ComposeRuntimeCalls as w_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.datastore.preferences.protobuf.CodedInputStream

import animation.ColorToVector
import app.compose.screens.CardDefaults
import app.compose.screens.CardSurface
import androidx.compose.material3.ColorScheme as ColorPalette
import app.compose.screens.onSurface
import app.compose.screens.ColorPaletteLocal
import app.compose.screens.IconComposable
import app.compose.screens.RippleFactory
import app.compose.screens.TextComposable
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxPolicyFactory
import app.ui.layout.ColumnPolicyFactory
import app.ui.layout.RowPolicyFactory
import blocks.CapturingBlock
import callbacks.NoOpCallback
import channels.BufferedChannel
import kotlinx.coroutines.channels.Channel.Factory as ChannelDefaults
import channels.ConflatedBufferedChannel
import checks.Requirements
import collectionutil.ArrayCopies
import collectionutil.MapSizing
import app.settings.ui.SettingsUiUtils as ColorFill
import app.settings.compat.SettingsUtils as Shared
import components.Component
import components.ComponentNode
import components.Dep
import com.google.firebase.components.Dependency
import com.google.firebase.components.DependencyCycleException
import components.Qualified
import composables.ComposableLambdas
import app.util3.StepSubtitle as SubtitleContent
import app.di3.AppContextHolder as ContextHolder
import app.di3.ClickCallback as ContextProvider
import androidx.emoji2.text.FontRequestEmojiCompatConfig as FontEmojiConfig
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 as SignatureReaderApi28
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper as SignatureReader
import errors.UnreachableBranchException
import androidx.compose.ui.autofill.AndroidContentType as SetFilter
import focus.FocusBuffers
import androidx.compose.ui.focus.FocusDirection
import androidx.core.provider.FontRequest
import androidx.compose.ui.text.font.FontWeight
import functions.Action
import functions.Mapper
import androidx.compose.ui.geometry.Rect as LayoutRect
import androidx.compose.ui.geometry.toStringAsFixed
import geometry.RoundRect
import androidx.compose.ui.graphics.RectangleShape
import helpers.ComposerHelpers
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.session2.LongPair as ActionGradientFill
import app.session2.TimedPair as ActionGradientStroke
import app.session2.ItemLong as ActionSolidFill
import app.session2.TimedLong as ActionSolidStroke
import keytheme.BaseGradientFill
import app.session2.KeyPair as BaseGradientStroke
import session.TagLong as BaseSolidFill
import app.session2.KeyLong as BaseSolidStroke
import app.session2.LongRange as ModeGradientFill
import app.session2.LongTuple as ModeGradientStroke
import app.session2.TokenLong as ModeSolidFill
import app.session2.HandleLong as ModeSolidStroke
import app.session2.TimeRange as PanelGradientFill
import keytheme.PanelGradientStroke
import app.session2.SingleLong as PanelSolidFill
import session.SessionLong as PanelSolidStroke
import navigation.IndexedConverter
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import node.NodeOps
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.util.Preconditions
import radix.RadixCheck
import resources.ColorResources
import ui.dialog.ContentLambdaWrapper as SubtitledTextRestarter
import saveable.AutoSaverHolder
import saveable.RegistryLocals
import saveable.SaveableHolder
import saveable.SaveableHolderUpdate
import androidx.compose.runtime.saveable.SaveableStateRegistry
import selectors.ConstantSelector
import semantics.SemanticsModifiers
import app.ui4.ThemeConfig as ThemeSettings
import app.keyboard.view.GradientFill as GradientColors
import app.keyboard.view.KeyAppearance as ShapeConfig
import app.keyboard.view.SolidFill as SolidColor
import shapes.RoundedCornerShapes
import wizard.WizardActionButtonContent as LabelContent
import stepcard.StepCardDimens
import stepcard.StepCardEasing
import wizard.DelegatingContent as StepCardRestarter
import onboarding.ShortSetupStep as LockPosition
import onboarding.ActivityState as StepState
import suggest.strip.DefaultSuggestView as DefaultSuggestionAnimation
import suggest.strip.AnimatedSuggestView as TimedSuggestionAnimation
import ui.suggest.SuggestView as SuggestionAnimation
import support.Helpers
import texts.StringResources
import transitions.Transitions
import androidx.compose.animation.core.TweenSpec
import transitions.TwoWayConverter
import transitions.VectorConverters
import androidx.core.graphics.TypefaceCompat
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import model.ModifierMaterializer
import unit.ConstraintsFactory
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import unitsupport.ComposeHelpers
import visibility.AnimatedContentHost

import com.google.crypto.tink.shaded.protobuf.ArrayDecoders.Registers as d_2
import com.google.protobuf.BooleanArrayList
import com.google.protobuf.ByteString
import com.google.protobuf.DoubleArrayList
import com.google.protobuf.FloatArrayList
import com.google.protobuf.IntArrayList
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.LongArrayList
import com.google.protobuf.MessageSchema
import com.google.protobuf.Schema
import com.google.protobuf.UnknownFieldSetLite
import com.google.protobuf.Utf8

import com.yandex.passport.common.bitflag.EnumFlagHolder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Filter

import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

import ru.yandex.androidkeyboard.suggest.suggest.view.KeyboardSuggestionView
import compose.H
import compose.N
import compose.T
import compose.V
import compose.X
import compose.e
import compose.e0
import compose.f
import compose.g
import compose.h0
import compose.i
import compose.k
import compose.l
import compose.m
import compose.p
import compose.r
import compose.x

object CommonUtils {

    /**
     * Public mutable static field with no accessor; it stays null until some caller assigns it.
     */
    @JvmField
    var sharedInteger: Int? = null

    /**
     * Public mutable static field like sharedInteger; it stays null until some caller assigns it.
     */
    @JvmField
    var sharedTypeface: Typeface? = null

    /**
     * Stores mode under a fixed string extra key that getUiMode reads, so the two keys must stay
     * identical. The intent is changed in place, and a later call overwrites an earlier value.
     */
    @JvmStatic
    fun putUiMode(intent: Intent, mode: String) {
        intent.putExtra("ru.yandex.androidkeyboard.base.utils.UiMode", mode)
    }

    /** The setup tile's name for [putUiMode]: the screen's ui mode ("system") put on the intent. */
    @JvmStatic
    fun putSource(intent: Intent, mode: String) = putUiMode(intent, mode)

    /**
     * Returns "system" when intent is null and also when the extra is missing or not a String, so
     * callers cannot tell those cases from an explicit "system". isDarkTheme treats every value
     * other than "light" and "dark" as following the device night mode.
     */
    @JvmStatic
    fun getUiMode(intent: Intent?): String {
        return intent?.getStringExtra("ru.yandex.androidkeyboard.base.utils.UiMode") ?: "system"
    }

    /**
     * Starts intent from a context that may not be an Activity and reports whether that worked.
     * Starting from outside an Activity task needs FLAG_ACTIVITY_NEW_TASK, so the flag is added
     * when it is missing. The intent is copied first, so the caller's Intent keeps its original
     * flags. SecurityException, ActivityNotFoundException and NullPointerException turn into
     * false; any other exception still propagates.
     */
    @JvmStatic
    fun startActivitySafely(service: Context, intent: Intent): Boolean {
        // Add FLAG_ACTIVITY_NEW_TASK to the intent if not present
        val intentToStart = if (intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK == 0) {
            Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            intent
        }

        return try {
            service.startActivity(intentToStart, null)
            true
        } catch (e: SecurityException) {
            false
        } catch (e: ActivityNotFoundException) {
            false
        } catch (e: NullPointerException) {
            false
        }
    }

    /**
     * Swallows the same three exceptions as startActivitySafely but starts the intent exactly as
     * given. No NEW_TASK flag is added, so a caller with a non-Activity context must set it
     * itself. The caller gets no signal when the launch fails.
     */
    @JvmStatic
    fun startActivityQuietly(context: Context, intent: Intent) {
        try {
            context.startActivity(intent, null)
        } catch (e: SecurityException) {
        } catch (e: ActivityNotFoundException) {
        } catch (e: NullPointerException) {
        }
    }

    /**
     * True when the package manager lists at least one activity for intent. Flags 0 passes no
     * MATCH_ options to the query.
     */
    @JvmStatic
    fun canResolveIntent(context: ContextWrapper, intent: Intent): Boolean {
        return context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }

    /**
     * Moves focus into view by trying the most specific route first. With no direction it uses the
     * plain requestFocus(). A view that is not a group gets the directional request directly. For
     * a ViewGroup the checks run in this order: a focused group returns true; a focusable group
     * with no focused descendant takes focus itself; an AndroidComposeView gets the direction and
     * rect itself; a given rect picks the next descendant in that direction through FocusFinder;
     * otherwise the search starts from the focused descendant, or from none when nothing has
     * focus.
     */
    @JvmStatic
    fun requestFocusCompat(view: View, direction: Int?, rect: Rect?): Boolean {
        if (direction == null) return view.requestFocus()
        if (view !is ViewGroup) {
            return view.requestFocus(direction, rect)
        }
        val group: ViewGroup = view
        return if (group.isFocused) {
            true
        } else if (group.isFocusable && !group.hasFocus()) {
            group.requestFocus(direction, rect)
        } else if (group is AndroidComposeView) {
            group.requestFocus(direction, rect)
        } else if (rect != null) {
            val next = FocusFinder.getInstance().findNextFocusFromRect(group, rect, direction)
            // The group is tried only when the search finds no view. If the found view refuses
            // focus, false is returned without trying the group.
            next?.requestFocus(direction, rect) ?: group.requestFocus(direction, rect)
        } else {
            val hasFocus = group.hasFocus()
            val view2 = if (hasFocus) group.findFocus() else null
            // A null view2 makes FocusFinder search the whole group in the given direction.
            val next2 = FocusFinder.getInstance().findNextFocus(group, view2, direction)
            if (next2 != null) {
                // This branch has no rect, so both candidates get the one-argument
                // requestFocus(direction).
                next2.requestFocus(direction)
            } else {
                group.requestFocus(direction)
            }
        }
    }

    /**
     * Reads array[index] without throwing. A null array and an index outside 0 until size both
     * give 0, and callers cannot tell either from a stored 0. Example: getOrZero(intArrayOf(5, 7),
     * 2) is 0, and getOrZero(intArrayOf(5, 7), 1) is 7.
     */
    @JvmStatic
    fun getOrZero(array: IntArray?, index: Int): Int {
        if (array == null) return 0
        return if (index < 0 || index >= array.size) 0 else array[index]
    }

    /**
     * True when every list is null or empty, and also when no lists are passed. The loop stops at
     * the first list with an element, so allEmpty(null, emptyList(), listOf(1)) returns false
     * after its third check.
     */
    @JvmStatic
    fun allEmpty(vararg lists: List<*>?): Boolean {
        for (list in lists) {
            if (list != null && !list.isEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Applies the user's system font weight adjustment, which exists from Android 12 (S), to
     * typeface. Only a positive adjustment is applied; zero, a negative value or an older release
     * returns the same typeface object. The sum is clamped to 1..1000, the range the check below
     * enforces, so that check cannot fail. Example: weight 400 with adjustment 300 gives a new
     * typeface of weight 700 that keeps the italic flag.
     */
    @JvmStatic
    fun applyFontWeightAdjustment(context: Context, typeface: Typeface): Typeface {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val adjustment = context.resources.configuration.fontWeightAdjustment
            if (adjustment > 0) {
                val adjustedWeight = (typeface.weight + adjustment).coerceIn(1, 1000)
                Preconditions.checkArgumentInRange(adjustedWeight, 1, 1000, "weight")
                return TypefaceCompat.create(context, typeface, adjustedWeight, typeface.isItalic)
            }
        }
        return typeface
    }

    /**
     * Composable that draws a full-width card of height 56f whose semantics carry the text
     * stateLabel picks for content. dirty holds a 3-bit slot per parameter: the modifier slot is
     * forced to 6, and content, iconTint and avatarUrl add their higher or lower value only when
     * the caller's changed bits leave that slot at 0. The body is skipped only when (dirty and
     * 0x493) equals 0x492 (1170), which needs each compared slot at 2, and composer.x() returns
     * true. iconTint is the Card's first argument, and LabelContent(content, avatarUrl) fills the
     * card.
     */
    @JvmStatic
    fun drawLabelWithIcon(
        modifier: Modifier,
        content: LockPosition,
        iconTint: Action,
        avatarUrl: Int,
        composer: p_2,
        changed: Int,
    ) {
        composer.V(1016626644)
        var dirty = changed or 6
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(content)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(iconTint)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.e(avatarUrl)) 2048 else 1024)
        }
        val usedModifier: Modifier
        if ((dirty and 0x493) == 1170 && composer.x()) {
            composer.N()
            usedModifier = modifier
        } else {
            val base = Modifier
            val stateLabel = stateLabel(content, composer)
            val sizeModifier = fillMaxWidth(
                height(base, 56f),
                1.0f,
            )
            composer.T(-1641769855)
            val labelChanged = composer.g(stateLabel)
            // The semantics block captures the label text, so a new CapturingBlock is built and
            // passed to e0 only when the label differs or the stored value is Empty; otherwise the
            // stored block is reused.
            var semanticsBlock = composer.H()
            if (labelChanged || semanticsBlock === p_2.Empty) {
                semanticsBlock = CapturingBlock(7, stateLabel)
                composer.e0(semanticsBlock)
            }
            val semanticsProperties = semanticsBlock as Mapper
            composer.p(false)
            val cardModifier = SemanticsModifiers.semantics(sizeModifier, false, semanticsProperties)
            val shape = RoundedCornerShapes.rounded(12f)
            // (dirty shr 6) and 0xe moves iconTint's slot from bits 7..9 down to bits 1..3, the
            // slot of the Card's first argument, which is iconTint.
            CardSurface.Card(
                iconTint, cardModifier, false, shape,
                CardDefaults.cardColors(ColorResources.colorResource(2131099853, composer), 0L, composer, 14),
                null, null,
                ComposableLambdas.rememberLambda(-1807396892, LabelContent(content, avatarUrl), composer),
                composer, ((dirty shr 6) and 0xe) or 0x30000000, 484,
            )
            usedModifier = base
        }
        // The restart receives usedModifier, which is Modifier after a full run and the
        // passed modifier after a skip.
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope(StepCardRestarter(usedModifier, content, iconTint, avatarUrl, changed) as (p_2, Int) -> Unit)
        }
    }

    /**
     * Linear blend from a at t = 0 to b at t = 1. t is not clamped, so t = 2 with a = 0 and b = 10
     * gives 20. The form t * b + (1 - t) * a returns a exactly at t = 0 and b exactly at t = 1.
     */
    @JvmStatic
    fun lerpFloat(a: Float, b: Float, t: Float): Float {
        return t * b + (1 - t) * a
    }

    /**
     * Rounds the scaled difference with Math.round, which rounds halves up. Example: lerpInt(10,
     * 20, 0.25f) is 10 + round(2.5) = 13, and lerpInt(20, 10, 0.25f) is 20 + round(-2.5) = 18.
     */
    @JvmStatic
    fun lerpInt(a: Int, b: Int, t: Float): Int {
        return a + Math.round((b - a).toDouble() * t).toInt()
    }

    /**
     * Composable text lookup for content, chosen by ordinal: 0, 1 and 2 each read their own string
     * resource inside a group with its own key. Any other ordinal throws
     * UnreachableBranchException, so a new constant in that enum needs a branch here. Each
     * composer.T call is matched by a composer.p(false) on the same path before the return or
     * throw.
     */
    @JvmStatic
    fun stateLabel(state: LockPosition, composer: p_2): String {
        composer.T(1360807139)
        val ordinal = state.ordinal
        val s: String
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer.T(-2073943305)
                    composer.p(false)
                    throw UnreachableBranchException(false)
                }
                composer.T(-2073934352)
                s = StringResources.stringResource(2132017934, composer)
                composer.p(false)
            } else {
                composer.T(-2073937755)
                s = StringResources.stringResource(2132019897, composer)
                composer.p(false)
            }
        } else {
            composer.T(-2073940763)
            s = StringResources.stringResource(2132019899, composer)
            composer.p(false)
        }
        composer.p(false)
        return s
    }

    /**
     * Composable step card that animates between the looks of currentStep's states through one
     * transition labelled "step card state". Four values follow the transition: padding
     * (StepCardDimens.PADDING or 0), background color (a color resource or the same color at alpha
     * 0), text color (two color resources) and font size (28 sp or 24 sp). For each value, select
     * gets the active value first and the other second. It is evaluated once for the current state
     * and once for the target state, which gives animateValue its start and end. Every timing spec
     * is built from stepNumber.
     */
    @JvmStatic
    fun stepCard(
        stepCount: Int,
        currentStep: StepState,
        leftLabel: String,
        rightLabel: String,
        stepNumber: Int,
        composer: p_2,
        changed: Int,
    ) {
        composer.V(-1889727897)
        // Unlike in drawLabelWithIcon, every parameter is compared on each call whatever changed
        // says: stepCount at 4/2, currentStep at 32/16, the two labels at 256/128 and 2048/1024,
        // and stepNumber at 16384/8192. The skip test (dirty and 0x2493) == 0x2492 (9362)
        // therefore needs all five at their unchanged value.
        val dirty = changed or (if (composer.e(stepCount)) 4 else 2) or (if (composer.g(currentStep)) 32 else 16) or
            (if (composer.g(leftLabel)) 256 else 128) or (if (composer.g(rightLabel)) 2048 else 1024) or
            (if (composer.e(stepNumber)) 16384 else 8192)
        if ((dirty and 0x2493) == 9362 && composer.x()) {
            composer.N()
        } else {
            // ((dirty shr 3) and 0xe) moves currentStep's slot down to bits 1..3, the slot of
            // updateTransition's first argument, which is currentStep.
            val transition = Transitions.updateTransition(
                currentStep, "step card state", composer, ((dirty shr 3) and 0xe) or 0x30, 0,
            )
            val dpConverter = VectorConverters.DP
            val currentPaddingState = transition.currentState() as StepState
            composer.T(-1020243819)
            val padding = StepCardDimens.PADDING
            val activePadding = Dp(padding)
            val noPadding = 0f
            val currentPadding = currentPaddingState.select(activePadding, Dp(noPadding)) as Dp
            composer.p(false)
            val initialPadding = Dp(currentPadding.value)
            // The transition's target as a state (the library keeps its own state of it private).
            val targetState = androidx.compose.runtime.derivedStateOf { transition.targetState } as L0_2
            val targetPaddingState = targetState.getValue() as StepState
            composer.T(-1020243819)
            val targetPaddingValue = targetPaddingState.select(Dp(padding), Dp(noPadding)) as Dp
            composer.p(false)
            val targetPadding = Dp(targetPaddingValue.value)
            transition.isSeeking()
            composer.T(-447519257)
            val paddingSpec = ComposeHelpers.tween(stepNumber)
            composer.p(false)
            val paddingAnimation = Transitions.animateValue(
                transition, initialPadding, targetPadding, paddingSpec, dpConverter, composer, 196608,
            )

            val backgroundSpaceState = targetState.getValue() as StepState
            composer.T(-298977190)
            val backgroundColor = ColorResources.colorResource(2131099867, composer)
            val activeBackground = Color(backgroundColor)
            // The inactive background is the same color with alpha 0, so the animation fades the
            // background out instead of blending it toward another hue.
            val clearBackground = Color.copyWithAlpha(ColorResources.colorResource(2131099867, composer), 0.0f)
            val spaceBackground = backgroundSpaceState.select(activeBackground, Color(clearBackground)) as Color
            composer.p(false)
            // The converter depends on the target color's color space. It is rebuilt only when
            // that space differs from the last composition or the stored value is Empty; otherwise
            // the stored converter is reused.
            val backgroundSpace = Color.colorSpace(spaceBackground.value)
            val backgroundSpaceChanged = composer.g(backgroundSpace)
            var backgroundConverterCache = composer.H()
            val toVector = ColorToVector.INSTANCE
            val empty = p_2.Empty
            if (backgroundSpaceChanged || backgroundConverterCache === empty) {
                val fromVector = IndexedConverter(4, backgroundSpace)
                backgroundConverterCache = TwoWayConverter(toVector, fromVector)
                composer.e0(backgroundConverterCache)
            }
            val backgroundConverter = backgroundConverterCache as TwoWayConverter
            val currentBackgroundState = transition.currentState() as StepState
            composer.T(-298977190)
            val currentBackgroundColor = ColorResources.colorResource(2131099867, composer)
            val currentActiveBackground = Color(currentBackgroundColor)
            val currentClearBackground = Color.copyWithAlpha(ColorResources.colorResource(2131099867, composer), 0.0f)
            val currentBackground = currentBackgroundState.select(currentActiveBackground, Color(currentClearBackground)) as Color
            composer.p(false)
            val initialBackground = Color(currentBackground.value)
            val targetBackgroundState = targetState.getValue() as StepState
            composer.T(-298977190)
            val targetBackgroundColor = ColorResources.colorResource(2131099867, composer)
            val targetActiveBackground = Color(targetBackgroundColor)
            val targetClearBackground = Color.copyWithAlpha(ColorResources.colorResource(2131099867, composer), 0.0f)
            val targetBackgroundValue = targetBackgroundState.select(targetActiveBackground, Color(targetClearBackground)) as Color
            composer.p(false)
            val targetBackground = Color(targetBackgroundValue.value)
            transition.isSeeking()
            composer.T(-447519257)
            val backgroundSpec = ComposeHelpers.tween(stepNumber)
            composer.p(false)
            val backgroundAnimation = Transitions.animateValue(
                transition, initialBackground, targetBackground, backgroundSpec, backgroundConverter, composer, 196608,
            )

            val textSpaceState = targetState.getValue() as StepState
            composer.T(749409866)
            val activeTextColor = ColorResources.colorResource(2131099853, composer)
            val activeText = Color(activeTextColor)
            val inactiveTextColor = ColorResources.colorResource(2131099830, composer)
            val spaceText = textSpaceState.select(activeText, Color(inactiveTextColor)) as Color
            composer.p(false)
            // The text color gets its own converter cache with the same rule as the background,
            // and it shares the single toVector instance.
            val textSpace = Color.colorSpace(spaceText.value)
            val textSpaceChanged = composer.g(textSpace)
            var textConverterCache = composer.H()
            if (textSpaceChanged || textConverterCache === empty) {
                val fromVector = IndexedConverter(4, textSpace)
                textConverterCache = TwoWayConverter(toVector, fromVector)
                composer.e0(textConverterCache)
            }
            val textConverter = textConverterCache as TwoWayConverter
            val currentTextState = transition.currentState() as StepState
            composer.T(749409866)
            val currentActiveTextColor = ColorResources.colorResource(2131099853, composer)
            val currentActiveText = Color(currentActiveTextColor)
            val currentInactiveTextColor = ColorResources.colorResource(2131099830, composer)
            val currentText = currentTextState.select(currentActiveText, Color(currentInactiveTextColor)) as Color
            composer.p(false)
            val initialText = Color(currentText.value)
            val targetTextState = targetState.getValue() as StepState
            composer.T(749409866)
            val targetActiveTextColor = ColorResources.colorResource(2131099853, composer)
            val targetActiveText = Color(targetActiveTextColor)
            val targetInactiveTextColor = ColorResources.colorResource(2131099830, composer)
            val targetTextValue = targetTextState.select(targetActiveText, Color(targetInactiveTextColor)) as Color
            composer.p(false)
            val targetText = Color(targetTextValue.value)
            transition.isSeeking()
            composer.T(-447519257)
            val textSpec = ComposeHelpers.tween(stepNumber)
            composer.p(false)
            val textColorAnimation = Transitions.animateValue(
                transition, initialText, targetText, textSpec, textConverter, composer, 196608,
            )

            // The two font-size mappers depend on no input, so each is built once when its stored
            // value is Empty and then reused. The TwoWayConverter around them is rebuilt on every
            // run.
            composer.T(1821172968)
            var toVectorCache = composer.H()
            if (toVectorCache === empty) {
                toVectorCache = ConstantSelector(5)
                composer.e0(toVectorCache)
            }
            val fontToVector = toVectorCache as Mapper
            var fromVectorCache = Helpers.nextGroupRememberedValue(1821171192, composer, false)
            if (fromVectorCache === empty) {
                fromVectorCache = ConstantSelector(6)
                composer.e0(fromVectorCache)
            }
            val fontFromVector = fromVectorCache as Mapper
            composer.p(false)
            val fontConverter = TwoWayConverter(fontToVector, fontFromVector)
            val currentFontState = transition.currentState() as StepState
            composer.T(1521202176)
            // 28 sp goes with the active branch and 24 sp with the other; TextUnit is rebuilt and
            // animated through its packed value.
            val largeSize = ComposeHelpers.sp(28)
            val largeText = TextUnit(largeSize)
            val smallSize = ComposeHelpers.sp(24)
            val currentFont = currentFontState.select(largeText, TextUnit(smallSize)) as TextUnit
            composer.p(false)
            val initialFont = TextUnit(currentFont.packedValue)
            val targetFontState = targetState.getValue() as StepState
            composer.T(1521202176)
            val targetLargeSize = ComposeHelpers.sp(28)
            val targetLargeText = TextUnit(targetLargeSize)
            val targetSmallSize = ComposeHelpers.sp(24)
            val targetFontValue = targetFontState.select(targetLargeText, TextUnit(targetSmallSize)) as TextUnit
            composer.p(false)
            val targetFont = TextUnit(targetFontValue.packedValue)
            transition.isSeeking()
            composer.T(-447519257)
            val fontSpec = ComposeHelpers.tween(stepNumber)
            composer.p(false)
            val fontSizeAnimation = Transitions.animateValue(
                transition, initialFont, targetFont, fontSpec, fontConverter, composer, 196608,
            )

            val base = Modifier
            // The padding animation's current value is read on each run, so the card's padding
            // follows the animation. The card is then given the animated background color with 24f
            // rounded corners, and cornerRadius is also the last of the four padding values.
            val heightModifier = fillMaxWidth(
                padding(base, 0.0f, (paddingAnimation.getValue() as Dp).value, 1),
                1.0f,
            )
            val background = (backgroundAnimation.getValue() as Color).value
            val cornerRadius = 24f
            val cardModifier = padding(
                background(heightModifier, background, RoundedCornerShapes.rounded(cornerRadius)),
                padding, padding, padding, cornerRadius,
            )
            // The box node is emitted by hand. While the composer is inserting, a new node is
            // created with Constructor; otherwise the existing node is reused. Measure policy,
            // locals and modifier are set on each run. The key hash is written only while
            // inserting or when it differs from the remembered value.
            val boxPolicy = BoxPolicyFactory.boxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.m()
            val boxModifier = ModifierMaterializer.materialize(composer, cardModifier)
            val constructor = NodeOps.Constructor
            composer.X()
            if (composer.inserting) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = NodeOps.SetMeasurePolicy
            w_2.A(setMeasurePolicy, composer, boxPolicy)
            val setLocalMap = NodeOps.SetLocalMap
            w_2.A(setLocalMap, composer, boxLocalMap)
            val setKeyHash = NodeOps.SetKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposerHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.SetModifier
            w_2.A(setModifier, composer, boxModifier)
            // The column sits inside the box and follows the same node steps, with a plain
            // Modifier.
            val columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.m()
            val columnModifier = ModifierMaterializer.materialize(composer, base)
            composer.X()
            if (composer.inserting) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            w_2.A(setMeasurePolicy, composer, columnPolicy)
            w_2.A(setLocalMap, composer, columnLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposerHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            w_2.A(setModifier, composer, columnModifier)
            val shifted = dirty shr 6
            // SettingsSlider gets stepCount's slot (dirty and 0xe), and stepNumber's slot moved
            // from bits 13..15 down by 6 to bits 7..9 (mask 0x380).
            Shared.SettingsSlider(stepCount, transition, stepNumber, composer, (dirty and 0xe) or (shifted and 0x380))
            val labelModifier = padding(base, 0.0f, 12f, 0.0f, 0.0f, 13)
            val fontSize = (fontSizeAnimation.getValue() as TextUnit).packedValue
            val weight = FontWeight(500)
            // (shifted and 0xe) carries leftLabel's slot from bits 7..9 down to bits 1..3. Color
            // and font size come from the running animations, at weight 500.
            TextComposable.Text(
                leftLabel, labelModifier, (textColorAnimation.getValue() as Color).value.toLong(), fontSize, weight, 0L, null,
                0L, 0, false, 0, 0, null, null, composer, (shifted and 0xe) or 0x30030, 0, 131024,
            )
            // The content key mapper depends on no input, so it is stored once and reused.
            composer.T(1039711476)
            var contentKeyCache = composer.H()
            if (contentKeyCache === empty) {
                contentKeyCache = ConstantSelector(7)
                composer.e0(contentKeyCache)
            }
            val contentKey = contentKeyCache as Mapper
            composer.p(false)
            // The subtitle enters by expanding and fading in and leaves by shrinking and fading
            // out. The fades use TweenSpec(150, stepNumber, easing), which in Compose is a 150 ms
            // duration after a delay of stepNumber ms. The size changes use
            // tweenForSize(stepNumber).
            val expand = expandVertically(ComposeHelpers.tweenForSize(stepNumber), 2)
            val easing = StepCardEasing.STANDARD
            val enter = expand.plus(fadeIn(TweenSpec(150, stepNumber, easing), 14))
            val shrink = shrinkVertically(ComposeHelpers.tweenForSize(stepNumber), 14)
            AnimatedContentHost.animatedContent(
                transition, contentKey, null, enter,
                shrink.plus(fadeOut(TweenSpec(150, stepNumber, easing), 2)),
                ComposableLambdas.rememberLambda(1510837818, SubtitleContent(rightLabel, textColorAnimation), composer),
                composer, 196656,
            )
            composer.p(true)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            scope.updateScope(StepCardRestarter(stepCount, currentStep, leftLabel, rightLabel, stepNumber, changed) as (p_2, Int) -> Unit)
        }
    }

    /**
     * Composable clickable row: a 24f rounded square filled with dotDiameter that shows label
     * tinted with dotOffset, then a weighted column with title2 and, when there is one, the
     * subtitle. Defaults bits 0x40 (v2), 0x80 (haloRadius) and 0x100 (halo) mark the optional
     * arguments. In a full run a set bit replaces the argument with null, null, or a remembered
     * NoOpCallback(17). The full run always builds from Modifier and ignores v1; v1 is used only
     * on the skip path and handed on to the restarter.
     */
    @JvmStatic
    fun subtitledText(
        label: Painter,
        dotOffset: Long,
        dotDiameter: Long,
        title2: String,
        bgShape: Action,
        v1: Modifier?,
        v2: String?,
        haloRadius: Float?,
        halo: Action?,
        composer: p_2,
        changed: Int,
        defaults: Int,
    ) {
        composer.V(40271543)
        // label, dotOffset, dotDiameter and title2 are always compared. bgShape is compared only
        // when the caller's bits 0x6000 are 0. The v1 slot is set to 0x30000 without comparing v1.
        var dirty = (if (composer.i(label)) 4 else 2) or changed or (if (composer.f(dotOffset)) 32 else 16) or
            (if (composer.f(dotDiameter)) 256 else 128) or (if (composer.g(title2)) 2048 else 1024)
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.i(bgShape)) 16384 else 8192)
        }
        val dirtyWithModifier = 0x30000 or dirty
        val subtitleDefault = defaults and 0x40
        val dirty2: Int
        var subtitle: String?
        if (subtitleDefault != 0) {
            dirty2 = dirty or 0x1b0000
            subtitle = v2
        } else {
            subtitle = v2
            dirty2 = dirtyWithModifier or (if (composer.g(v2)) 1048576 else 524288)
        }
        val radiusDefault = defaults and 0x80
        val dirty3: Int
        var radius: Float?
        if (radiusDefault != 0) {
            dirty3 = dirty2 or 0xc00000
            radius = haloRadius
        } else {
            radius = haloRadius
            dirty3 = dirty2 or (if (composer.g(haloRadius)) 8388608 else 4194304)
        }
        val haloDefault = defaults and 0x100
        val dirty4 = if (haloDefault != 0) {
            dirty3 or 0x6000000
        } else {
            dirty3 or (if (composer.i(halo)) 67108864 else 33554432)
        }
        val modifier: Modifier
        val onHalo: Action
        // Skipping needs each of the nine slots under mask 0x2492493 at its unchanged value
        // (0x2492492, 38347922) and composer.x() to return true.
        if ((dirty4 and 0x2492493) == 38347922 && composer.x()) {
            composer.N()
            modifier = v1 ?: Modifier
            onHalo = halo ?: NoOpCallback(17)
        } else {
            // Defaults are resolved only in the full run. On the skip path subtitle and radius
            // keep the raw arguments even when their default bits are set.
            modifier = Modifier
            if (subtitleDefault != 0) {
                subtitle = null
            }
            if (radiusDefault != 0) {
                radius = null
            }
            val empty = p_2.Empty
            if (haloDefault != 0) {
                composer.T(-554143657)
                var haloCache = composer.H()
                if (haloCache === empty) {
                    haloCache = NoOpCallback(17)
                    composer.e0(haloCache)
                }
                onHalo = haloCache as Action
                composer.p(false)
            } else {
                // If bit 0x100 is clear but halo is null, this throws NullPointerException.
                onHalo = halo!!
            }
            val fillModifier = wrapContentHeight(
                fillMaxWidth(modifier, 1.0f),
            )
            composer.T(-554137156)
            val remembered = composer.H()
            val interactionSource = (if (remembered === empty) ComposerHelpers.createInteractionSource(composer) else remembered)
                as MutableInteractionSource
            composer.p(false)
            val clickableModifier = padding(
                combinedClickable(
                    fillModifier, interactionSource, RippleFactory.ripple(6), title2, onHalo, bgShape, 436,
                ),
                16f,
            )
            val rowPolicy = RowPolicyFactory.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 0)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.m()
            val rowModifier = ModifierMaterializer.materialize(composer, clickableModifier)
            val constructor = NodeOps.Constructor
            composer.X()
            if (composer.inserting) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            val setMeasurePolicy = NodeOps.SetMeasurePolicy
            w_2.A(setMeasurePolicy, composer, rowPolicy)
            val setLocalMap = NodeOps.SetLocalMap
            w_2.A(setLocalMap, composer, rowLocalMap)
            val setKeyHash = NodeOps.SetKeyHash
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposerHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = NodeOps.SetModifier
            w_2.A(setModifier, composer, rowModifier)
            // The icon box is clipped to 6f corners before the background is drawn, so the fill
            // itself has rounded corners.
            val iconBoxModifier = background(
                ComposeHelpers.clip(
                    size(modifier, 24f),
                    RoundedCornerShapes.rounded(6f),
                ),
                dotDiameter,
                RectangleShape,
            )
            val boxPolicy = BoxPolicyFactory.boxMeasurePolicy(Alignment.TopStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocalMap = composer.m()
            val boxModifier = ModifierMaterializer.materialize(composer, iconBoxModifier)
            composer.X()
            if (composer.inserting) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            w_2.A(setMeasurePolicy, composer, boxPolicy)
            w_2.A(setLocalMap, composer, boxLocalMap)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposerHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            w_2.A(setModifier, composer, boxModifier)
            composer.T(-135672745)
            // radiusChanged is true only when the haloRadius slot holds 0x800000, the
            // compared-and-different value. A defaulted radius (0xc00000) or an unchanged one
            // (0x400000) keeps the stored layer block.
            val radiusChanged = (dirty4 and 0x1c00000) == 8388608
            var layerCache = composer.H()
            if (radiusChanged || layerCache === empty) {
                layerCache = CapturingBlock(8, radius)
                composer.e0(layerCache)
            }
            val layerBlock = layerCache as Mapper
            composer.p(false)
            // (dirty4 and 0xe) passes label's slot, and (dirty4 shl 6) and 0x1c00 moves
            // dotOffset's slot from bits 4..6 up to bits 10..12.
            IconComposable.Icon(
                label, null, graphicsLayer(modifier, layerBlock), dotOffset, composer,
                (dirty4 and 0xe) or 0x30 or ((dirty4 shl 6) and 0x1c00), 0,
            )
            composer.p(true)
            if (!(1.0f > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero")
            }
            // A weight of 1 makes the text column take the row's width left over after the icon,
            // with a start padding of 12f.
            val weightModifier = padding(
                LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), 12f, 0.0f, 0.0f, 0.0f, 14,
            )
            val centerHorizontally = Alignment.CenterHorizontally
            val columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.m()
            val columnModifier = ModifierMaterializer.materialize(composer, weightModifier)
            composer.X()
            if (composer.inserting) {
                composer.l(constructor)
            } else {
                composer.h0()
            }
            w_2.A(setMeasurePolicy, composer, columnPolicy)
            w_2.A(setLocalMap, composer, columnLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposerHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            w_2.A(setModifier, composer, columnModifier)
            val titleSize = ComposeHelpers.sp(18)
            val titleLineHeight = ComposeHelpers.sp(22)
            val paletteLocal = ColorPaletteLocal.LOCAL
            // ((dirty4 shr 9) and 0xe) moves title2's slot from bits 10..12 down to bits 1..3. The
            // title is 18 sp with a 22 sp line height, in the palette's onSurface color.
            TextComposable.Text(
                title2, null, onSurface(composer.k(paletteLocal) as ColorPalette), titleSize, null, 0L, null,
                titleLineHeight, 0, false, 0, 0, null, null, composer, ((dirty4 shr 9) and 0xe) or 0xc00, 6, 130034,
            )
            composer.T(-135659201)
            // A null subtitle adds no Text, so the column then holds only the title. ((dirty4 shr
            // 18) and 0xe) moves the subtitle slot from bits 19..21 down to bits 1..3.
            if (subtitle != null) {
                val subtitleSize = ComposeHelpers.sp(14)
                val subtitleColor = onSurface(composer.k(paletteLocal) as ColorPalette)
                val subtitleLineHeight = ComposeHelpers.sp(17)
                TextComposable.Text(
                    subtitle, padding(modifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                    subtitleColor, subtitleSize, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, null,
                    composer, ((dirty4 shr 18) and 0xe) or 0xc30, 6, 130032,
                )
            }
            composer.p(false)
            composer.p(true)
            composer.p(true)
        }
        val scope = composer.r()
        if (scope != null) {
            // The restarter gets the resolved modifier, subtitle, radius and onHalo, not the raw
            // optional arguments.
            scope.updateScope(SubtitledTextRestarter(
                label, dotOffset, dotDiameter, title2, bgShape, modifier, subtitle, radius, onHalo, changed, defaults,
            ) as (p_2, Int) -> Unit)
        }
    }

    /**
     * Extracts the 5-bit field that starts at bit b, so the result is always in 0..31. Example:
     * getUnsignedInt(0b1100000, 5) is 3. Kotlin uses only the low 5 bits of an Int shift count, so
     * b = 32 acts like b = 0.
     */
    @JvmStatic
    fun getUnsignedInt(a: Int, b: Int): Int {
        return (a shr b) and 0x1f
    }

    @JvmStatic
    fun isSameInt(a: Int, b: Int): Boolean {
        return a == b
    }

    @JvmStatic
    fun isSameLong(a: Long, b: Long): Boolean {
        return a == b
    }

    /**
     * Checks that components form an acyclic graph and throws if they do not. First, every
     * provided interface is keyed as Dep(interface, !isValue). A key with false (an isValue
     * component) accepts one provider only, and a second provider throws IllegalArgumentException
     * naming the interface. Keys with true collect any number of providers. Next, each
     * direct-injection dependency links its node both ways to every provider of the matching key.
     * Finally, nodes that no remaining node depends on are removed one at a time. If fewer nodes
     * are removed than components.size, a DependencyCycleException is thrown.
     */
    @JvmStatic
    fun resolveDependencyGraph(components: ArrayList<Component>) {
        val interfacesToComponents: MutableMap<Dep, MutableSet<ComponentNode>> = HashMap(
            components.size
        )
        for (component in components) {
            // One node per component is shared by all keys it provides, so edges added through one
            // interface are also seen through the others.
            val node = ComponentNode(component)
            val iterator: Iterator<Qualified> = component.providedInterfaces.iterator()
            while (iterator.hasNext()) {
                val anInterface: Qualified = iterator.next()
                val containerInjected: Boolean = component.isValue
                val interfaceValue = Dep(anInterface, !containerInjected)
                if (!interfacesToComponents.containsKey(interfaceValue)) {
                    interfacesToComponents.put(interfaceValue, HashSet())
                }
                val components2: MutableSet<ComponentNode> =
                    interfacesToComponents.get(interfaceValue)!!
                if (components2.isEmpty() || !containerInjected) {
                    components2.add(node)
                } else {
                    throw IllegalArgumentException(
                        java.lang.String.format(
                            "Multiple components provide %s.",
                            anInterface
                        )
                    )
                }
            }
        }
        for (components3 in interfacesToComponents.values) {
            for (candidate in components3) {
                val iterator3: Iterator<Dependency> = candidate.component.dependencies.iterator()
                while (iterator3.hasNext()) {
                    val dependency: Dependency = iterator3.next()
                    if (dependency.isDirectInjection) {
                        // The key flag is dependency.isSet, so type 2 looks among the shared
                        // providers and any other type looks for the single type-0 provider. A
                        // dependency with no provider adds no edge and raises nothing.
                        val candidates: MutableSet<ComponentNode>? =
                            interfacesToComponents.get(
                                Dep(
                                    dependency.getInterface(),
                                    dependency.type == 2
                                )
                            )
                        if (candidates != null) {
                            for (provider in candidates) {
                                candidate.dependencies.add(provider)
                                provider.dependents.add(candidate)
                            }
                        }
                    }
                }
            }
        }
        // A node filed under several keys is collected only once, because the target is a set.
        val allNodesWithDependencies: MutableSet<ComponentNode> = HashSet()
        for (mutableSet2 in interfacesToComponents.values) {
            allNodesWithDependencies.addAll(mutableSet2)
        }
        // The removal starts from nodes that no other node depends on.
        val ready: MutableSet<ComponentNode> = HashSet()
        for (entry in allNodesWithDependencies) {
            if (entry.dependents.isEmpty()) {
                ready.add(entry)
            }
        }
        // length counts removed nodes. Nodes on a cycle never lose all their dependents, so they
        // are never removed. Example: if A needs B and B needs A, both keep one dependent, ready
        // starts empty, and length stays 0.
        var length = 0
        while (!ready.isEmpty()) {
            val node2: ComponentNode = ready.iterator().next()
            ready.remove(node2)
            length++
            val it: Iterator<ComponentNode> = node2.dependencies.iterator()
            while (it.hasNext()) {
                val dependencyNode: ComponentNode = it.next()
                dependencyNode.dependents.remove(node2)
                if (dependencyNode.dependents.isEmpty()) {
                    ready.add(dependencyNode)
                }
            }
        }
        if (length != components.size) {
            val cycle: MutableList<Component> = ArrayList()
            for (remaining in allNodesWithDependencies) {
                // Removed nodes have no dependents left, so they are not listed. A remaining node
                // with dependents but no dependencies is not listed either.
                if (!remaining.dependents.isEmpty() && !remaining.dependencies.isEmpty()) {
                    cycle.add(remaining.component)
                }
            }
            throw DependencyCycleException(cycle)
        }
    }

    /**
     * Unpacks a radius whose x half sits in the high 32 bits and y half in the low 32 bits, both
     * as raw float bits. Equal halves print the circular form with one decimal; otherwise both
     * values are printed. Example: 2.0f and 2.0f give "CornerRadius.circular(2.0)", and 2.0f and
     * 3.5f give "CornerRadius.elliptical(2.0, 3.5)". The comparison is float equality, so two NaN
     * halves print as elliptical.
     */
    @JvmStatic
    fun cornerRadiusToString(v0: Long): String {
        val high = v0.shr(32).toInt()
        val v1 = Float.fromBits(high)
        val low = v0.and(0xffffffffL).toInt()
        return if (v1 == Float.fromBits(low)) {
            "CornerRadius.circular(${Float.fromBits(high).toStringAsFixed(1)})"
        } else {
            "CornerRadius.elliptical(${Float.fromBits(high).toStringAsFixed(1)}, " +
                "${Float.fromBits(low).toStringAsFixed(1)})"
        }
    }

    /**
     * Clamps four sizes and packs them into one Long with ConstraintsFactory.create. conflatedMax
     * and defaultCapacity are capped at 262142; Int.MAX_VALUE in defaultCapacity is kept.
     * effectiveCapacity is defaultCapacity unless that is Int.MAX_VALUE, in which case it is
     * conflatedMax, and it sets the cap for the other two sizes. Below 8191 the cap is 262142,
     * below 32767 it is 65534, below 65535 it is 32766, and below 262143 it is 8190. Example:
     * defaultCapacity 40000 gives cap 32766, so bufferedCapacity 50000 becomes 32766 and
     * unlimitedCapacity 20000 stays 20000.
     */
    @JvmStatic
    fun computeBufferCapacity(
        bufferedCapacity: Int,
        unlimitedCapacity: Int,
        conflatedMax: Int,
        defaultCapacity: Int,
    ): Long {
        var limit = 262142
        val effectiveBuffered = Math.min(conflatedMax, 262142)
        val effectiveConflated = if (defaultCapacity == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(defaultCapacity, 262142)
        val effectiveCapacity = if (effectiveConflated == Int.MAX_VALUE) effectiveBuffered else effectiveConflated
        if (effectiveCapacity >= 8191) {
            if (effectiveCapacity < 32767) {
                limit = 65534
            } else if (effectiveCapacity < 65535) {
                limit = 32766
            } else {
                if (effectiveCapacity >= 262143) {
                    ConstraintsFactory.invalidSize(effectiveCapacity)
                    throw UnreachableBranchException(false)
                }
                limit = 8190
            }
        }
        // Int.MAX_VALUE in unlimitedCapacity stays unbounded instead of being capped.
        val maxCapacity = if (unlimitedCapacity != Int.MAX_VALUE) Math.min(limit, unlimitedCapacity) else Int.MAX_VALUE
        return ConstraintsFactory.create(Math.min(limit, bufferedCapacity), maxCapacity, effectiveBuffered, effectiveConflated)
    }

    /**
     * Uses the same clamping as computeBufferCapacity, but the roles of the two pairs in the
     * packed Long are swapped. conflatedCapacity and defaultCapacity, each capped at 262142, go in
     * first, and the capped bufferedCapacity and unlimitedCapacity go in second.
     */
    @JvmStatic
    fun computeBufferCapacitySwapped(
        conflatedCapacity: Int,
        defaultCapacity: Int,
        bufferedCapacity: Int,
        unlimitedCapacity: Int,
    ): Long {
        var limit = 262142
        val effectiveBuffered = Math.min(conflatedCapacity, 262142)
        val effectiveConflated = if (defaultCapacity == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(defaultCapacity, 262142)
        val effectiveCapacity = if (effectiveConflated == Int.MAX_VALUE) effectiveBuffered else effectiveConflated
        if (effectiveCapacity >= 8191) {
            if (effectiveCapacity < 32767) {
                limit = 65534
            } else if (effectiveCapacity < 65535) {
                limit = 32766
            } else {
                if (effectiveCapacity >= 262143) {
                    ConstraintsFactory.invalidSize(effectiveCapacity)
                    throw UnreachableBranchException(false)
                }
                limit = 8190
            }
        }
        val maxBuffered = if (unlimitedCapacity != Int.MAX_VALUE) Math.min(limit, unlimitedCapacity) else Int.MAX_VALUE
        return ConstraintsFactory.create(effectiveBuffered, effectiveConflated, Math.min(limit, bufferedCapacity), maxBuffered)
    }

    /**
     * Maps the six FocusDirection values 1 to 6 to View focus constants: 33 is FOCUS_UP, 130
     * FOCUS_DOWN, 17 FOCUS_LEFT, 66 FOCUS_RIGHT, 2 FOCUS_FORWARD and 1 FOCUS_BACKWARD. Any other
     * value gives null, which requestFocusCompat treats as a request without direction.
     */
    @JvmStatic
    fun flagToCode(flag: Int): Int? {
        return when {
            FocusDirection.same(flag, 5) -> 33
            FocusDirection.same(flag, 6) -> 130
            FocusDirection.same(flag, 3) -> 17
            FocusDirection.same(flag, 4) -> 66
            FocusDirection.same(flag, 1) -> 2
            FocusDirection.same(flag, 2) -> 1
            else -> null
        }
    }

    /**
     * Inverse of flagToCode: for each of the six values, codeToFlag(flagToCode(x)) gives back x.
     * Any other code gives null.
     */
    @JvmStatic
    fun codeToFlag(code: Int): FocusDirection? {
        return when (code) {
            1 -> FocusDirection(2)
            2 -> FocusDirection(1)
            17 -> FocusDirection(3)
            33 -> FocusDirection(5)
            66 -> FocusDirection(4)
            130 -> FocusDirection(6)
            else -> null
        }
    }

    /**
     * Returns a new array two longer, with a at index and b at index + 1; the elements from index
     * onward move up by two. Example: [x, y] with index 1 gives [x, a, b, y].
     */
    @JvmStatic
    fun insertPair(array: Array<Any?>, index: Int, a: Any?, b: Any?): Array<Any?> {
        val copy: Array<Any?> = arrayOfNulls(array.size + 2)
        ArrayCopies.copyIntoDefaults(0, index, 6, array, copy)
        ArrayCopies.copyInto(index + 2, index, array.size, array, copy)
        copy[index] = a
        copy[index + 1] = b
        return copy
    }

    /**
     * Returns a new array one shorter without the element at index; later elements move down by
     * one. Example: [x, y, z] with index 1 gives [x, z]. An empty array makes arrayOfNulls(-1)
     * throw NegativeArraySizeException.
     */
    @JvmStatic
    fun removeElementAt(index: Int, array: Array<Any?>): Array<Any?> {
        val copy = arrayOfNulls<Any?>(array.size - 1)
        ArrayCopies.copyIntoDefaults(0, index, 6, array, copy)
        ArrayCopies.copyInto(index, index + 1, array.size, array, copy)
        return copy
    }

    /**
     * Removes the elements at index and index + 1, which undoes an insertPair at the same index.
     * Example: [x, a, b, y] with index 1 gives [x, y].
     */
    @JvmStatic
    fun removeElementPair(index: Int, array: Array<Any?>): Array<Any?> {
        val copy = arrayOfNulls<Any?>(array.size - 2)
        ArrayCopies.copyIntoDefaults(0, index, 6, array, copy)
        ArrayCopies.copyInto(index, index + 2, array.size, array, copy)
        return copy
    }

    /**
     * Check for an insert position, so index may equal size (appending). checkPositionIndex(3, 3)
     * passes, while checkIndex(3, 3) throws.
     */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw java.lang.IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Check for reading an element: index must be in 0 until size, so any index fails on an empty
     * list.
     */
    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw java.lang.IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Checks a half-open range from start until end. start == end is an empty range and passes.
     * (0, 4, 3) throws IndexOutOfBoundsException, and (2, 1, 3) passes the bounds test but then
     * throws IllegalArgumentException.
     */
    @JvmStatic
    fun checkRangeBounds(start: Int, end: Int, size: Int) {
        if (start < 0 || end > size) {
            throw java.lang.IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
        }
        if (start > end) {
            throw java.lang.IllegalArgumentException("fromIndex: $start > toIndex: $end")
        }
    }

    // Low 16 bits hold an owner id, high 16 bits a counter; -1 marks the value as closed.
    @JvmStatic
    fun tryAddPacked(value: AtomicInteger, addLo: Int, addHi: Int): Boolean {
        // A zero change succeeds without reading value, even when value is closed (-1) or owned by
        // another id.
        if (addHi == 0) return true
        // Rejects a change whose size alone exceeds the 16-bit counter, and an owner id that does
        // not fit in 16 bits.
        if (addHi < -0xFFFF || addHi > 0xFFFF || addLo > 0xFFFF) return false
        while (true) {
            val oldValue = value.get()
            if (oldValue == -1) return false
            // A value of 0 counts as unowned, so the caller's addLo becomes the owner. Any other
            // value must already carry addLo in its low half.
            val oldHi = if (oldValue != 0) {
                if ((oldValue and 0xFFFF) != addLo) return false
                oldValue
            } else {
                addLo
            }
            // Example: value 0 with addLo 3 and addHi 2 gives counter 2 and stores 0x20003. A
            // later call with addLo 3 and addHi -2 brings the counter back to 0 and stores 3,
            // which keeps owner 3, because only an exact 0 counts as unowned.
            val newHi = (oldHi ushr 16).and(0xFFFF) + addHi
            // A counter that would leave 0..0xFFFF fails without writing anything.
            if (newHi < 0 || newHi > 0xFFFF) return false
            val newValue = newHi shl 16 or addLo
            // A result equal to the closed marker is refused, so a count can never look like a
            // closed value.
            if (newValue == -1) return false
            // compareAndSet fails if another thread changed value after get(). The loop then reads
            // it again and repeats every check.
            if (value.compareAndSet(oldValue, newValue)) return true
        }
    }

    /**
     * Wraps content in an immutable one-element set, so the filter's set cannot be changed later.
     */
    @JvmStatic
    fun createSingletonFilter(content: String): SetFilter {
        return SetFilter(Collections.singleton(content))
    }

    /**
     * Builds the error text for a value the registry cannot store. value is formatted with its
     * toString, so null prints as "null".
     */
    @JvmStatic
    fun unsaveableMessage(value: Any?): String {
        return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
    }

    // Converts a pair of packed ints into a pair of packed floats.
    @JvmStatic
    fun flipFloatBits(value: Long): Long {
        // Each half is read as a signed Int and converted by value, not reinterpreted as bits.
        // Halves 3 and -1 become 3.0f and -1.0f, stored as raw float bits in the same positions.
        // Ints above 2^24 can lose precision; for example, 16777217 becomes 16777216.0f.
        val hi = value.shr(32).toInt().toFloat().toRawBits().toLong()
        val lo = value.and(0xffffffffL).toInt().toFloat().toRawBits().toLong()
        return (lo and 0xFFFFFFFFL) or (hi shl 32)
    }

    /**
     * themeName "light" or "dark" overrides the system. Any other value, including the "system"
     * that getUiMode returns by default, follows the activity's current configuration:
     * isNightModeActive on Android 11 (R) and later, the UI_MODE_NIGHT bits before that. Matching
     * is case-sensitive, so "Dark" follows the system.
     */
    @JvmStatic
    fun isDarkTheme(activity: Activity, themeName: String): Boolean {
        return when (themeName) {
            "light" -> false
            "dark" -> true
            else -> {
                val configuration = activity.resources.configuration
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    configuration.isNightModeActive
                } else {
                    configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                }
            }
        }
    }

    /**
     * At alpha exactly 1 the modifier is returned untouched, so fully opaque content gets no extra
     * graphics layer. Any other alpha, including 0, adds one.
     */
    @JvmStatic
    fun applyAlpha(modifier: Modifier, alpha: Float): Modifier {
        return if (alpha != 1.0f) {
            graphicsLayer(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971)
        } else {
            modifier
        }
    }

    /**
     * value holds the x radius in its high 32 bits and the y radius in its low 32 bits as float
     * bits. Unpacking and packing again gives the same bits, and all four corners get that one
     * radius. Example: x 4.0f and y 4.0f give a rect with four circular corners of 4, for which
     * hasUniformCorners is true.
     */
    @JvmStatic
    fun createRoundedRect(x1: Float, y1: Float, x2: Float, y2: Float, value: Long): RoundRect {
        val radiusX = Float.fromBits(value.shr(32).toInt())
        val radiusY = Float.fromBits(value.and(0xffffffffL).toInt())
        val radius = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
        return RoundRect(x1, y1, x2, y2, radius, radius, radius, radius)
    }

    /**
     * True when the top-left radius has equal x and y halves and the other three corners hold the
     * same packed value. The first test compares the high 32 bits with the low 32 bits, because
     * the infix and binds tighter than ==. Bits are compared, not float values, so 0.0f and -0.0f
     * count as different.
     */
    @JvmStatic
    fun hasUniformCorners(roundRect: RoundRect): Boolean {
        val radius = roundRect.topLeftRadius
        return (radius.ushr(32) == 0xFFFFFFFFL and radius)
                && (radius == roundRect.topRightRadius)
                && (radius == roundRect.bottomRightRadius)
                && (radius == roundRect.bottomLeftRadius)
    }

    /**
     * Nulls and zeros throughout, like the fallback branch of createShapeConfig, except that the
     * fallback passes a fill and uses 1022 as the last argument instead of 1023.
     */
    @JvmStatic
    fun defaultShapeConfig(): ShapeConfig = ShapeConfig(null, null, null, 0, 0, false, false, 0, 0.0f, 1023)

    /**
     * Builds an emoji font config from a system-installed provider that answers the
     * LOAD_EMOJI_FONT action, or returns null. Providers without providerInfo or from non-system
     * apps are skipped, and the first remaining one is used. Its package's signing signatures are
     * read with the API 28 reader on Android 9 and later and with the older reader before that.
     * Null is returned when no system provider exists, or when the package is not found during the
     * signature lookup; that NameNotFoundException is logged with Log.wtf.
     */
    @JvmStatic
    fun createEmojiConfig(context: Context): FontEmojiConfig? {
        val signatureReader: SignatureReader =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) SignatureReaderApi28() else SignatureReader()
        val packageManager = context.packageManager
        // checkNotNull throws NullPointerException with this message when the context has no
        // package manager.
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")

        // Only a provider from a system application is accepted.
        var providerPackage: ProviderInfo? = null
        val providers =
            packageManager.queryIntentContentProviders(
                Intent("androidx.content.action.LOAD_EMOJI_FONT"),
                0,
            )
        for (provider in providers) {
            val info = provider.providerInfo ?: continue
            if (info.applicationInfo?.flags?.and(ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                providerPackage = info
                break
            }
        }

        var providerRequest: FontRequest? = null
        if (providerPackage != null) {
            try {
                val authority = providerPackage.authority
                val packageName = providerPackage.packageName
                val signatures = mutableListOf<ByteArray>()
                for (signature in signatureReader.getSigningSignatures(
                    packageManager,
                    packageName,
                )) {
                    signatures.add(signature.toByteArray())
                }
                // FontRequest takes a list of certificate sets, so all collected signatures form
                // one set inside a one-element list.
                val androidXAddedSignature =
                    Collections.singletonList(signatures)

                providerRequest = FontRequest(
                    authority,
                    packageName,
                    "emojicompat-emoji-font",
                    androidXAddedSignature,
                )
            } catch (e: PackageManager.NameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                return null
            }
        }
        return if (providerRequest != null) {
            FontEmojiConfig(context, providerRequest)
        } else {
            null
        }
    }

    /**
     * Builds the look of one key kind, chosen by iconType, from the theme's key colors. Kinds 1,
     * 2, 5 and 6 read the fill, stroke and shade of the base, action, mode and panel styles. Kind
     * 7 uses only the plain style's color, as the stroke, and any other value keeps only the base
     * fill. A fill may be null but a stroke may not: a null stroke or an unexpected subclass
     * throws UnreachableBranchException. avatarUrl must be a ContextHolder, or the cast throws
     * ClassCastException.
     */
    @JvmStatic
    fun createShapeConfig(
        androidContext: Context,
        uiSettings: ThemeSettings,
        iconType: Int,
        avatarUrl: ContextProvider,
    ): ShapeConfig {
        val displayMetrics = androidContext.resources.displayMetrics
        val keyColors = uiSettings.keyColors
        val baseStyle = keyColors.baseStyle
        // hasNoRoundedCorners is true when the base style has no fill. It also affects kinds 1, 5
        // and 6: it is passed negated as kind 1's seventh argument, switches kind 5 to mode 3,
        // gives kind 6 a 10 dp corner, and picks kind 6's size resource.
        val hasNoRoundedCorners = baseStyle.fill == null
        val dimensionPixelSize = androidContext.resources.getDimensionPixelSize(2131165531)

        // Sizes are read through the holder's context; displayMetrics and dimensionPixelSize come
        // from androidContext.
        val msg = (avatarUrl as ContextHolder).context
        val defaultSizeId = 2131165530
        // Kinds without a size entry, including the fallback, get size 0.
        val size = when (iconType) {
            1 -> msg.resources.getDimensionPixelSize(2131165530)
            2 -> msg.resources.getDimensionPixelSize(2131165529)
            5 -> msg.resources.getDimensionPixelSize(2131165527)
            6 -> msg.resources.getDimensionPixelSize(if (hasNoRoundedCorners) 2131165532 else defaultSizeId)
            7 -> msg.resources.getDimensionPixelSize(2131165530)
            else -> 0
        }

        return when (iconType) {
            1 -> {
                val iconTransform: ColorFill? = when (val left = baseStyle.fill) {
                    is BaseSolidFill -> SolidColor(left.color)
                    is BaseGradientFill -> GradientColors(left.startColor(), left.endColor())
                    null -> null
                    else -> throw UnreachableBranchException(false)
                }
                val backgroundPath: ColorFill = when (val bg = baseStyle.stroke) {
                    is BaseSolidStroke -> SolidColor(bg.color)
                    is BaseGradientStroke -> GradientColors(bg.first, bg.second)
                    else -> throw UnreachableBranchException(false)
                }
                val shade = baseStyle.shade
                // A missing shade gives a null opacity and false for the shade flag.
                val backgroundOpacity = shade?.value
                ShapeConfig(
                    iconTransform, backgroundPath, backgroundOpacity, 2, size, shade != null,
                    !hasNoRoundedCorners, dimensionPixelSize, 0.0f, 768,
                )
            }

            2 -> {
                val colors = keyColors.actionStyle
                val fill = colors.fill
                // Unlike kind 1, the fill-present flag here comes from this style's own fill, not
                // from the base style.
                val iconTransform: ColorFill? = when (fill) {
                    is ActionSolidFill -> SolidColor(fill.color)
                    is ActionGradientFill -> GradientColors(fill.first, fill.second)
                    null -> null
                    else -> throw UnreachableBranchException(false)
                }
                val backgroundPath: ColorFill = when (val bg = colors.stroke) {
                    is ActionSolidStroke -> SolidColor(bg.color)
                    is ActionGradientStroke -> GradientColors(bg.first, bg.second)
                    else -> throw UnreachableBranchException(false)
                }
                val shade = colors.shade
                val backgroundOpacity = shade?.value
                ShapeConfig(
                    iconTransform, backgroundPath, backgroundOpacity, 2, size, shade != null, fill != null,
                    dimensionPixelSize, 0.0f, 768,
                )
            }

            5 -> {
                val colors = keyColors.modeStyle
                val fill = colors.fill
                val iconTransform: ColorFill? = when (fill) {
                    is ModeSolidFill -> SolidColor(fill.color)
                    is ModeGradientFill -> GradientColors(fill.first, fill.second)
                    null -> null
                    else -> throw UnreachableBranchException(false)
                }
                val backgroundPath: ColorFill = when (val bg = colors.stroke) {
                    is ModeSolidStroke -> SolidColor(bg.color)
                    is ModeGradientStroke -> GradientColors(bg.first, bg.second)
                    else -> throw UnreachableBranchException(false)
                }
                val shade = colors.shade
                val backgroundOpacity = shade?.value
                // Mode 2 is used when the base style has a fill, and mode 3 when it has none.
                val mode = if (!hasNoRoundedCorners) 2 else 3
                ShapeConfig(
                    iconTransform, backgroundPath, backgroundOpacity, mode, size, shade != null, fill != null,
                    dimensionPixelSize, 0.0f, 768,
                )
            }

            6 -> {
                val panelStyle = keyColors.panelStyle
                val fill = panelStyle.fill
                val iconTransform: ColorFill? = when (fill) {
                    is PanelSolidFill -> SolidColor(fill.color)
                    is PanelGradientFill -> GradientColors(fill.first, fill.second)
                    null -> null
                    else -> throw UnreachableBranchException(false)
                }
                val backgroundPath: ColorFill = when (val bg = panelStyle.stroke) {
                    is PanelSolidStroke -> SolidColor(bg.color)
                    is PanelGradientStroke -> GradientColors(bg.start, bg.end)
                    else -> throw UnreachableBranchException(false)
                }
                val shade = panelStyle.shade
                val backgroundOpacity = shade?.value
                // applyDimension with unit 1 (COMPLEX_UNIT_DIP) turns 10 dp into pixels, so a
                // display density of 2.0 gives 20 px; kind 6 gets no corner radius when the base
                // style has a fill.
                val backgroundCornerRadius =
                    if (hasNoRoundedCorners) TypedValue.applyDimension(1, 10.0f, displayMetrics) else 0.0f
                ShapeConfig(
                    iconTransform, backgroundPath, backgroundOpacity, 2, size, shade != null, fill != null,
                    dimensionPixelSize, backgroundCornerRadius, 256,
                )
            }

            7 -> {
                // Kind 7 has no fill and no shade; the plain style's color becomes a solid stroke.
                ShapeConfig(
                    null, SolidColor(keyColors.plainStyle.color), null, 2, size, false, false,
                    dimensionPixelSize, 0.0f, 832,
                )
            }

            else -> {
                // Any unlisted iconType keeps only the base fill; stroke, shade, mode and sizes
                // stay empty or 0.
                val iconTransform: ColorFill? = when (val left = baseStyle.fill) {
                    is BaseSolidFill -> SolidColor(left.color)
                    is BaseGradientFill -> GradientColors(left.startColor(), left.endColor())
                    null -> null
                    else -> throw UnreachableBranchException(false)
                }
                ShapeConfig(iconTransform, null, null, 0, 0, false, false, 0, 0.0f, 1022)
            }
        }
    }

    /**
     * Follows the kotlinx.coroutines Channel factory: capacity -2 is BUFFERED, -1 CONFLATED, 0
     * RENDEZVOUS, Int.MAX_VALUE UNLIMITED, and anything else is a fixed size. Defaults mask 1 sets
     * capacity to 0, and mask 2 sets overflow to 1. Overflow 1 yields a plain BufferedChannel,
     * while any other overflow yields a ConflatedBufferedChannel. Examples: capacity 5 with
     * overflow 1 gives BufferedChannel(5); capacity 0 with overflow 2 gives
     * ConflatedBufferedChannel(1, 2); CONFLATED with an overflow other than 1 throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun createChannel(capacity: Int, onBufferOverflow: Int, defaults: Int): BufferedChannel {
        var requestedCapacity = capacity
        var overflow = onBufferOverflow
        if ((defaults and 1) != 0) {
            requestedCapacity = 0
        }
        if ((defaults and 2) != 0) {
            overflow = 1
        }
        val channel: BufferedChannel
        if (requestedCapacity != -2) {
            if (requestedCapacity != -1) {
                channel = if (requestedCapacity != 0) {
                    if (requestedCapacity != Int.MAX_VALUE) {
                        if (overflow == 1) BufferedChannel(requestedCapacity)
                        else ConflatedBufferedChannel(requestedCapacity, overflow)
                    } else {
                        BufferedChannel(Int.MAX_VALUE)
                    }
                } else {
                    // With an overflow other than 1, a requested capacity of 0 becomes a one-slot
                    // ConflatedBufferedChannel instead of a rendezvous channel.
                    if (overflow == 1) BufferedChannel(0) else ConflatedBufferedChannel(1, overflow)
                }
            } else {
                if (overflow != 1) {
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }
                // CONFLATED is built as a one-slot channel with overflow 2 whatever was requested,
                // because only overflow 1 gets this far.
                channel = ConflatedBufferedChannel(1, 2)
            }
        } else if (overflow == 1) {
            // BUFFERED with overflow 1 takes the library's default size from
            // Channel.Factory.bufferCapacity; with any other overflow it becomes a single slot.
            channel = BufferedChannel(ChannelDefaults.bufferCapacity)
        } else {
            channel = ConflatedBufferedChannel(1, overflow)
        }
        return channel
    }

    /**
     * Registers the three navigators that Compose navigation uses: the graph navigator first,
     * built on the controller's own provider, then the one for composable destinations, then the
     * one for dialogs. The controller comes back without a graph, so a graph must be set, for
     * example by a NavHost, before navigating.
     */
    @JvmStatic
    fun createNavController(context: Context): NavHostController {
        val controller = NavHostController(context)
        val provider = controller.navigatorProvider
        provider.addNavigator(ComposeNavGraphNavigator(provider))
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        controller.navigatorProvider.addNavigator(DialogNavigator())
        return controller
    }

    // Approximates the cube root with a bit-level guess refined by two Newton steps.
    @JvmStatic
    fun fastCbrt(value: Float): Float {
        val guess = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
        // Each step is Newton's method for x³ = value: x - (x - value / x²) / 3 equals x - (x³ -
        // value) / (3x²). Example: with value 8, a guess of exactly 2 stays 2, since 2 - (2 - 8 /
        // 4) / 3 = 2.
        val refined = guess - (guess - value / (guess * guess)) * 0.33333334f
        return refined - (refined - value / (refined * refined)) * 0.33333334f
    }

    @JvmStatic
    // The api filter handed in is this SDK's Filter (the tree has no separate api filter type).
    fun createFilter(properties: Filter): Filter = Filter.from(properties)

    /**
     * Mode 0 and any unknown mode give the default view. Modes 1 and 2 pass 250 and differ only in
     * the boolean flag, and mode 3 passes 100 with the flag off.
     */
    @JvmStatic
    fun createSuggestionAnimation(mode: Int, context: Context, view: KeyboardSuggestionView): SuggestionAnimation {
        return when (mode) {
            0 -> DefaultSuggestionAnimation(context, view)
            1 -> TimedSuggestionAnimation(context, view, 250, false)
            2 -> TimedSuggestionAnimation(context, view, 250, true)
            3 -> TimedSuggestionAnimation(context, view, 100, false)
            else -> DefaultSuggestionAnimation(context, view)
        }
    }

    /**
     * Returns view's bounds in the coordinates of composeView, using the window positions of both.
     * The second getLocationInWindow call overwrites the shared LOCATION buffer, so the view's
     * coordinates are copied into locals first. Example: view at (120, 300) in the window,
     * composeView at (20, 100), and a view of 50×40 give Rect(100, 200, 150, 240).
     */
    @JvmStatic
    fun calculateBoundingRect(view: View, composeView: AndroidComposeView): LayoutRect {
        val location = FocusBuffers.LOCATION
        view.getLocationInWindow(location)
        val viewX = location[0]
        val viewY = location[1]
        composeView.getLocationInWindow(location)
        val composeX = location[0]
        val composeY = location[1]
        val left = (viewX - composeX).toFloat()
        val top = (viewY - composeY).toFloat()
        return LayoutRect(left, top, view.width + left, view.height + top)
    }

    /**
     * Composable remember that can outlive recreation through the SaveableStateRegistry from
     * RegistryLocals. The key is compoundKeyHash in base 36, so it depends on the call's position
     * in the composition. When the stored value is Empty, a restored entry is consumed from the
     * registry and mapped through the saver's c; if there is no registry or no entry, init runs.
     * The SaveableHolder supplies its value only while inputs stay element-wise equal; otherwise,
     * and whenever the held value is null, init runs again. Defaults mask 2 replaces saver with
     * AutoSaverHolder.INSTANCE.
     */
    @JvmStatic
    fun rememberSaveableValue(
        inputs: Array<Any?>,
        saver: G_2,
        init: Action,
        composer: p_2,
        changed: Int,
        defaults: Int,
    ): Any? {
        var usedSaver = saver
        if ((defaults and 2) != 0) {
            usedSaver = AutoSaverHolder.INSTANCE
        }
        val keyHash = composer.compoundKeyHash
        RadixCheck.checkRadix(36)
        // Example: keyHash 46655 becomes "zzz", and a negative hash keeps a leading minus sign.
        val key = Integer.toString(keyHash, 36)
        val registry = composer.k(RegistryLocals.LOCAL) as SaveableStateRegistry?
        var cached = composer.H()
        val empty = p_2.Empty
        var value: Any? = null
        if (cached === empty) {
            var restored: Any? = null
            val consumed: Any?
            if (registry != null) {
                consumed = registry.consumeRestored(key)
                if (consumed != null) {
                    restored = (usedSaver.c as Mapper).invoke(consumed)
                }
            }
            // Only a null restored value falls back to init, so a saver that maps to null also
            // leads to init.
            val initial = restored ?: init.invoke()
            cached = SaveableHolder(usedSaver, registry, key, initial, inputs)
            composer.e0(cached)
        }
        val holder = cached as SaveableHolder
        // When inputs differ, the holder is not replaced here; the new value and inputs reach it
        // only through the SaveableHolderUpdate built below.
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value
        }
        if (value == null) {
            value = init.invoke()
        }
        // The saver is compared only when its slot in changed (mask 0x70) is 0 or has bit 0x40
        // set; slots 0x10, 0x20 and 0x30 skip that comparison. The non-short-circuit or makes
        // every other comparison run on each call.
        val anyChanged = composer.i(holder) or (((changed and 0x70) xor 0x30) > 32 && composer.i(usedSaver)) or
            composer.i(registry) or composer.g(key) or composer.i(value) or composer.i(inputs)
        var update = composer.H()
        if (anyChanged || update === empty) {
            update = SaveableHolderUpdate(holder, usedSaver, registry, key, value, inputs)
            composer.e0(update)
        }
        w_2.h(update as Action, composer)
        return value
    }

    // Protobuf wire-format decoding helpers.

    @JvmStatic
    fun decodeFixed32(position: Int, bs: ByteArray): Int {
        // Little-endian: bs[position] is the lowest byte, so bytes 0x01 0x02 0x00 0x00 give 0x0201
        // = 513. Each byte is masked with 0xff, so a negative byte's sign extension cannot set
        // higher bits. An array that is too short throws ArrayIndexOutOfBoundsException.
        val low = (bs[position].toInt() and 0xff) or ((bs[position + 1].toInt() and 0xff) shl 8) or
            ((bs[position + 2].toInt() and 0xff) shl 16)
        return ((bs[position + 3].toInt() and 0xff) shl 24) or low
    }

    @JvmStatic
    fun decodeFixed64(position: Int, bs: ByteArray): Long {
        // Masking each byte as a Long keeps it in its own 8 bits. Only the top byte, shifted by
        // 56, can set the sign of the result.
        val low = (bs[position].toLong() and 0xffL) or ((bs[position + 1].toLong() and 0xffL) shl 8) or
            ((bs[position + 2].toLong() and 0xffL) shl 16) or ((bs[position + 3].toLong() and 0xffL) shl 24) or
            ((bs[position + 4].toLong() and 0xffL) shl 32) or ((bs[position + 5].toLong() and 0xffL) shl 40) or
            ((bs[position + 6].toLong() and 0xffL) shl 48)
        return ((bs[position + 7].toLong() and 0xffL) shl 56) or low
    }

    @JvmStatic
    fun decodeFloat(position: Int, bs: ByteArray): Float {
        // Reinterprets the bits, so bytes 00 00 80 3F give 0x3F800000, which is 1.0f.
        return java.lang.Float.intBitsToFloat(decodeFixed32(position, bs))
    }

    @JvmStatic
    fun decodeDouble(position: Int, bs: ByteArray): Double {
        // Reinterprets the eight little-endian bytes as an IEEE double, in the same way
        // decodeFloat does with four.
        return java.lang.Double.longBitsToDouble(decodeFixed64(position, bs))
    }

    /**
     * Decodes the rest of a varint whose first byte, already read as firstByte, had its
     * continuation bit set; position points at the second byte. Each byte adds 7 bits, and a
     * non-negative byte (high bit clear) is the last one. The Int goes into registers.a, and the
     * index after the last byte is returned. Example: bytes 0x96 0x01 give 22 | (1 shl 7) = 150
     * and return position + 1.
     */
    @JvmStatic
    fun decodeVarint32(firstByte: Int, bs: ByteArray, position: Int, registers: d_2): Int {
        val value0 = firstByte and 0x7f
        val pos1 = position + 1
        val b1 = bs[position]
        if (b1 >= 0) {
            registers.a = value0 or (b1.toInt() shl 7)
            return pos1
        }
        val value1 = value0 or ((b1.toInt() and 0x7f) shl 7)
        val pos2 = position + 2
        val b2 = bs[pos1]
        if (b2 >= 0) {
            registers.a = value1 or (b2.toInt() shl 14)
            return pos2
        }
        val value2 = value1 or ((b2.toInt() and 0x7f) shl 14)
        val pos3 = position + 3
        val b3 = bs[pos2]
        if (b3 >= 0) {
            registers.a = value2 or (b3.toInt() shl 21)
            return pos3
        }
        val value3 = value2 or ((b3.toInt() and 0x7f) shl 21)
        var pos4 = position + 4
        val b4 = bs[pos3]
        if (b4 >= 0) {
            // Bits of the fifth byte above bit 32 are shifted out, so only its low four bits reach
            // the result.
            registers.a = value3 or (b4.toInt() shl 28)
            return pos4
        }
        val value4 = value3 or ((b4.toInt() and 0x7f) shl 28)
        var next: Int
        // Skip the remaining bytes of an over-long varint.
        while (true) {
            next = pos4 + 1
            // Bytes after the fifth are checked only for their high bit, and their payload is
            // dropped, so a negative int written in ten bytes comes back as its low 32 bits. A
            // varint with no final byte runs past the end and throws
            // ArrayIndexOutOfBoundsException.
            if (bs[pos4] >= 0) {
                break
            }
            pos4 = next
        }
        registers.a = value4
        return next
    }

    @JvmStatic
    fun decodeVarint32(bs: ByteArray, position: Int, registers: d_2): Int {
        // Values 0..127 are handled here in one byte. Example: byte 0x05 stores 5 and returns
        // position + 1. A byte with the high bit set goes to the long form, with next pointing at
        // the following byte.
        val next = position + 1
        val first = bs[position]
        if (first >= 0) {
            registers.a = first.toInt()
            return next
        }
        return decodeVarint32(first.toInt(), bs, next, registers)
    }

    @JvmStatic
    fun decodeVarint64(bs: ByteArray, position: Int, registers: d_2): Long.Companion.() -> Unit = TODO()
}
