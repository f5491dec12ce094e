@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.yandex.passport.data.network.core

import androidx.compose.ui.input.nestedscroll.nestedScroll
import compose.V
import androidx.compose.ui.draw.drawWithContent
import compose.r
import compose.N
import compose.x
import compose.e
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
import compose.P
import compose.q
import com.yandex.passport.common.util.O
import com.yandex.passport.common.util.w
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import actions.ActionContent
import com.yandex.passport.common.util.AnyMutableState as Y_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.w_2
import com.yandex.passport.common.util.AndroidLocals as AndroidCompositionLocals_androidKt
import androidx.fragment.app.FragmentActivity
import backgrounds.BackgroundImageTask
import badges.BadgeDrawer
import com.yandex.passport.data.network.core.CollectionSizes
import com.yandex.passport.data.network.core.EmptyLists
import app.spinner.ColorPickerViewModel
import app.spinner.HsvColor as ColorState
import colorpicker.HueSaturationPickers
import colorpicker.ValueSliders
import com.yandex.passport.api.AccountType
import com.yandex.passport.api.ProgressOptions as PassportProgressProperties
import com.yandex.passport.api.PassportTheme as PassportTheme2
import com.yandex.passport.api.PassportUrlType
import com.yandex.passport.common.account.AccountUid
import com.yandex.passport.common.account.Environment2
import com.yandex.passport.common.exception.InvalidTokenException
import com.yandex.passport.common.exception.BasePassportException as PassportException
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.properties.CommonWebProperties
import com.yandex.passport.common.util.CommonUtils
import com.yandex.passport.common.util.DialogUtils
import com.yandex.passport.common.util.PassportUiUtils
import com.yandex.passport.data.exceptions.AuthorizationPendingException
import com.yandex.passport.data.exceptions.BackendErrorException
import com.yandex.passport.data.exceptions.InvalidTrackException
import com.yandex.passport.data.exceptions.ServiceBrandException
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.flags.UrlFlags
import com.yandex.passport.internal.impl.PermissionContract
import com.yandex.passport.internal.network.UrlFactory
import com.yandex.passport.internal.network.UrlFactoryImpl
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.properties.ProgressProperties
import com.yandex.passport.internal.properties.WebAmProperties
import com.yandex.passport.internal.util.ResultUtils
import com.yandex.passport.sloth.command.data.AccountFlavor
import com.yandex.passport.sloth.data.SlothTheme
import com.yandex.passport.sloth.dependencies.SlothLoginProperties
import composables.ComposableLambdas
import com.yandex.passport.data.network.core.ComposeHelpers
import converters.ColorConverters
import app.form.schema.RoundedCorners
import dialogs.OptionsDialogContent
import com.yandex.passport.data.network.core.UnboxedEnums
import com.yandex.passport.data.network.core.UnexpectedBranchException
import expressions.ConstantExpression
import app.resolve.ListResolver as ConstantExpressionList
import app.resolve.CachedResolver as Expression
import app.resolve.DisplayContext as ExpressionResolver
import expressions.StringConstantExpression
import fallbacks.DefaultUrlProvider
import com.yandex.passport.data.network.core.FlowStates
import app.function.Callback
import app.function.Function1
import app.function.Function2
import graphics.Colors
import com.yandex.passport.data.network.core.Shapes
import handlers.LambdaBundle
import app.auth.ui.CornerTreatment as ResultHandler
import app.ui.helpers.UiHelpers
import app.keyboard.theme.BackgroundImageBuilder
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionState
import layoutdata.AbsoluteEdgeInsets
import app.form.schema.AnimationSpec
import layoutdata.AnimationType
import layoutdata.Background
import app.form.schema.BlurFilter
import app.form.schema.CircleShape
import app.form.schema.DimensionValue2
import layoutdata.EdgeInsetsValue as EdgeInsets
import layoutdata.Filter
import layoutdata.FixedDimension
import layoutdata.FixedPivot
import layoutdata.FixedRadialCenter
import layoutdata.FixedRadialRadius
import app.form.schema.FixedLengthSize as FixedSize
import layoutdata.ImageBackground
import layoutdata.LinearGradientBackground
import app.form.schema.MatchParentSize
import layoutdata.MirrorFilter
import layoutdata.NinePatchBackground
import layoutdata.PercentagePivot
import layoutdata.Pivot
import layoutdata.RadialCenter
import layoutdata.RadialGradientBackground
import layoutdata.RelativeRadialCenter
import layoutdata.RelativeRadialRadius
import app.form.schema.RoundedRectangleShape
import layoutdata.Shape
import layoutdata.ShapeDrawable
import layoutdata.Size
import app.form.schema.SizeConstraintValue as SizeConstraint
import layoutdata.SolidBackground
import layoutdata.Stroke
import app.form.schema.WrapContentSize
import com.yandex.passport.data.network.core.Arrangements
import com.yandex.passport.data.network.core.BoxPolicies
import com.yandex.passport.data.network.core.ColumnPolicies
import layout.ContentPadding
import com.yandex.passport.data.network.core.LayoutScopes
import com.yandex.passport.data.network.core.RowPolicies
import lazylist.LazyListBuilder
import com.yandex.passport.common.util.MaterialButtonColors as ButtonDefaults
import app.compose.screens.CardSurface
import androidx.compose.material3.ColorScheme as ColorPalette
import com.yandex.passport.common.util.textPrimary
import com.yandex.passport.common.util.iconTint
import com.yandex.passport.common.util.buttonBackground
import com.yandex.passport.common.util.accent
import app.compose.screens.ColorPaletteLocal
import com.yandex.passport.common.util.RippleNames as IndicationFactories
import app.compose.screens.LabelComposable
import app.compose.screens.ScaffoldLayout
import material.SwitchComposables
import app.compose.screens.TextComposable
import material.ToggleColors
import material.TopBarBehaviors
import com.yandex.passport.data.network.core.Alignments
import androidx.compose.ui.Modifier
import com.yandex.passport.data.network.core.ModifierMaterializer
import androidx.compose.ui.Modifier as UiModifier
import com.yandex.passport.data.network.core.Coercions
import options.ActionButtonContent
import options.OptionsListContent
import overscroll.DistanceEdgeEffect
import overscroll.EdgeEffectApi31
import overscroll.FlingConstants
import app.storage.StoredValueParseException
import app.keyboard4.LazyValue as PreferenceValue
import settings.RecognizerSettings
import kotlin.jvm.internal.FunctionReference as BoundFunction
import app.settings3.ReceiverDispatcher as SetterReference
import screens.TopBarContent
import ru.yandex.speechkit.gui.RecognizerActivity
import com.yandex.passport.data.network.core.SaveableState
import screens.InitialStateFactory
import app.keyboard.compose.ElementConfig as PermissionRequestCallback
import selection.ToggleableModifier
import selectors.SelectionCallback
import semantics.RoleValue
import settings.SettingsContent
import settings.SettingsItems
import app.sequence.SuggestSettingsContent as SettingsListContent
import settings.SettingsRestart
import app.sequence.SuggestionsSettingsViewModel as SettingsViewModel
import slices.SliceView
import sources.SliceSource
import com.yandex.passport.data.network.core.Spacers
import app.storage.BooleanStoredValue
import app.storage.ColorStoredValue
import app.storage.LongStoredValue as IntegerStoredValue
import app.storage.DoubleStoredValue as NumberStoredValue
import app.storage.StringStoredValue
import app.storage.UrlStoredValue
import app.storage.ObservableValue as StoredValue
import com.yandex.passport.data.network.core.StringFormats
import app.keyboard.style.StyleViewModel
import app.keyboard.style.titleRes
import com.yandex.passport.data.network.core.TextMatching
import com.yandex.passport.data.network.core.TextOps
import toggles.StateToggle
import tokens.SwitchTokens
import transitions.FadeTransition
import transitions.ScaleTransition
import transitions.SlideCalculator
import transitions.Transition
import transitions.TranslateTransition
import uikit.UiKit
import com.yandex.passport.data.network.core.UiLocals
import com.yandex.passport.data.network.core.NodeSetters
import androidx.compose.ui.unit.Density as DensityProvider
import androidx.compose.ui.unit.LayoutDirection as LayoutDirectionValue
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.EnumSet
import java.util.NoSuchElementException
import androidx.compose.ui.platform.testTag

/**
 * The class has no fields and implements SlideCalculator only through calculateTranslation. Its
 * helpers live in the companion, so neither Kotlin nor Java callers need an instance to use them.
 */
abstract class PassportUiHelpers : SlideCalculator {

    /**
     * Returns the view's current translationX whatever the gravity or scene root. A slide that
     * asks this calculator for an offset therefore gets the horizontal position the view already
     * has: a view already shifted by 40 px yields 40, and an untranslated view yields 0.
     */
    override fun calculateTranslation(gravity: Int, view: View, sceneRoot: ViewGroup): Float {
        return view.translationX
    }

    /**
     * Every helper below is JvmStatic, so Java code calls it as a static method on
     * PassportUiHelpers. Two kinds of state outlive a call: the shared cache that getOrCreateValue
     * reads and fills, and the toggle colours that switchRow stores on a palette the first time it
     * needs them.
     */
    companion object {
        /** The spell-check screen's toggle row (app.spellcheck.ScreenContentLambda): the shared ToggleRow with its default padding. */
        @JvmStatic
        fun ToggleRow(text: String, checked: Boolean, onClick: app.function.Callback, composer: p_2, changed: Int) =
            com.yandex.passport.common.util.CommonUtils2.ToggleRow(text, checked, null, { onClick.invoke() }, composer, changed, 4)

        /**
         * Compares two DimensionValue2 values through PassportUtils.isSameValue, unit first and
         * value second. Two nulls are equal at once. When only one side is null, the safe calls
         * hand null for that side's fields to isSameValue, which then decides the result.
         */
        @JvmStatic
        fun areFieldPairsEqual(first: DimensionValue2?, second: DimensionValue2?): Boolean {
            if (first == null && second == null) return true
            return PassportUtils.isSameValue(first?.unit, second?.unit) &&
                PassportUtils.isSameValue(first?.value, second?.value)
        }

        /**
         * Deep equality of two shape drawables, returning false at the first mismatch. Nulls match
         * only each other. After that come the style's main value, the shape kind and its fields,
         * and finally the style's outer stroke. Rounded rectangles compare background colour,
         * stroke, corner radius, item height and item width; circles compare background colour,
         * stroke and radius.
         */
        @JvmStatic
        fun areShapeDrawablesEqual(first: ShapeDrawable?, second: ShapeDrawable?): Boolean {
            if (first == null) {
                if (second != null) return false
            } else {
                if (second == null) return false
                val style = first.style
                if (!PassportUtils.isSameValue(style.mainValue, second.style.mainValue)) return false
                // firstPart holds the shape and secondPart the outer stroke, both nullable. A null
                // shape on one side only makes the drawables differ, while two null shapes fall
                // through to the stroke test at the end.
                val shape = style.firstPart as Shape?
                val otherShape = second.style.firstPart as Shape?
                if (shape == null) {
                    if (otherShape != null) return false
                } else if (shape is RoundedRectangleShape) {
                    if (otherShape !is RoundedRectangleShape) return false
                    val data = shape.data
                    if (!PassportUtils.isSameValue(data.backgroundColor, otherShape.data.backgroundColor)) return false
                    val otherData = otherShape.data
                    if (!areStrokesEqual(data.stroke, otherData.stroke)) return false
                    if (!areFixedDimensionsEqual(data.cornerRadius, otherData.cornerRadius)) return false
                    if (!areFixedDimensionsEqual(data.itemHeight, otherData.itemHeight)) return false
                    if (!areFixedDimensionsEqual(data.itemWidth, otherData.itemWidth)) return false
                } else {
                    // A non-null shape that is neither a RoundedRectangleShape nor a CircleShape
                    // raises UnexpectedBranchException. A new shape subtype therefore needs a
                    // branch here and in isShapeDrawableConstant. A mismatch in kind between the
                    // two sides only returns false.
                    if (shape !is CircleShape) throw UnexpectedBranchException(0)
                    if (otherShape !is CircleShape) return false
                    val data = shape.data
                    if (!PassportUtils.isSameValue(data.backgroundColor, otherShape.data.backgroundColor)) return false
                    val otherData = otherShape.data
                    if (!areStrokesEqual(data.stroke, otherData.stroke)) return false
                    if (!areFixedDimensionsEqual(data.radius, otherData.radius)) return false
                }
                // The outer stroke is compared for every pair that got this far, including two
                // drawables with no shape at all, so such a pair is equal only when their strokes
                // are.
                if (!areStrokesEqual(style.secondPart as Stroke?, second.style.secondPart as Stroke?)) return false
            }
            return true
        }

        /**
         * Compares all six sides in the order left, top, right, bottom, start, end, stopping at
         * the first difference. Start and end take part, so two insets with equal absolute sides
         * but different start values are unequal. Two nulls are equal before any side is read.
         */
        @JvmStatic
        fun areEdgeInsetsEqual(first: EdgeInsets?, second: EdgeInsets?): Boolean {
            if (first == null && second == null) return true
            return PassportUtils.isSameValue(first?.left, second?.left) &&
                PassportUtils.isSameValue(first?.top, second?.top) &&
                PassportUtils.isSameValue(first?.right, second?.right) &&
                PassportUtils.isSameValue(first?.bottom, second?.bottom) &&
                PassportUtils.isSameValue(first?.start, second?.start) &&
                PassportUtils.isSameValue(first?.end, second?.end)
        }

        /**
         * Nulls match only each other. Two MirrorFilters are always equal because nothing inside
         * them is compared. BlurFilters match when their radius expressions pass isSameValue.
         */
        @JvmStatic
        fun areFiltersEqual(first: Filter?, second: Filter?): Boolean {
            if (first == null) {
                if (second != null) return false
            } else {
                // Returning here means a MirrorFilter never reaches the blur check: against
                // another mirror the result is true, against a blur or any other filter it is
                // false.
                if (first is MirrorFilter) return second is MirrorFilter
                // Filter kinds other than mirror and blur raise UnexpectedBranchException, the
                // same handling that isBackgroundConstant gives them.
                if (first !is BlurFilter) throw UnexpectedBranchException(0)
                if (second !is BlurFilter || !PassportUtils.isSameValue(first.value.radius, second.value.radius)) {
                    return false
                }
            }
            return true
        }

        /**
         * Value is compared before unit. Two dimensions with the same value but different units
         * fail at the second step, and two nulls are equal without reaching either step.
         */
        @JvmStatic
        fun areFixedDimensionsEqual(first: FixedDimension?, second: FixedDimension?): Boolean {
            if (first == null && second == null) return true
            return PassportUtils.isSameValue(first?.value, second?.value) &&
                PassportUtils.isSameValue(first?.unit, second?.unit)
        }

        /**
         * A fixed pivot equals only a fixed pivot with the same value and unit, and a percentage
         * pivot only one with the same percentage. Mixed kinds are unequal even when they might
         * place the pivot at the same point.
         */
        @JvmStatic
        fun arePivotsEqual(first: Pivot?, second: Pivot?): Boolean {
            if (first == null) {
                if (second != null) return false
            } else if (first is FixedPivot) {
                if (second !is FixedPivot) return false
                val data = first.value
                if (!PassportUtils.isSameValue(data.value, second.value.value) ||
                    !PassportUtils.isSameValue(data.unit, second.value.unit)
                ) {
                    return false
                }
            } else {
                // Unhandled pivot kinds throw, so every Pivot that reaches this method must be
                // fixed or percentage-based.
                if (first !is PercentagePivot) throw UnexpectedBranchException(0)
                if (second !is PercentagePivot ||
                    !PassportUtils.isSameValue(first.value.percentage, second.value.percentage)
                ) {
                    return false
                }
            }
            return true
        }

        /**
         * Same structure as arePivotsEqual. Fixed centres compare unit before value, relative
         * centres compare their single value, mixed kinds are unequal, and any other kind throws
         * UnexpectedBranchException.
         */
        @JvmStatic
        fun areRadialCentersEqual(first: RadialCenter?, second: RadialCenter?): Boolean {
            if (first == null) {
                if (second != null) return false
            } else if (first is FixedRadialCenter) {
                if (second !is FixedRadialCenter) return false
                val data = first.value
                if (!PassportUtils.isSameValue(data.unit, second.value.unit) ||
                    !PassportUtils.isSameValue(data.value, second.value.value)
                ) {
                    return false
                }
            } else {
                if (first !is RelativeRadialCenter) throw UnexpectedBranchException(0)
                if (second !is RelativeRadialCenter ||
                    !PassportUtils.isSameValue(first.value.value, second.value.value)
                ) {
                    return false
                }
            }
            return true
        }

        /**
         * Fixed sizes compare value and unit, and match-parent sizes compare their weight.
         * Wrap-content sizes compare their main value, then the constraint in secondPart and then
         * the one in firstPart, each by value and unit. Differing kinds are unequal, and an
         * unknown kind on the first side throws.
         */
        @JvmStatic
        fun areSizesEqual(first: Size?, second: Size?): Boolean {
            if (first == null) {
                if (second != null) return false
            } else if (first is FixedSize) {
                if (second !is FixedSize) return false
                val data = first.value
                if (!PassportUtils.isSameValue(data.value, second.value.value) ||
                    !PassportUtils.isSameValue(data.unit, second.value.unit)
                ) {
                    return false
                }
            } else if (first is MatchParentSize) {
                if (second !is MatchParentSize || !PassportUtils.isSameValue(first.value.weight, second.value.weight)) {
                    return false
                }
            } else {
                if (first !is WrapContentSize) throw UnexpectedBranchException(0)
                if (second !is WrapContentSize) return false
                val data = first.value
                if (!PassportUtils.isSameValue(data.mainValue, second.value.mainValue)) return false
                // The constraints are nullable: two absent constraints pass because both safe-call
                // chains give null to isSameValue. Each constraint is read again before its unit
                // test.
                val maxSize = data.secondPart as SizeConstraint?
                val otherMaxSize = second.value.secondPart as SizeConstraint?
                if (!PassportUtils.isSameValue(maxSize?.value, otherMaxSize?.value)) return false
                val maxSizeAgain = data.secondPart as SizeConstraint?
                val otherMaxSizeAgain = second.value.secondPart as SizeConstraint?
                if (!PassportUtils.isSameValue(maxSizeAgain?.unit, otherMaxSizeAgain?.unit)) return false
                val minSize = data.firstPart as SizeConstraint?
                val otherMinSize = second.value.firstPart as SizeConstraint?
                if (!PassportUtils.isSameValue(minSize?.value, otherMinSize?.value)) return false
                val minSizeAgain = data.firstPart as SizeConstraint?
                val otherMinSizeAgain = second.value.firstPart as SizeConstraint?
                if (!PassportUtils.isSameValue(minSizeAgain?.unit, otherMinSizeAgain?.unit)) return false
            }
            return true
        }

        /**
         * Two nulls are equal; otherwise colour, width and unit must all pass isSameValue, checked
         * in that order.
         */
        @JvmStatic
        fun areStrokesEqual(first: Stroke?, second: Stroke?): Boolean {
            if (first == null && second == null) return true
            return PassportUtils.isSameValue(first?.color, second?.color) &&
                PassportUtils.isSameValue(first?.width, second?.width) &&
                PassportUtils.isSameValue(first?.unit, second?.unit)
        }

        /**
         * Builds the frontend base address. An override configured through
         * UrlFlags.frontendUrlOverride wins when getOverriddenUrl returns one. Otherwise a host
         * pattern picked by environment is filled with the top-level domain that
         * UrlFactoryImpl.getTld gives for this environment and tldKey.
         */
        @JvmStatic
        fun getFrontendUrl(urlFactory: UrlFactory, environment: Environment, tldKey: Long): String {
            // The cast requires the concrete UrlFactoryImpl; any other UrlFactory makes this line
            // throw ClassCastException before anything is looked up.
            val factory = urlFactory as UrlFactoryImpl
            var url = factory.getOverriddenUrl(environment, PassportUrlType.FRONTEND, UrlFlags.frontendUrlOverride)
            if (url == null) {
                // The top-level domain is fetched before the environment is examined, so it is
                // looked up even for the team environments, whose patterns do not use it.
                val tld = UrlFactoryImpl.getTld(environment, tldKey)
                val format: String
                if (environment == Environment.PRODUCTION) {
                    format = "https://id.yandex.%s"
                } else if (environment == Environment.TESTING) {
                    format = "https://id-test.yandex.%s"
                } else if (environment == Environment.RC) {
                    format = "https://id-rc.yandex.%s"
                } else if (environment == Environment.TEAM_PRODUCTION) {
                    // The two team patterns contain no %s, so String.format ignores the domain
                    // argument and returns them unchanged. The production, testing and RC patterns
                    // each take the domain at their end.
                    format = "https://passport.yandex-team.ru"
                } else {
                    // Any environment outside the five constants tested above ends here with
                    // IllegalStateException naming it.
                    if (environment != Environment.TEAM_TESTING) {
                        throw IllegalStateException("Unknown environment $environment")
                    }
                    format = "https://passport-test.yandex-team.ru"
                }
                url = String.format(format, tld)
            }
            return url
        }

        /**
         * Delegates to UrlFactoryImpl.resolveUrl with the frontend URL type and the same override
         * flag, and supplies a DefaultUrlProvider built from the factory, environment and tldKey
         * as the fallback. It returns the url field of the result. Unlike getFrontendUrl, it
         * accepts a null tldKey and passes it on.
         */
        @JvmStatic
        fun resolveFrontendUrl(urlFactory: UrlFactory, environment: Environment, tldKey: Long?): String {
            val factory = urlFactory as UrlFactoryImpl
            return factory.resolveUrl(
                environment, PassportUrlType.FRONTEND, tldKey, UrlFlags.frontendUrlOverride,
                DefaultUrlProvider(factory, environment, null, tldKey)
            ).url
        }

        /** Screen height in landscape orientation, -1 otherwise. */
        @JvmStatic
        fun getLandscapeHeight(activity: RecognizerActivity): Int {
            // Configuration.ORIENTATION_LANDSCAPE is 2. Here the size comes from getMetrics,
            // whereas getUsableScreenHeight uses getRealMetrics. Callers must test for -1 before
            // using the result.
            if (activity.resources.configuration.orientation == 2) {
                val metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                return metrics.heightPixels
            }
            return -1
        }

        /** The speech kit's name for getUsableScreenHeight. */
        @JvmStatic
        fun getScreenHeightWithoutBars(activity: FragmentActivity): Int = getUsableScreenHeight(activity)

        /** The speech kit's name for getPanelHeight. */
        @JvmStatic
        fun getPopupMaxHeight(activity: FragmentActivity): Int = getPanelHeight(activity)

        /**
         * Starts from getRealMetrics, the full physical display height, and subtracts the status
         * bar and, outside landscape, the navigation bar. For example, 2400 real pixels minus an
         * 80 px status bar and a 130 px navigation bar gives 2190.
         */
        @JvmStatic
        fun getUsableScreenHeight(activity: FragmentActivity): Int {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
            val navigationBarHeight =
                if (activity.resources.configuration.orientation == 2) 0 else getNavigationBarHeight(activity)
            val resources = activity.resources
            // The status bar height is the platform's status_bar_height dimension looked up by
            // name. An identifier of 0 means the resource was not found, and the height then
            // counts as 0.
            val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            return metrics.heightPixels - statusBarHeight - navigationBarHeight
        }

        /**
         * EdgeEffect.getDistance exists from API 31. On older releases the stretch distance is
         * reported as 0, so flingAbsorb's fit test there fails for any positive predicted travel.
         */
        @JvmStatic
        fun getEdgeEffectDistance(effect: EdgeEffect): Float {
            return if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f
        }

        /**
         * Returns the platform navigation_bar_height dimension when a navigation bar is expected,
         * and 0 when it is not or when the dimension resource is missing.
         */
        @JvmStatic
        fun getNavigationBarHeight(activity: Activity): Int {
            val resources = activity.resources
            // A build fingerprint containing "generic" skips the config_showNavigationBar test, so
            // such builds report the dimension whenever the resource exists.
            val isEmulator = Build.FINGERPRINT.contains("generic")
            var height = 0
            if (!isEmulator) {
                val identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android")
                // On other builds, a missing config_showNavigationBar resource or a false value
                // returns 0 at once, without reading the dimension.
                if (identifier <= 0 || !resources.getBoolean(identifier)) {
                    return height
                }
            }
            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (identifier > 0) {
                height = resources.getDimensionPixelSize(identifier)
            }
            return height
        }

        /**
         * Sizes a panel as a fraction of the screen: 0.3 while RecognizerSettings reports compact
         * mode, 0.5 otherwise. The mode is read on every call, so a change takes effect at the
         * next call.
         */
        @JvmStatic
        fun getPanelHeight(activity: FragmentActivity): Int {
            val ratio: Float
            if (RecognizerSettings.instance.compactMode) {
                ratio = 0.3f
            } else {
                ratio = 0.5f
            }
            // In landscape the fraction is applied to the display width less status and navigation
            // bars, then capped. If the result reaches the height left below the status bar, 90
            // percent of that height is used instead. With width 2400, bars of 80 and 130 and
            // ratio 0.5, the panel would be 1095; on a 1080-high display the available 1000 wins,
            // giving 900.
            if (activity.resources.configuration.orientation == 2) {
                val metrics = DisplayMetrics()
                activity.windowManager.defaultDisplay.getMetrics(metrics)
                val navigationBarHeight = getNavigationBarHeight(activity)
                val resources = activity.resources
                val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                val statusBarHeight: Int
                if (identifier > 0) {
                    statusBarHeight = resources.getDimensionPixelSize(identifier)
                } else {
                    statusBarHeight = 0
                }
                val height = ((metrics.widthPixels - statusBarHeight - navigationBarHeight) * ratio).toInt()
                val available = metrics.heightPixels - statusBarHeight
                if (height >= available) {
                    return (available * 0.9).toInt()
                }
                return height
            }
            // Outside landscape the fraction applies to getUsableScreenHeight and is truncated by
            // toInt; for example 0.3 × 2190 gives 657.
            return (getUsableScreenHeight(activity) * ratio).toInt()
        }

        /**
         * Reports whether a background needs no per-render evaluation. Null is constant. Otherwise
         * every expression the variant carries must be a ConstantExpression, or a
         * ConstantExpressionList for colour lists, and the first non-constant field makes the
         * result false.
         */
        @JvmStatic
        fun isBackgroundConstant(background: Background?): Boolean {
            if (background == null) return true
            if (background is SolidBackground) {
                return background.value.color is ConstantExpression
            }
            if (background is ImageBackground) {
                val data = background.value
                if (data.alpha is ConstantExpression && data.contentAlignmentHorizontal is ConstantExpression &&
                    data.contentAlignmentVertical is ConstantExpression
                ) {
                    // Filters are checked before the URL fields. A null list, null entries and
                    // MirrorFilters count as constant, while a BlurFilter needs a constant radius;
                    // one non-constant radius returns false at once.
                    val filters = data.filters
                    if (filters != null) {
                        for (filter in filters) {
                            val constant = if (filter == null || filter is MirrorFilter) {
                                true
                            } else {
                                if (filter !is BlurFilter) throw UnexpectedBranchException(0)
                                filter.value.radius is ConstantExpression
                            }
                            if (!constant) return false
                        }
                    }
                    if (data.imageUrl is ConstantExpression && data.preloadRequired is ConstantExpression &&
                        data.scale is ConstantExpression
                    ) {
                        return true
                    }
                }
            } else if (background is LinearGradientBackground) {
                val data = background.value
                if (data.angle is ConstantExpression && data.colors is ConstantExpressionList) {
                    return true
                }
            } else if (background is RadialGradientBackground) {
                val data = background.value
                if (isRadialCenterConstant(data.centerX) && isRadialCenterConstant(data.centerY) &&
                    data.colors is ConstantExpressionList
                ) {
                    // A missing radius counts as constant. A fixed radius needs constant unit and
                    // value, a relative radius a constant value, and any other radius kind throws
                    // UnexpectedBranchException.
                    val radius = data.radius
                    val radiusConstant: Boolean
                    if (radius != null) {
                        if (radius !is FixedRadialRadius) {
                            if (radius !is RelativeRadialRadius) throw UnexpectedBranchException(0)
                            radiusConstant = radius.value.value is ConstantExpression
                        } else {
                            val fixed = radius.value
                            radiusConstant = fixed.unit is ConstantExpression && fixed.value is ConstantExpression
                        }
                    } else {
                        radiusConstant = true
                    }
                    if (radiusConstant) return true
                }
            } else {
                // NinePatchBackground is the last accepted kind and anything else throws
                // UnexpectedBranchException. A new background subtype must be added here and in
                // areBackgroundsEqual.
                if (background !is NinePatchBackground) throw UnexpectedBranchException(0)
                val data = background.value
                if (data.imageUrl is ConstantExpression) {
                    // Insets may be absent; when present, all four absolute sides must be
                    // ConstantExpression for the background to count as constant.
                    val insets = data.insets as AbsoluteEdgeInsets?
                    if (insets == null || insets.left is ConstantExpression && insets.top is ConstantExpression &&
                        insets.right is ConstantExpression && insets.bottom is ConstantExpression
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Constant when the drawable is null. Otherwise the style's main value must be a
         * ConstantExpression, the shape, if any, must have constant fields, and the outer stroke
         * must pass isStrokeConstant. The fields tested for each shape are the ones
         * areShapeDrawablesEqual compares.
         */
        @JvmStatic
        fun isShapeDrawableConstant(drawable: ShapeDrawable?): Boolean {
            if (drawable == null) return true
            val style = drawable.style
            if (style.mainValue is ConstantExpression) {
                val shape = style.firstPart as Shape?
                if (shape != null) {
                    if (shape is RoundedRectangleShape) {
                        val data = shape.data
                        if (!PassportUtils.isConstantOrNull(data.backgroundColor) || !isStrokeConstant(data.stroke) ||
                            !isFixedDimensionConstant(data.cornerRadius) || !isFixedDimensionConstant(data.itemHeight) ||
                            !isFixedDimensionConstant(data.itemWidth)
                        ) {
                            return false
                        }
                    } else {
                        if (shape !is CircleShape) throw UnexpectedBranchException(0)
                        val data = shape.data
                        if (!PassportUtils.isConstantOrNull(data.backgroundColor)) return false
                        val stroke = data.stroke
                        // A circle's null stroke is accepted without consulting isStrokeConstant.
                        // Because of operator precedence, a non-constant radius fails the test
                        // whatever the stroke is.
                        if (stroke != null && !isStrokeConstant(stroke) || !isFixedDimensionConstant(data.radius)) {
                            return false
                        }
                    }
                }
                // The outer stroke in secondPart is the last gate; a null stroke passes because
                // isStrokeConstant returns true for null.
                if (isStrokeConstant(style.secondPart as Stroke?)) return true
            }
            return false
        }

        /**
         * Null insets are constant. Otherwise the four absolute sides must be ConstantExpression,
         * while start and end are checked with PassportUtils.isConstantOrNull.
         */
        @JvmStatic
        fun isEdgeInsetsConstant(insets: EdgeInsets?): Boolean {
            if (insets == null) return true
            return insets.left is ConstantExpression && insets.top is ConstantExpression &&
                insets.right is ConstantExpression && insets.bottom is ConstantExpression &&
                PassportUtils.isConstantOrNull(insets.start) && PassportUtils.isConstantOrNull(insets.end)
        }

        /**
         * Null counts as constant; otherwise both value and unit must be ConstantExpression.
         */
        @JvmStatic
        fun isFixedDimensionConstant(dimension: FixedDimension?): Boolean {
            if (dimension == null) return true
            return dimension.value is ConstantExpression && dimension.unit is ConstantExpression
        }

        /**
         * Starts from true so a null pivot counts as constant. A fixed pivot's value and unit go
         * through isConstantOrNull, a percentage pivot's percentage must be a ConstantExpression,
         * and other kinds throw.
         */
        @JvmStatic
        fun isPivotConstant(pivot: Pivot?): Boolean {
            var constant = true
            if (pivot != null) {
                if (pivot is FixedPivot) {
                    val data = pivot.value
                    if (!PassportUtils.isConstantOrNull(data.value) || !PassportUtils.isConstantOrNull(data.unit)) {
                        constant = false
                    }
                } else {
                    if (pivot !is PercentagePivot) throw UnexpectedBranchException(0)
                    constant = pivot.value.percentage is ConstantExpression
                }
            }
            return constant
        }

        /**
         * Starts from true so a null centre counts as constant. A fixed centre needs constant unit
         * and value, a relative centre a constant value, and other kinds throw
         * UnexpectedBranchException.
         */
        @JvmStatic
        fun isRadialCenterConstant(center: RadialCenter?): Boolean {
            var constant = true
            if (center != null) {
                if (center is FixedRadialCenter) {
                    val data = center.value
                    if (data.unit !is ConstantExpression || data.value !is ConstantExpression) {
                        constant = false
                    }
                } else {
                    if (center !is RelativeRadialCenter) throw UnexpectedBranchException(0)
                    constant = center.value.value is ConstantExpression
                }
            }
            return constant
        }

        /**
         * Null is constant. A fixed size needs constant value and unit, and a match-parent size
         * needs a weight accepted by isConstantOrNull. A wrap-content size needs its main value
         * and the value and unit of both constraints accepted by isConstantOrNull. Other kinds
         * throw.
         */
        @JvmStatic
        fun isSizeConstant(size: Size?): Boolean {
            if (size == null) return true
            if (size is FixedSize) {
                val data = size.value
                // A fixed size with either part non-constant falls through to the final false.
                if (data.value is ConstantExpression && data.unit is ConstantExpression) return true
            } else {
                if (size is MatchParentSize) {
                    return PassportUtils.isConstantOrNull(size.value.weight)
                }
                if (size !is WrapContentSize) throw UnexpectedBranchException(0)
                val data = size.value
                if (PassportUtils.isConstantOrNull(data.mainValue)) {
                    val maxSize = data.secondPart as SizeConstraint?
                    if (PassportUtils.isConstantOrNull(maxSize?.value)) {
                        val maxSizeAgain = data.secondPart as SizeConstraint?
                        if (PassportUtils.isConstantOrNull(maxSizeAgain?.unit)) {
                            val minSize = data.firstPart as SizeConstraint?
                            if (PassportUtils.isConstantOrNull(minSize?.value)) {
                                val minSizeAgain = data.firstPart as SizeConstraint?
                                if (PassportUtils.isConstantOrNull(minSizeAgain?.unit)) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
            return false
        }

        /**
         * Null is constant; otherwise colour, width and unit must all be ConstantExpression.
         */
        @JvmStatic
        fun isStrokeConstant(stroke: Stroke?): Boolean {
            if (stroke == null) return true
            return stroke.color is ConstantExpression && stroke.width is ConstantExpression &&
                stroke.unit is ConstantExpression
        }

        /**
         * Tests Build.MANUFACTURER against a fixed lowercase name through TextMatching.matches.
         * Only the device build and that constant feed the test.
         */
        @JvmStatic
        fun isOppoDevice(): Boolean {
            return TextMatching.matches(Build.MANUFACTURER, "oppo")
        }

        /** Whether the value is a string containing an expression marker. */
        @JvmStatic
        fun isTemplateString(value: Any?): Boolean {
            // Non-strings, null included, return false before any text is searched.
            return value is String && TextOps.contains(value as CharSequence, "@{", false)
        }

        /**
         * From API 31 the velocity always goes to onAbsorb. On older releases it does so only when
         * the effect has finished, so an effect still animating there ignores the fling.
         */
        @JvmStatic
        fun absorbEdgeEffect(effect: EdgeEffect, velocity: Int) {
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(velocity)
                return
            }
            if (effect.isFinished) {
                effect.onAbsorb(velocity)
            }
        }

        /**
         * Returns the distance the effect took. From API 31 this is what onPullDistance reports,
         * which can be less than requested. Before that, onPull is called and the whole
         * deltaDistance is reported as consumed.
         */
        @JvmStatic
        fun pullEdgeEffect(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= 31) {
                return EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement)
            }
            effect.onPull(deltaDistance, displacement)
            return deltaDistance
        }

        /**
         * Lays out the colour picker column: a hue-saturation area, a 20-unit gap, a value slider
         * and, in portrait only, another gap and a hex text field. The orientation is read from
         * the configuration local on every run of the body. In landscape the picker and slider
         * share the height by weight and the top padding drops from 32 to 12.
         */
        @JvmStatic
        fun colorPickerContent(
            colorState: ColorState,
            hexColor: String,
            onHueChange: Function1,
            onSaturationChange: Function1,
            onValueChange: Function1,
            onHexColorChange: Function1,
            modifier: Modifier?,
            composer: p_2,
            changedFlags: Int
        ) {
            composer.V(-512226307)
            var dirty: Int
            // Each parameter has a three-bit slot in changedFlags starting at bit 1: colorState in
            // bits 1–3, hexColor in 4–6, the four callbacks in 7–18 and the modifier in 19–21.
            // When the caller left a slot at 000, tested by its two low bits, it is filled from a
            // composer check: 4 (binary 010) when composer.g returns true, 2 (001) otherwise.
            if ((changedFlags and 6) == 0) {
                dirty = (if (composer.g(colorState)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composer.g(hexColor)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onHueChange)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onSaturationChange)) 2048 else 1024)
            }
            if ((changedFlags and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onValueChange)) 16384 else 8192)
            }
            // The modifier slot is always set to 0x180000, slot value 011, so no check is made for
            // it. The combined word feeds both the skip test and the lambda invalidation below.
            val allDirty = (if ((0x30000 and changedFlags) == 0) {
                dirty or (if (composer.i(onHexColorChange)) 131072 else 65536)
            } else {
                dirty
            }) or 0x180000
            val resultModifier: Modifier?
            if ((0x92493 and allDirty) == 599186 && composer.x()) {
                composer.N()
                resultModifier = modifier
            } else {
                // The column starts from the bare Modifier companion, and resultModifier is set to
                // it. The modifier argument is used only when the body is skipped, to carry it
                // into the restart lambda.
                val baseModifier = Modifier
                resultModifier = baseModifier
                val isLandscape =
                    (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).orientation == 2
                val horizontalPadding = 16f
                // Horizontal padding is 16 on both sides; the top is 12 in landscape and 32 in
                // portrait, and the bottom is 0.
                val contentModifier = app.util3.padding(
                    baseModifier, horizontalPadding, if (isLandscape) 12f else 32f, horizontalPadding, 0.0f, 8
                )
                // The lines from here to the setModifier write emit the column node. They build a
                // column measure policy for top arrangement and start alignment, read the key hash
                // and local map, and materialize the modifier for this composer. The four
                // NodeSetters writes go through w_2.A in this order. The key-hash write runs only
                // when composer.O is true or composer.H() returns something other than keyHash.
                // The same sequence opens every layout node in this file.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = ModifierMaterializer.materialize(composer, contentModifier)
                val nodeFactory = NodeSetters.nodeFactory
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                w_2.A(NodeSetters.setMeasurePolicy, composer, columnPolicy)
                w_2.A(NodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.O || composer.H() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                w_2.A(NodeSetters.setModifier, composer, materialized)
                val hue = colorState.hue
                val fullWidth = app.util3.fillMaxWidth(baseModifier, 1.0f)
                // In landscape the picker gets weight 2 and the slider weight 1 through
                // LayoutScopes.weight. In portrait the picker instead passes fullWidth and
                // 1.8333334f to androidx.compose.foundation.layout.a_2.a, and the slider keeps
                // plain full width.
                val pickerModifier = if (isLandscape) {
                    LayoutScopes.weight(fullWidth, 2.0f)
                } else {
                    androidx.compose.foundation.layout.a_2.a(fullWidth, 1.8333334f, false)
                }
                composer.T(1295386409)
                // The combined hue-and-saturation callback is rebuilt when onSaturationChange's
                // slot (bits 10–12) or onHueChange's slot (bits 7–9) holds 010, or when the value
                // read back is Composer.Empty. Otherwise the earlier LambdaBundle is reused and
                // the picker receives the same instance. For example, bits 10–12 at 010 make
                // allDirty and 0x1c00 equal 0x800, that is 2048, and the bundle is rebuilt.
                val invalid = ((allDirty and 0x1c00) == 2048) || ((allDirty and 0x380) == 256)
                var hueSaturationCallback = composer.H()
                if (invalid || hueSaturationCallback == Composer.Empty) {
                    hueSaturationCallback = LambdaBundle(onHueChange, onSaturationChange)
                    composer.e0(hueSaturationCallback)
                }
                val onHueSaturationChange = hueSaturationCallback as Function2
                composer.p(false)
                HueSaturationPickers.picker(pickerModifier, hue, colorState.saturation, onHueSaturationChange, composer, 0)
                val spacing = 20f
                Spacers.spacer(composer, app.util3.height(baseModifier, spacing))
                val sliderWidth = app.util3.fillMaxWidth(baseModifier, 1.0f)
                val sliderModifier = if (isLandscape) LayoutScopes.weight(sliderWidth, 1.0f) else sliderWidth
                // Masking with 0xe000 keeps only onValueChange's slot, bits 13–15. That is also
                // the slot of the slider's fifth argument, where onValueChange is passed, so no
                // shift is needed.
                val sliderFlags = 0xe000 and allDirty
                val saturation = colorState.saturation
                val value = colorState.value
                ValueSliders.slider(sliderModifier, colorState.hue, saturation, value, onValueChange, composer, sliderFlags)
                composer.T(1295417971)
                // The hex field and the gap above it appear only in portrait; in landscape the hex
                // text is not shown at all.
                if (!isLandscape) {
                    Spacers.spacer(composer, app.util3.height(baseModifier, spacing))
                    // hexColor's slot stays at bits 4–6, matching its position as second argument.
                    // onHexColorChange's slot moves down by 9, from bits 16–18 to 7–9, the third
                    // argument. The null first argument gets no bits.
                    PassportUtils.hexColorInput(
                        null, hexColor, onHexColorChange, composer,
                        (allDirty and 0x70) or ((allDirty shr 9) and 0x380)
                    )
                }
                composer.p(false)
                composer.p(true)
            }
            // composer.r() may return null, and then no restart lambda is registered. Otherwise
            // the lambda calls this function again with the same arguments, resultModifier in
            // place of the modifier, and changedFlags or 1 passed through updateChangedFlags. The
            // other composables below end the same way.
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    colorPickerContent(
                        colorState, hexColor, onHueChange, onSaturationChange, onValueChange, onHexColorChange,
                        resultModifier, c, updateChangedFlags(changedFlags or 1)
                    )
                }
            }
        }

        /**
         * Platform effects are released at once. A DistanceEdgeEffect adds delta to its running
         * distance and is released only when the absolute total passes its threshold. With a
         * threshold of 10, deltas of 4, 4 and 4 release on the third call (12 > 10). The distance
         * is not reset here.
         */
        @JvmStatic
        fun releaseEdgeEffect(effect: EdgeEffect, delta: Float) {
            if (effect is DistanceEdgeEffect) {
                effect.distance += delta
                if (Math.abs(effect.distance) > effect.threshold) {
                    effect.onRelease()
                }
            } else {
                effect.onRelease()
            }
        }

        /**
         * Puts colorPickerContent in a full-width column below a titled top bar. The bar shows the
         * title resource, ActionContent bound to onAction in its action area, and onBack as its
         * back action. Its nine parameters fill slots up to bits 25–27.
         */
        @JvmStatic
        fun colorPickerScreen(
            colorState: ColorState,
            hexColor: String,
            titleRes: Int,
            onHueChange: Function1,
            onSaturationChange: Function1,
            onValueChange: Function1,
            onHexColorChange: Function1,
            onBack: Callback,
            onAction: Callback,
            composer: p_2,
            changedFlags: Int
        ) {
            composer.V(1512298865)
            var dirty: Int
            if ((changedFlags and 6) == 0) {
                dirty = (if (composer.g(colorState)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composer.g(hexColor)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (composer.e(titleRes)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onHueChange)) 2048 else 1024)
            }
            if ((changedFlags and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onSaturationChange)) 16384 else 8192)
            }
            if ((0x30000 and changedFlags) == 0) {
                dirty = dirty or (if (composer.i(onValueChange)) 131072 else 65536)
            }
            if ((0x180000 and changedFlags) == 0) {
                dirty = dirty or (if (composer.i(onHexColorChange)) 1048576 else 524288)
            }
            if ((0xc00000 and changedFlags) == 0) {
                dirty = dirty or (if (composer.i(onBack)) 8388608 else 4194304)
            }
            if ((0x6000000 and changedFlags) == 0) {
                dirty = dirty or (if (composer.i(onAction)) 67108864 else 33554432)
            }
            // 0x2492493 selects bit 0 and the low bit of all nine slots; 38347922 is the same mask
            // without bit 0. Both must match and composer.x() must return true for the body to be
            // skipped.
            if ((0x2492493 and dirty) == 38347922 && composer.x()) {
                composer.N()
            } else {
                // applyInsets receives the full-width modifier joined with
                // androidx.compose.foundation.layout.d_2.b, and its result becomes the column's
                // modifier.
                val rootModifier = UiHelpers.applyInsets(
                    app.util3.fillMaxWidth(Modifier, 1.0f)
                        .then(androidx.compose.foundation.layout.d_2.b)
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = ModifierMaterializer.materialize(composer, rootModifier)
                val nodeFactory = NodeSetters.nodeFactory
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                w_2.A(NodeSetters.setMeasurePolicy, composer, columnPolicy)
                w_2.A(NodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.O || composer.H() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                w_2.A(NodeSetters.setModifier, composer, materialized)
                val title: Int? = titleRes
                val actions = ComposableLambdas.create(-1160768078, ActionContent(12, onAction), composer)
                // Shifting right by 6 moves titleRes's slot from bits 7–9 to 1–3, the title's slot
                // in titledScreen. It also moves onBack's slot from bits 22–24 to 16–18, the slot
                // of the sixth argument. 0x6000 fixes the actions slot at 011.
                val shifted = dirty shr 6
                UiKit.titledScreen(
                    title, 2132017779, 0L, 0L, actions, onBack, composer,
                    (shifted and 0xe) or 0x6000 or (shifted and 0x70000), 12
                )
                // Shifting right by 3 drops titleRes. The callbacks' slots at bits 10–12, 13–15,
                // 16–18 and 19–21 land at 7–9, 10–12, 13–15 and 16–18, the third to sixth argument
                // slots of colorPickerContent. The 0x7e mask keeps colorState and hexColor in
                // place, and the modifier slot gets no bits because null is passed.
                val contentFlags = dirty shr 3
                colorPickerContent(
                    colorState, hexColor, onHueChange, onSaturationChange, onValueChange, onHexColorChange, null,
                    composer,
                    (dirty and 0x7e) or (contentFlags and 0x380) or (contentFlags and 0x1c00) or
                        (0xe000 and contentFlags) or (contentFlags and 0x70000)
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> colorPickerScreen(colorState, hexColor, titleRes, onHueChange, onSaturationChange, onValueChange, onHexColorChange, onBack, onAction, c, updateChangedFlags(changedFlags or 1)) }
            }
        }

        /**
         * Returns the modifier unchanged when scale is 1.0, so no extra layer is added. Otherwise
         * scale goes to androidx.compose.ui.graphics.a_2.b as both of its first two values, with
         * the remaining arguments fixed.
         */
        @JvmStatic
        fun scaleModifier(modifier: UiModifier, scale: Float): UiModifier {
            return if (scale != 1.0f || scale != 1.0f) {
                androidx.compose.ui.graphics.a_2.b(modifier, scale, scale, 0.0f, 0.0f, 0.0f, null, false, 131068)
            } else {
                modifier
            }
        }

        /**
         * Connects two view models to colorPickerScreen. It collects the title resource from
         * viewModel and the colour state and hex text from pickerViewModel as states, wraps four
         * ColorPickerViewModel setters as references, and passes everything down. Unlike the
         * content functions, it ORs in all four slots from composer checks without first testing
         * the incoming slot bits.
         */
        @JvmStatic
        fun colorPickerRoute(
            viewModel: StyleViewModel,
            pickerViewModel: ColorPickerViewModel,
            onBack: Callback,
            onAction: Callback,
            composer: p_2,
            changedFlags: Int
        ) {
            composer.V(-922305220)
            // Slots are viewModel in bits 1–3, pickerViewModel 4–6, onBack 7–9 and onAction 10–12.
            // Skipping needs dirty and 0x493 to equal 0x492, that is 1170.
            val dirty = changedFlags or (if (composer.i(viewModel)) 4 else 2) or
                (if (composer.i(pickerViewModel)) 32 else 16) or (if (composer.i(onBack)) 256 else 128) or
                (if (composer.i(onAction)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                val titleState = FlowStates.collectAsState(viewModel.titleRes, composer)
                val colorStateState = FlowStates.collectAsState(pickerViewModel.colorState, composer)
                val hexColorState = FlowStates.collectAsState(pickerViewModel.hexColor, composer)
                val colorState = colorStateState.value as ColorState
                val hexColor = hexColorState.value as String
                // The title state's value arrives as a Number and is narrowed with toInt; the
                // colour and hex values are cast to ColorState and String.
                val titleRes = (titleState.value as Number).toInt()
                composer.T(1493524964)
                val hueChanged = composer.i(pickerViewModel)
                var hueSetter = composer.H()
                val empty = Composer.Empty
                // Each setter reference is built only when composer.i(pickerViewModel) returns
                // true or the value read back is Composer.Empty. As long as the view model object
                // stays the same, the picker receives the same callbacks. Each reference carries
                // its setter's name and JVM signature.
                if (hueChanged || hueSetter == empty) {
                    val reference = SetterReference(
                        1, pickerViewModel, ColorPickerViewModel::class.java, "setHue", "setHue(F)V", 0, 20
                    )
                    composer.e0(reference)
                    hueSetter = reference
                }
                val hueFunction = hueSetter as BoundFunction
                composer.p(false)
                val onHueChange = hueFunction as Function1
                composer.T(1493527083)
                val saturationChanged = composer.i(pickerViewModel)
                var saturationSetter = composer.H()
                if (saturationChanged || saturationSetter == empty) {
                    val reference = SetterReference(
                        1, pickerViewModel, ColorPickerViewModel::class.java, "setSaturation", "setSaturation(F)V", 0,
                        21
                    )
                    composer.e0(reference)
                    saturationSetter = reference
                }
                val saturationFunction = saturationSetter as BoundFunction
                composer.p(false)
                val onSaturationChange = saturationFunction as Function1
                composer.T(1493529254)
                val valueChanged = composer.i(pickerViewModel)
                var valueSetter = composer.H()
                if (valueChanged || valueSetter == empty) {
                    val reference = SetterReference(
                        1, pickerViewModel, ColorPickerViewModel::class.java, "setValue", "setValue(F)V", 0, 22
                    )
                    composer.e0(reference)
                    valueSetter = reference
                }
                val valueFunction = valueSetter as BoundFunction
                composer.p(false)
                val onValueChange = valueFunction as Function1
                composer.T(1493531241)
                val hexChanged = composer.i(pickerViewModel)
                var hexSetter = composer.H()
                if (hexChanged || hexSetter == empty) {
                    val reference = SetterReference(
                        1, pickerViewModel, ColorPickerViewModel::class.java, "setHexColor",
                        "setHexColor(Ljava/lang/String;)V", 0, 23
                    )
                    composer.e0(reference)
                    hexSetter = reference
                }
                val hexFunction = hexSetter as BoundFunction
                composer.p(false)
                // Shifting left by 15 moves onBack's slot from bits 7–9 to 22–24 and onAction's
                // from 10–12 to 25–27, the screen's slots for them. 0xfc00000 keeps only bits
                // 22–27, so the other seven slots reach colorPickerScreen as 000 and are checked
                // there.
                colorPickerScreen(
                    colorState, hexColor, titleRes, onHueChange, onSaturationChange, onValueChange,
                    hexFunction as Function1, onBack, onAction, composer, (dirty shl 15) and 0xfc00000
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> colorPickerRoute(viewModel, pickerViewModel, onBack, onAction, c, updateChangedFlags(changedFlags or 1)) }
            }
        }

        /**
         * Builds a SliceView over source between start and end; no bounds are checked here.
         */
        @JvmStatic
        fun createSlice(source: SliceSource, start: Int, end: Int): SliceView {
            return SliceView(source, start, end)
        }

        /**
         * Draws an icon centred in a box clipped to rounded corners of 8, filled with the
         * palette's button background, with a click handler labelled by the content-description
         * string. When showBadge is on, a BadgeDrawer in the icon's tint draws over the content.
         * The parameter order differs from the slot order: modifier is slot 0, onClick 1, iconRes
         * 2, contentDescriptionRes 3 and showBadge 4.
         */
        @JvmStatic
        fun iconButton(
            iconRes: Int,
            contentDescriptionRes: Int,
            changedFlags: Int,
            defaultFlags: Int,
            onClick: Callback,
            composer: p_2,
            modifier: UiModifier,
            showBadge: Boolean
        ) {
            composer.V(75684787)
            var dirty: Int
            if ((changedFlags and 6) == 0) {
                dirty = (if (composer.g(modifier)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (composer.e(iconRes)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(contentDescriptionRes)) 2048 else 1024)
            }
            var badge = showBadge
            // Bit 0x10 of defaultFlags marks showBadge as omitted. Its slot is then forced to 011
            // and the body treats the badge as off.
            val badgeDefault = defaultFlags and 0x10
            if (badgeDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changedFlags and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(showBadge)) 16384 else 8192)
            }
            // 0x2493 selects bit 0 and the low bits of the five slots; 9362 is 0x2492.
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.N()
            } else {
                if (badgeDefault != 0) {
                    badge = false
                }
                val paletteLocal = ColorPaletteLocal.local
                val tint = (composer.k(paletteLocal) as ColorPalette).iconTint
                composer.T(648538493)
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    UiKit.clip(modifier, RoundedCorners.create(8)),
                    (composer.k(paletteLocal) as ColorPalette).buttonBackground, Shapes.rectangle
                )
                composer.T(648529393)
                val remembered = composer.H()
                val empty = Composer.Empty
                // The interaction source is taken from the slot when one is there. Only when the
                // slot holds Composer.Empty is rememberInteractionSource called.
                val interactionSource =
                    (if (remembered == empty) ComposeHelpers.rememberInteractionSource(composer) else remembered) as InteractionState
                composer.p(false)
                var clickableModifier = androidx.compose.foundation.a_2.d(
                    backgroundModifier, interactionSource, IndicationFactories.ripple(6), false,
                    UiHelpers.stringResource(contentDescriptionRes, composer), null, onClick, 20
                )
                composer.T(648539281)
                // The badge drawer is rebuilt when composer.f(tint) returns true or the slot is
                // empty, so a tint change produces a fresh BadgeDrawer. It is attached through
                // drawWithContent after the click modifier.
                if (badge) {
                    composer.T(1537668912)
                    val tintChanged = composer.f(tint)
                    var drawer = composer.H()
                    if (tintChanged || drawer == empty) {
                        drawer = BadgeDrawer(tint, 3)
                        composer.e0(drawer)
                    }
                    val onDraw = drawer as Function1
                    composer.p(false)
                    clickableModifier = clickableModifier.drawWithContent(onDraw as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
                }
                composer.p(false)
                composer.p(false)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = ModifierMaterializer.materialize(composer, clickableModifier)
                val nodeFactory = NodeSetters.nodeFactory
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                w_2.A(NodeSetters.setMeasurePolicy, composer, boxPolicy)
                w_2.A(NodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.O || composer.H() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                w_2.A(NodeSetters.setModifier, composer, materialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // (dirty shr 6) and 0xe moves iconRes's slot from bits 7–9 to 1–3 for
                // painterResource. The icon gets 48, which sets slot 1, that of its null content
                // description, to 011.
                LabelComposable.icon(
                    ResultUtils.painterResource(iconRes, (dirty shr 6) and 0xe, composer), null,
                    boxScope.a(Modifier, Alignments.center), tint, composer, 48, 0
                )
                composer.p(true)
            }
            // The restart lambda passes badge, which is false whenever the default bit was set and
            // the body ran, together with the unchanged defaultFlags.
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    iconButton(iconRes, contentDescriptionRes, updateChangedFlags(changedFlags or 1), defaultFlags, onClick, c, modifier, badge)
                }
            }
        }

        /**
         * Never returns normally: it maps the backend error to an exception and throws it. The
         * five token-related values, WRONG_LOCATION included, become InvalidTokenException. The
         * five track and node values become InvalidTrackException with error.toString(). The
         * service, brand and billing values become a ServiceBrandException with a fixed message,
         * AUTHORIZATION_PENDING becomes its own exception, and any other value becomes a
         * BackendErrorException carrying the error.
         */
        @JvmStatic
        fun throwBackendError(error: BackendError) {
            val exception: PassportException
            when (error) {
                BackendError.INVALID_GRANT,
                BackendError.YANDEX_TOKEN_INVALID,
                BackendError.OAUTH_TOKEN_INVALID,
                BackendError.BLACKBOX_EXPIRED_TOKEN,
                BackendError.WRONG_LOCATION -> exception = InvalidTokenException()
                BackendError.TRACK_ID_INVALID_ERROR1,
                BackendError.TRACK_ID_INVALID,
                BackendError.TRACK_NOT_FOUND,
                BackendError.TRACK_UNKNOWN_ERROR,
                BackendError.NODE_UNKNOWN_ERROR -> exception = InvalidTrackException(error.toString())
                BackendError.SERVICE_REQUIRED,
                BackendError.BRAND_REQUIRED,
                BackendError.BRAND_NOT_FOUND,
                BackendError.BILLING_OPTIONS_EMPTY -> exception = ServiceBrandException("not correct service or brand")
                BackendError.AUTHORIZATION_PENDING -> exception = AuthorizationPendingException(error.toString())
                else -> exception = BackendErrorException(error)
            }
            throw exception
        }

        /** The same as throwBackendError, under the name the result mappers call it by. */
        @JvmStatic
        fun throwForBackendError(error: BackendError) = throwBackendError(error)

        /**
         * Shows a CardSurface button whose three colour arguments to buttonColors are all
         * Colors.neutral and whose content is ActionButtonContent.content. The modifier passes
         * through androidx.compose.foundation.layout.d_2.o and padding of 8 and 20 before reaching
         * the button. onClick is slot 0 and the modifier slot 1.
         */
        @JvmStatic
        fun actionButton(changedFlags: Int, onClick: Callback, composer: p_2, modifier: UiModifier) {
            composer.V(-1072851279)
            // Both slots come from composer checks ORed into changedFlags. 0x13 selects bit 0 and
            // the two slot low bits, and 18 is 0x12.
            val dirty = (if (composer.i(onClick)) 4 else 2) or changedFlags or (if (composer.g(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                val buttonModifier = app.util3.padding(
                    androidx.compose.foundation.layout.d_2.o(modifier), 0.0f, 8f, 20f, 0.0f, 9
                )
                val contentPadding = androidx.compose.foundation.layout.c_2.a(2f, 12f)
                val defaultPadding = ButtonDefaults.contentPadding
                val neutral = Colors.neutral
                // The flags keep onClick's slot through dirty and 0xe and add the constant
                // 0x30c30000 for the arguments fixed here.
                CardSurface.button(
                    onClick, buttonModifier, false, null,
                    ButtonDefaults.buttonColors(neutral, neutral, neutral, composer, 4), contentPadding,
                    ActionButtonContent.content, composer, (dirty and 0xe) or 0x30c30000, 332
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> actionButton(updateChangedFlags(changedFlags or 1), onClick, c, modifier) }
            }
        }

        /**
         * Always throws IllegalArgumentException carrying message; it never returns normally.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        /**
         * Shows the options in a lazy column with top padding of 16. OptionsListContent builds the
         * rows from options, selectedIndex and onSelect.
         */
        @JvmStatic
        fun optionsList(
            options: List<*>,
            selectedIndex: Int,
            onSelect: Function1,
            modifier: UiModifier,
            composer: p_2,
            changedFlags: Int
        ) {
            composer.V(-811961355)
            val dirty = changedFlags or (if (composer.i(options)) 4 else 2) or
                (if (composer.e(selectedIndex)) 32 else 16) or (if (composer.i(onSelect)) 256 else 128) or
                (if (composer.g(modifier)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                val listModifier = app.util3.padding(modifier, 0.0f, 16f, 0.0f, 0.0f, 13)
                composer.T(1865066888)
                // The row builder is rebuilt when composer.i(options) returns true, when
                // selectedIndex's slot (bits 4–6) is 010, or when onSelect's slot (bits 7–9) is
                // 010. Otherwise it is reused. For example, a caller slot of 000 with
                // composer.e(selectedIndex) giving 32 makes dirty and 0x70 equal 32, so a new
                // OptionsListContent is made.
                val invalid = composer.i(options) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
                var content = composer.H()
                if (invalid || content == Composer.Empty) {
                    content = OptionsListContent(options, selectedIndex, onSelect)
                    composer.e0(content)
                }
                val listContent = content as Function1
                composer.p(false)
                ResultUtils.lazyColumn(listModifier, null, null, null, null, null, false, null, listContent, composer, 0, 510)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> optionsList(options, selectedIndex, onSelect, modifier, c, updateChangedFlags(changedFlags or 1)) }
            }
        }

        /**
         * Always throws IllegalStateException carrying message; it never returns normally.
         */
        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Shows the title as 22sp text in the palette's textPrimary colour, padded by 24 and 20.
         * The modifier slot is fixed at 011 with 0x30. As in colorPickerContent, the body starts
         * from the bare Modifier and the argument is only carried into the restart.
         */
        @JvmStatic
        fun sectionTitle(title: String, modifier: Modifier?, composer: p_2, changedFlags: Int) {
            composer.V(-1768866260)
            val dirty = changedFlags or (if (composer.g(title)) 4 else 2) or 0x30
            val resultModifier: Modifier?
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
                resultModifier = modifier
            } else {
                val baseModifier = Modifier
                resultModifier = baseModifier
                val textColor = (composer.k(ColorPaletteLocal.local) as ColorPalette).textPrimary
                val fontSize = UiKit.sp(22)
                // (dirty and 0xe) keeps title's slot for the text's first argument, and 0xc00 sets
                // slot 3, the font size's, to 011.
                TextComposable.text(
                    title, app.util3.padding(baseModifier, 24f, 0.0f, 20f, 0.0f, 10),
                    textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    (dirty and 0xe) or 0xc00, 0, 131056
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> sectionTitle(title, resultModifier, c, updateChangedFlags(changedFlags or 1)) }
            }
        }

        /**
         * Always throws IndexOutOfBoundsException carrying message; it never returns normally.
         */
        @JvmStatic
        fun throwIndexOutOfBounds(message: String) {
            throw IndexOutOfBoundsException(message)
        }

        /**
         * Opens a dialog whose content is OptionsDialogContent built from the title, options,
         * selection and both callbacks. onDismiss is passed both to DialogUtils.dialog and into
         * the content.
         */
        @JvmStatic
        fun optionsDialog(
            title: String?,
            options: List<*>,
            selectedIndex: Int,
            onSelect: Function1,
            onDismiss: Callback,
            composer: p_2,
            changedFlags: Int
        ) {
            composer.V(-1785800802)
            var dirty: Int
            if ((changedFlags and 6) == 0) {
                dirty = (if (composer.g(title)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composer.i(options)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (composer.e(selectedIndex)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onSelect)) 2048 else 1024)
            }
            if ((changedFlags and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 16384 else 8192)
            }
            // Five slots, title through onDismiss, tested with 0x2493 and 9362 as in iconButton.
            if ((dirty and 0x2493) == 9362 && composer.x()) {
                composer.N()
            } else {
                // (dirty shr 12) and 0xe moves onDismiss's slot from bits 13–15 to 1–3, the
                // dialog's first argument, and 0x30 fixes the content lambda's slot at 011.
                DialogUtils.dialog(
                    onDismiss,
                    ComposableLambdas.create(
                        1212858289, OptionsDialogContent(title, options, selectedIndex, onSelect, onDismiss), composer
                    ),
                    composer, ((dirty shr 12) and 0xe) or 0x30
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> optionsDialog(title, options, selectedIndex, onSelect, onDismiss, c, updateChangedFlags(changedFlags or 1)) }
            }
        }

        @JvmStatic
        fun throwNoSuchElement(message: String) {
            throw NoSuchElementException(message)
        }

        /**
         * Renders a full-width row of a switch followed by the title in 16sp text. The whole row
         * is made toggleable through ToggleableModifier, built from checked, RoleValue(3) and
         * onToggle.
         */
        @JvmStatic
        fun switchRow(title: String, checked: Boolean, onToggle: Callback, composer: p_2, changedFlags: Int) {
            composer.V(652402439)
            val dirty = changedFlags or (if (composer.g(title)) 4 else 2) or (if (composer.h(checked)) 32 else 16) or
                (if (composer.i(onToggle)) 256 else 128)
            // Slots are title in bits 1–3, checked 4–6 and onToggle 7–9. 0x93 selects bit 0 and
            // their low bits, and 146 is 0x92.
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                val centerVertically = Alignments.centerVertically
                val baseModifier = Modifier
                val fullWidth = app.util3.fillMaxWidth(baseModifier, 1.0f)
                val role = RoleValue(3)
                val rowModifier = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.d_2.o(
                        ModifierMaterializer.composed(fullWidth, ToggleableModifier(checked, role, onToggle))
                    ),
                    0.0f, 12f, 1
                )
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val nodeFactory = NodeSetters.nodeFactory
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                w_2.A(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                w_2.A(NodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.O || composer.H() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                w_2.A(NodeSetters.setModifier, composer, materialized)
                val paletteLocal = ColorPaletteLocal.local
                val accent = (composer.k(paletteLocal) as ColorPalette).accent
                val transparent = Colors.transparent
                val palette = composer.k(paletteLocal) as ColorPalette
                // The default toggle colours are built once per palette from four palette colours,
                // the two disabled ones being the same colour at 38 percent alpha. They are stored
                // back on the palette, so later rows reuse palette.toggleColors without rebuilding
                // it.
                var defaults = palette.toggleColors
                if (defaults == null) {
                    val trackOutline = SwitchTokens.trackOutline
                    val checkedDefault = ColorPaletteLocal.colorFor(palette, 26)
                    val uncheckedDefault = ColorPaletteLocal.colorFor(palette, 19)
                    val disabledCheckedDefault = Colors.copyWithAlpha(ColorPaletteLocal.colorFor(palette, 18), 0.38f)
                    val disabledUncheckedDefault = Colors.copyWithAlpha(ColorPaletteLocal.colorFor(palette, 18), 0.38f)
                    defaults = ToggleColors(checkedDefault, uncheckedDefault, disabledCheckedDefault, disabledUncheckedDefault)
                    palette.toggleColors = defaults
                }
                // 16L marks an unspecified color, which falls back to the palette default
                val checkedColor = if (accent == 16L) defaults.checked else accent
                // The unchecked and both disabled colours use Colors.transparent unless it equals
                // the unspecified value, in which case the palette defaults apply. The checked
                // colour takes the accent the same way.
                val uncheckedColor = if (transparent != 16L) transparent else defaults.unchecked
                val disabledCheckedColor = if (transparent != 16L) transparent else defaults.disabledChecked
                val disabledUncheckedColor = if (transparent == 16L) defaults.disabledUnchecked else transparent
                val colors = ToggleColors(checkedColor, uncheckedColor, disabledCheckedColor, disabledUncheckedColor)
                // ((dirty shr 3) and 0xe) moves checked's slot from bits 4–6 to 1–3, the switch's
                // first argument. 0x1b0 sets slots 1 and 2, the padded modifier and the false
                // argument, to 011.
                SwitchComposables.toggle(
                    checked, app.util3.padding(baseModifier, 24f, 0.0f, 0.0f, 0.0f, 14),
                    false, colors, composer, ((dirty shr 3) and 0xe) or 0x1b0, 40
                )
                val textColor = (composer.k(paletteLocal) as ColorPalette).textPrimary
                val fontSize = UiKit.sp(16)
                val horizontalPadding = 20f
                // The text keeps title's slot from dirty and sets slots 1 and 3, its modifier and
                // font size, to 011 with 0xc30.
                TextComposable.text(
                    title,
                    app.util3.padding(baseModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10),
                    textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    (dirty and 0xe) or 0xc30, 0, 131056
                )
                composer.p(true)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> switchRow(title, checked, onToggle, c, updateChangedFlags(changedFlags or 1)) }
            }
        }

        /**
         * Converts optional web properties. A null properties object gives a null page URL with
         * native back and retry both false. When present, each nullable flag falls back to false.
         * enabled passes through unchanged as the last field.
         */
        @JvmStatic
        fun toCommonWebProperties(properties: WebAmProperties?, enabled: Boolean): CommonWebProperties {
            var retryEnabled: Boolean? = null
            val nativeBackEnabled: Boolean?
            if (properties != null) {
                nativeBackEnabled = properties.isNativeBackEnabled
            } else {
                nativeBackEnabled = null
            }
            val pageUrl = properties?.pageUrl
            if (properties != null) {
                retryEnabled = properties.isRetryEnabled
            }
            return CommonWebProperties(pageUrl, nativeBackEnabled ?: false, retryEnabled ?: false, enabled)
        }

        /**
         * Renders a clickable row showing the title and, optionally, the selected option's text. A
         * click acts on an expanded flag kept in saveable state, and while that flag is true an
         * optionsDialog lists the options. In defaultFlags, 0x20 marks showValue as omitted (it
         * becomes true) and 0x40 marks dialogTitle as omitted (it becomes title).
         */
        @JvmStatic
        fun optionSelectorRow(
            title: String,
            options: List<*>,
            selectedIndex: Int,
            onSelect: Function1,
            modifier: Modifier?,
            showValue: Boolean,
            dialogTitle: String?,
            composer: p_2,
            changedFlags: Int,
            defaultFlags: Int
        ) {
            composer.V(257709492)
            val titleCopy = title
            val baseDirty = changedFlags or (if (composer.g(title)) 4 else 2) or (if (composer.i(options)) 32 else 16) or
                (if (composer.e(selectedIndex)) 256 else 128) or (if (composer.i(onSelect)) 2048 else 1024)
            // The modifier slot, bits 13–15, is always 011. With showValue omitted, 0x36000 sets
            // both the modifier slot and showValue's slot (bits 16–18) to 011. Otherwise
            // showValue's slot comes from composer.h when the caller left it at 000.
            var dirty = baseDirty or 0x6000
            var show = showValue
            val showValueDefault = defaultFlags and 0x20
            if (showValueDefault != 0) {
                dirty = 0x36000 or baseDirty
            } else if ((changedFlags and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(showValue)) 131072 else 65536)
            }
            val dialogTitleFlag: Int
            var dialog: String?
            if ((defaultFlags and 0x40) == 0) {
                dialog = dialogTitle
                if (composer.g(dialogTitle)) {
                    dialogTitleFlag = 1048576
                } else {
                    dialogTitleFlag = 524288
                }
            } else {
                dialog = dialogTitle
                dialogTitleFlag = 524288
            }
            var allDirty = dirty or dialogTitleFlag
            val resultModifier: Modifier?
            if ((0x92493 and allDirty) == 599186 && composer.x()) {
                composer.N()
                resultModifier = modifier
            } else {
                composer.P()
                val baseModifier = Modifier
                // When bit 0 of changedFlags is set and composer.w() is false, the passed
                // showValue and dialogTitle are kept and only the dialog slot is cleared for an
                // omitted title. Otherwise omitted values are filled in: showValue becomes true,
                // dialogTitle becomes title with its slot cleared to 000, and the modifier becomes
                // the bare Modifier.
                if ((changedFlags and 1) != 0 && !composer.w()) {
                    composer.N()
                    allDirty = if ((defaultFlags and 0x40) != 0) allDirty and 0x380000.inv() else allDirty
                    resultModifier = modifier
                } else {
                    if (showValueDefault != 0) {
                        show = true
                    }
                    if ((defaultFlags and 0x40) != 0) {
                        dialog = titleCopy
                        allDirty = allDirty and 0x380000.inv()
                    }
                    resultModifier = baseModifier
                }
                composer.q()
                val noInputs = arrayOfNulls<Any>(0)
                composer.T(50122301)
                var stateFactory = composer.H()
                val empty = Composer.Empty
                // The initial-state factory is created only while the slot holds Composer.Empty
                // and is reused afterwards. rememberSaveable then gets an empty input array and
                // the factory, and its value is read as a Boolean below.
                if (stateFactory == empty) {
                    stateFactory = InitialStateFactory(12)
                    composer.e0(stateFactory)
                }
                val initialState = stateFactory as Callback
                composer.p(false)
                val expanded = SaveableState.rememberSaveable(noInputs, null, initialState, composer, 3072, 6) as Y_2
                val rowModifier = androidx.compose.foundation.layout.d_2.o(
                    app.util3.fillMaxWidth(resultModifier ?: Modifier, 1.0f)
                )
                composer.T(50127947)
                val rememberedSource = composer.H()
                val interactionSource =
                    (if (rememberedSource == empty) ComposeHelpers.rememberInteractionSource(composer) else rememberedSource) as InteractionState
                composer.p(false)
                val indication = IndicationFactories.ripple(6)
                composer.T(50131773)
                val expandedChanged = composer.g(expanded)
                var openCallback = composer.H()
                // The click handler is a StateToggle over expanded, rebuilt when
                // composer.g(expanded) returns true or the slot is empty. The padding of 16 is
                // applied after the clickable modifier, so it lies inside the click area.
                if (expandedChanged || openCallback == empty) {
                    openCallback = StateToggle(expanded, 10)
                    composer.e0(openCallback)
                }
                val onOpen = openCallback as Callback
                composer.p(false)
                val clickableModifier = app.util3.padding(
                    androidx.compose.foundation.a_2.d(rowModifier, interactionSource, indication, false, null, null, onOpen, 28),
                    16f
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.P
                val localMap = composer.m()
                val materialized = ModifierMaterializer.materialize(composer, clickableModifier)
                val nodeFactory = NodeSetters.nodeFactory
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                w_2.A(NodeSetters.setMeasurePolicy, composer, columnPolicy)
                w_2.A(NodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.O || composer.H() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                w_2.A(NodeSetters.setModifier, composer, materialized)
                val titleSize = UiKit.sp(18)
                val titleLineHeight = UiKit.sp(22)
                val paletteLocal = ColorPaletteLocal.local
                // The title is 18sp text on a 22sp line height, and its flags keep title's slot in
                // bits 1–3 from allDirty.
                TextComposable.text(
                    title, null, (composer.k(paletteLocal) as ColorPalette).textPrimary, titleSize, null, 0L, null,
                    titleLineHeight, 0, false, 0, 0, null, null, composer, (allDirty and 0xe) or 0xc00, 6, 130034
                )
                composer.T(360026302)
                // options[selectedIndex] is read only when the value line is shown. An index
                // outside the list then throws IndexOutOfBoundsException, and a non-String entry
                // throws ClassCastException.
                if (show) {
                    val selected = options[selectedIndex] as String
                    val valueSize = UiKit.sp(14)
                    val valueColor = (composer.k(paletteLocal) as ColorPalette).textPrimary
                    val valueLineHeight = UiKit.sp(17)
                    TextComposable.text(
                        selected, app.util3.padding(baseModifier, 0.0f, 4f, 0.0f, 0.0f, 13),
                        valueColor, valueSize, null, 0L, null, valueLineHeight, 0, false, 0, 0, null, null, composer,
                        3120, 6, 130032
                    )
                }
                composer.p(false)
                composer.p(true)
                // The dialog is composed only while expanded holds true. Its selection callback
                // wraps onSelect with the expanded state and is rebuilt when the state changes or
                // onSelect's slot (bits 10–12) is 010. Its dismiss callback is a second
                // StateToggle over the same state.
                if (expanded.value as Boolean) {
                    composer.T(50156732)
                    val selectInvalid = composer.g(expanded) or ((allDirty and 0x1c00) == 2048)
                    var selectCallback = composer.H()
                    if (selectInvalid || selectCallback == empty) {
                        selectCallback = SelectionCallback(2, onSelect, expanded)
                        composer.e0(selectCallback)
                    }
                    val onOptionSelected = selectCallback as Function1
                    composer.p(false)
                    composer.T(50161534)
                    val dismissInvalid = composer.g(expanded)
                    var dismissCallback = composer.H()
                    if (dismissInvalid || dismissCallback == empty) {
                        dismissCallback = StateToggle(expanded, 11)
                        composer.e0(dismissCallback)
                    }
                    val onDismiss = dismissCallback as Callback
                    composer.p(false)
                    // dialogTitle's slot moves from bits 19–21 to 1–3 through the shift by 18. The
                    // options and selectedIndex slots stay at bits 4–9, matching optionsDialog's
                    // second and third arguments. The callbacks remembered here get no bits.
                    optionsDialog(
                        dialog, options, selectedIndex, onOptionSelected, onDismiss, composer,
                        ((allDirty shr 18) and 0xe) or (allDirty and 0x70) or (allDirty and 0x380)
                    )
                }
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart lambda passes the resolved show and dialog values together with the
                // original defaultFlags.
                scope.updateScope { c, _ -> optionSelectorRow(title, options, selectedIndex, onSelect, resultModifier, show, dialog, c, updateChangedFlags(changedFlags or 1), defaultFlags) }
            }
        }

        /**
         * Casts the public progress options to the internal ProgressProperties, which throws
         * ClassCastException for any other implementation. It returns a new instance with the same
         * animation, size, background and showCancelButton values.
         */
        @JvmStatic
        fun copyProgressProperties(source: PassportProgressProperties): ProgressProperties {
            val properties = source as ProgressProperties
            return ProgressProperties(
                properties.animation, properties.size, properties.background, properties.showCancelButton
            )
        }

        /** The same copy, under the names LoginProperties' defaults and its builder call it by. */
        @JvmStatic
        fun buildProgressProperties(source: PassportProgressProperties): ProgressProperties = copyProgressProperties(source)

        /**
         * Performs the same copy as copyProgressProperties, reached under a third name.
         */
        @JvmStatic
        fun toProgressProperties(source: PassportProgressProperties): ProgressProperties = copyProgressProperties(source)

        /**
         * Builds SlothLoginProperties from LoginProperties. It takes the source, or the text
         * "null" when absent, the visual no-return and back-button flags, the login hint, and the
         * theme mapped by toSlothTheme. It also takes the filter's account types mapped by
         * toSlothAccountType and the additional-action settings. The fourth argument is always
         * false.
         */
        @JvmStatic
        fun toSlothLoginProperties(properties: LoginProperties): SlothLoginProperties {
            val source = properties.source
            val sourceValue = source ?: "null"
            val visualProperties = properties.visualProperties
            val noReturnToHost = visualProperties.isNoReturnToHost
            val loginHint = properties.loginHint
            val theme = toSlothTheme(properties.theme)
            val accountTypes: Iterable<*> = properties.filter.listAccountTypes()
            // The list's initial capacity comes from CollectionSizes.collectionSizeOrDefault, with
            // 10 as the fallback.
            val size = CollectionSizes.collectionSizeOrDefault(accountTypes, 10)
            val flavorList = ArrayList<AccountFlavor>(size)
            for (type in accountTypes) {
                flavorList.add(toSlothAccountType(type as AccountType))
            }
            // Collecting into an EnumSet drops duplicate flavours and iterates them in declaration
            // order, so a filter that lists the same account type twice yields one flavour.
            val flavors = EnumSet.noneOf(AccountFlavor::class.java)
            flavors.addAll(flavorList)
            val additionalActionEnabled = properties.isAdditionalActionEnabled
            val additionalActionRequest = properties.additionalActionRequest
            val backButtonHidden = visualProperties.isBackButtonHidden
            return SlothLoginProperties(
                sourceValue, noReturnToHost, backButtonHidden, false, loginHint, theme, flavors,
                additionalActionEnabled, additionalActionRequest
            )
        }

        /**
         * Maps the ordinal that UnboxedEnums.ordinal reports for value onto a fixed table: 0→8,
         * 1→3, 2→5, 3→10, 4→13, 5→14, 6→15. Any other ordinal throws UnexpectedBranchException.
         * For example, an ordinal of 3 gives 10.
         */
        @JvmStatic
        fun toCode(value: Int): Int {
            val code: Int
            when (UnboxedEnums.ordinal(value)) {
                0 -> code = 8
                1 -> code = 3
                2 -> code = 5
                3 -> code = 10
                4 -> code = 13
                5 -> code = 14
                6 -> code = 15
                else -> throw UnexpectedBranchException(0)
            }
            return code
        }

        /**
         * Lays out the suggestion settings screen as a scaffold with a transparent container. The
         * pinned top bar shows TopBarContent with onBack, and the body is SettingsContent holding
         * all thirteen states and twelve change callbacks. The top bar's nested-scroll connection
         * is attached to the screen modifier, which carries the TOP_BAR_SCREEN tag.
         */
        @JvmStatic
        fun settingsScreen(
            panelSupportState: Y_2,
            suggestSupportState: Y_2,
            suggestPanelState: Y_2,
            suggestionsState: Y_2,
            emojiSuggestsState: Y_2,
            emailSuggestsState: Y_2,
            aliceHintsState: Y_2,
            permissionState: Y_2,
            scrollableState: Y_2,
            expandableState: Y_2,
            multiLanguageState: Y_2,
            autoSuggestState: Y_2,
            servicesState: Y_2,
            onSuggestPanelChanged: Function1,
            onSuggestionsChanged: Function1,
            onEmojiSuggestsChanged: Function1,
            onEmailSuggestsChanged: Function1,
            onAliceHintsChanged: Function1,
            onPermissionRequest: Function1,
            onScrollableChanged: Function1,
            onExpandableChanged: Function1,
            onMultiLanguageChanged: Function1,
            onAutoSuggestChanged: Function1,
            onServicesNavigationChanged: Function1,
            onBack: Callback,
            composer: p_2,
            changedFlags: Int,
            changedFlags1: Int
        ) {
            composer.V(-337320905)
            // Twenty-six parameters need three flag words. statesDirty holds the first ten states
            // over changedFlags. mixedDirty holds the last three states and the first seven
            // callbacks, from composer checks alone. callbacksDirty holds the last four callbacks
            // and onBack over changedFlags1.
            val statesDirty = changedFlags or (if (composer.g(panelSupportState)) 4 else 2) or
                (if (composer.g(suggestSupportState)) 32 else 16) or
                (if (composer.g(suggestPanelState)) 256 else 128) or
                (if (composer.g(suggestionsState)) 2048 else 1024) or
                (if (composer.g(emojiSuggestsState)) 16384 else 8192) or
                (if (composer.g(emailSuggestsState)) 131072 else 65536) or
                (if (composer.g(aliceHintsState)) 1048576 else 524288) or
                (if (composer.g(permissionState)) 8388608 else 4194304) or
                (if (composer.g(scrollableState)) 67108864 else 33554432) or
                (if (composer.g(expandableState)) 536870912 else 268435456)
            val mixedDirty = (if (composer.g(multiLanguageState)) 4 else 2) or
                (if (composer.g(autoSuggestState)) 32 else 16) or
                (if (composer.g(servicesState)) 256 else 128) or
                (if (composer.i(onSuggestPanelChanged)) 2048 else 1024) or
                (if (composer.i(onSuggestionsChanged)) 16384 else 8192) or
                (if (composer.i(onEmojiSuggestsChanged)) 131072 else 65536) or
                (if (composer.i(onEmailSuggestsChanged)) 1048576 else 524288) or
                (if (composer.i(onAliceHintsChanged)) 8388608 else 4194304) or
                (if (composer.i(onPermissionRequest)) 67108864 else 33554432) or
                (if (composer.i(onScrollableChanged)) 536870912 else 268435456)
            var callbacksDirty: Int
            if ((changedFlags1 and 6) == 0) {
                callbacksDirty = (if (composer.i(onExpandableChanged)) 4 else 2) or changedFlags1
            } else {
                callbacksDirty = changedFlags1
            }
            if ((changedFlags1 and 0x30) == 0) {
                callbacksDirty = callbacksDirty or (if (composer.i(onMultiLanguageChanged)) 32 else 16)
            }
            if ((changedFlags1 and 0x180) == 0) {
                callbacksDirty = callbacksDirty or (if (composer.i(onAutoSuggestChanged)) 256 else 128)
            }
            if ((changedFlags1 and 0xc00) == 0) {
                callbacksDirty = callbacksDirty or (if (composer.i(onServicesNavigationChanged)) 2048 else 1024)
            }
            val allCallbacksDirty = if ((changedFlags1 and 0x6000) == 0) {
                callbacksDirty or (if (composer.i(onBack)) 16384 else 8192)
            } else {
                callbacksDirty
            }
            // 0x12492493 selects bit 0 and the low bits of ten slots, and 306783378 is that mask
            // without bit 0. The body is skipped only when all three words pass and composer.x()
            // returns true. mixedDirty never has bit 0, so it passes whenever its ten low bits are
            // set.
            if ((statesDirty and 0x12492493) == 306783378 && (mixedDirty and 0x12492493) == 306783378 &&
                (allCallbacksDirty and 0x2493) == 9362 && composer.x()
            ) {
                composer.N()
            } else {
                val scrollBehavior = TopBarBehaviors.pinned(null, composer, 15)
                val screenModifier = UiHelpers.applyInsets(
                    app.util3.fillMaxWidth(
                            Modifier.testTag("TOP_BAR_SCREEN"), 1.0f
                        ).then(androidx.compose.foundation.layout.d_2.b).nestedScroll(
                        scrollBehavior.nestedScrollConnection, null
                    )
                )
                val containerColor = Colors.transparent
                ScaffoldLayout.scaffold(
                    screenModifier,
                    ComposableLambdas.create(-1021360397, TopBarContent(scrollBehavior, onBack, 12), composer),
                    null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.create(
                        21785288,
                        SettingsContent(
                            panelSupportState, suggestSupportState, suggestPanelState, suggestionsState,
                            emojiSuggestsState, emailSuggestsState, aliceHintsState, permissionState, scrollableState,
                            expandableState, multiLanguageState, autoSuggestState, servicesState,
                            onSuggestPanelChanged, onSuggestionsChanged, onEmojiSuggestsChanged, onEmailSuggestsChanged,
                            onAliceHintsChanged, onPermissionRequest, onScrollableChanged, onExpandableChanged,
                            onMultiLanguageChanged, onAutoSuggestChanged, onServicesNavigationChanged
                        ),
                        composer
                    ),
                    composer, 806879280, 444
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // Only the first flag word gets the extra bit 0 in the restart; changedFlags1 goes
                // through updateChangedFlags as it is.
                scope.updateScope { c, _ -> settingsScreen(panelSupportState, suggestSupportState, suggestPanelState, suggestionsState, emojiSuggestsState, emailSuggestsState, aliceHintsState, permissionState, scrollableState, expandableState, multiLanguageState, autoSuggestState, servicesState, onSuggestPanelChanged, onSuggestionsChanged, onEmojiSuggestsChanged, onEmailSuggestsChanged, onAliceHintsChanged, onPermissionRequest, onScrollableChanged, onExpandableChanged, onMultiLanguageChanged, onAutoSuggestChanged, onServicesNavigationChanged, onBack, c, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1)) }
            }
        }

        /**
         * Maps by ordinal, 0 to PORTAL through 7 to CHILDISH, so the order of AccountType's
         * constants fixes the result. Reordering the enum changes the mapping, and an ordinal
         * above 7 throws UnexpectedBranchException.
         */
        @JvmStatic
        fun toSlothAccountType(type: AccountType): AccountFlavor {
            val flavor: AccountFlavor
            when (type.ordinal) {
                0 -> flavor = AccountFlavor.PORTAL
                1 -> flavor = AccountFlavor.LITE
                2 -> flavor = AccountFlavor.SOCIAL
                3 -> flavor = AccountFlavor.PDD
                4 -> flavor = AccountFlavor.PHONISH
                5 -> flavor = AccountFlavor.MAILISH
                6 -> flavor = AccountFlavor.MUSIC_PHONISH
                7 -> flavor = AccountFlavor.CHILDISH
                else -> throw UnexpectedBranchException(0)
            }
            return flavor
        }

        /**
         * Connects SettingsViewModel to settingsScreen. It registers a PermissionContract launcher
         * whose result goes to a ResultHandler bound to the view model, and collects thirteen
         * view-model flows as states. It wraps ten view-model change handlers as references and
         * adds a permission callback holding both the view model and the launcher.
         */
        @JvmStatic
        fun settingsRoute(viewModel: SettingsViewModel, onBack: Callback, composer: p_2, changedFlags: Int) {
            composer.V(269249421)
            val dirty = changedFlags or (if (composer.i(viewModel)) 4 else 2) or (if (composer.i(onBack)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                // A new PermissionContract is created each time the body runs; only the result
                // callback is kept across runs.
                val contract = PermissionContract()
                composer.T(696998037)
                val resultInvalid = composer.i(viewModel)
                var resultCallback = composer.H()
                val empty = Composer.Empty
                if (resultInvalid || resultCallback == empty) {
                    resultCallback = ResultHandler(22, viewModel)
                    composer.e0(resultCallback)
                }
                val onResult = resultCallback as Function1
                composer.p(false)
                val launcher = PassportUiUtils.rememberLauncherForResult(contract, onResult, composer)
                // The flows come from the extension properties at the end of this file, which pair
                // each name the screen reads with a view-model flow. Changing a pairing there
                // changes which setting reads which flow.
                val panelSupport: Y_2 = FlowStates.collectAsState(viewModel.panelSupport, composer)
                val suggestSupport: Y_2 = FlowStates.collectAsState(viewModel.suggestSupport, composer)
                val suggestPanelShown: Y_2 = FlowStates.collectAsState(viewModel.suggestPanelShown, composer)
                val suggestionsShown: Y_2 = FlowStates.collectAsState(viewModel.suggestionsShown, composer)
                val emojiSuggestsShown: Y_2 = FlowStates.collectAsState(viewModel.emojiSuggestsShown, composer)
                val aliceHintsState: Y_2 = FlowStates.collectAsState(viewModel.aliceHintsState, composer)
                val emailSuggestsShown: Y_2 = FlowStates.collectAsState(viewModel.emailSuggestsShown, composer)
                val permissionState: Y_2 = FlowStates.collectAsState(viewModel.permissionState, composer)
                val scrollableSuggestions: Y_2 = FlowStates.collectAsState(viewModel.scrollableSuggestions, composer)
                val expandableSuggestions: Y_2 = FlowStates.collectAsState(viewModel.expandableSuggestions, composer)
                val multiLanguageSuggestions: Y_2 =
                    FlowStates.collectAsState(viewModel.multiLanguageSuggestions, composer)
                val autoSuggestModes: Y_2 = FlowStates.collectAsState(viewModel.autoSuggestModes, composer)
                val servicesNavigation: Y_2 = FlowStates.collectAsState(viewModel.servicesNavigation, composer)
                // Each reference is built only when composer.i(viewModel) returns true or the
                // value read back is Composer.Empty, so the same view model keeps giving the same
                // callbacks.
                composer.T(697045121)
                val panelInvalid = composer.i(viewModel)
                var panelSetter = composer.H()
                if (panelInvalid || panelSetter == empty) {
                    val reference = SetterReference(
                        1, viewModel, SettingsViewModel::class.java, "onShowSuggestPanelChanged",
                        "onShowSuggestPanelChanged(Z)V", 0, 2
                    )
                    composer.e0(reference)
                    panelSetter = reference
                }
                val panelFunction = panelSetter as BoundFunction
                composer.p(false)
                composer.T(697047456)
                val suggestionsInvalid = composer.i(viewModel)
                var suggestionsSetter = composer.H()
                if (suggestionsInvalid || suggestionsSetter == empty) {
                    val reference = SetterReference(
                        1, viewModel, SettingsViewModel::class.java, "onShowSuggestionsChanged",
                        "onShowSuggestionsChanged(Z)V", 0, 4
                    )
                    composer.e0(reference)
                    suggestionsSetter = reference
                }
                val suggestionsFunction = suggestionsSetter as BoundFunction
                composer.p(false)
                composer.T(697049661)
                val emojiInvalid = composer.i(viewModel)
                var emojiSetter = composer.H()
                if (emojiInvalid || emojiSetter == empty) {
                    val reference = SetterReference(
                        1, viewModel, SettingsViewModel::class.java, "onShowEmojiesSuggests",
                        "onShowEmojiesSuggests(Z)V", 0, 5
                    )
                    composer.e0(reference)
                    emojiSetter = reference
                }
                val emojiFunction = emojiSetter as BoundFunction
                composer.p(false)
                composer.T(697051938)
                val emailInvalid = composer.i(viewModel)
                var emailSetter = composer.H()
                if (emailInvalid || emailSetter == empty) {
                    val reference = SetterReference(
                        1, viewModel, SettingsViewModel::class.java, "onShowEmailSuggestsChanged",
                        "onShowEmailSuggestsChanged(Z)V", 0, 6
                    )
                    composer.e0(reference)
                    emailSetter = reference
                }
                val emailFunction = emailSetter as BoundFunction
                composer.p(false)
                composer.T(697054304)
                val aliceInvalid = composer.i(viewModel)
                var aliceSetter = composer.H()
                if (aliceInvalid || aliceSetter == empty) {
                    val reference = SetterReference(
                        1, viewModel, SettingsViewModel::class.java, "onAliceHintsStateChanged",
                        "onAliceHintsStateChanged(Z)V", 0, 7
                    )
                    composer.e0(reference)
                    aliceSetter = reference
                }
                val aliceFunction = aliceSetter as BoundFunction
                composer.p(false)
                composer.T(697070729)
                val scrollableInvalid = composer.i(viewModel)
                var scrollableSetter = composer.H()
                if (scrollableInvalid || scrollableSetter == empty) {
                    val reference = SetterReference(
                        1, viewModel, SettingsViewModel::class.java, "onUseScrollableSuggestionsChanged",
                        "onUseScrollableSuggestionsChanged(Z)V", 0, 8
                    )
                    composer.e0(reference)
                    scrollableSetter = reference
                }
                val scrollableFunction = scrollableSetter as BoundFunction
                composer.p(false)
                composer.T(697073609)
                val expandableInvalid = composer.i(viewModel)
                var expandableSetter = composer.H()
                if (expandableInvalid || expandableSetter == empty) {
                    val reference = SetterReference(
                        1, viewModel, SettingsViewModel::class.java, "onUseExpandableSuggestionsChanged",
                        "onUseExpandableSuggestionsChanged(Z)V", 0, 9
                    )
                    composer.e0(reference)
                    expandableSetter = reference
                }
                val expandableFunction = expandableSetter as BoundFunction
                composer.p(false)
                composer.T(697076588)
                val multiLanguageInvalid = composer.i(viewModel)
                var multiLanguageSetter = composer.H()
                if (multiLanguageInvalid || multiLanguageSetter == empty) {
                    val reference = SetterReference(
                        1, viewModel, SettingsViewModel::class.java, "onUseMultiLanguageSuggestionsChanged",
                        "onUseMultiLanguageSuggestionsChanged(Z)V", 0, 10
                    )
                    composer.e0(reference)
                    multiLanguageSetter = reference
                }
                val multiLanguageFunction = multiLanguageSetter as BoundFunction
                composer.p(false)
                composer.T(697079528)
                val autoSuggestInvalid = composer.i(viewModel)
                var autoSuggestSetter = composer.H()
                if (autoSuggestInvalid || autoSuggestSetter == empty) {
                    val reference = SetterReference(
                        1, viewModel, SettingsViewModel::class.java, "onAutoSuggestModesEnabledChanged",
                        "onAutoSuggestModesEnabledChanged(Z)V", 0, 11
                    )
                    composer.e0(reference)
                    autoSuggestSetter = reference
                }
                val autoSuggestFunction = autoSuggestSetter as BoundFunction
                composer.p(false)
                composer.T(697082410)
                val servicesInvalid = composer.i(viewModel)
                var servicesSetter = composer.H()
                if (servicesInvalid || servicesSetter == empty) {
                    val reference = SetterReference(
                        1, viewModel, SettingsViewModel::class.java, "onServicesNavigationEnabledChanged",
                        "onServicesNavigationEnabledChanged(Z)V", 0, 3
                    )
                    composer.e0(reference)
                    servicesSetter = reference
                }
                val servicesFunction = servicesSetter as BoundFunction
                composer.p(false)
                val onSuggestPanelChanged = panelFunction as Function1
                val onSuggestionsChanged = suggestionsFunction as Function1
                val onEmojiSuggestsChanged = emojiFunction as Function1
                val onEmailSuggestsChanged = emailFunction as Function1
                val onAliceHintsChanged = aliceFunction as Function1
                composer.T(697056968)
                // The permission callback also captures the launcher, so it is rebuilt when either
                // composer.i check returns true.
                val permissionInvalid = composer.i(viewModel) or composer.i(launcher)
                var permissionCallback = composer.H()
                if (permissionInvalid || permissionCallback == empty) {
                    permissionCallback = PermissionRequestCallback(17, viewModel, launcher)
                    composer.e0(permissionCallback)
                }
                val onPermissionRequest = permissionCallback as Function1
                composer.p(false)
                // All state slots and the first group of callback slots reach settingsScreen as
                // 000, so it checks them itself. (dirty shl 9) and 0xe000 moves onBack's slot from
                // bits 4–6 to 13–15, its slot in the second flag word.
                settingsScreen(
                    panelSupport, suggestSupport, suggestPanelShown, suggestionsShown, emojiSuggestsShown,
                    emailSuggestsShown, aliceHintsState, permissionState, scrollableSuggestions, expandableSuggestions,
                    multiLanguageSuggestions, autoSuggestModes, servicesNavigation, onSuggestPanelChanged,
                    onSuggestionsChanged, onEmojiSuggestsChanged, onEmailSuggestsChanged, onAliceHintsChanged,
                    onPermissionRequest, scrollableFunction as Function1, expandableFunction as Function1,
                    multiLanguageFunction as Function1, autoSuggestFunction as Function1,
                    servicesFunction as Function1, onBack, composer, 0, (dirty shl 9) and 0xe000
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> settingsRoute(viewModel, onBack, c, updateChangedFlags(changedFlags or 1)) }
            }
        }

        /**
         * Runs a linear search over Environment2.values() for the constant whose integer equals
         * the environment's. match is reset to null when the loop runs out, so an unknown integer
         * raises IllegalStateException naming that integer instead of returning the last
         * candidate.
         */
        @JvmStatic
        fun toCommonEnvironment(environment: Environment): Environment2 {
            val values = Environment2.values()
            val length = values.size
            var index = 0
            var match: Environment2? = null
            while (true) {
                if (index >= length) {
                    match = null
                    break
                }
                val candidate = values[index]
                match = candidate
                if (candidate.integer == environment.integer) {
                    break
                }
                index++
            }
            if (match == null) {
                throw IllegalStateException("No environment for integer ${environment.integer}")
            }
            return match
        }

        /** The account environment of [environment] as the sloth and web screens take it: [toCommonEnvironment]. */
        @JvmStatic
        fun findAccountEnvironment(environment: Environment): Environment2 = toCommonEnvironment(environment)

        /**
         * Builds the settings lazy list, tagged TOP_BAR_LIST, from the scaffold padding. Each of
         * the two direction-dependent sides and the top gets 16 added, and the bottom is 0. Two
         * booleans are derived: panelSupported from the panel-support preference, and
         * suggestEnabled, true only when that preference and the suggest-support one are both
         * true.
         */
        @JvmStatic
        fun settingsList(
            padding: ContentPadding,
            panelSupportState: Y_2,
            suggestSupportState: Y_2,
            suggestPanelState: Y_2,
            suggestionsState: Y_2,
            emojiSuggestsState: Y_2,
            emailSuggestsState: Y_2,
            aliceHintsState: Y_2,
            permissionState: Y_2,
            scrollableState: Y_2,
            expandableState: Y_2,
            multiLanguageState: Y_2,
            autoSuggestState: Y_2,
            servicesState: Y_2,
            onSuggestPanelChanged: Function1,
            onSuggestionsChanged: Function1,
            onEmojiSuggestsChanged: Function1,
            onEmailSuggestsChanged: Function1,
            onAliceHintsChanged: Function1,
            onPermissionRequest: Function1,
            onScrollableChanged: Function1,
            onExpandableChanged: Function1,
            onMultiLanguageChanged: Function1,
            onAutoSuggestChanged: Function1,
            onServicesNavigationChanged: Function1,
            composer: p_2,
            changedFlags: Int
        ) {
            composer.V(1575716915)
            // Slots are padding and the first nine states in dirty, the other four states and the
            // first six callbacks in mixedDirty, and the last five callbacks in callbacksDirty.
            // Only dirty takes account of the incoming changedFlags.
            var dirty: Int
            if ((changedFlags and 6) == 0) {
                dirty = (if (composer.g(padding)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (composer.g(panelSupportState)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (composer.g(suggestSupportState)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(suggestPanelState)) 2048 else 1024)
            }
            if ((changedFlags and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(suggestionsState)) 16384 else 8192)
            }
            if ((changedFlags and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(emojiSuggestsState)) 131072 else 65536)
            }
            if ((changedFlags and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(emailSuggestsState)) 1048576 else 524288)
            }
            if ((changedFlags and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(aliceHintsState)) 8388608 else 4194304)
            }
            if ((changedFlags and 0x6000000) == 0) {
                dirty = dirty or (if (composer.g(permissionState)) 67108864 else 33554432)
            }
            if ((changedFlags and 0x30000000) == 0) {
                dirty = dirty or (if (composer.g(scrollableState)) 536870912 else 268435456)
            }
            val mixedDirty = (if (composer.g(expandableState)) 4 else 2) or
                (if (composer.g(multiLanguageState)) 32 else 16) or
                (if (composer.g(autoSuggestState)) 256 else 128) or
                (if (composer.g(servicesState)) 2048 else 1024) or
                (if (composer.i(onSuggestPanelChanged)) 16384 else 8192) or
                (if (composer.i(onSuggestionsChanged)) 131072 else 65536) or
                (if (composer.i(onEmojiSuggestsChanged)) 1048576 else 524288) or
                (if (composer.i(onEmailSuggestsChanged)) 8388608 else 4194304) or
                (if (composer.i(onAliceHintsChanged)) 67108864 else 33554432) or
                (if (composer.i(onPermissionRequest)) 536870912 else 268435456)
            val callbacksDirty = (if (composer.i(onScrollableChanged)) 4 else 2) or
                (if (composer.i(onExpandableChanged)) 32 else 16) or
                (if (composer.i(onMultiLanguageChanged)) 256 else 128) or
                (if (composer.i(onAutoSuggestChanged)) 2048 else 1024) or
                (if (composer.i(onServicesNavigationChanged)) 16384 else 8192)
            if ((dirty and 0x12492493) == 306783378 && (mixedDirty and 0x12492493) == 306783378 &&
                (callbacksDirty and 0x2493) == 9362 && composer.x()
            ) {
                composer.N()
            } else {
                val direction = composer.k(UiLocals.layoutDirection) as LayoutDirectionValue
                // Both preferences are read through current() and cast to Boolean, so a
                // non-Boolean value throws ClassCastException here.
                val panelSupported = (panelSupportState.value as PreferenceValue).current() as Boolean
                val suggestEnabled: Boolean
                if (panelSupported && (suggestSupportState.value as PreferenceValue).current() as Boolean) {
                    suggestEnabled = true
                } else {
                    suggestEnabled = false
                }
                val listModifier = Modifier.testTag("TOP_BAR_LIST")
                val spacing = 16f
                val top = padding.topPadding() + spacing
                val contentPadding = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(padding, direction) + spacing, top,
                    androidx.compose.foundation.layout.c_2.d(padding, direction) + spacing, 0.0f, 8
                )
                composer.T(-757976904)
                // The list content is rebuilt when any state or callback slot it captures holds
                // 010, or when composer.h reports either derived boolean as changed. The padding
                // slot is not tested, since the content does not capture it. The two support-state
                // slots are not tested either: their effect enters through the booleans. For
                // example, a changed scrollableState gives dirty bits 28–30 of 010, masked value
                // 536870912, and a new SettingsListContent.
                val invalid = ((dirty and 0x70000000) == 536870912) or (
                    ((dirty and 0x1c00) == 2048) or ((mixedDirty and 0xe000) == 16384) or
                        composer.h(panelSupported) or ((dirty and 0xe000) == 16384) or
                        ((mixedDirty and 0x70000) == 131072) or composer.h(suggestEnabled) or
                        ((0x70000 and dirty) == 131072) or ((mixedDirty and 0x380000) == 1048576) or
                        ((0x380000 and dirty) == 1048576) or ((mixedDirty and 0x1c00000) == 8388608) or
                        ((0x1c00000 and dirty) == 8388608) or ((mixedDirty and 0xe000000) == 67108864) or
                        ((0xe000000 and dirty) == 67108864) or ((mixedDirty and 0x70000000) == 536870912)
                    ) or ((callbacksDirty and 0xe) == 4) or ((mixedDirty and 0xe) == 4) or
                    ((callbacksDirty and 0x70) == 32) or ((mixedDirty and 0x70) == 32) or
                    ((callbacksDirty and 0x380) == 256) or ((mixedDirty and 0x380) == 256) or
                    ((callbacksDirty and 0x1c00) == 2048) or ((mixedDirty and 0x1c00) == 2048) or
                    ((0xe000 and callbacksDirty) == 16384)
                var content = composer.H()
                if (invalid || content == Composer.Empty) {
                    content = SettingsListContent(
                        suggestPanelState, onSuggestPanelChanged, panelSupported, suggestionsState,
                        onSuggestionsChanged, suggestEnabled, emojiSuggestsState, onEmojiSuggestsChanged,
                        emailSuggestsState, onEmailSuggestsChanged, aliceHintsState, onAliceHintsChanged,
                        permissionState, onPermissionRequest, scrollableState, onScrollableChanged, expandableState,
                        onExpandableChanged, multiLanguageState, onMultiLanguageChanged, autoSuggestState,
                        onAutoSuggestChanged, servicesState, onServicesNavigationChanged
                    )
                    composer.e0(content)
                }
                val listContent = content as Function1
                composer.p(false)
                // The lazy column receives listModifier and contentPadding; the 6 sets the
                // modifier's slot to 011.
                ResultUtils.lazyColumn(
                    listModifier, null, contentPadding, null, null, null, false, null, listContent, composer, 6, 506
                )
            }
            val scope = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> settingsList(padding, panelSupportState, suggestSupportState, suggestPanelState, suggestionsState, emojiSuggestsState, emailSuggestsState, aliceHintsState, permissionState, scrollableState, expandableState, multiLanguageState, autoSuggestState, servicesState, onSuggestPanelChanged, onSuggestionsChanged, onEmojiSuggestsChanged, onEmailSuggestsChanged, onAliceHintsChanged, onPermissionRequest, onScrollableChanged, onExpandableChanged, onMultiLanguageChanged, onAutoSuggestChanged, onServicesNavigationChanged, c, updateChangedFlags(changedFlags or 1)) }
            }
        }

        /**
         * Ordinals 0 and 2 give LIGHT, 1 gives DARK and 3 gives FOLLOW_SYSTEM. Any other ordinal
         * throws UnexpectedBranchException, so a new theme constant needs a branch here.
         */
        @JvmStatic
        fun toSlothTheme(theme: PassportTheme2): SlothTheme {
            val ordinal = theme.ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return SlothTheme.DARK
                }
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw UnexpectedBranchException(0)
                    }
                    return SlothTheme.FOLLOW_SYSTEM
                }
            }
            return SlothTheme.LIGHT
        }

        /**
         * Wraps the builder in a new BackgroundImageTask without starting any work.
         */
        @JvmStatic
        fun createBackgroundImageTask(builder: BackgroundImageBuilder): BackgroundImageTask {
            return BackgroundImageTask(builder)
        }

        /**
         * Converts through the environment's integer: Environment.from resolves it to the internal
         * environment, and the uid keeps the account's numeric value.
         */
        @JvmStatic
        fun toUid(accountUid: AccountUid): Uid {
            return Uid(Environment.from(accountUid.environment().integer), accountUid.value)
        }

        /** Absorbs the fling into the edge effect when its travel distance fits, returning the consumed velocity. */
        @JvmStatic
        fun flingAbsorb(effect: EdgeEffect, velocity: Float, size: Float, density: DensityProvider): Float {
            var consumed = velocity
            val inflexion = FlingConstants.inflexion
            // The coefficient scales with screen density: at density 2.0 it is 2 × 386.0878 × 160
            // × 0.84, about 103,780.
            val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
            val scaledVelocity = (Math.abs(consumed) * 0.35f).toDouble()
            val reference = FlingConstants.inflexion * physicalCoefficient
            // The predicted travel is reference × (0.35·|v| / reference) raised to deceleration /
            // decelerationMinusOne, computed through log and exp. It is compared with the effect's
            // current stretch distance multiplied by size.
            val log = Math.log(scaledVelocity / reference)
            if ((Math.exp(FlingConstants.deceleration / FlingConstants.decelerationMinusOne * log) * reference).toFloat() <=
                getEdgeEffectDistance(effect) * size
            ) {
                // When the travel fits, the velocity rounded to an Int is absorbed and the full
                // velocity is reported as consumed. Otherwise nothing is absorbed and 0 is
                // returned. Before API 31 the distance is 0, so a fling with positive predicted
                // travel is not absorbed there.
                absorbEdgeEffect(effect, UiHelpers.roundToInt(consumed))
            } else {
                consumed = 0.0f
            }
            return consumed
        }

        /**
         * Null stays null. Other values are narrowed to Float and clamped to -1..1, so 1.7 becomes
         * 1.0 and -0.25 stays -0.25.
         */
        @JvmStatic
        fun clampToUnit(value: Double?): Float? {
            return if (value != null) Coercions.coerceIn(value.toFloat(), -1.0f, 1.0f) else null
        }

        /**
         * Builds a view transition for an animation spec. The type comes from
         * AnimationType.valueOf on the upper-cased name, which throws IllegalArgumentException for
         * a name with no constant. Ordinal 1 gives a translation, 2 a scale, 5 no transition
         * (null) and any other ordinal a fade. Reverse transitions start from the end value,
         * forward ones from the start value.
         */
        @JvmStatic
        fun createTransition(animation: AnimationSpec, reverse: Boolean, resolver: ExpressionResolver): Transition? {
            val ordinal = AnimationType.valueOf(animation.name.uppercase()).ordinal
            var transition: Transition? = null
            var clamped: Float? = null
            val startValue = animation.startValue
            val endValue = animation.endValue
            if (ordinal != 1) {
                val defaultValue = 1.0f
                if (ordinal != 2) {
                    if (ordinal != 5) {
                        if (reverse) {
                            val raw: Double?
                            if (endValue != null) {
                                raw = endValue.evaluate(resolver) as Double?
                            } else {
                                raw = null
                            }
                            if (raw != null) {
                                // Fade values are clamped to 0..1 and a missing one becomes 1.0;
                                // for example, a reverse fade whose end evaluates to 1.4 starts at
                                // 1.0.
                                clamped = Coercions.coerceIn(raw.toFloat(), 0.0f, 1.0f)
                            }
                        } else {
                            val raw: Double?
                            if (startValue != null) {
                                raw = startValue.evaluate(resolver) as Double?
                            } else {
                                raw = null
                            }
                            if (raw != null) {
                                clamped = Coercions.coerceIn(raw.toFloat(), 0.0f, 1.0f)
                            }
                        }
                        val fade = FadeTransition(clamped ?: defaultValue)
                        // The fade mode is 2 going forward and 1 in reverse.
                        fade.setMode(if (!reverse) 2 else 1)
                        transition = fade
                    }
                } else {
                    if (reverse) {
                        val raw: Double?
                        if (endValue != null) {
                            raw = endValue.evaluate(resolver) as Double?
                        } else {
                            raw = null
                        }
                        if (raw != null) {
                            // Scale values only get a floor of 0, so 2.5 stays 2.5 while -0.3
                            // becomes 0. The scale pivot is fixed at 0.5, 0.5.
                            clamped = Coercions.coerceAtLeast(raw.toFloat(), 0.0f)
                        }
                    } else {
                        val raw: Double?
                        if (startValue != null) {
                            raw = startValue.evaluate(resolver) as Double?
                        } else {
                            raw = null
                        }
                        if (raw != null) {
                            clamped = Coercions.coerceAtLeast(raw.toFloat(), 0.0f)
                        }
                    }
                    transition = ScaleTransition(clamped ?: defaultValue, 0.5f, 0.5f)
                }
            } else {
                // Translation endpoints go through clampToUnit. A missing start defaults to -1 and
                // a missing end to 0, so a forward translation with neither value goes from -1 to
                // 0, and one whose end evaluates to 3 ends at 1.
                val from: Float?
                if (reverse) {
                    if (endValue != null) {
                        from = clampToUnit((endValue.evaluate(resolver) as Number).toDouble())
                    } else {
                        from = null
                    }
                } else if (startValue != null) {
                    from = clampToUnit((startValue.evaluate(resolver) as Number).toDouble())
                } else {
                    from = null
                }
                val to: Float?
                if (reverse) {
                    to = clampToUnit(if (startValue != null) startValue.evaluate(resolver) as Double? else null)
                } else {
                    to = clampToUnit(if (endValue != null) endValue.evaluate(resolver) as Double? else null)
                }
                transition = TranslateTransition(from ?: -1.0f, to ?: 0.0f)
            }
            return transition
        }

        /** Returns the cached constant expression for the value, creating it on first use. */
        @JvmStatic
        fun getOrCreateValue(value: Any?): Expression {
            // A constant has a value: null is refused here, as the cache takes no null key.
            requireNotNull(value)
            // Lookup and insert are separate steps. When putIfAbsent finds that an entry was added
            // in the meantime, that entry is returned instead, so callers for the same key end up
            // with one expression.
            val cache = Expression.cache
            var expression = cache[value] as Expression?
            if (expression == null) {
                // Strings become StringConstantExpression and every other value becomes a plain
                // ConstantExpression.
                if (value is String) {
                    expression = StringConstantExpression(value)
                } else {
                    expression = ConstantExpression(value)
                }
                val previous = cache.putIfAbsent(value, expression)
                if (previous != null) {
                    expression = previous as Expression
                }
            }
            return expression
        }

        /**
         * From API 31 the effect comes from EdgeEffectApi31.create; earlier it is a
         * DistanceEdgeEffect, whose running distance releaseEdgeEffect accumulates.
         */
        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            return if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.create(context) else DistanceEdgeEffect(context)
        }

        /**
         * Builds an explicit intent for target; replaceExtras sets the given bundle as the
         * intent's whole extras set.
         */
        @JvmStatic
        fun createIntent(context: Context, target: Class<*>, extras: Bundle?): Intent {
            val intent = Intent(context, target)
            intent.replaceExtras(extras)
            return intent
        }

        // The router screens' name for createIntent.
        @JvmStatic
        fun createIntentWithExtras(context: Context, target: Class<*>, extras: Bundle?): Intent = createIntent(context, target, extras)

        /**
         * Parses a raw string into a typed stored value, chosen by the ordinal
         * UnboxedEnums.ordinal reports for type. 0 keeps the string, 1 reads a Long, 2 a boolean,
         * 3 a Double, 4 a colour and 5 a URL, and ordinals past 5 throw UnexpectedBranchException.
         * Parse failures surface as StoredValueParseException, and all except the colour case
         * carry the original exception as cause.
         */
        @JvmStatic
        fun parseStoredValue(type: Int, name: String, rawValue: String): StoredValue {
            val ordinal = UnboxedEnums.ordinal(type)
            val result: StoredValue
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    throw UnexpectedBranchException(0)
                                }
                                // The URL is parsed only to validate it. MalformedURLException
                                // becomes an IllegalArgumentException naming the value, which is
                                // then wrapped; the stored value keeps rawValue exactly as given.
                                try {
                                    try {
                                        URL(rawValue)
                                    } catch (e: MalformedURLException) {
                                        throw IllegalArgumentException("Invalid url " + rawValue)
                                    }
                                } catch (e: IllegalArgumentException) {
                                    throw StoredValueParseException(null, e, 1)
                                }
                                result = UrlStoredValue(name, rawValue)
                            } else {
                                // A null from the colour converter means the text was not accepted
                                // as a colour. The exception then carries a message quoting the
                                // raw value and no cause.
                                val color = ColorConverters.stringToColor.invoke(rawValue) as Int?
                                if (color == null) {
                                    val message = StringFormats.wrapWith(
                                        '\'', "Wrong value format for color stored value: '", rawValue
                                    )
                                    throw StoredValueParseException(message, null, 2)
                                }
                                result = ColorStoredValue(name, color)
                            }
                        } else {
                            val number = try {
                                rawValue.toDouble()
                            } catch (e: NumberFormatException) {
                                throw StoredValueParseException(null, e, 1)
                            }
                            result = NumberStoredValue(name, number)
                        }
                    } else {
                        val booleanValue = try {
                            // Boolean text goes first through TextOps.toBooleanOrNull. When that
                            // gives null, the text must parse as an Int, which
                            // CommonUtils.intToBoolean converts, and an IllegalArgumentException
                            // raised in this block is wrapped as well.
                            val parsed = TextOps.toBooleanOrNull(rawValue)
                            if (parsed != null) {
                                parsed
                            } else {
                                val number = try {
                                    rawValue.toInt()
                                } catch (e: NumberFormatException) {
                                    throw StoredValueParseException(null, e, 1)
                                }
                                CommonUtils.intToBoolean(number)
                            }
                        } catch (e: IllegalArgumentException) {
                            throw StoredValueParseException(null, e, 1)
                        }
                        result = BooleanStoredValue(name, booleanValue)
                    }
                } else {
                    val number = try {
                        // Integers are read as Long, so 1.5 fails while 9000000000 fits.
                        rawValue.toLong()
                    } catch (e: NumberFormatException) {
                        throw StoredValueParseException(null, e, 1)
                    }
                    result = IntegerStoredValue(name, number)
                }
            } else {
                result = StringStoredValue(name, rawValue)
            }
            return result
        }

        /** Whether the text equals the expected one, possibly wrapped in a single pair of enclosing parentheses. */
        @JvmStatic
        fun isWrappedInParentheses(text: String, expected: String?): Boolean {
            if (text == expected) {
                return true
            }
            if (text.length != 0) {
                var index = 0
                var depth = 0
                var position = 0
                while (index < text.length) {
                    val character = text[index]
                    val nextPosition = position + 1
                    // Text that does not start with '(' is rejected at its first character, unless
                    // it already equalled expected.
                    if (position == 0 && character != '(') {
                        return false
                    }
                    if (character == '(') {
                        depth++
                    } else if (character == ')' && --depth == 0 && position != text.length - 1) {
                        return false
                    }
                    index++
                    position = nextPosition
                }
                // Balanced text has its outer pair stripped and the inside passed through
                // TextOps.trim before the comparison, so "(a)" matches "a". Unbalanced text such
                // as "((a)" ends with depth 1 and returns false.
                if (depth == 0) {
                    return TextOps.trim(text.substring(1, text.length - 1)).toString() == expected
                }
                return false
            }
            return false
        }

        /**
         * Adds one item to the lazy list builder, passing "divider" and SettingsItems.divider.
         */
        @JvmStatic
        fun dividerItem(builder: LazyListBuilder) {
            LazyListBuilder.item(builder, null, "divider", SettingsItems.divider, 1)
        }

        /**
         * Deep equality for backgrounds, variant by variant: nulls match only each other and
         * differing kinds are unequal. Solid backgrounds compare colour. Image backgrounds compare
         * alpha, both alignments, their filter lists pairwise, then URL, preload flag and scale.
         * Linear gradients compare angle and colours, radial gradients both centres, colours and
         * radius, and nine-patch backgrounds URL and insets.
         */
        @JvmStatic
        fun areBackgroundsEqual(first: Background?, second: Background?): Boolean {
            if (first == null) {
                if (second != null) return false
            } else if (first is SolidBackground) {
                if (second !is SolidBackground || !PassportUtils.isSameValue(first.value.color, second.value.color)) {
                    return false
                }
            } else {
                if (first is ImageBackground) {
                    val data = first.value
                    var filters: List<*>? = data.filters
                    var otherFilters: List<*> = EmptyLists.instance
                    // A null filter list is treated as empty on either side, so null against an
                    // empty list is equal. Lists of different lengths are unequal before any
                    // filter is compared.
                    if (filters == null) {
                        filters = otherFilters
                    }
                    if (second is ImageBackground) {
                        val otherData = second.value
                        if (PassportUtils.isSameValue(data.alpha, otherData.alpha) &&
                            PassportUtils.isSameValue(data.contentAlignmentHorizontal, otherData.contentAlignmentHorizontal) &&
                            PassportUtils.isSameValue(data.contentAlignmentVertical, otherData.contentAlignmentVertical)
                        ) {
                            val secondFilters = otherData.filters
                            if (secondFilters != null) {
                                otherFilters = secondFilters
                            }
                            if (filters.size != otherFilters.size) {
                                return false
                            }
                            var index = 0
                            for (filter in filters) {
                                val otherFilter = otherFilters[index] as Filter?
                                if (!areFiltersEqual(filter as Filter?, otherFilter)) {
                                    return false
                                }
                                index++
                            }
                            if (PassportUtils.isSameValue(data.imageUrl, otherData.imageUrl) &&
                                PassportUtils.isSameValue(data.preloadRequired, otherData.preloadRequired) &&
                                PassportUtils.isSameValue(data.scale, otherData.scale)
                            ) {
                                return true
                            }
                            return false
                        }
                    }
                    // Reached when second is not an image background, or when alpha or either
                    // alignment differs.
                    return false
                }
                if (first is LinearGradientBackground) {
                    if (second !is LinearGradientBackground) return false
                    val data = first.value
                    if (!PassportUtils.isSameValue(data.angle, second.value.angle) ||
                        !PassportUtils.isSameValueList(data.colors, second.value.colors)
                    ) {
                        return false
                    }
                } else if (first is RadialGradientBackground) {
                    if (second !is RadialGradientBackground) return false
                    val data = first.value
                    val otherData = second.value
                    if (!areRadialCentersEqual(data.centerX, otherData.centerX) ||
                        !areRadialCentersEqual(data.centerY, otherData.centerY) ||
                        !PassportUtils.isSameValueList(data.colors, otherData.colors)
                    ) {
                        return false
                    }
                    val radius = data.radius
                    val otherRadius = otherData.radius
                    // Two missing radii match. Fixed radii compare unit then value, relative radii
                    // compare their value, and an unknown kind on the first side throws.
                    if (radius == null) {
                        if (otherRadius != null) return false
                    } else if (radius is FixedRadialRadius) {
                        if (otherRadius !is FixedRadialRadius) return false
                        val fixed = radius.value
                        if (!PassportUtils.isSameValue(fixed.unit, otherRadius.value.unit)) return false
                        val otherValue = otherRadius.value.value
                        if (!PassportUtils.isSameValue(fixed.value, otherValue)) return false
                    } else {
                        if (radius !is RelativeRadialRadius) throw UnexpectedBranchException(0)
                        if (otherRadius !is RelativeRadialRadius ||
                            !PassportUtils.isSameValue(radius.value.value, otherRadius.value.value)
                        ) {
                            return false
                        }
                    }
                } else {
                    if (first !is NinePatchBackground) throw UnexpectedBranchException(0)
                    if (second !is NinePatchBackground) return false
                    val data = first.value
                    if (!PassportUtils.isSameValue(data.imageUrl as Expression?, second.value.imageUrl as Expression?)) {
                        return false
                    }
                    val insets = data.insets as AbsoluteEdgeInsets?
                    val otherInsets = second.value.insets as AbsoluteEdgeInsets?
                    if ((insets != null || otherInsets != null) &&
                        (!PassportUtils.isSameValue(insets?.left, otherInsets?.left) ||
                            !PassportUtils.isSameValue(insets?.top, otherInsets?.top) ||
                            !PassportUtils.isSameValue(insets?.right, otherInsets?.right) ||
                            !PassportUtils.isSameValue(insets?.bottom, otherInsets?.bottom))
                    ) {
                        return false
                    }
                }
            }
            return true
        }
    }
}

/** The colour picker's typed hex text (or the formatted colour), under the name the route reads it by. */
private val ColorPickerViewModel.hexColor get() = hexFlow

/**
 * The suggestion settings' flows under the names the settings route reads them by: panel and suggest
 * support are the view model's language and multi-language flows (the same objects as the panel and
 * suggestions toggles), the rest each toggle's own flow.
 */
private val SettingsViewModel.panelSupport get() = languageFlow
private val SettingsViewModel.suggestSupport get() = multiLanguageFlow
private val SettingsViewModel.suggestPanelShown get() = emojiFlow
private val SettingsViewModel.suggestionsShown get() = settingsFlow
private val SettingsViewModel.emojiSuggestsShown get() = scrollableFlow
private val SettingsViewModel.aliceHintsState get() = suggestionsFlow
private val SettingsViewModel.emailSuggestsShown get() = additionalFunctionsFlow
private val SettingsViewModel.permissionState get() = wordSuggestionsFlow
private val SettingsViewModel.scrollableSuggestions get() = panelFlow
private val SettingsViewModel.expandableSuggestions get() = expandableFlow
private val SettingsViewModel.multiLanguageSuggestions get() = dictionaryFlow
private val SettingsViewModel.autoSuggestModes get() = enabledFlow
private val SettingsViewModel.servicesNavigation get() = visibleFlow

/** A boolean preference's value (its stored value, or the default while unset). */
private fun PreferenceValue.current(): Any? = get()

/** The padding's top in dp, as the settings list adds its spacing to it. */
private fun ContentPadding.topPadding(): Float = calculateTopPadding().value

/** The web sign-in's login properties: an additional action is on when one is requested. */
private val LoginProperties.isAdditionalActionEnabled get() = additionalActionRequest != null

/** The back button is hidden on the web sign-in when the visual properties block it. */
private val com.yandex.passport.internal.properties.VisualProperties.isBackButtonHidden get() = blockBackButton

/** BoxScope's align under its shrunk name: [modifier] placed at [alignment] in the box. */
private fun androidx.compose.foundation.layout.BoxScope.a(
    modifier: androidx.compose.ui.Modifier,
    alignment: androidx.compose.ui.Alignment,
): androidx.compose.ui.Modifier = with(this) { modifier.align(alignment) }
