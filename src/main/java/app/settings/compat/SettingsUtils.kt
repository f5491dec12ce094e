/*
 * Collects static helpers, which Java reaches through @JvmStatic, along with the hand-written
 * Compose functions of a settings screen. The helpers cover several areas: window and display
 * size, each measured once and kept in a shared field, with getCachedDisplaySize reading
 * getCachedWindowBounds; key style attributes from a TypedArray; the emoji metadata table inside a
 * font; packed float pairs; clamping and index checks; XML parse checks; navigation destinations;
 * and lifecycle-bound flow collection. ThemeSettingsScreen reads the view model, its flags and the
 * catalog, builds callbacks and hands everything to SettingsScreenContent, which lays out a
 * Scaffold with a top bar, a list body and, on a no-internet status, a SettingsFooter. Each
 * composable folds the results of composer.h, composer.g and composer.i into dirty words, skips
 * its body when those words show no change, and registers a restart lambda that calls it again
 * with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.settings.compat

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
import androidx.compose.ui.node.ComposeUiNode.Companion as k_2
import app.prefs.ProviderFactory as ViewModelAction
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.Insets
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.gms.common.GoogleApiAvailabilityLight
import androidx.compose.runtime.saveable.Saver as G_2
import androidx.compose.runtime.MutableState as L0_2
import androidx.compose.runtime.MutableState as Y_2
import androidx.compose.runtime.State as Z0_2
import androidx.compose.runtime.Composer.Companion as l_2
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import app.compose.composed
import composables.ComposableLambdas
import composegroups.GroupHelpers
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.compose.screens.TextComposable
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.RowPolicyFactory
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.testTag
import app.util3.fillMaxWidth
import app.util3.padding
import app.util3.size
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.animation.animateColor
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.material3.rememberTopAppBarState
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import resources.ColorResources
import texts.StringResources
import compose.set
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import app.widget.flow.WidgetSettingsViewModel as CatalogSource
import androidx.compose.ui.materialize
import app.settings2.SettingsStore as FlagProvider
import flags.Flags
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import ime.KeyStyle2
import app.text4.TextHelper
import app.editor.compose.WindowInsetsSides as InsetSides
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Locale
import labels.LocaleLabelMapper
import app.locale.LocaleSelection
import app.setup.WizardLambda as CatalogItemMapper
import names.LocaleNameMapper
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.common.value.StyledText as Palette
import parsing.NonEmptyTagException
import parsing.XmlParseException
import app.keyboard.startup.LazyAction as OpenRouteAction
import app.settings3.RouteAction as NavigateAction
import settings.NavigationRequestEffect
import settings.NoInternetSnackbarEffect
import settings.PendingRouteEffect
import app.settings3.SettingsListContent
import settings.SettingsScaffoldContent
import app.settings3.SettingsScreenBody
import settings.SettingsTopBar
import app.settings3.ThemesViewModel as SettingsViewModel
import settings.WizardOpenEffect
import passport.auth.SettingsState as ContentState
import passport.auth.AuthFailure as LoadStatus
import app.ui4.ThemeConfig
import toggle.ToggleState
import app.util3.select
import widgets.AnimatedIconContent
import widgets.ContentTransitionSpec
import widgets.SwitchRowContent
import widgets.TextStyles
import widgets.ToggleClick

@Suppress("UNCHECKED_CAST")
object SettingsUtils {

    @Volatile
    @JvmField
    var loggingEnabled: Boolean = false

    /**
     * Filled by the first getCachedWindowBounds call and then returned as the same Rect object, so
     * a caller that changes the Rect changes it for everyone. This object sets it only while it is
     * null. After a rotation or window resize it still holds the first measurement unless other
     * code sets it back to null.
     */
    @JvmField
    var cachedWindowBounds: Rect? = null

    /**
     * Filled by the first getCachedDisplaySize call under the same rule as cachedWindowBounds: set
     * only while null, then returned as the same Point object. On API 30 and later it is derived
     * from cachedWindowBounds, so clearing only one of the two fields lets them disagree.
     */
    @JvmField
    var cachedDisplaySize: Point? = null

    /**
     * Checks against the client library's own required version code. The call returns a
     * ConnectionResult code, and only 0 (SUCCESS) yields true, so a missing, outdated, disabled or
     * invalid install gives false.
     */
    @JvmStatic
    fun isPlayServicesAvailable(context: Context): Boolean {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
    }

    /**
     * Sorts a theme configuration into four codes by its palette's mode and source. A null config
     * gives 4, mode 2 gives 1 and mode 1 gives 2. Any other mode, or a null palette, gives 3 when
     * there is no source and 2 when there is one. Example: a palette with mode 0 and a non-null
     * source returns 2. A null palette makes both mode and source null and returns 3.
     */
    @JvmStatic
    fun classifyAccountStatus(themeConfig: ThemeConfig?): Int {
        if (themeConfig == null) {
            return 4
        }

        val palette: Palette? = themeConfig.palette
        val maybeInt: Int? = palette?.mode()
        if (maybeInt == null || maybeInt != 2) {
            // A mode of 1 skips the source test entirely, so it returns 2 even when the palette
            // has no source.
            if (maybeInt == null || maybeInt != 1) {
                if (palette?.source() == null) {
                    return 3
                }
            }
            return 2
        }
        return 1
    }

    /**
     * Resolves the drawable through appcompat's process-wide ResourceManagerInternal instance
     * rather than through Resources directly, so appcompat's drawable lookup applies. The result
     * is nullable, and callers must handle a missing drawable.
     */
    @JvmStatic
    fun getIconDrawable(context: Context, iconRes: Int): Drawable? {
        return androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(
            context,
            iconRes
        )
    }

    /**
     * Opens a fixed preferences file in mode 0 (MODE_PRIVATE). The application context is used
     * when present, and the given context only when applicationContext is null. Any other code
     * that opens the same file name reads and writes the same values.
     */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences {
        val baseContext: Context = context.applicationContext ?: context
        return baseContext.getSharedPreferences(
            "com.google.firebase.messaging",
            0
        )
    }

    /**
     * Maps each locale in the selection's locale list through a LocaleNameMapper built with 7 and
     * the context, then joins the results with ", " using each one's toString. An empty locale
     * list gives an empty string, and a single locale gives its text with no separator.
     */
    @JvmStatic
    fun getJoinedText(localeSelection: LocaleSelection, context: Context): String {
        return android.text.TextUtils.join(", ",
            (localeSelection.localeList.locales as List<Any?>).map(LocaleNameMapper(7, context)) as List<*>
        )
    }

    /**
     * Joins like getJoinedText, but each locale goes through a LocaleLabelMapper built with 13 and
     * the selection itself. The joined text is then uppercased with the device's default locale,
     * so locale-specific case rules apply, such as the Turkish dotted capital I.
     */
    @JvmStatic
    fun getUpperCaseText(localeSelection: LocaleSelection): String {
        return android.text.TextUtils.join(", ",
            (localeSelection.localeList.locales as List<Any?>).map(LocaleLabelMapper(13, localeSelection)) as List<*>
        ).uppercase(
            Locale.getDefault()
        )
    }

    /**
     * Gives the usable window size in pixels, measured once and then served from
     * cachedDisplaySize; the context is read only on that first call. On API 30 and later it is
     * the cached window bounds minus the display cutout and navigation bar insets, taken while
     * ignoring visibility, so a hidden navigation bar still counts. Example: bounds of 1080×2400
     * with an 80 px top cutout and a 126 px bottom bar give 1080×2194. Older releases use
     * Display.getSize on the default display.
     */
    @JvmStatic
    fun getCachedDisplaySize(context: Context): Point {
        var size: Point? = cachedDisplaySize
        if (size == null) {
            if (Build.VERSION.SDK_INT >= 30) { // android.os.Build.VERSION_CODES.R
                val manager: WindowManager = getWindowManager(context)
                // The bounds come from getCachedWindowBounds, so on this path the first
                // display-size call also fills the window bounds cache if it was empty.
                val rect: Rect = getCachedWindowBounds(context)
                val insets: Insets = manager.currentWindowMetrics
                    .windowInsets
                    .getInsetsIgnoringVisibility(
                        WindowInsets.Type.displayCutout() or WindowInsets.Type.navigationBars()
                    )
                size = Point(
                    ((rect.width() - insets.left) - insets.right),
                    ((rect.height() - insets.top) - insets.bottom)
                )
            } else {
                val size2 = Point()
                getWindowManager(context).defaultDisplay.getSize(size2)
                size = size2
            }
            cachedDisplaySize = size
        }
        return size
    }

    /**
     * Gives the window bounds, measured once and then served from cachedWindowBounds. The first
     * choice is WindowMetricsCalculator, which needs an Activity. Any other context fails the cast
     * inside the try, and that exception, like any other from the calculator, drops to the
     * WindowManager path. There, API 30 and later use the current window metrics' bounds. Older
     * releases use the display's real size placed at 0,0, which includes the system bars.
     */
    @JvmStatic
    fun getCachedWindowBounds(context: Context): Rect {
        var rect: Rect? = cachedWindowBounds
        if (rect == null) {
            try {
                val bounds: Rect = androidx.window.layout.WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context as Activity).bounds
                // The calculator's bounds are copied into a new Rect, so the cached value is not
                // the object the calculator returned.
                rect = Rect(
                    bounds.left,
                    bounds.top,
                    bounds.right,
                    bounds.bottom
                )
            } catch (e: Exception) {
                val manager2: WindowManager = getWindowManager(context)
                if (Build.VERSION.SDK_INT >= 30) { // android.os.Build.VERSION_CODES.R
                    rect = manager2.currentWindowMetrics.bounds
                } else {
                    val point = Point()
                    manager2.defaultDisplay.getRealSize(point)
                    rect = Rect(
                        0,
                        0,
                        point.x,
                        point.y
                    )
                }
            }
            cachedWindowBounds = rect
        }
        // Both branches assign rect before it is cached, so the !! holds whenever no exception
        // escapes the catch block.
        return rect!!
    }

    /**
     * Fetches the WindowManager system service through ContextCompat. A null lookup throws
     * IllegalArgumentException with a fixed message instead of returning null, so callers can use
     * the result directly.
     */
    @JvmStatic
    fun getWindowManager(context: Context): WindowManager {
        val service: Any? = ContextCompat.getSystemService(context, WindowManager::class.java)
        if (service == null) {
            throw IllegalArgumentException("Required value was null.")
        }
        return service as WindowManager
    }

    /**
     * Takes a five-bit field out of value. The shift moves the field to the bottom, and 31 (binary
     * 11111) keeps only those five bits, so the result is always in 0..31. This holds even for
     * negative values, whose arithmetic shift fills the top with ones. Example: value 992 (0x3E0)
     * with shift 5 gives 31, and with shift 0 gives 0.
     */
    @JvmStatic
    fun extractBits(value: Int, shift: Int): Int {
        return (value shr shift) and 31
    }

    /**
     * Tests bit 2 of the application flags, which is ApplicationInfo.FLAG_DEBUGGABLE, so the
     * result reflects whether the context's package was built debuggable.
     */
    @JvmStatic
    fun isDebuggable(context: Context): Boolean {
        return (context.applicationInfo.flags and 2) != 0
    }

    /**
     * Worked cases with loggingEnabled true: level 3 gives 4 ≥ 4 and passes, level 4 gives 4 ≥ 5
     * and fails, and any lower level passes. With loggingEnabled false, nothing passes.
     */
    @JvmStatic
    fun isLoggable(level: Int): Boolean {
        if (!loggingEnabled) {
            return false
        }
        // Passes only when the level's Android priority (level + 1: 1 is VERBOSE's 2) is 4 (INFO) or less.
        return 4 >= level + 1
    }

    /**
     * A hardware keyboard counts only when the keyboard type is not 1 (KEYBOARD_NOKEYS) and it is
     * not reported hidden (2, HARDKEYBOARDHIDDEN_YES). Undefined values (0) in either field count
     * as present, so an unfilled configuration gives true.
     */
    @JvmStatic
    fun hasHardwareKeyboard(configuration: Configuration): Boolean {
        return configuration.keyboard != 1 &&
            configuration.hardKeyboardHidden != 2
    }

    /**
     * Only ORIENTATION_PORTRAIT (1) gives true. Landscape (2) and undefined (0) both give false,
     * so a caller cannot tell undefined from landscape here.
     */
    @JvmStatic
    fun isPortrait(configuration: Configuration): Boolean {
        return configuration.orientation == 1
    }

    /**
     * Reads the current thread's interrupt flag without clearing it, so repeated calls keep
     * returning true. checkInterrupted, by contrast, clears the flag when it throws.
     */
    @JvmStatic
    fun isCurrentThreadInterrupted(): Boolean {
        val currentThread: Thread = Thread.currentThread()
        val interrupted: Boolean = currentThread.isInterrupted
        return interrupted
    }

    /**
     * Builds a saveable Saver from two plain lambdas. block is called as the save function, with
     * the SaverScope as its first argument and the value as its second, and must return a List.
     * callback gets that list back on restore. The casts work because a receiver lambda is, at run
     * time, a function of two arguments.
     */
    @JvmStatic
    fun createAsyncPipeline(
        block: (Any?, Any?) -> Any?,
        callback: (Any?) -> Any?
    ): G_2<Any?, Any> {
        // saveable's listSaver: save gives the list (saved only when not empty), restore takes it back.
        return androidx.compose.runtime.saveable.listSaver(
            block as androidx.compose.runtime.saveable.SaverScope.(Any?) -> List<Any?>,
            callback as (List<Any?>) -> Any?
        )
    }

    /**
     * Adds a nested navigation graph to builder. A fresh NavGraphBuilder shares builder's
     * navigator provider and uses startDestination and route. It is handed to configure, which
     * must add the graph's destinations, and the built graph becomes a destination of builder. A
     * null startDestination throws NullPointerException before configure runs.
     */
    @JvmStatic
    fun addMessageWithTags(
        builder: androidx.navigation.NavGraphBuilder,
        startDestination: String?,
        route: String?,
        configure: (Any?) -> Any?
    ) {
        val emptyItems = emptyList<Any?>()
        val nested = androidx.navigation.NavGraphBuilder(builder.provider, startDestination!!, route)
        // configure receives the nested builder and must add everything the graph holds before
        // build() below turns it into a NavDestination.
        configure(nested)
        val destination: androidx.navigation.NavDestination = nested.build()
        for (argument in emptyItems as Iterable<androidx.navigation.NamedNavArgument>) {
            val value: androidx.navigation.NavArgument = argument.argument
            destination.addArgument("language_tag", value)
        }
        for (deepLink in emptyItems as Iterable<androidx.navigation.NavDeepLink>) {
            destination.addDeepLink(deepLink)
        }
        builder.addDestination(destination)
    }

    /**
     * Scans the attributes present in array in order. At the first one whose entry in
     * KeyStyle2.attributeIds equals 1 (ids missing from that map read as 0), it builds a KeyStyle2
     * from fixed attribute indexes. These are an int that defaults to -1 when absent, then
     * fractions that default to -1 or 0, read through TextHelper, three of which are paired with a
     * pixel size read from the same index. When no present attribute matches, including for an
     * empty array, it returns null.
     */
    @JvmStatic
    fun readStyleAttributes(array: TypedArray): KeyStyle2? {
        val indexCount = array.indexCount
        for (position in 0 until indexCount) {
            if (KeyStyle2.attributeIds.get(array.getIndex(position), 0) == 1) {
                return KeyStyle2(
                    if (array.hasValue(28)) array.getInt(28, 0) else -1,
                    TextHelper.getFractionOrDefault(-1.0f, 18, array),
                    TextHelper.getDimensionPixelSizeOrDefault(array, 18),
                    TextHelper.getFractionOrDefault(-1.0f, 29, array),
                    TextHelper.getDimensionPixelSizeOrDefault(array, 29),
                    TextHelper.getFractionOrDefault(-1.0f, 16, array),
                    TextHelper.getDimensionPixelSizeOrDefault(array, 16),
                    TextHelper.getFractionOrDefault(-1.0f, 17, array),
                    TextHelper.getFractionOrDefault(-1.0f, 12, array),
                    TextHelper.getFractionOrDefault(-1.0f, 23, array),
                    TextHelper.getFractionOrDefault(-1.0f, 8, array),
                    TextHelper.getFractionOrDefault(-1.0f, 20, array),
                    TextHelper.getFractionOrDefault(0.0f, 10, array),
                    TextHelper.getFractionOrDefault(0.0f, 15, array),
                    TextHelper.getFractionOrDefault(0.0f, 7, array)
                )
            }
        }
        return null
    }

    /**
     * A key's own visual attributes, or null when the key's TypedArray holds none of them. Each
     * attribute index in KeyStyle2.attributeIds gives the place of its value among the
     * constructor's arguments: the typeface style, ratios of the key height (fractions), the letter
     * size in pixels (a dimension) and colours; an absent value keeps the default that a key
     * without a style has (-1 for sizes and ratios, 0 for colours and offsets).
     */
    @JvmStatic
    fun readKeyStyle(array: TypedArray): KeyStyle2? {
        val attributeIds = KeyStyle2.attributeIds
        var hasStyle = false
        // Only attributes actually present count, and the first one that attributeIds knows is
        // enough. An array with none of them, including an empty one, gives null before any value
        // is read.
        for (position in 0 until array.indexCount) {
            if (attributeIds.indexOfKey(array.getIndex(position)) >= 0) {
                hasStyle = true
                break
            }
        }
        if (!hasStyle) {
            return null
        }
        // Inverts attributeIds: that map goes from attribute index to argument position, and
        // indexOfArgument goes from position back to attribute index. Example: an entry with key 5
        // and value 1 sets indexOfArgument[1] = 5, so ratio(1, …) reads attribute index 5. The
        // values must be exactly 0 until size−1 with no repeats. A larger value overflows the
        // array, and a repeat leaves some position pointing at index 0.
        val indexOfArgument = IntArray(attributeIds.size())
        for (i in 0 until attributeIds.size()) {
            indexOfArgument[attributeIds.valueAt(i)] = attributeIds.keyAt(i)
        }
        // Reads a value only when it was written as a fraction. With base and parent base both 1,
        // "50%" gives 0.5, and so does "50%p". A value of any other type, or no value, gives the
        // default, so a plain float in the XML is ignored here.
        fun ratio(argument: Int, defaultValue: Float): Float {
            val index = indexOfArgument[argument]
            return if (array.peekValue(index)?.type == TypedValue.TYPE_FRACTION) {
                array.getFraction(index, 1, 1, defaultValue)
            } else {
                defaultValue
            }
        }
        // The letter size is read only when it is written as a dimension. getDimensionPixelSize
        // turns units such as sp or dp into whole pixels for the current display, and anything
        // else leaves -1.
        val letterSizeIndex = indexOfArgument[2]
        val letterSize = if (array.peekValue(letterSizeIndex)?.type == TypedValue.TYPE_DIMENSION) {
            array.getDimensionPixelSize(letterSizeIndex, -1)
        } else {
            -1
        }
        // Absent attributes fall back in the same way as the ratios: getInt gives -1 and getColor
        // gives 0. So a key with a single styled attribute still gets a complete KeyStyle2.
        return KeyStyle2(
            array.getInt(indexOfArgument[0], -1),
            ratio(1, -1.0f),
            letterSize,
            ratio(3, -1.0f),
            array.getColor(indexOfArgument[4], 0),
            ratio(5, -1.0f),
            array.getColor(indexOfArgument[6], 0),
            ratio(7, -1.0f),
            ratio(8, -1.0f),
            ratio(9, -1.0f),
            ratio(10, -1.0f),
            ratio(11, -1.0f),
            ratio(12, 0.0f),
            ratio(13, 0.0f),
            ratio(14, 0.0f)
        )
    }

    /**
     * Delivers flow values to action while the owner's lifecycle is at least STARTED. A coroutine
     * in lifecycleScope first suspends on flow.first(), then turns the flow into a StateFlow that
     * starts at once and shares for the life of that scope. flowWithLifecycle restarts collection
     * each time the lifecycle reaches STARTED again, replaying the current value. launchIn then
     * runs action for each value in a separate coroutine. Everything is cancelled when the
     * lifecycle is destroyed.
     */
    @JvmStatic
    fun collectIn(
        flow: kotlinx.coroutines.flow.Flow<Any?>,
        owner: androidx.lifecycle.LifecycleOwner,
        action: (Any?, Any?) -> Any?
    ) {
        val scope = owner.lifecycleScope
        val started = kotlinx.coroutines.flow.SharingStarted.Eagerly
        // The initial value is taken by collecting the flow once on its own, so a cold flow is
        // started twice: once here and again by stateIn. A flow that completes without a value
        // makes first() throw NoSuchElementException, which ends the launched coroutine.
        val initialValue: suspend CoroutineScope.() -> Any? = { flow.first() }
        scope.launch {
            // Because it is a StateFlow, the shared flow drops any value equal to the current one.
            // When values arrive faster than action runs, only the latest is kept, so action is
            // not guaranteed to see every emission.
            val lifecycleFlow = (
                flow.stateIn(
                    scope,
                    started,
                    initialValue()
                )
            ).flowWithLifecycle(owner.lifecycle)
            // action is cast to a suspend function of one argument. At run time that is a function
            // of two arguments, the value and the continuation, which is why the parameter is
            // declared with two.
            lifecycleFlow.onEach(action as suspend (Any?) -> Unit).launchIn(owner.lifecycleScope)
        }
    }

    /** The same for a caller that holds the lifecycle itself (the AI fix suggest view model). */
    @JvmStatic
    fun collectIn(
        flow: kotlinx.coroutines.flow.Flow<Any?>,
        lifecycle: androidx.lifecycle.Lifecycle,
        action: (Any?, Any?) -> Any?
    ) = collectIn(flow, object : androidx.lifecycle.LifecycleOwner {
        // The wrapper forwards only the lifecycle. lifecycleScope on it resolves to that
        // lifecycle's own coroutine scope, so the collection ends when that lifecycle is
        // destroyed.
        override val lifecycle = lifecycle
    }, action)

    // Both values hold two floats packed into the high and low 32 bits; the offset halves are added as integers.
    @JvmStatic
    fun addPackedVectors(packed: Long, offset: Long): Long {
        val f: Float = Float.fromBits((packed shr 32).toInt()) +
            (offset shr 32).toInt()
        val f2: Float = Float.fromBits((packed and 4294967295L).toInt()) +
            (offset and 4294967295L).toInt()
        // The low half is masked before the OR, so the sign-extended bits of a negative float's
        // raw bits cannot overwrite the high half.
        return (f.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 4294967295L)
    }

    /**
     * Runs task on the handler's looper thread and returns its result, blocking the caller. When
     * the caller is already on that looper, task runs inline, because waiting on a message posted
     * to the same thread would never end. Otherwise it posts a HandlerTask while holding the
     * handler's monitor and waits on that monitor until the task reports done. This requires
     * HandlerTask to set done and notify on the same handler object.
     */
    @JvmStatic
    fun runOnHandlerThread(handler: Handler, task: () -> Any?): Any? {
        if (handler.looper == Looper.myLooper()) {
            return task()
        }
        return synchronized(handler) {
            val runnable = HandlerTask(handler, task)
            handler.post(runnable)
            // The loop re-checks done after every wake-up, so a spurious wake-up or an unrelated
            // notify on the handler just waits again. An interrupt is swallowed, which clears the
            // interrupt flag and keeps the caller blocked until the task finishes.
            while (!runnable.done) {
                try {
                    (handler as java.lang.Object).wait()
                } catch (e: InterruptedException) {
                }
            }
            runnable.result
        }
    }

    /**
     * Returns an empty ArrayList with room reserved for capacity elements. The capacity only
     * preallocates and does not limit later growth. A negative capacity throws AssertionError
     * instead of the IllegalArgumentException that ArrayList itself would throw.
     */
    @JvmStatic
    fun newBoundedBuffer(capacity: Int): ArrayList<Any?> {
        if (capacity < 0) {
            throw AssertionError()
        }
        if (capacity < 0) {
            throw AssertionError()
        }
        return ArrayList(capacity)
    }

    /**
     * Finds the emoji metadata flatbuffer in an OpenType font and returns a MetadataList
     * positioned on its root table. It reads the table directory big-endian from a duplicate, so
     * the caller's buffer keeps its own position and byte order. It locates the meta table, walks
     * that table's data maps for an emoji tag, then switches to little-endian for the flatbuffer.
     * Offsets from the font are used as absolute buffer positions, so the font must start at
     * position 0. Failure to find either part throws IOException.
     */
    @JvmStatic
    @kotlin.jvm.Throws(IOException::class)
    fun readFontMetadata(buffer: MappedByteBuffer): androidx.emoji2.text.flatbuffer.MetadataList {
        val duplicate: ByteBuffer = buffer.duplicate()
        duplicate.order(ByteOrder.BIG_ENDIAN)
        duplicate.position(duplicate.position() + 4)
        // After the 4-byte version is skipped, numTables is an unsigned 16-bit count. More than
        // 100 tables is rejected before any records are read.
        val numTables: Int = duplicate.short.toInt() and 65535
        if (numTables > 100) {
            throw IOException("Cannot read metadata.")
        }
        // Skips searchRange, entrySelector and rangeShift, three 16-bit fields, which leaves the
        // position on the first 16-byte table record.
        duplicate.position(duplicate.position() + 6)
        var metadataPosition = -1L
        var i = 0
        // Each record holds a tag, checksum, offset and length, four bytes each, and the checksum
        // and length are skipped. Only the meta table's offset is kept, read as unsigned. When no
        // record matches, metadataPosition stays -1 and the method throws at the end.
        while (i < numTables) {
            val tag: Int = duplicate.int
            duplicate.position(duplicate.position() + 4)
            val offset: Long = duplicate.int.toLong() and 4294967295L
            duplicate.position(duplicate.position() + 4)
            // "meta" table tag
            if (1835365473 == tag) {
                metadataPosition = offset
                break
            }
            i += 1
        }
        if (metadataPosition != -1L) {
            // Moves from the end of the matching record to the meta table by a relative step.
            // Example: if meta is the third record, the position is 12 + 3×16 = 60, so an offset
            // of 400 gives a step of 340 and lands on 400.
            val position: Int = (metadataPosition - duplicate.position()).toInt()
            duplicate.position(duplicate.position() + position)
            // Skips the meta header's version, flags and reserved fields, four bytes each, so the
            // next int is the unsigned count of data maps.
            duplicate.position(duplicate.position() + 12)
            val count: Long = duplicate.int.toLong() and 4294967295L
            var i2 = 0
            // Each data map holds a tag, a data offset and a data length, and the length is read
            // only to move past it. A data offset counts from the start of the meta table, which
            // is why metadataPosition is added to it below.
            while (i2 < count) {
                val tag2: Int = duplicate.int
                val metaOffset: Long = duplicate.int.toLong() and 4294967295L
                duplicate.int
                // "Emji" and "emji" entry tags
                if (1164798569 != tag2 && 1701669481 != tag2) {
                    i2++
                    continue
                }
                duplicate.position((metaOffset + metadataPosition).toInt())
                val metadata = androidx.emoji2.text.flatbuffer.MetadataList()
                duplicate.order(ByteOrder.LITTLE_ENDIAN)
                // The flatbuffer is little-endian, and its first int is the offset from its own
                // start to the root table. Example: data at 500 that holds 12 puts the table at
                // 512.
                val rootOffset: Int = duplicate.getInt(duplicate.position())
                val mapPos2: Int = duplicate.position() + rootOffset
                metadata.bb = duplicate
                metadata.bb_pos = mapPos2
                // A flatbuffer table starts with a signed offset back to its vtable, so the vtable
                // starts at the table position minus that int. The vtable's first 16-bit value is
                // its own size in bytes.
                val mapPos3: Int = mapPos2 - duplicate.getInt(mapPos2)
                metadata.vtable_start = mapPos3
                metadata.vtable_size = (metadata.bb as ByteBuffer).getShort(mapPos3).toInt()
                return metadata
            }
        }
        throw IOException("Cannot read metadata.")
    }

    /**
     * Rounds each float of a packed pair to the nearest int with Math.round. Halves round upward
     * (2.5 gives 3, −2.5 gives −2), NaN becomes 0, and values beyond the int range are clamped. x
     * stays in the high half and y in the low, and y is masked so a negative value cannot spill
     * into x.
     */
    @JvmStatic
    fun roundPackedVector(packed: Long): Long {
        val x: Int = Math.round(Float.fromBits((packed shr 32).toInt()))
        return (Math.round(Float.fromBits((packed and 4294967295L).toInt())).toLong() and 4294967295L) or
            (x.toLong() shl 32)
    }

    /**
     * Rebuilds range with the given positive step while keeping its first and last; a step of 0 or
     * less throws IllegalArgumentException. The direction follows the sign of range's own step.
     * fromClosedRange moves last to the final value the step reaches: 1..10 with step 3 gives 1,
     * 4, 7, 10, and with step 4 gives 1, 5, 9.
     */
    @JvmStatic
    fun createStepProgression(step: Int, range: IntRange): IntProgression {
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: " + step + ".")
        }
        val j: Int = range.step
        val i: Int = (if (j > 0) step else 0 - step)
        return IntProgression.fromClosedRange(
            range.first,
            range.last,
            i
        )
    }

    /**
     * Thread.interrupted() reads and clears the flag, so the throw consumes the interrupt. A
     * caller that catches the InterruptedException and wants later checks to see it must interrupt
     * the thread again.
     */
    @JvmStatic
    fun checkInterrupted() {
        val interrupted: Boolean = Thread.interrupted()
        if (interrupted) {
            throw InterruptedException()
        }
    }

    /**
     * Registers a back-press callback for as long as this call stays in composition. The callback
     * reads the newest onBack through rememberUpdatedState and gets its enabled state in a
     * SideEffect after each successful composition. The dispatcher owner comes from
     * LocalOnBackPressedDispatcherOwner, else from view tags up the view tree, else from the
     * context wrapper chain, and with none found it throws IllegalStateException. A
     * DisposableEffect keyed on the dispatcher and lifecycle owner adds the callback bound to that
     * lifecycle and removes it on dispose.
     */
    @JvmStatic
    fun OnBackPressedHandler(
        enabled: Boolean,
        onBack: () -> Any?,
        composer: p_2,
        changed: Int,
        defaults: Int
    ) {
        var enabledValue: Boolean = enabled
        composer.V(-361453782)
        val defaultEnabled = defaults and 1
        // Bit 0 of defaults means enabled was left out. In that case its group is forced to 6 and
        // the value becomes true. Otherwise enabled contributes 4 when composer.h reports a change
        // and 2 when it does not, and onBack contributes 32 or 16.
        val dirty = (if (defaultEnabled != 0) changed or 6 else (if (composer.h(enabledValue)) 4 else 2) or changed) or
            (if (composer.i(onBack)) 32 else 16)
        // 19 keeps bits 0, 1 and 4, and 18 is bits 1 and 4. So the body is skipped only when
        // neither check reported a change, changed has bit 0 clear, and composer.x() is true. A
        // defaulted enabled gives 6, whose bit 1 counts as no change. The restart lambda passes
        // changed or 1, so a replay always runs the body.
        if ((dirty and 19) == 18 && composer.x()) {
            composer.N()
        } else {
            if (defaultEnabled != 0) {
                enabledValue = true
            }
            // The callback keeps this State rather than onBack itself. A new onBack lambda on
            // recomposition therefore takes effect without building or re-registering the
            // callback.
            val currentOnBack: Z0_2<() -> Any?> = composed(composer) { rememberUpdatedState(onBack) }
            var callback = composer.H()
            val empty = l_2.a
            // The callback is built only when composer.H() hands back l_2.a. In every other
            // composition, the object composer.H() returns is cast and used, so the same callback
            // instance stays registered.
            if (callback === empty) {
                callback = object : androidx.activity.OnBackPressedCallback(enabledValue) { override fun handleOnBackPressed() { currentOnBack.value() } }
                composer.e0(callback)
            }
            val backCallback = callback as androidx.activity.OnBackPressedCallback
            // (dirty and 14) equals 4 only when composer.h(enabled) reported a change. Then a new
            // lambda that copies enabledValue into the callback replaces the stored one, and
            // SideEffect runs it after this composition is applied.
            val enabledChanged = (dirty and 14) == 4
            var enableEffect = composer.H()
            if (enabledChanged || enableEffect === empty) {
                enableEffect = { backCallback.isEnabled = enabledValue }
                composer.e0(enableEffect)
            }
            composed(composer) { SideEffect(enableEffect as () -> Unit) }
            // First source of the owner. A null here starts the view-tree search below.
            var owner = composed(composer) { LocalOnBackPressedDispatcherOwner.current } as OnBackPressedDispatcherOwner?
            if (owner == null) {
                composer.T(544166745)
                // Walks up from the composition's View. A view whose tag under the first id is an
                // OnBackPressedDispatcherOwner ends the walk. Otherwise the walk moves to the
                // parent, or, for a view without a parent, to a ViewParent stored under the second
                // id. A null view, or a parent that is not a View, ends the walk with no owner.
                var view = composer.k(LocalView) as View?
                while (true) {
                    if (view != null) {
                        val tag: Any? = view.getTag(2131428756)
                        owner = tag as? OnBackPressedDispatcherOwner
                        if (owner == null) {
                            var parent: ViewParent? = view.parent
                            if (parent == null) {
                                val tag2: Any? = view.getTag(2131428754)
                                parent = tag2 as? ViewParent
                            }
                            view = parent as? View
                            continue
                        }
                    } else {
                        owner = null
                    }
                    composer.p(false)
                    break
                }
            } else {
                composer.T(544164296)
                composer.p(false)
            }
            if (owner == null) {
                composer.T(544168748)
                var localValue: Context? = null
                // Last source: unwraps ContextWrapper layers through baseContext until one
                // implements OnBackPressedDispatcherOwner. Activities are ContextWrappers, so an
                // activity that is an owner is found. A context that is not a wrapper ends the
                // search with null.
                var context = composer.k(LocalContext) as Context?
                while (context is ContextWrapper) {
                    if (context is OnBackPressedDispatcherOwner) {
                        localValue = context
                        break
                    }
                    context = context.baseContext
                }
                owner = localValue as OnBackPressedDispatcherOwner?
                composer.p(false)
            } else {
                composer.T(544164377)
                composer.p(false)
            }
            if (owner == null) {
                throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
            }
            val onBackPressedDispatcher: OnBackPressedDispatcher = owner.onBackPressedDispatcher
            // addCallback with a LifecycleOwner makes the dispatcher consider the callback only
            // while that lifecycle is at least STARTED, and drops it when the lifecycle is
            // destroyed. onDispose also removes it, so leaving composition, or changing the
            // dispatcher or lifecycle owner, takes the earlier registration away.
            val lifecycleOwner = composer.consume(LocalLifecycleOwner) as androidx.lifecycle.LifecycleOwner
            val changed2: Boolean = composer.i(onBackPressedDispatcher) or composer.i(lifecycleOwner)
            var disposable = composer.H()
            // The effect lambda is rebuilt when the dispatcher or lifecycle owner changed.
            // DisposableEffect restarts on the same two keys and disposes the old registration
            // first.
            if (changed2 || disposable === empty) {
                disposable = fun DisposableEffectScope.(): DisposableEffectResult { onBackPressedDispatcher.addCallback(lifecycleOwner, backCallback); return onDispose { backCallback.remove() } }
                composer.e0(disposable)
            }
            composed(composer) { DisposableEffect(lifecycleOwner, onBackPressedDispatcher, disposable as DisposableEffectScope.() -> DisposableEffectResult) }
        }
        val endRestartGroup: androidx.compose.runtime.ScopeUpdateScope? = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // The replay passes enabledValue, which is already true after a defaulted call,
            // together with the original defaults bits.
            endRestartGroup.updateScope { restartComposer, _ -> OnBackPressedHandler(enabledValue, onBack, restartComposer, changed or 1, defaults) }
        }
    }

    /**
     * Turns the half-open range from start until end into the closed IntRange start..end−1.
     * Example: (2, 5) gives 2..4, and (5, 5) gives 5..4, which is empty. With end = Int.MIN_VALUE,
     * end−1 would overflow to Int.MAX_VALUE, so IntRange.EMPTY is returned instead.
     */
    @JvmStatic
    fun createIntRange(start: Int, end: Int): IntRange {
        return if (end > Int.MIN_VALUE) IntRange(start, end - 1) else IntRange.EMPTY
    }

    /**
     * The density and font scale are read when this is called. A later configuration change, such
     * as a new font size setting, is not reflected in the returned object.
     */
    @JvmStatic
    fun createTextScale(context: Context): androidx.compose.ui.unit.Density {
        // ui-unit's own Density(context): the display density, the font scale and its converter.
        return androidx.compose.ui.unit.Density(context)
    }

    /**
     * Draws a full-width, vertically centred row holding a switch and its label. The switch comes
     * from SwitchRowContent, built with checked and onCheckedChange. The label is a string
     * resource in a resource colour, padded and made clickable with a ToggleClick built from
     * onCheckedChange and checked.
     */
    @JvmStatic
    fun SettingsSwitchRow(
        modifier: Modifier,
        checked: Boolean,
        onCheckedChange: (Any?) -> Any?,
        composer: p_2,
        changed: Int
    ) {
        composer.V(705158316)
        // modifier's bits 1 to 3 come only from changed. checked adds 32 or 16 and onCheckedChange
        // adds 256 or 128, depending on composer.h and composer.i.
        val dirty = changed or (if (composer.h(checked)) 32 else 16) or (if (composer.i(onCheckedChange)) 256 else 128)
        // 147 is bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. So the body is skipped only when
        // changed already carries 2 for modifier, neither check reported a change, bit 0 is clear,
        // and composer.x() is true.
        if ((dirty and 147) == 146 && composer.x()) {
            composer.N()
        } else {
            val verticalAlignment = Alignment.CenterVertically
            val rowModifier = fillMaxWidth(modifier, 1.0f)
            val measurePolicy: MeasurePolicy = RowPolicyFactory.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            val compositeKeyHash: Int = composer.P
            val localMap = composer.m()
            val materialized = composer.materialize(rowModifier)
            val factory = k_2.b
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            set(
                k_2.f,
                composer,
                measurePolicy
            )
            set(
                k_2.e,
                composer,
                localMap
            )
            val setCompositeKeyHash = k_2.g
            if (composer.O || composer.H() != compositeKeyHash) {
                set(
                    setCompositeKeyHash,
                    composer,
                    compositeKeyHash
                )
            }
            set(
                k_2.d,
                composer,
                materialized
            )
            val switchContent = ComposableLambdas.rememberLambda(1034638088, SwitchRowContent(checked, onCheckedChange, 0), composer)
            composed(composer) {
                // Providing false for LocalMinimumInteractiveComponentEnforcement lets the switch
                // measure at its own size instead of being padded out to the minimum touch target,
                // which keeps the row tight around it.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentEnforcement provides false,
                    content = switchContent as @Composable () -> Unit
                )
            }
            val label = StringResources.stringResource(2132017932, composer)
            val textColor: Long = ColorResources.colorResource(2131099829, composer)
            val fontSize: Long = TextStyles.fontSize
            val fontWeight = TextStyles.fontWeight
            val lineHeight: Long = TextStyles.lineHeight
            val textModifier = padding(Modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
            composer.T(-1944586740)
            val remembered = composer.H()
            val empty = l_2.a
            // The interaction source is created once and stored with
            // composer.updateRememberedValue. Passing it with a null indication makes the label
            // clickable without a ripple or any other visual feedback.
            val interactionSource = (if (remembered === empty) MutableInteractionSource().also { composer.updateRememberedValue(it) } else remembered) as MutableInteractionSource
            composer.p(false)
            composer.T(-1944583583)
            // 0x70 keeps checked's group and 0x380 keeps onCheckedChange's; a value of 32 or 256
            // means that check reported a change. In that case a new ToggleClick replaces the
            // stored one, so the label acts on the current checked value and callback.
            val clickChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var onClick = composer.H()
            if (clickChanged || onClick === empty) {
                onClick = ToggleClick(onCheckedChange, checked)
                composer.e0(onClick)
            }
            val onToggle = onClick as () -> Any?
            composer.p(false)
            TextComposable.Text(
                label,
                textModifier.clickable(
                    interactionSource,
                    null,
                    onClick = onToggle as () -> Unit
                ),
                textColor,
                fontSize,
                fontWeight,
                0L,
                null,
                lineHeight,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199680,
                6,
                130000
            )
            composer.p(true)
        }
        val endRestartGroup = composer.r()
        if (endRestartGroup != null) {
            endRestartGroup.d = { restartComposer, _ ->
                SettingsSwitchRow(
                    modifier,
                    checked,
                    onCheckedChange,
                    restartComposer as p_2,
                    changed or 1
                )
            }
        }
    }

    /**
     * Places a SettingsScaffoldContent, built from four states, their four callbacks and enabled,
     * inside UiHelpers.roundedPanel with InsetSides.TOP_AND_BOTTOM. The content lambda is kept
     * through ComposableLambdas.rememberLambda under a fixed key. This function only decides
     * whether to compose the panel and what it receives.
     */
    @JvmStatic
    fun SettingsScaffold(
        modifier: Modifier?,
        enabled: Boolean,
        firstState: Z0_2<*>?,
        secondState: Z0_2<*>?,
        thirdState: Z0_2<*>?,
        fourthState: Z0_2<*>?,
        onFirstChange: (Any?) -> Any?,
        onSecondChange: (Any?) -> Any?,
        onThirdChange: (Any?) -> Any?,
        onFourthChange: (Any?) -> Any?,
        composer: p_2,
        changed: Int
    ) {
        composer.V(-144438211)
        val appliedModifier: Modifier?
        val dirty = changed or 6 or (if (composer.h(enabled)) 32 else 16) or
            (if (composer.g(firstState)) 256 else 128) or
            (if (composer.g(secondState)) 2048 else 1024) or
            (if (composer.g(thirdState)) 16384 else 8192) or
            (if (composer.g(fourthState)) 131072 else 65536) or
            (if (composer.i(onFirstChange)) 1048576 else 524288) or
            (if (composer.i(onSecondChange)) 8388608 else 4194304) or
            (if (composer.i(onThirdChange)) 67108864 else 33554432) or
            (if (composer.i(onFourthChange)) 536870912 else 268435456)
        // changed is always or-ed with 6, so the skip test always finds bit 1 set for modifier.
        // 306783379 is 0x12492493, which is bit 0 plus bit 1 of every 3-bit group, and 306783378
        // is the same without bit 0. So the panel is skipped only when every check reported no
        // change, bit 0 of changed is clear, and composer.x() is true.
        if ((dirty and 306783379) == 306783378 && composer.x()) {
            composer.N()
            appliedModifier = modifier
        } else {
            // The body always uses the empty modifier Modifier. The passed modifier is kept only
            // on the skip path, and that is the value the restart lambda replays.
            appliedModifier = Modifier
            app.ui.helpers.UiHelpers.roundedPanel(
                appliedModifier,
                InsetSides.TOP_AND_BOTTOM,
                0.0f,
                ComposableLambdas.rememberLambda(
                    -1784279264,
                    SettingsScaffoldContent(
                        onFirstChange,
                        onSecondChange,
                        onThirdChange,
                        onFourthChange,
                        firstState,
                        secondState,
                        thirdState,
                        fourthState,
                        enabled
                    ),
                    composer
                ),
                composer,
                3126,
                4
            )
        }
        val endRestartGroup = composer.r()
        if (endRestartGroup != null) {
            endRestartGroup.d = { restartComposer, _ ->
                SettingsScaffold(
                    appliedModifier,
                    enabled,
                    firstState,
                    secondState,
                    thirdState,
                    fourthState,
                    onFirstChange,
                    onSecondChange,
                    onThirdChange,
                    onFourthChange,
                    restartComposer as p_2,
                    changed or 1
                )
            }
        }
    }

    /**
     * Builds a Rect from a packed offset and a packed size. Each packs x or width in the high 32
     * bits and y or height in the low 32 bits, the layout that Compose's Offset and Size use.
     * Example: offset (10, 20) and size (30, 40) give left 10, top 20, right 40 and bottom 60. A
     * negative size puts right left of left, with no check.
     */
    @JvmStatic
    fun createRectFromPoints(offset: Long, size: Long): androidx.compose.ui.geometry.Rect {
        val left: Float = Float.fromBits((offset shr 32).toInt())
        val top: Float = Float.fromBits((offset and 4294967295L).toInt())
        val right: Float = Float.fromBits((size shr 32).toInt()) + Float.fromBits((offset shr 32).toInt())
        val bottom: Float = Float.fromBits((size and 4294967295L).toInt()) + Float.fromBits((offset and 4294967295L).toInt())
        return androidx.compose.ui.geometry.Rect(
            left,
            top,
            right,
            bottom
        )
    }

    /**
     * Lays out the screen: a Scaffold with a transparent container, a SettingsTopBar, and
     * SettingsListBody content that receives the list state and row inputs. All of it sits inside
     * a modifier that fills the screen, feeds nested scrolling to the top bar's scroll behaviour,
     * and pads for the navigation bar. When loadStatus is ERROR_NO_INTERNET, a SettingsFooter is
     * also placed at the bottom centre of a full-size box. The parameters are spread over four
     * change words, holding ten, ten, ten and nine groups.
     */
    @JvmStatic
    fun SettingsScreenContent(
        topAppBarState: TopAppBarState,
        listState: LazyListState,
        showHeader: Boolean,
        statusText: String?,
        contentState: ContentState?,
        loadStatus: LoadStatus?,
        firstState: Z0_2<*>?,
        secondState: Z0_2<*>?,
        thirdState: Z0_2<*>?,
        fourthState: Z0_2<*>?,
        fifthState: Z0_2<*>?,
        extraSectionEnabled: Boolean,
        topBarActionEnabled: Boolean,
        topBarHighlighted: Boolean,
        onNumbersRowEnabledChanged: (Any?) -> Any?,
        onEditorPanelEnabledChanged: (Any?) -> Any?,
        onShowAdditionalSymbolsEnabledChanged: (Any?) -> Any?,
        onPopupPreviewEnabledChanged: (Any?) -> Any?,
        onPrimaryAction: () -> Any?,
        onOpenSection11: () -> Any?,
        onOpenRoute: () -> Any?,
        onOpenSection0: () -> Any?,
        onOpenSection1: () -> Any?,
        onOpenSection2: () -> Any?,
        onOpenSection3: () -> Any?,
        onOpenSection4: () -> Any?,
        onOpenSection5: () -> Any?,
        onOpenSection6: () -> Any?,
        onOpenSection7: () -> Any?,
        onOpenSection8: () -> Any?,
        onOpenSection9: () -> Any?,
        onOpenSection10: () -> Any?,
        onBack: () -> Any?,
        onSnackbarDismissed: () -> Any?,
        getRemoteImage: (Any?) -> Any?,
        isWideScreen: Boolean,
        bannerVisible: Boolean,
        items: List<*>?,
        itemMapper: (Any?) -> Any?,
        composer: p_2,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int
    ) {
        composer.V(2040591245)
        var dirty = (if (composer.g(topAppBarState)) 4 else 2) or changed
        dirty = dirty or (if (composer.g(listState)) 32 else 16)
        // When a group in a change word is already non-zero, the caller has reported that
        // parameter's state, and the composer check for it is skipped. ThemeSettingsScreen passes
        // 0 for all four words, so there every parameter is checked. topAppBarState, listState and
        // firstState to fifthState are checked in every case.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(showHeader)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(statusText)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(contentState)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.g(loadStatus)) 131072 else 65536)
        }
        dirty = dirty or (if (composer.g(firstState)) 1048576 else 524288)
        dirty = dirty or (if (composer.g(secondState)) 8388608 else 4194304)
        dirty = dirty or (if (composer.g(thirdState)) 67108864 else 33554432)
        dirty = dirty or (if (composer.g(fourthState)) 536870912 else 268435456)
        var dirty1 = changed1 or (if (composer.g(fifthState)) 4 else 2)
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (composer.h(extraSectionEnabled)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (composer.h(topBarActionEnabled)) 256 else 128)
        }
        if ((changed1 and 0xc00) == 0) {
            dirty1 = dirty1 or (if (composer.h(topBarHighlighted)) 2048 else 1024)
        }
        if ((changed1 and 0x6000) == 0) {
            dirty1 = dirty1 or (if (composer.i(onNumbersRowEnabledChanged)) 16384 else 8192)
        }
        if ((changed1 and 0x30000) == 0) {
            dirty1 = dirty1 or (if (composer.i(onEditorPanelEnabledChanged)) 131072 else 65536)
        }
        if ((changed1 and 0x180000) == 0) {
            dirty1 = dirty1 or (if (composer.i(onShowAdditionalSymbolsEnabledChanged)) 1048576 else 524288)
        }
        if ((changed1 and 0xc00000) == 0) {
            dirty1 = dirty1 or (if (composer.i(onPopupPreviewEnabledChanged)) 8388608 else 4194304)
        }
        if ((changed1 and 0x6000000) == 0) {
            dirty1 = dirty1 or (if (composer.i(onPrimaryAction)) 67108864 else 33554432)
        }
        if ((changed1 and 0x30000000) == 0) {
            dirty1 = dirty1 or (if (composer.i(onOpenSection11)) 536870912 else 268435456)
        }
        var dirty2 = if ((changed2 and 6) == 0) changed2 or (if (composer.i(onOpenRoute)) 4 else 2) else changed2
        if ((changed2 and 0x30) == 0) {
            dirty2 = dirty2 or (if (composer.i(onOpenSection0)) 32 else 16)
        }
        if ((changed2 and 0x180) == 0) {
            dirty2 = dirty2 or (if (composer.i(onOpenSection1)) 256 else 128)
        }
        if ((changed2 and 0xc00) == 0) {
            dirty2 = dirty2 or (if (composer.i(onOpenSection2)) 2048 else 1024)
        }
        if ((changed2 and 0x6000) == 0) {
            dirty2 = dirty2 or (if (composer.i(onOpenSection3)) 16384 else 8192)
        }
        if ((changed2 and 0x30000) == 0) {
            dirty2 = dirty2 or (if (composer.i(onOpenSection4)) 131072 else 65536)
        }
        if ((changed2 and 0x180000) == 0) {
            dirty2 = dirty2 or (if (composer.i(onOpenSection5)) 1048576 else 524288)
        }
        if ((changed2 and 0xc00000) == 0) {
            dirty2 = dirty2 or (if (composer.i(onOpenSection6)) 8388608 else 4194304)
        }
        if ((changed2 and 0x6000000) == 0) {
            dirty2 = dirty2 or (if (composer.i(onOpenSection7)) 67108864 else 33554432)
        }
        if ((changed2 and 0x30000000) == 0) {
            dirty2 = dirty2 or (if (composer.i(onOpenSection8)) 536870912 else 268435456)
        }
        var dirty3 = if ((changed3 and 6) == 0) changed3 or (if (composer.i(onOpenSection9)) 4 else 2) else changed3
        if ((changed3 and 0x30) == 0) {
            dirty3 = dirty3 or (if (composer.i(onOpenSection10)) 32 else 16)
        }
        if ((changed3 and 0x180) == 0) {
            dirty3 = dirty3 or (if (composer.i(onBack)) 256 else 128)
        }
        if ((changed3 and 0xc00) == 0) {
            dirty3 = dirty3 or (if (composer.i(onSnackbarDismissed)) 2048 else 1024)
        }
        if ((changed3 and 0x6000) == 0) {
            dirty3 = dirty3 or (if (composer.i(getRemoteImage)) 16384 else 8192)
        }
        if ((changed3 and 0x30000) == 0) {
            dirty3 = dirty3 or (if (composer.h(isWideScreen)) 131072 else 65536)
        }
        if ((changed3 and 0x180000) == 0) {
            dirty3 = dirty3 or (if (composer.h(bannerVisible)) 1048576 else 524288)
        }
        if ((changed3 and 0xc00000) == 0) {
            dirty3 = dirty3 or (if (composer.i(items)) 8388608 else 4194304)
        }
        if ((changed3 and 0x6000000) == 0) {
            dirty3 = dirty3 or (if (composer.i(itemMapper)) 67108864 else 33554432)
        }
        // Each word is masked to bit 0 plus bit 1 of each of its groups and compared with bit 1 of
        // every group. The last word uses 0x2492493 and 38347922 because it has only nine groups.
        // The screen is skipped only when all four words show no change, bit 0 is clear, and
        // composer.x() is true.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 &&
            (dirty2 and 0x12492493) == 306783378 && (dirty3 and 0x2492493) == 38347922 && composer.x()
        ) {
            composer.N()
        } else {
            // enterAlwaysScrollBehavior hides the top bar as the content scrolls forward and
            // brings it back on any scroll backward. Its state lives in topAppBarState, so the
            // bar's offset is kept across recompositions.
            val scrollBehavior: TopAppBarScrollBehavior = composed(composer) { TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState) }
            val companion = Modifier
            // The nestedScroll connection is what lets list scrolling inside the Scaffold move the
            // top bar; without it the bar would stay fixed. The test tag names the root for UI
            // tests.
            val screenModifier = (
                (
                    fillMaxWidth(
                        companion.testTag("SETTINGS_ROOT_SCREEN"),
                        1.0f
                    ).fillMaxHeight()
                ).nestedScroll(
                    scrollBehavior.nestedScrollConnection,
                    null
                )
            ).navigationBarsPadding()
            val containerColor = androidx.compose.ui.graphics.Color.Transparent
            val topBar = (
                ComposableLambdas.rememberLambda(
                    -1177522351,
                    SettingsTopBar(topBarActionEnabled, scrollBehavior, onBack, topBarHighlighted),
                    composer
                )
            )
            // SettingsListBody gets the list state and every row input. loadStatus,
            // topAppBarState, the two top-bar flags, onBack and onSnackbarDismissed stay at this
            // level.
            val content = (
                ComposableLambdas.rememberLambda(
                    355151196,
                    SettingsListBody(
                        listState, showHeader, statusText, contentState, firstState, secondState, thirdState,
                        fourthState, fifthState, extraSectionEnabled, onNumbersRowEnabledChanged,
                        onEditorPanelEnabledChanged, onShowAdditionalSymbolsEnabledChanged,
                        onPopupPreviewEnabledChanged, onPrimaryAction, onOpenSection11, onOpenRoute,
                        onOpenSection0, onOpenSection1, onOpenSection2, onOpenSection3, onOpenSection4,
                        onOpenSection5, onOpenSection6, onOpenSection7, onOpenSection8, onOpenSection9,
                        onOpenSection10, getRemoteImage, isWideScreen, bannerVisible, items, itemMapper
                    ),
                    composer
                )
            )
            composed(composer) { Scaffold(screenModifier, topBar as @Composable () -> Unit, containerColor = containerColor, content = app.flags.uncheckedCast<@Composable (PaddingValues) -> Unit>(content)) }
            // Compared with ==. Any other status, null included, leaves the footer out of the
            // composition, which also ends its LaunchedEffect.
            if (loadStatus == LoadStatus.ERROR_NO_INTERNET) {
                // The box fills the screen inside the system bars. The navigation bar's bottom
                // inset is read as a dp value and passed to app.util3.padding for this box.
                val boxModifier = padding(
                    Modifier.fillMaxSize().systemBarsPadding(),
                    0.0f,
                    0.0f,
                    composed(composer) { androidx.compose.foundation.layout.WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value },
                    0.0f,
                    11
                )
                val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash: Int = composer.P
                val localMap = composer.m()
                val materialized = composer.materialize(boxModifier)
                val factory = k_2.b
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.h0()
                }
                set(
                    k_2.f,
                    composer,
                    measurePolicy
                )
                set(
                    k_2.e,
                    composer,
                    localMap
                )
                val setCompositeKeyHash = k_2.g
                if (composer.O || composer.H() != compositeKeyHash) {
                    set(
                        setCompositeKeyHash,
                        composer,
                        compositeKeyHash
                    )
                }
                set(
                    k_2.d,
                    composer,
                    materialized
                )
                // The changed argument carries onSnackbarDismissed's group across. In dirty3 that
                // group is bits 10 to 12 (1024 or 2048); shifting right by 6 moves it to bits 4 to
                // 6, and 112 keeps only those, which is SettingsFooter's onDismiss slot. So 2048
                // becomes 32, and the footer does not check the lambda again. Its other slots stay
                // 0 and are checked there.
                SettingsFooter(
                    (dirty3 shr 6) and 112,
                    onSnackbarDismissed,
                    composer,
                    with(androidx.compose.foundation.layout.BoxScopeInstance) { companion.align(Alignment.BottomCenter) }
                )
                composer.p(true)
            }
        }
        val endRestartGroup = composer.r()
        if (endRestartGroup != null) {
            // The replay sets bit 0 only in the first word, and that word alone already fails the
            // skip test, so a replay always runs the body.
            endRestartGroup.d = { restartComposer, _ ->
                SettingsScreenContent(
                    topAppBarState,
                    listState,
                    showHeader,
                    statusText,
                    contentState,
                    loadStatus,
                    firstState,
                    secondState,
                    thirdState,
                    fourthState,
                    fifthState,
                    extraSectionEnabled,
                    topBarActionEnabled,
                    topBarHighlighted,
                    onNumbersRowEnabledChanged,
                    onEditorPanelEnabledChanged,
                    onShowAdditionalSymbolsEnabledChanged,
                    onPopupPreviewEnabledChanged,
                    onPrimaryAction,
                    onOpenSection11,
                    onOpenRoute,
                    onOpenSection0,
                    onOpenSection1,
                    onOpenSection2,
                    onOpenSection3,
                    onOpenSection4,
                    onOpenSection5,
                    onOpenSection6,
                    onOpenSection7,
                    onOpenSection8,
                    onOpenSection9,
                    onOpenSection10,
                    onBack,
                    onSnackbarDismissed,
                    getRemoteImage,
                    isWideScreen,
                    bannerVisible,
                    items,
                    itemMapper,
                    restartComposer as p_2,
                    changed or 1,
                    changed1,
                    changed2,
                    changed3
                )
            }
        }
    }

    /**
     * Screen entry point. It reads state from viewModel, its flags and catalog, starts three
     * effects, builds callbacks, and passes everything to SettingsScreenContent with four zero
     * change words. The callbacks are method references or action objects rebuilt only when their
     * inputs changed, so recompositions hand the same lambdas down and the inner change checks
     * stay quiet. LocalActivity is required for the window size class; without it,
     * IllegalArgumentException is thrown.
     */
    @JvmStatic
    fun ThemeSettingsScreen(
        navController: androidx.navigation.NavHostController,
        onBack: () -> Any?,
        viewModel: SettingsViewModel,
        startRoute: String?,
        catalog: CatalogSource,
        composer: p_2,
        changed: Int
    ) {
        composer.V(-766371083)
        val dirtyBase = changed or (if (composer.i(navController)) 4 else 2) or (if (composer.i(onBack)) 32 else 16) or
            (if (composer.i(viewModel)) 256 else 128) or (if (composer.g(startRoute)) 2048 else 1024)
        val dirty = (if (composer.i(catalog)) 16384 else 8192) or dirtyBase
        // 9363 and 9362 cover bit 0 and bit 1 of the five groups (navController, onBack,
        // viewModel, startRoute, catalog). So the screen is skipped only when no check reported a
        // change and bit 0 of changed is clear.
        if ((dirty and 9363) == 9362 && composer.x()) {
            composer.N()
        } else {
            // Both states are remembered across recomposition and, through their saveable forms,
            // across configuration changes, so the bar offset and scroll position survive
            // rotation.
            val topAppBarState: TopAppBarState = composed(composer) { rememberTopAppBarState() }
            val listState: LazyListState = composed(composer) { rememberLazyListState() }
            val activity = composer.consume(LocalActivity)
            if (activity == null) {
                throw IllegalArgumentException("Required value was null.")
            }
            val windowSizeClass: WindowSizeClass = composed(composer) { calculateWindowSizeClass(activity as Activity) }
            // Any width class other than Compact, that is Medium or Expanded, counts as wide.
            val isWideScreen: Boolean = windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact
            val catalogItems = composed(composer) { catalog.uiState.collectAsStateWithLifecycle() }
            val restored: Boolean = viewModel.isRestored
            val flagProvider: FlagProvider = viewModel.flags
            // Evaluated on every composition. It is true only for a view model that is not
            // restored, whose source is "wizard", and whose OPEN_FROM_WIZARD flag is on; the flag
            // is read only when the first two conditions hold.
            val openFromWizard: Boolean =
                !restored && viewModel.source == "wizard" && (flagProvider.get(Flags.OPEN_FROM_WIZARD).value() as Boolean)
            composer.T(-1595538494)
            val wizardChanged = composer.h(openFromWizard) or composer.i(catalog) or composer.i(viewModel)
            var wizardEffect = composer.H()
            val empty = l_2.a
            if (wizardChanged || wizardEffect === empty) {
                wizardEffect = WizardOpenEffect(openFromWizard, catalog, viewModel, null)
                composer.e0(wizardEffect)
            }
            composer.p(false)
            // LaunchedEffect restarts only when openFromWizard changes. A new WizardOpenEffect,
            // built because catalog or viewModel changed while the key stayed the same, is stored
            // but launched only at the next change of the key.
            composed(composer) { LaunchedEffect(openFromWizard, wizardEffect as suspend CoroutineScope.() -> Unit) }
            // A pending route counts only until the view model marks it handled. The effect below
            // relaunches whenever this boolean flips.
            val hasPendingRoute: Boolean = viewModel.hasPendingRoute && !viewModel.pendingRouteHandled
            composer.T(-1595530945)
            val pendingStateChanged = composer.h(hasPendingRoute) or composer.i(viewModel)
            // 7168 keeps startRoute's group (bits 10 to 12), and 2048 there means
            // composer.g(startRoute) reported a change. The same test feeds the rebuild of
            // OpenRouteAction further down.
            val startRouteDirty = dirty and 7168
            val pendingChanged: Boolean = pendingStateChanged or (startRouteDirty == 2048) or composer.i(navController)
            var pendingEffect = composer.H()
            if (pendingChanged || pendingEffect === empty) {
                pendingEffect = PendingRouteEffect(hasPendingRoute, viewModel, startRoute, navController, null)
                composer.e0(pendingEffect)
            }
            composer.p(false)
            composed(composer) { LaunchedEffect(hasPendingRoute, pendingEffect as suspend CoroutineScope.() -> Unit) }
            val navigationRequested: Boolean = viewModel.navigationRequested
            composer.T(-1595520198)
            val requestChanged = composer.h(navigationRequested) or composer.i(navController) or composer.i(viewModel)
            var requestEffect = composer.H()
            if (requestChanged || requestEffect === empty) {
                requestEffect = NavigationRequestEffect(navigationRequested, navController, viewModel, null)
                composer.e0(requestEffect)
            }
            composer.p(false)
            composed(composer) { LaunchedEffect(navigationRequested, requestEffect as suspend CoroutineScope.() -> Unit) }
            // Each flow is collected only while the lifecycle is at least STARTED. The casts
            // expect these exact types, so a null in headerState makes the cast to Boolean throw.
            val showHeader: Boolean = composed(composer) { viewModel.headerState.collectAsStateWithLifecycle() }.value as Boolean
            val statusText: String? = composed(composer) { viewModel.statusText.collectAsStateWithLifecycle() }.value as String?
            val contentState: ContentState? = composed(composer) { viewModel.contentState.collectAsStateWithLifecycle() }.value as ContentState?
            val loadStatus: LoadStatus? = composed(composer) { viewModel.loadStatus.collectAsStateWithLifecycle() }.value as LoadStatus?
            val firstState = composed(composer) { viewModel.firstItems.collectAsStateWithLifecycle() }
            val secondState = composed(composer) { viewModel.secondItems.collectAsStateWithLifecycle() }
            val thirdState = composed(composer) { viewModel.thirdItems.collectAsStateWithLifecycle() }
            val fourthState = composed(composer) { viewModel.fourthItems.collectAsStateWithLifecycle() }
            val fifthState = composed(composer) { viewModel.fifthItems.collectAsStateWithLifecycle() }
            // The extra section needs both the EXTRA_SECTION flag and the current session's
            // features switch. The session is read only when the flag is on.
            val extraSectionEnabled: Boolean = (flagProvider.get(Flags.EXTRA_SECTION).value() as Boolean) &&
                viewModel.session.current().settings.features.enabled
            val topBarActionEnabled: Boolean = flagProvider.get(Flags.TOP_BAR_ACTION).value() as Boolean
            val topBarHighlighted: Boolean = viewModel.topBarHighlighted.value as Boolean
            composer.T(-1595476491)
            val changed2: Boolean = composer.i(viewModel)
            var numbersRowReference = composer.H()
            if (changed2 || numbersRowReference === empty) {
                // Bound to the current viewModel, this reference is rebuilt only when
                // composer.i(viewModel) reports a change. The same pattern covers the other three
                // toggle references, onSnackbarDismissed and getRemoteImage.
                numbersRowReference = viewModel::onNumbersRowEnabledChanged
                composer.e0(numbersRowReference)
            }
            composer.p(false)
            val onNumbersRowEnabledChanged = numbersRowReference as (Any?) -> Any?
            composer.T(-1595474250)
            val changed3: Boolean = composer.i(viewModel)
            var editorPanelReference = composer.H()
            if (changed3 || editorPanelReference === empty) {
                editorPanelReference = viewModel::onEditorPanelEnabledChanged
                composer.e0(editorPanelReference)
            }
            composer.p(false)
            val onEditorPanelEnabledChanged = editorPanelReference as (Any?) -> Any?
            composer.T(-1595471680)
            val changed4: Boolean = composer.i(viewModel)
            var additionalSymbolsReference = composer.H()
            if (changed4 || additionalSymbolsReference === empty) {
                additionalSymbolsReference = viewModel::onShowAdditionalSymbolsEnabledChanged
                composer.e0(additionalSymbolsReference)
            }
            composer.p(false)
            val onShowAdditionalSymbolsEnabledChanged = additionalSymbolsReference as (Any?) -> Any?
            composer.T(-1595469001)
            val changed5: Boolean = composer.i(viewModel)
            var popupPreviewReference = composer.H()
            if (changed5 || popupPreviewReference === empty) {
                popupPreviewReference = viewModel::onPopupPreviewEnabledChanged
                composer.e0(popupPreviewReference)
            }
            composer.p(false)
            val onPopupPreviewEnabledChanged = popupPreviewReference as (Any?) -> Any?
            composer.T(-1595466353)
            val changed6: Boolean = composer.i(viewModel) or composer.i(navController)
            var primaryAction = composer.H()
            if (changed6 || primaryAction === empty) {
                // ViewModelAction with 5 holds viewModel and navController and is rebuilt when
                // either of them changes.
                primaryAction = ViewModelAction(5, viewModel, navController)
                composer.e0(primaryAction)
            }
            val onPrimaryAction = primaryAction as () -> Any?
            val changed7: Boolean = GroupHelpers.nextGroupChanged(composer, false, -1595458009, navController)
            var section11Action = composer.H()
            if (changed7 || section11Action === empty) {
                // Sections 0 to 11 each get a NavigateAction holding navController and the section
                // number. Each one is rebuilt when GroupHelpers.nextGroupChanged, given
                // navController and that section's own group key, returns true.
                section11Action = NavigateAction(navController, 11)
                composer.e0(section11Action)
            }
            val onOpenSection11 = section11Action as () -> Any?
            composer.p(false)
            composer.T(-1595453900)
            val changed8: Boolean = composer.i(viewModel) or (startRouteDirty == 2048) or composer.i(navController)
            var routeAction = composer.H()
            if (changed8 || routeAction === empty) {
                // OpenRouteAction holds viewModel, startRoute and navController and is rebuilt
                // when any of the three changed.
                routeAction = OpenRouteAction(viewModel, startRoute, navController, 1)
                composer.e0(routeAction)
            }
            val onOpenRoute = routeAction as () -> Any?
            val changed9: Boolean = GroupHelpers.nextGroupChanged(composer, false, -1595447324, navController)
            var section0Action = composer.H()
            if (changed9 || section0Action === empty) {
                section0Action = NavigateAction(navController, 0)
                composer.e0(section0Action)
            }
            val onOpenSection0 = section0Action as () -> Any?
            val changed10: Boolean = GroupHelpers.nextGroupChanged(composer, false, -1595442995, navController)
            var section1Action = composer.H()
            if (changed10 || section1Action === empty) {
                section1Action = NavigateAction(navController, 1)
                composer.e0(section1Action)
            }
            val onOpenSection1 = section1Action as () -> Any?
            val changed11: Boolean = GroupHelpers.nextGroupChanged(composer, false, -1595438838, navController)
            var section2Action = composer.H()
            if (changed11 || section2Action === empty) {
                section2Action = NavigateAction(navController, 2)
                composer.e0(section2Action)
            }
            val onOpenSection2 = section2Action as () -> Any?
            val changed12: Boolean = GroupHelpers.nextGroupChanged(composer, false, -1595435733, navController)
            var section3Action = composer.H()
            if (changed12 || section3Action === empty) {
                section3Action = NavigateAction(navController, 3)
                composer.e0(section3Action)
            }
            val onOpenSection3 = section3Action as () -> Any?
            val changed13: Boolean = GroupHelpers.nextGroupChanged(composer, false, -1595432244, navController)
            var section4Action = composer.H()
            if (changed13 || section4Action === empty) {
                section4Action = NavigateAction(navController, 4)
                composer.e0(section4Action)
            }
            val onOpenSection4 = section4Action as () -> Any?
            val changed14: Boolean = GroupHelpers.nextGroupChanged(composer, false, -1595427965, navController)
            var section5Action = composer.H()
            if (changed14 || section5Action === empty) {
                section5Action = NavigateAction(navController, 5)
                composer.e0(section5Action)
            }
            val onOpenSection5 = section5Action as () -> Any?
            val changed15: Boolean = GroupHelpers.nextGroupChanged(composer, false, -1595423731, navController)
            var section6Action = composer.H()
            if (changed15 || section6Action === empty) {
                section6Action = NavigateAction(navController, 6)
                composer.e0(section6Action)
            }
            val onOpenSection6 = section6Action as () -> Any?
            val changed16: Boolean = GroupHelpers.nextGroupChanged(composer, false, -1595419638, navController)
            var section7Action = composer.H()
            if (changed16 || section7Action === empty) {
                section7Action = NavigateAction(navController, 7)
                composer.e0(section7Action)
            }
            val onOpenSection7 = section7Action as () -> Any?
            val changed17: Boolean = GroupHelpers.nextGroupChanged(composer, false, -1595416597, navController)
            var section8Action = composer.H()
            if (changed17 || section8Action === empty) {
                section8Action = NavigateAction(navController, 8)
                composer.e0(section8Action)
            }
            val onOpenSection8 = section8Action as () -> Any?
            val changed18: Boolean = GroupHelpers.nextGroupChanged(composer, false, -1595413437, navController)
            var section9Action = composer.H()
            if (changed18 || section9Action === empty) {
                section9Action = NavigateAction(navController, 9)
                composer.e0(section9Action)
            }
            val onOpenSection9 = section9Action as () -> Any?
            val changed19: Boolean = GroupHelpers.nextGroupChanged(composer, false, -1595409454, navController)
            var section10Action = composer.H()
            if (changed19 || section10Action === empty) {
                section10Action = NavigateAction(navController, 10)
                composer.e0(section10Action)
            }
            val onOpenSection10 = section10Action as () -> Any?
            composer.p(false)
            composer.T(-1595405507)
            // (dirty and 112) equals 32 when composer.i(onBack) reported a change, so the wrapped
            // back action picks up a new onBack. ViewModelAction with 6 holds viewModel and
            // onBack.
            val changed20: Boolean = composer.i(viewModel) or ((dirty and 112) == 32)
            var backAction = composer.H()
            if (changed20 || backAction === empty) {
                backAction = ViewModelAction(6, viewModel, onBack)
                composer.e0(backAction)
            }
            val onBackAction = backAction as () -> Any?
            composer.p(false)
            composer.T(-1595402066)
            val changed21: Boolean = composer.i(viewModel)
            var snackbarReference = composer.H()
            if (changed21 || snackbarReference === empty) {
                snackbarReference = viewModel::onSnackbarDismissed
                composer.e0(snackbarReference)
            }
            composer.p(false)
            val onSnackbarDismissed = snackbarReference as () -> Any?
            composer.T(-1595400087)
            val changed22: Boolean = composer.i(viewModel)
            var remoteImageReference = composer.H()
            if (changed22 || remoteImageReference === empty) {
                remoteImageReference = viewModel::getRemoteImage
                composer.e0(remoteImageReference)
            }
            composer.p(false)
            val getRemoteImage = remoteImageReference as (Any?) -> Any?
            val bannerVisible = composed(composer) { viewModel.bannerVisibility.collectAsStateWithLifecycle() }.value as Boolean
            // catalogItems was collected near the top. Its value is passed on as items, null
            // included.
            val items: List<*>? = catalogItems.value as List<*>?
            composer.T(-1595391490)
            val changed23: Boolean = composer.i(catalog)
            var mapper = composer.H()
            if (changed23 || mapper === empty) {
                // CatalogItemMapper, built with 6 and catalog, maps each item. It is rebuilt only
                // when composer.i(catalog) reports a change.
                mapper = CatalogItemMapper(6, catalog)
                composer.e0(mapper)
            }
            val itemMapper = mapper as (Any?) -> Any?
            composer.p(false)
            // Four zero change words tell SettingsScreenContent that nothing is known about its
            // arguments, so it checks each one itself.
            SettingsScreenContent(
                topAppBarState,
                listState,
                showHeader,
                statusText,
                contentState,
                loadStatus,
                firstState,
                secondState,
                thirdState,
                fourthState,
                fifthState,
                extraSectionEnabled,
                topBarActionEnabled,
                topBarHighlighted,
                onNumbersRowEnabledChanged,
                onEditorPanelEnabledChanged,
                onShowAdditionalSymbolsEnabledChanged,
                onPopupPreviewEnabledChanged,
                onPrimaryAction,
                onOpenSection11,
                onOpenRoute,
                onOpenSection0,
                onOpenSection1,
                onOpenSection2,
                onOpenSection3,
                onOpenSection4,
                onOpenSection5,
                onOpenSection6,
                onOpenSection7,
                onOpenSection8,
                onOpenSection9,
                onOpenSection10,
                onBackAction,
                onSnackbarDismissed,
                getRemoteImage,
                isWideScreen,
                bannerVisible,
                items,
                itemMapper,
                composer,
                0,
                0,
                0,
                0
            )
        }
        val endRestartGroup = composer.r()
        if (endRestartGroup != null) {
            endRestartGroup.d = { restartComposer, _ ->
                ThemeSettingsScreen(
                    navController,
                    onBack,
                    viewModel,
                    startRoute,
                    catalog,
                    restartComposer as p_2,
                    changed or 1
                )
            }
        }
    }

    /**
     * Draws the settings rows in a LazyColumn. The catalog items are mapped into a MutableState
     * list each time items changes, and items the mapper turns into null are dropped. That state,
     * together with every other row input, goes into a SettingsListContent object used as the
     * LazyColumn's content. The list padding adds 16 dp to the start, top and end of
     * contentPadding.
     */
    @JvmStatic
    fun SettingsList(
        listState: LazyListState,
        contentPadding: PaddingValues,
        showHeader: Boolean,
        statusText: String?,
        contentState: ContentState?,
        firstState: Z0_2<*>?,
        secondState: Z0_2<*>?,
        thirdState: Z0_2<*>?,
        fourthState: Z0_2<*>?,
        fifthState: Z0_2<*>?,
        extraSectionEnabled: Boolean,
        onNumbersRowEnabledChanged: (Any?) -> Any?,
        onEditorPanelEnabledChanged: (Any?) -> Any?,
        onShowAdditionalSymbolsEnabledChanged: (Any?) -> Any?,
        onPopupPreviewEnabledChanged: (Any?) -> Any?,
        onPrimaryAction: () -> Any?,
        onOpenSection11: () -> Any?,
        onOpenRoute: () -> Any?,
        onOpenSection0: () -> Any?,
        onOpenSection1: () -> Any?,
        onOpenSection2: () -> Any?,
        onOpenSection3: () -> Any?,
        onOpenSection4: () -> Any?,
        onOpenSection5: () -> Any?,
        onOpenSection6: () -> Any?,
        onOpenSection7: () -> Any?,
        onOpenSection8: () -> Any?,
        onOpenSection9: () -> Any?,
        onOpenSection10: () -> Any?,
        getRemoteImage: (Any?) -> Any?,
        isWideScreen: Boolean,
        bannerVisible: Boolean,
        items: List<*>?,
        itemMapper: (Any?) -> Any?,
        composer: p_2,
        changed: Int
    ) {
        composer.V(66838045)
        // Only the first word checks its parameters against changed. The three later words are
        // built from the composer checks alone, with ten, ten and four groups.
        var dirty = if ((changed and 6) == 0) (if (composer.g(listState)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(contentPadding)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(showHeader)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(statusText)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.g(contentState)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.g(firstState)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.g(secondState)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.g(thirdState)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.g(fourthState)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.g(fifthState)) 536870912 else 268435456)
        }
        val dirty1 = (if (composer.h(extraSectionEnabled)) 4 else 2) or
            (if (composer.i(onNumbersRowEnabledChanged)) 32 else 16) or
            (if (composer.i(onEditorPanelEnabledChanged)) 256 else 128) or
            (if (composer.i(onShowAdditionalSymbolsEnabledChanged)) 2048 else 1024) or
            (if (composer.i(onPopupPreviewEnabledChanged)) 16384 else 8192) or
            (if (composer.i(onPrimaryAction)) 131072 else 65536) or
            (if (composer.i(onOpenSection11)) 1048576 else 524288) or
            (if (composer.i(onOpenRoute)) 8388608 else 4194304) or
            (if (composer.i(onOpenSection0)) 67108864 else 33554432) or
            (if (composer.i(onOpenSection1)) 536870912 else 268435456)
        val dirty2 = (if (composer.i(onOpenSection2)) 4 else 2) or
            (if (composer.i(onOpenSection3)) 32 else 16) or
            (if (composer.i(onOpenSection4)) 256 else 128) or
            (if (composer.i(onOpenSection5)) 2048 else 1024) or
            (if (composer.i(onOpenSection6)) 16384 else 8192) or
            (if (composer.i(onOpenSection7)) 131072 else 65536) or
            (if (composer.i(onOpenSection8)) 1048576 else 524288) or
            (if (composer.i(onOpenSection9)) 8388608 else 4194304) or
            (if (composer.i(onOpenSection10)) 67108864 else 33554432) or
            (if (composer.i(getRemoteImage)) 536870912 else 268435456)
        val dirty3 = (if (composer.h(isWideScreen)) 4 else 2) or
            (if (composer.h(bannerVisible)) 32 else 16) or
            (if (composer.i(items)) 256 else 128) or
            (if (composer.i(itemMapper)) 2048 else 1024)
        // The last word has four groups, so it is masked with 0x493 (1171) and compared with 1170.
        // All four words must show no change for the list to be skipped.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 &&
            (dirty2 and 0x12492493) == 306783378 && (dirty3 and 0x493) == 1170 && composer.x()
        ) {
            composer.N()
        } else {
            val layoutDirection = composer.consume(LocalLayoutDirection) as LayoutDirection
            composer.T(1529873944)
            val itemsChanged: Boolean = composer.g(items)
            var visibleItems = composer.H()
            val empty = l_2.a
            // The list is rebuilt only when composer.g(items) reports a change, and items must
            // then be non-null, because casting null to Iterable throws. Example: three items
            // where the mapper returns null for the second give a two-element list in their
            // original order.
            if (itemsChanged || visibleItems === empty) {
                val mapped = ArrayList<Any>()
                for (item in items as Iterable<*>) {
                    val result = itemMapper(item)
                    if (result != null) {
                        mapped.add(result)
                    }
                }
                // Each rebuild creates a new MutableState object, so the visibleItemsState check
                // below sees a different object and the content is rebuilt along with it.
                visibleItems = mutableStateOf(mapped)
                composer.e0(visibleItems)
            }
            val visibleItemsState = visibleItems as Y_2<*>
            composer.p(false)
            val listModifier = Modifier.testTag("SETTINGS_ROOT_LIST")
            val spacing = 16f
            // Example: a contentPadding of 64 dp at the top and 0 dp at the sides gives 80 dp top
            // and 16 dp start and end. The bottom is 0 dp, so contentPadding's bottom is not
            // carried into the list.
            val top: Float = contentPadding.calculateTopPadding().value + spacing
            val padding: PaddingValues = PaddingValues(
                (contentPadding.calculateStartPadding(layoutDirection).value + spacing).dp,
                top.dp,
                (contentPadding.calculateEndPadding(layoutDirection).value + spacing).dp
            )
            composer.T(1529904809)
            // Each term tests one parameter group for its changed value (4, 32, 256 and so on, in
            // that group's slot), or checks visibleItemsState with composer.g. listState,
            // contentPadding, items and itemMapper are left out because SettingsListContent does
            // not hold them; the items reach it through visibleItemsState.
            val contentChanged: Boolean = ((dirty1 and 0x70000000) == 536870912) or
                ((dirty3 and 0xe) == 4) or
                ((dirty3 and 0x70) == 32) or composer.g(visibleItemsState) or ((dirty1 and 0xe) == 4) or
                ((dirty and 0x70000000) == 536870912) or
                ((dirty and 0x70000) == 131072) or ((dirty and 0x380000) == 1048576) or
                ((dirty and 0x1c00000) == 8388608) or ((dirty and 0xe000000) == 67108864) or
                ((dirty1 and 0x70) == 32) or ((dirty1 and 0x380) == 256) or ((dirty1 and 0x1c00) == 2048) or
                ((dirty1 and 0xe000) == 16384) or ((dirty and 0xe000) == 16384) or
                ((dirty2 and 0x70000000) == 536870912) or
                ((dirty1 and 0x70000) == 131072) or ((dirty1 and 0x380000) == 1048576) or
                ((dirty and 0x1c00) == 2048) or
                ((dirty1 and 0x1c00000) == 8388608) or ((dirty1 and 0xe000000) == 67108864) or
                ((dirty2 and 0xe) == 4) or ((dirty2 and 0x70) == 32) or ((dirty2 and 0x380) == 256) or
                ((dirty2 and 0x1c00) == 2048) or ((dirty2 and 0xe000) == 16384) or
                ((dirty2 and 0x70000) == 131072) or ((dirty and 0x380) == 256) or
                ((dirty2 and 0x380000) == 1048576) or
                ((dirty2 and 0x1c00000) == 8388608) or ((dirty2 and 0xe000000) == 67108864)
            var listContent = composer.H()
            if (contentChanged || listContent === empty) {
                listContent = SettingsListContent(
                    extraSectionEnabled, onOpenSection7, showHeader, bannerVisible, visibleItemsState, fifthState,
                    isWideScreen, firstState, secondState, thirdState, fourthState, onNumbersRowEnabledChanged,
                    onEditorPanelEnabledChanged, onShowAdditionalSymbolsEnabledChanged, onPopupPreviewEnabledChanged,
                    contentState, getRemoteImage, onPrimaryAction, onOpenSection11, statusText, onOpenRoute,
                    onOpenSection0, onOpenSection1, onOpenSection2, onOpenSection3, onOpenSection4, onOpenSection5,
                    onOpenSection6, onOpenSection8, onOpenSection9, onOpenSection10
                )
                composer.e0(listContent)
            }
            val content = listContent as (Any?) -> Any?
            composer.p(false)
            // LazyColumn applies the padding inside the scrolling area, so the padding scrolls
            // with the rows instead of clipping them.
            composed(composer) { LazyColumn(
                listModifier,
                listState,
                padding,
                content = content as LazyListScope.() -> Unit
            ) }
        }
        val endRestartGroup = composer.r()
        if (endRestartGroup != null) {
            endRestartGroup.d = { restartComposer, _ ->
                SettingsList(
                    listState,
                    contentPadding,
                    showHeader,
                    statusText,
                    contentState,
                    firstState,
                    secondState,
                    thirdState,
                    fourthState,
                    fifthState,
                    extraSectionEnabled,
                    onNumbersRowEnabledChanged,
                    onEditorPanelEnabledChanged,
                    onShowAdditionalSymbolsEnabledChanged,
                    onPopupPreviewEnabledChanged,
                    onPrimaryAction,
                    onOpenSection11,
                    onOpenRoute,
                    onOpenSection0,
                    onOpenSection1,
                    onOpenSection2,
                    onOpenSection3,
                    onOpenSection4,
                    onOpenSection5,
                    onOpenSection6,
                    onOpenSection7,
                    onOpenSection8,
                    onOpenSection9,
                    onOpenSection10,
                    getRemoteImage,
                    isWideScreen,
                    bannerVisible,
                    items,
                    itemMapper,
                    restartComposer as p_2,
                    changed or 1
                )
            }
        }
    }

    /**
     * Hosts the no-internet message through a SnackbarHost placed with modifier. The first change
     * group comes from the string resource id rather than from a parameter, and it decides,
     * together with onDismiss and modifier, whether the body runs. A LaunchedEffect keyed on the
     * resolved message runs a NoInternetSnackbarEffect with the host state, the message and
     * onDismiss.
     */
    @JvmStatic
    fun SettingsFooter(changed: Int, onDismiss: () -> Any?, composer: p_2, modifier: Modifier) {
        composer.V(-51984218)
        var dirty: Int = if ((changed and 6) == 0) (if (composer.e(2132018122)) 4 else 2) or changed else changed
        if ((changed and 48) == 0) {
            dirty = (dirty or (if (composer.i(onDismiss)) 32 else 16))
        }
        if ((changed and 384) == 0) {
            dirty = (dirty or (if (composer.g(modifier)) 256 else 128))
        }
        // 147 and 146 test the three groups (resource id, onDismiss, modifier) for no change and
        // bit 0 for a replay. SettingsScreenContent passes onDismiss's bits already filled in.
        if ((dirty and 147) == 146 && composer.x()) {
            composer.N()
        } else {
            val message: String = StringResources.stringResource(
                2132018122,
                composer
            )
            composer.T(-102355115)
            var snackbarHostState: Any? = composer.H()
            val empty = l_2.a
            // The host state is built only when composer.H() gives l_2.a; otherwise the object it
            // returns is used. So the snackbar it is showing is kept across recompositions of the
            // footer.
            if (snackbarHostState === empty) {
                snackbarHostState = SnackbarHostState()
                composer.e0(snackbarHostState)
            }
            val hostState: SnackbarHostState = snackbarHostState as SnackbarHostState
            composer.p(false)
            composed(composer) { SnackbarHost(
                hostState,
                modifier
            ) }
            composer.T(-102349776)
            // The effect object is rebuilt when onDismiss or the message changed, but
            // LaunchedEffect restarts only on a new message, for example after a language change.
            // With the same message, a new onDismiss is stored and launched only at the next
            // message change.
            val changed2: Boolean = ((dirty and 112) == 32) or composer.g(message)
            var effect = composer.H()
            if (changed2 || effect === empty) {
                effect = NoInternetSnackbarEffect(hostState, message, onDismiss, null)
                composer.e0(effect)
            }
            composer.p(false)
            composed(composer) { LaunchedEffect(message, effect as suspend CoroutineScope.() -> Unit) }
        }
        val endRestartGroup = composer.r()
        if (endRestartGroup != null) {
            endRestartGroup.d = { restartComposer, _ ->
                SettingsFooter(
                    changed or 1,
                    onDismiss,
                    restartComposer as p_2,
                    modifier
                )
            }
        }
    }

    /**
     * Draws a circle sized with size(Modifier, 36f), whose background colour animates with
     * transition. Inside it, an AnimatedContent of the same transition shows the icon, tinted by a
     * second animated colour and swapped with a ContentTransitionSpec built from durationMillis.
     */
    @JvmStatic
    fun SettingsSlider(iconRes: Int, transition: Transition<Any?>, durationMillis: Int, composer: p_2, changed: Int) {
        composer.V(-1912495721)
        // iconRes fills the first group through composer.e and transition the second through
        // composer.g. durationMillis fills the third unless changed already reports it. 147 and
        // 146 then skip the body when none of them changed and bit 0 is clear.
        val dirtyBase = (if (composer.e(iconRes)) 4 else 2) or changed or (if (composer.g(transition)) 32 else 16)
        val dirty = if ((changed and 384) == 0) dirtyBase or (if (composer.e(durationMillis)) 256 else 128) else dirtyBase
        if ((dirty and 147) == 146 && composer.x()) {
            composer.N()
        } else {
            val transitionDirty = (dirty shr 3) and 14
            // Each colour is picked from two resource colours by the transition's ToggleState and
            // animated over durationMillis (a tween), from the current state's colour to the target's.
            val backgroundColor: Z0_2<Color> = composed(composer) {
                transition.animateColor({ tween(durationMillis) }, "ColorAnimation") { state ->
                    (state as ToggleState).select(colorResource(2131099853), colorResource(2131099863)) as Color
                }
            }
            val iconColor: Z0_2<Color> = composed(composer) {
                transition.animateColor({ tween(durationMillis) }, "ColorAnimation") { state ->
                    (state as ToggleState).select(colorResource(2131099867), colorResource(2131099858)) as Color
                }
            }
            val empty = l_2.a
            val boxModifier = size(Modifier, 36f).background(
                backgroundColor.value,
                CircleShape
            )
            val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val compositeKeyHash: Int = composer.P
            val localMap = composer.m()
            val materialized = composer.materialize(boxModifier)
            val factory = k_2.b
            composer.X()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.h0()
            }
            set(
                k_2.f,
                composer,
                measurePolicy
            )
            set(
                k_2.e,
                composer,
                localMap
            )
            val setCompositeKeyHash = k_2.g
            if (composer.O || composer.H() != compositeKeyHash) {
                set(
                    setCompositeKeyHash,
                    composer,
                    compositeKeyHash
                )
            }
            set(
                k_2.d,
                composer,
                materialized
            )
            composer.T(241686696)
            // 896 keeps durationMillis's group, and 256 there means it changed. A new
            // ContentTransitionSpec is built only then, or when composer.H() gives l_2.a, so the
            // icon swap timing follows the same duration as the colour tweens.
            val durationChanged: Boolean = (dirty and 896) == 256
            var spec = composer.H()
            if (durationChanged || spec === empty) {
                spec = ContentTransitionSpec(durationMillis, 1)
                composer.e0(spec)
            }
            val transitionSpec = spec as (Any?) -> Any?
            composer.p(false)
            // AnimatedIconContent holds the icon colour State itself rather than its current
            // value, so the colour is read inside the animated content.
            val iconContent = ComposableLambdas.rememberLambda(-1238141169, AnimatedIconContent(iconRes, iconColor), composer)
            composed(composer) {
                transition.AnimatedContent(
                    transitionSpec = transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform,
                    content = app.flags.uncheckedCast<@Composable AnimatedContentScope.(Any?) -> Unit>(iconContent)
                )
            }
            composer.p(true)
        }
        val endRestartGroup = composer.r()
        if (endRestartGroup != null) {
            endRestartGroup.d = { restartComposer, _ ->
                SettingsSlider(
                    iconRes,
                    transition,
                    durationMillis,
                    restartComposer as p_2,
                    changed or 1
                )
            }
        }
    }

    /**
     * Appends one element. When transform is given it wins, and its result must be a CharSequence
     * or null. Otherwise null and CharSequence values go in as they are (null as the text "null"),
     * a Char goes in as one character, and anything else goes in through toString. Example: 5
     * appends "5" and 'x' appends "x".
     */
    @JvmStatic
    @kotlin.jvm.Throws(IOException::class)
    fun appendValue(builder: StringBuilder, element: Any?, transform: ((Any?) -> Any?)?) {
        if (transform != null) {
            builder.append(transform(element) as CharSequence?)
        } else if (element == null || element is CharSequence) {
            builder.append(element as CharSequence?)
        } else if (element is Char) {
            builder.append(element)
        } else {
            builder.append(element.toString())
        }
    }

    /**
     * Example: attrName "label" and tagName "item" give "No label attribute found in <item/>".
     * hasValue is false for an attribute left out of the XML, so this check runs before any
     * required value is read.
     */
    @JvmStatic
    @kotlin.jvm.Throws(XmlParseException::class)
    fun requireAttribute(array: TypedArray, index: Int, attrName: String?, tagName: String?, parser: XmlResourceParser?) {
        // The thrown XmlParseException names both the attribute and the tag and carries the parser.
        if (!array.hasValue(index)) {
            throw XmlParseException(
                "No $attrName attribute found in <$tagName/>",
                parser
            )
        }
    }

    /**
     * Valid element indexes are 0 until size−1. With size 3, index 3 throws, and with size 0 every
     * index throws.
     */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Example: after reading <row>, only </row> passes. A self-closing <row/> also passes, because
     * the parser reports it as a start tag followed by an end tag.
     */
    @JvmStatic
    @kotlin.jvm.Throws(IOException::class, XmlPullParserException::class)
    fun expectEndTag(tagName: String, parser: XmlResourceParser) {
        // Advances exactly one event. Anything between the current event and the end tag,
        // including a text event, throws NonEmptyTagException.
        if (parser.next() != XmlPullParser.END_TAG || tagName != parser.name) {
            throw NonEmptyTagException(
                parser,
                tagName,
                XmlPullParser.END_TAG
            )
        }
    }

    /**
     * Position indexes include size itself, for an insertion point or a range end. With size 3,
     * index 3 passes and index 4 throws.
     */
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    /**
     * Bounds are checked before order, so (−1, −2, 5) throws IndexOutOfBoundsException, not
     * IllegalArgumentException. fromIndex equal to toIndex is an empty range and passes, while (2,
     * 1, 5) throws IllegalArgumentException.
     */
    @JvmStatic
    fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    /**
     * Raises value to minimumValue when it is below it. A NaN value fails the comparison and is
     * returned as NaN. −0.0 and 0.0 compare equal, so value is kept. Example: (0.2, 0.5) gives
     * 0.5.
     */
    @JvmStatic
    fun maxFloat(value: Float, minimumValue: Float): Float {
        return (if (value < minimumValue) minimumValue else value)
    }

    /**
     * Lowers value to maximumValue when it is above it, with the same NaN rule as maxFloat.
     * Example: (3.0, 2.0) gives 2.0, and (1.0, 2.0) gives 1.0.
     */
    @JvmStatic
    fun minFloat(value: Float, maximumValue: Float): Float {
        return (if (value > maximumValue) maximumValue else value)
    }

    /**
     * Clamps value into minimumValue..maximumValue. Equal bounds return that bound for any non-NaN
     * value, and reversed bounds throw IllegalArgumentException. Example: 7.0 into 0.0..5.0 gives
     * 5.0. NaN fails both comparisons and comes back as NaN.
     */
    @JvmStatic
    fun coerceDouble(value: Double, minimumValue: Double, maximumValue: Double): Double {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        return (if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value)
    }

    /**
     * Float version with the same rules: −2.5 into 0..1 gives 0.0. The bounds check runs even when
     * value is already inside, so (0.5, 1.0, 0.0) throws.
     */
    @JvmStatic
    fun coerceFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        return (if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value)
    }

    /**
     * Int version: 12 into 0..9 gives 9 and −3 gives 0. No overflow can occur, because the result
     * is always one of the three inputs.
     */
    @JvmStatic
    fun coerceInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        return (if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value)
    }

    /**
     * Clamps value into range.first..range.last. An empty range, where first is greater than last
     * as in 5..4, throws IllegalArgumentException naming the range. Example: 12 in 0..9 gives 9.
     */
    @JvmStatic
    fun coerceIntInRange(value: Int, range: IntRange): Int {
        if ((range as Any) is ClosedFloatingPointRange<*>) {
            return (coerceComparable(value, (range as Any) as ClosedFloatingPointRange<Int>) as Number).toInt()
        }
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        var result: Int = value
        if (result < range.first) {
            result = range.first
        } else if (result > range.last) {
            result = range.last
        }
        return result
    }

    /**
     * Long version with the same rules. Reversed bounds throw before value is looked at.
     */
    @JvmStatic
    fun coerceLong(value: Long, minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        return (if (value < minimumValue) minimumValue else if (value > maximumValue) maximumValue else value)
    }

    /**
     * Compares only through the range's lessThanOrEquals, so the range's own ordering decides. A
     * value at or below start, where start is not at or below the value, goes to start; the mirror
     * case goes to endInclusive. Equal values, and NaN (for which every test is false), come back
     * unchanged. Example: for 0.0..1.0, −0.5 gives 0.0 and 1.5 gives 1.0.
     */
    @JvmStatic
    fun <T : Comparable<T>> coerceComparable(value: T, range: ClosedFloatingPointRange<T>): T {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        }
        return (if (range.lessThanOrEquals(value, range.start) && !range.lessThanOrEquals(range.start, value)) range.start else if (range.lessThanOrEquals(range.endInclusive, value) && !range.lessThanOrEquals(value, range.endInclusive)) range.endInclusive else value)
    }

    /**
     * Adds a composable destination for route to builder. Bit 2 of mask replaces arguments with an
     * empty list, and bit 4 replaces deepLinks. Without its bit, the list passed in must be
     * non-null, or its cast throws. The destination is made by ComposeNavigator.Destination from
     * the registered ComposeNavigator and the content lambda, then gets the route, arguments and
     * deep links, and is added to builder.
     */
    @JvmStatic
    fun addRequestWithTags(
        builder: androidx.navigation.NavGraphBuilder,
        route: String?,
        arguments: List<*>?,
        deepLinks: List<*>?,
        content: androidx.compose.runtime.internal.ComposableLambda?,
        mask: Int
    ) {
        val emptyItems = emptyList<Any?>()
        var argumentList: List<*>? = arguments
        var deepLinkList: List<*>? = deepLinks
        if ((mask and 2) != 0) {
            argumentList = emptyItems
        }
        if ((mask and 4) != 0) {
            deepLinkList = emptyItems
        }
        val provider: androidx.navigation.NavigatorProvider = builder.provider
        // The navigator comes from builder.g, looked up by the androidx.navigation.compose.ComposeNavigator class.
        val navigator = provider.getNavigator(androidx.navigation.compose.ComposeNavigator::class.java)
        val destination: androidx.navigation.NavDestination = androidx.navigation.compose.ComposeNavigator.Destination(navigator, app.flags.uncheckedCast<@androidx.compose.runtime.Composable androidx.compose.animation.AnimatedContentScope.(androidx.navigation.NavBackStackEntry) -> Unit>(content))
        destination.route = route
        for (argument in argumentList as List<androidx.navigation.NamedNavArgument>) {
            val value: androidx.navigation.NavArgument = argument.argument
            destination.addArgument("language_tag", value)
        }
        for (deepLink in deepLinkList as List<androidx.navigation.NavDeepLink>) {
            destination.addDeepLink(deepLink)
        }
        builder.addDestination(destination)
    }

    @JvmStatic
    fun intEquals(i: Int, i2: Int): Boolean {
        return i == i2
    }
}
