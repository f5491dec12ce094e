/*
 * Sets up an embedded account SDK when an input-method application starts, and provides helpers
 * used around it. These helpers build account and request property objects, draw Compose screens
 * for layout settings, titled rows and social sign-in buttons, and widen, filter and merge diff
 * spans between two texts. Start-up writes shared singletons (ComponentHolder, LoggerHolder,
 * LegacyLogger) and counts down ComponentHolder.initLatch only after the component is stored. Each
 * Compose function folds its parameters into a changed-bit mask, tests it against a fixed pattern
 * before building its body, and registers a restart lambda that passes changed or 1. The diff
 * helpers read DiffSpan start and end as indexes into the first text, and oldStart and oldEnd as
 * indexes into the second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.yandex.passport.internal

import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.navigation.NavGraph
import androidx.navigation.NavDestination
import compose.V
import compose.r
import compose.N
import compose.x
import compose.e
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
import com.yandex.passport.common.util.O
import com.yandex.passport.common.util.P
import androidx.compose.foundation.layout.PaddingValues as k0_2
import D.p0_2
import androidx.compose.foundation.layout.LayoutWeightElement as s0_2
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.material3.ripple
import app.compose.screens.ScaffoldLayout as G2_2
import com.yandex.passport.internal.InternalComposables as J_2
import androidx.compose.material3.ColorScheme as L_2
import com.yandex.passport.common.util.ColorSchemeLocal as N_2
import com.yandex.passport.common.util.q
import material.TopBarDefaults as a1_2
import com.yandex.passport.common.util.a
import app.compose.screens.TextComposable as k4
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.ui.layout.ColumnPolicyFactory
import app.util3.fillMaxWidth
import app.util3.height
import app.util3.padding
import math.ArrayUtils
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.DragEvent
import androidx.appcompat.widget.A1_2
import androidx.appcompat.widget.B1_2
import androidx.appcompat.widget.L0_2
import androidx.compose.foundation.layout.VerticalAlignElement
import bitmaps.BitmapResult
import charfilter.CharFilter
import com.android.inputmethod.latin.LatinIME
import com.yandex.passport.R
import com.yandex.passport.api.CurrentAccountRequest
import com.yandex.passport.api.PassportEnvironment
import com.yandex.passport.api.limited.LimitedLoginProperties
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.logger.LoggerHolder
import com.yandex.passport.common.logger.NoOpLogger
import com.yandex.passport.common.util.LoginPropertiesMapper
import com.yandex.passport.data.network.core.CoreHelpers
import com.yandex.passport.data.network.core.PropertiesFactory
import com.yandex.passport.internal.badges.WordBounds
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.di.ComponentHolder
import com.yandex.passport.internal.di.component.DaggerPassportProcessGlobalComponent
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.filter.FilterWrapper
import com.yandex.passport.internal.network.UrlOverride
import com.yandex.passport.internal.properties.AccountNotAuthorizedProperties
import com.yandex.passport.internal.properties.AccountNotAuthorizedRequest
import com.yandex.passport.internal.properties.SetCurrentAccountProperties
import com.yandex.passport.internal.provider.InternalProvider
import com.yandex.passport.internal.report.ReporterProvider
import com.yandex.passport.internal.stash.Stash
import com.yandex.passport.internal.util.ComposeLists
import com.yandex.passport.internal.util.UtilDefaults
import com.yandex.passport.legacy.LegacyLogger
import io.appmetrica.analytics.AppMetricaYandex
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.NoSuchElementException
import layoutsettings.LayoutSettingsViewModel
import layoutstate.LayoutSettingsState
import passportconfig.PassportClientConfig
import app.util.PlatformCompat
import ru.yandex.androidkeyboard.YandexKeyboardApplication
import socialbuttons.SocialButtonsDefaults
import templates.TemplateError
import templates.TemplateException
import templates.reason
import b9.a
import textbounds.BoundaryProvider
import textboundsimpl.ClassifierBoundaryProvider
import textchars.CharClassifier
import diff.DiffEdit as DiffSpan
import toggles.ToggleItem
import values.ValueEntry

fun configureIme(ime: LatinIME) {
    PlatformCompat.showKeyboard(ime)
}

/**
 * Builds the SDK backend properties from the client config on every call. Only when
 * InternalProvider.d is true does it also wire logging, the global component, crash reporting and
 * a background task.
 */
fun initializeApplication(application: YandexKeyboardApplication, clientConfig: PassportClientConfig) {
    val context = application.applicationContext
    val defaults = PassportDefaults.values
    val builder = A1_2()
    // The builder starts with fresh maps, a new OkHttp builder, an empty list and one shared empty
    // override value, so PropertiesFactory.create sees no leftover entries.
    builder.a_4 = LinkedHashMap<Any?, Any?>()
    builder.b = LinkedHashMap<Any?, Any?>()
    builder.c = okhttp3.OkHttpClient.Builder()
    builder.d = emptyList<Any?>()
    val emptyOverrides = F9.y_2.a
    builder.e = UrlOverride(emptyOverrides)
    builder.f = emptyOverrides
    builder.g = emptyOverrides
    val environment = PassportEnvironment.PRODUCTION
    val clientId = clientConfig.clientId
    @Suppress("UNCHECKED_CAST")
    val credentialsMap = builder.a_4 as LinkedHashMap<Any?, Any?>
    val passportCredentials = Credentials(clientId, clientConfig.clientSecret)
    // Credentials are registered for PRODUCTION only, keyed by environment.environment, so the map
    // holds exactly one entry.
    credentialsMap[environment.environment] = passportCredentials
    val backendParameters = PropertiesFactory.create(builder)

    // Everything inside this block depends on this flag, which isProviderEnabled also returns.
    if (InternalProvider.d) {
        val metricaReporter = ReporterProvider.getReporter(context)
        ComponentHolder.reporter = metricaReporter
        // The logger is attached before the banner is written and before the component is built,
        // so both the banner and the later "initialize component" message reach
        // backendParameters.logger.
        LegacyLogger.logger = backendParameters.logger
        LegacyLogger.log(6, "=".repeat(20), null)
        LegacyLogger.log(6, "LOGGER ENABLED IN RELEASE BUILD", null)
        LegacyLogger.log(6, "=".repeat(20), null)
        val previousDelegate = LoggerHolder.delegate
        val customLogger = backendParameters.logger
        // A null logger falls back to NoOpLogger.INSTANCE, so this step never leaves
        // LoggerHolder.delegate null.
        LoggerHolder.delegate = if (customLogger != null) {
            customLogger
        } else {
            NoOpLogger.INSTANCE
        }
        X6.c_2.c = context.applicationContext
        // The setter is skipped when the resource equals the literal prefix. Otherwise the text
        // after the first 19 characters (the prefix's length) is appended to the prefix, so a
        // value of prefix plus ".x" comes back unchanged. A value shorter than 19 characters makes
        // substring throw.
        context.getString(R.string.passport_account_type).let { accountType ->
            if ("com.yandex.passport" != accountType) {
                PassportHelpers.setAccountType("com.yandex.passport" + accountType.substring(19))
            }
        }
        if (LoggerHolder.delegate.isEnabled()) {
            LoggerHolder.log(null, 2, 8, "initialize component")
        }
        // The component receives its own copy of the properties rather than backendParameters
        // itself.
        val componentProperties = PropertiesFactory.copy(backendParameters)
        ComponentHolder.component = DaggerPassportProcessGlobalComponent.builder()
            .setApplicationContext(context)
            .setIReporterInternal(metricaReporter)
            .setProperties(componentProperties)
            .build()
        // The latch is counted down only after ComponentHolder.component is assigned, so code
        // waiting on initLatch finds a built component. Moving this line above the assignment
        // would release those waiters too early.
        ComponentHolder.initLatch.countDown()
        metricaReporter.putAppEnvironmentValue("am_version", "7.47.0")
        AppMetricaYandex.putErrorEnvironmentValue("am_version", "7.47.0")
        // The default handler is wrapped only when one already exists; with none set, uncaught
        // exceptions are left alone. The wrapper reads getComponent(), which is why this step
        // follows the component assignment.
        val prevHandler = Thread.getDefaultUncaughtExceptionHandler()
        if (prevHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(
                ReportingExceptionHandler(prevHandler, ComponentHolder.getComponent().metricaReporter),
            )
        }
        // The task runs on a plain new thread, so initialization returns without waiting for it.
        val task = J8.g_2(backendParameters, context, metricaReporter, 5)
        Thread(task).start()
        val utilValue = UtilDefaults.value
        // setWebDataSuffix runs only on API 28 and above.
        if (Build.VERSION.SDK_INT >= 28) {
            PlatformCompat.setWebDataSuffix()
        }
    }
    val appCompatDefault = androidx.appcompat.app.r_2.a
    val widgetDefault = B1_2.a
}

/**
 * Renders the picture at its intrinsic size into a new ARGB_8888 bitmap and returns it together
 * with the uri. The drawable's bounds are saved first and restored after drawing, so callers see
 * them unchanged. A drawable whose intrinsic width or height is 0 or -1 makes createBitmap throw.
 */
fun onPictureLoaded(drawable: PictureDrawable, uri: Uri): BitmapResult {
    val w = drawable.intrinsicWidth
    val h = drawable.intrinsicHeight
    val rect = drawable.bounds
    val left = rect.left
    val top = rect.top
    val right = rect.right
    val bottom = rect.bottom
    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    // draw paints into the current bounds, so the bounds must match the bitmap's size before
    // drawing.
    drawable.setBounds(0, 0, w, h)
    drawable.draw(Canvas(bmp))
    drawable.setBounds(left, top, right, bottom)
    return BitmapResult(bmp, null, uri, 3)
}

/**
 * Converts the API request into internal properties: the uid goes through Uid.from and the
 * progress properties through CoreHelpers.toProgressProperties.
 */
fun createSetCurrentAccountProperties(request: CurrentAccountRequest): SetCurrentAccountProperties {
    val uid = request.uid
    val externalUid = Uid.from(uid)
    val progressProperties = CoreHelpers.toProgressProperties(request.progressProperties)
    return SetCurrentAccountProperties(externalUid, progressProperties)
}

fun createFilterWrapper(value: Any?): FilterWrapper {
    return FilterWrapper(value)
}

/**
 * Puts value in the high 32 bits, and the low half is always zero because 0L and anything is 0.
 * For example, 3 gives 0x0000000300000000 and -1 gives 0xFFFFFFFF00000000.
 */
fun packIntToLong(value: Int): Long {
    val unusedOffset = v0.a_2.n
    return (value.toLong() shl 32) or (0L and 0xFFFFFFFFL)
}

/**
 * Draws a full-width row, padded by 12, holding a checkbox and the item title. A tap anywhere on
 * the row, announced with the checkbox role, calls onCheckedChange with the opposite of
 * item.checked.
 */
fun ComposeIconRow(item: ToggleItem, onCheckedChange: (Boolean) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    composer.V(-733265091)
    val dirty = changed or (if (composer.g(item)) 4 else 2) or (if (composer.i(onCheckedChange)) 32 else 16)
    // 0x13 covers bits 0, 1 and 4, and 18 requires bit 0 clear, item bits at 2 and callback bits
    // at 16. For example, changed 0 with both checks false gives dirty 18, while changed 1 gives
    // 19 and the body is always built.
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        val fillWidth = androidx.compose.foundation.layout.d_2.b(Modifier, 1.0f)
        val role = Role.Checkbox
        composer.T(183347699)
        // Bits 4–6 (mask 0x70) hold the callback's state. They are passed unshifted to Checkbox,
        // whose second argument is the same callback.
        val callbackBits = dirty and 0x70
        // The click lambda is rebuilt when the item bits are 4, when the callback bits are 32, or
        // when the stored slot is Composer.Empty.
        val invalid = ((dirty and 0xe) == 4) or (callbackBits == 32)
        var remembered = composer.H()
        if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
            // The lambda captures item and reads checked from it at tap time. It is rebuilt when
            // the item bits are 4, so the captured item stays the one that was passed.
            remembered = { onCheckedChange.invoke(!item.checked) }
            composer.e0(remembered)
        }
        val onClick = remembered as () -> Unit
        composer.p(false)
        // clickable is applied before the 12 of padding, so the touch area includes the padding.
        val rowModifier = padding(
            fillWidth.clickable(role = role, onClick = onClick),
            12f,
        )
        val measurePolicy = p0_2.a(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, composer, 0)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = e0.t_2.d(composer, rowModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.X()
        // The node is created or reused first, then the measure policy, locals, key hash and
        // modifier are set in a fixed order. The key hash is written only when composer.O is true
        // or the stored value differs from keyHash.
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
        androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.O || composer.H() != keyHash) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
        }
        androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
        J_2.Checkbox(item.checked, onCheckedChange, null, false, null, composer, callbackBits, 60)
        val vAlign = VerticalAlignElement(Alignment.CenterVertically)
        val textColor = (composer.k(N_2.a) as L_2).q
        val fontSize = X0.a_2.G(16)
        // The title is centred vertically in the row, at 16 sp, in a colour read from the local
        // colour scheme.
        k4.Text(item.title, vAlign, textColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.updateScope { c, _ -> ComposeIconRow(item, onCheckedChange, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Lays out a scaffold with a transparent container. The top bar receives the scroll behaviour and
 * onBack, and the body receives state and onStatusChanged. The scaffold modifier ties nested
 * scrolling to that same scroll behaviour.
 */
fun ComposeScreenScaffold(
    state: LayoutSettingsState,
    onStatusChanged: (Int, Boolean) -> Unit,
    onBack: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    composer.V(312152891)
    // If either of the caller's bits 1–2 is set, they are kept; state is checked here only when
    // both are zero, giving 4 or 2. The same rule applies to onStatusChanged at 0x30 and onBack at
    // 0x180.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.i(onStatusChanged)) 32 else 16
    }
    val checkedDirty = if ((changed and 0x180) == 0) {
        dirty or if (composer.i(onBack)) 256 else 128
    } else {
        dirty
    }
    // 0x93 covers bits 0, 1, 4 and 7, and 146 requires bit 0 clear with all three parameters at
    // their low values: 2 + 16 + 128 = 146.
    if ((checkedDirty and 0x93) == 146 && composer.x()) {
        composer.N()
    } else {
        val scrollBehavior = a1_2.a(null, composer, 15)
        val scaffoldModifier = U9.b_2.u(
            androidx.compose.foundation.layout.d_2.c.nestedScroll(scrollBehavior.e, null),
        )
        val containerColor = Color.Transparent.value.toLong()
        G2_2.a(
            scaffoldModifier,
            a0.e_2.d(1655264767, Ae.c_2(scrollBehavior, onBack, 10), composer),
            null,
            null,
            null,
            0,
            containerColor,
            0L,
            null,
            a0.e_2.d(-1984828598, Ah.e_2(7, state, onStatusChanged), composer),
            composer,
            806879280,
            444,
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.updateScope { c, _ -> ComposeScreenScaffold(state, onStatusChanged, onBack, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Reads the view model's state during composition and passes it to ComposeScreenScaffold, together
 * with a bound reference to onLayoutStatusChanged and onBack.
 */
fun ComposeLayoutStatusContent(
    viewModel: LayoutSettingsViewModel,
    onBack: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    composer.V(-651533326)
    val dirty = (if (composer.i(viewModel)) 4 else 2) or changed or (if (composer.i(onBack)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.x()) {
        composer.N()
    } else {
        // The state is read again every time this body runs, and the cast expects the flow to
        // carry LayoutSettingsState.
        val state = X6.c_2.t(viewModel.state, composer).value as LayoutSettingsState
        composer.T(40717610)
        // The function reference is rebuilt only when the viewModel check is true or the slot is
        // empty; otherwise the stored reference is reused.
        val invalid = composer.i(viewModel)
        var remembered = composer.H()
        if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
            // The reference names onLayoutStatusChanged with the JVM signature (IZ)V, meaning an
            // int and a boolean with no return value. This matches the (Int, Boolean) -> Unit type
            // it is cast to.
            remembered = Qf.h_2(
                2,
                viewModel,
                LayoutSettingsViewModel::class.java,
                "onLayoutStatusChanged",
                "onLayoutStatusChanged(IZ)V",
                0,
                12,
            )
            composer.e0(remembered)
        }
        val onStatusChanged = remembered as kotlin.reflect.KFunction<*>
        composer.p(false)
        // Shifting left by 3 and masking with 0x380 moves onBack's bits from 16/32 to 128/256, the
        // slot ComposeScreenScaffold reads for onBack. State and onStatusChanged get zero bits, so
        // the scaffold checks them itself.
        ComposeScreenScaffold(state, onStatusChanged as (Int, Boolean) -> Unit, onBack, composer, (dirty shl 3) and 0x380)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.updateScope { c, _ -> ComposeLayoutStatusContent(viewModel, onBack, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a lazy list whose content is built from state and onStatusChanged, padded from the
 * scaffold's inner padding.
 */
fun ComposeBottomSheet(
    state: LayoutSettingsState,
    paddingValues: k0_2,
    onStatusChanged: (Int, Boolean) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    composer.V(-1175667311)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.g(paddingValues)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composer.i(onStatusChanged)) 256 else 128
    }
    if ((dirty and 0x93) == 146 && composer.x()) {
        composer.N()
    } else {
        val extraPadding = 16f
        // Start, top and end each get 16 more than paddingValues gives, while bottom is passed as
        // 0; for example, a top of 64 becomes 80.
        val topPadding = paddingValues.calculateTopPadding().value + extraPadding
        // Start and end are resolved against the current layout direction, so in right-to-left
        // layouts the start padding lands on the right edge.
        val layoutDirection = LocalLayoutDirection
        val contentPadding = paddingValues(
            paddingValues.calculateStartPadding(composer.k(layoutDirection) as LayoutDirection).value + extraPadding,
            topPadding,
            paddingValues.calculateEndPadding(composer.k(layoutDirection) as LayoutDirection).value + extraPadding,
            0.0f,
            8,
        )
        composer.T(-1372778427)
        // The list lambda is rebuilt when the state bits are 4 (mask 0xe) or the onStatusChanged
        // bits are 256 (mask 0x380). paddingValues is not part of this check because it feeds
        // contentPadding, not the lambda.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256)
        var remembered = composer.H()
        if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = Ah.g_2(15, state, onStatusChanged)
            composer.e0(remembered)
        }
        val listContent = remembered as (androidx.compose.foundation.lazy.LazyListScope) -> Unit
        composer.p(false)
        ComposeLists.lazyList(null, null, contentPadding, null, null, null, false, null, listContent, composer, 0, 507)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.updateScope { c, _ -> ComposeBottomSheet(state, paddingValues, onStatusChanged, c, updateChangedFlags(changed or 1)) }
    }
}

fun createShaderBrush(shader: Shader): ShaderBrush {
    return ShaderBrush(shader)
}

/**
 * Shows a full-width clickable column padded by 16, with the title at 18 sp and a 22 sp line
 * height. When the subtitle is non-null, it appears below in gray at 16 sp.
 */
fun ComposeTitledText(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier,
    subtitle: String?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    composer.V(846765512)
    var dirty = if ((changed and 6) == 0) {
        changed or if (composer.g(title)) 4 else 2
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.i(onClick)) 32 else 16
    }
    val dirtyWithModifier = dirty or 0x180
    // Bit 8 of the defaults mask means the subtitle was not passed
    val subtitleDefault = defaults and 8
    var currentSubtitle: String?
    val dirtyAll: Int
    if (subtitleDefault != 0) {
        // A defaulted subtitle is not checked; instead, 0xd80 ORs in fixed bits for the modifier
        // and subtitle slots.
        dirtyAll = dirty or 0xd80
        currentSubtitle = subtitle
    } else {
        currentSubtitle = subtitle
        dirtyAll = dirtyWithModifier or if (composer.g(subtitle)) 2048 else 1024
    }
    val currentModifier: Modifier
    // 0x493 covers bits 0, 1, 4, 7 and 10, and 1170 equals 2 + 16 + 128 + 1024.
    if ((dirtyAll and 0x493) == 1170 && composer.x()) {
        composer.N()
        currentModifier = modifier
    } else {
        currentModifier = Modifier
        // A defaulted subtitle is forced to null here, so the passed value is ignored and no
        // subtitle line is drawn.
        currentSubtitle = if (subtitleDefault != 0) null else currentSubtitle
        val fillWidth = fillMaxWidth(currentModifier, 1.0f)
        composer.T(113340268)
        val remembered = composer.H()
        // The interaction source is created on the first run and stored, so later runs reuse the
        // same instance and press state carries over.
        val interactionSource = (if (remembered === androidx.compose.runtime.Composer.Empty) MutableInteractionSource().also { composer.updateRememberedValue(it) } else remembered) as MutableInteractionSource
        composer.p(false)
        val clickable = fillWidth.clickable(interactionSource, ripple(), onClick = onClick)
        val padded = padding(clickable, 16f)
        val measurePolicy = D.u_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
        val keyHash = composer.P
        val locals = composer.m()
        val materialized = e0.t_2.d(composer, padded)
        val nodeFactory = ComposeUiNode.Constructor
        composer.X()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
        androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, locals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.O || composer.H() != keyHash) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
        }
        androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
        // dirtyAll and 0xe passes the title's own bits into Text's first-parameter slot.
        k4.Text(
            title, null, (composer.k(N_2.a) as L_2).q, X0.a_2.G(18), null, 0L, null, X0.a_2.G(22), 0, false, 0, 0, null, null,
            composer, dirtyAll and 0xe or 0xc00, 6, 130034,
        )
        composer.T(-680787151)
        if (currentSubtitle != null) {
            val subtitleColor = Color.Gray.value.toLong()
            val subtitleSize = X0.a_2.G(16)
            // (dirtyAll shr 9) and 0xe moves the subtitle bits down to the first-parameter slot:
            // 2048 becomes 4 and 1024 becomes 2.
            k4.Text(
                currentSubtitle, fillMaxWidth(currentModifier, 1.0f), subtitleColor, subtitleSize,
                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, (dirtyAll shr 9) and 0xe or 0xd80, 0, 131056,
            )
        }
        composer.p(false)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        // The restart lambda passes currentModifier and currentSubtitle, the values this run
        // settled on, rather than the original arguments.
        scope.updateScope { c, _ -> ComposeTitledText(title, onClick, currentModifier, currentSubtitle, c, updateChangedFlags(changed or 1), defaults) }
    }
}

/**
 * Builds an account whose uid and optional linked uid share the given environment. The name comes
 * from the alias type, with a prefix for test environments.
 */
fun createModernAccount(
    environment: Environment,
    token: MasterToken,
    info: UserInfo,
    stash: Stash,
    alternativeName: String?,
): ModernAccount {
    val uidValue = info.uidValue
    val uid = Uid(environment, uidValue)
    val linkedUidValue = info.linkedUidValue
    // The linked uid exists only when the user info carries one; otherwise the account has none.
    val linkedUid = if (linkedUidValue != null) Uid(environment, linkedUidValue.toLong()) else null
    val isTeam = environment.isTeam()
    val aliasType = info.primaryAliasType
    val displayName = info.displayName
    val login = info.login
    // The account name depends on the alias type; test environments get a prefix
    val candidateName = when {
        // A team environment takes precedence over every alias type, and the login always gets the
        // fixed domain suffix.
        isTeam -> login + "@staff.example"
        aliasType == 1 || aliasType == 12 || aliasType == 5 -> login
        aliasType == 10 -> alternativeName
        // Type 6 uses display name and uid; for example, display name User with uid 42 gives "User
        // #42".
        aliasType == 6 -> "$displayName #$uidValue"
        aliasType == 7 -> login
        else -> null
    }
    // A null or empty candidate falls back to the display-name form. This covers type 10 with no
    // alternative name and any unknown type.
    val baseName = if (candidateName == null || candidateName.length == 0) "$displayName #$uidValue" else candidateName
    // Types 5 and 12 get a space and a marker character. The marker is added after the fallback,
    // so a fallback name is marked too.
    val markedName = if (aliasType == 5) "$baseName \ufe6b" else if (aliasType == 12) "$baseName \u2709" else baseName
    // Both testing environments get the TS prefix and RC gets its own; for example, "User #42" in
    // TESTING becomes "[TS] User #42".
    val name = if (environment == Environment.TESTING || environment == Environment.TEAM_TESTING) {
        "[TS] $markedName"
    } else if (environment == Environment.RC) {
        "[RC] $markedName"
    } else {
        markedName
    }
    return ModernAccount(name, uid, linkedUid, token, info, stash)
}

/**
 * Maps the request to properties, converting its uid with Uid.from and its login properties
 * through LoginPropertiesMapper. The third argument is passed as null.
 */
fun createAccountNotAuthorizedProperties(request: AccountNotAuthorizedRequest): AccountNotAuthorizedProperties {
    val requestUid = request.uid
    val externalUid = Uid.from(requestUid)
    val theme = request.theme
    val loginProperties = request.loginProperties
    return AccountNotAuthorizedProperties(
        externalUid,
        theme,
        null,
        LoginPropertiesMapper.toLoginProperties(loginProperties as LimitedLoginProperties?),
    )
}

/**
 * Lays out a full-width row of two or three equal-weight columns. Each column holds a social
 * button of height SocialButtonsDefaults.buttonHeight with a label below it, and the third column
 * appears only when showThirdButton is true.
 */
fun ComposeSocialButtons(
    changed: Int,
    onFirstButtonClick: () -> Unit,
    onSecondButtonClick: () -> Unit,
    onThirdButtonClick: () -> Unit,
    composer: androidx.compose.runtime.Composer,
    showThirdButton: Boolean,
) {
    composer.V(-713531118)
    // The four parameters occupy bits 1–3, 4–6, 7–9 and 10–12. Unlike the scaffold functions, each
    // one is checked whatever the caller's bits are.
    val dirty = changed or (if (composer.i(onFirstButtonClick)) 4 else 2) or
        (if (composer.i(onSecondButtonClick)) 32 else 16) or
        (if (composer.i(onThirdButtonClick)) 256 else 128) or
        (if (composer.h(showThirdButton)) 2048 else 1024)
    // 1170 is 2 + 16 + 128 + 1024, meaning all four parameters are at their low value and bit 0 is
    // clear.
    if ((dirty and 0x493) == 1170 && composer.x()) {
        composer.N()
    } else {
        val base = Modifier
        val rowModifier = fillMaxWidth(base, 1.0f)
        val rowPolicy = p0_2.a(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, composer, 0)
        val rowKeyHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = e0.t_2.d(composer, rowModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composer.X()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, rowPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.w_2.A(setLocals, composer, rowLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.O || composer.H() != rowKeyHash) {
            composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.w_2.A(setModifier, composer, rowMaterialized)

        // Weight 1 with fill set to true gives each column an equal share, so with the third
        // column hidden the first two each take half the row.
        val firstCell = base.then(s0_2(1.0f, true))
        val spacing = 6f
        // Columns are separated by 6 on each inner side: the first has only end padding, the
        // second has both, and the third has only start padding. When the third is hidden, the
        // second keeps its end padding.
        val firstCellModifier = padding(firstCell, 0.0f, 0.0f, spacing, 0.0f, 11)
        val columnArrangement = androidx.compose.foundation.layout.Arrangement.Top
        val columnAlignment = Alignment.Start
        val firstPolicy = D.u_2.a(columnArrangement, columnAlignment, composer, 0)
        val firstKeyHash = composer.P
        val firstLocals = composer.m()
        val firstMaterialized = e0.t_2.d(composer, firstCellModifier)
        composer.X()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, firstPolicy)
        androidx.compose.runtime.w_2.A(setLocals, composer, firstLocals)
        if (composer.O || composer.H() != firstKeyHash) {
            composer.updateRememberedValue(firstKeyHash); composer.apply(firstKeyHash, setKeyHash)
        }
        androidx.compose.runtime.w_2.A(setModifier, composer, firstMaterialized)
        val buttonHeight = SocialButtonsDefaults.buttonHeight
        // (dirty shl 3) and 0x70 moves onFirstButtonClick's bits from 2/4 up to 16/32, the slot
        // this call reads for its click argument.
        CoreHelpers.SocialButton(
            2131231156, 2132017800, (dirty shl 3) and 0x70 or 6, 16, onFirstButtonClick, composer,
            fillMaxWidth(height(base, buttonHeight), 1.0f),
            false,
        )
        ComposeTextLabel(2132017800, 0, composer)
        composer.p(true)

        val secondCellModifier = padding(base.then(s0_2(1.0f, true)), spacing, 0.0f, spacing, 0.0f, 10)
        val secondPolicy = D.u_2.a(columnArrangement, columnAlignment, composer, 0)
        val secondKeyHash = composer.P
        val secondLocals = composer.m()
        val secondMaterialized = e0.t_2.d(composer, secondCellModifier)
        composer.X()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, secondPolicy)
        androidx.compose.runtime.w_2.A(setLocals, composer, secondLocals)
        if (composer.O || composer.H() != secondKeyHash) {
            composer.updateRememberedValue(secondKeyHash); composer.apply(secondKeyHash, setKeyHash)
        }
        androidx.compose.runtime.w_2.A(setModifier, composer, secondMaterialized)
        // onSecondButtonClick's bits already sit at 0x70 and pass unshifted. Unlike the other two
        // buttons, this one gets true as its last argument.
        CoreHelpers.SocialButton(
            2131231170, 2132017808, dirty and 0x70 or 0x6006, 0, onSecondButtonClick, composer,
            fillMaxWidth(height(base, buttonHeight), 1.0f),
            true,
        )
        ComposeTextLabel(2132017808, 0, composer)
        composer.p(true)

        composer.T(-885420593)
        // When showThirdButton is false, no part of the third column is emitted.
        if (showThirdButton) {
            val thirdCellModifier = padding(base.then(s0_2(1.0f, true)), spacing, 0.0f, 0.0f, 0.0f, 14)
            val thirdPolicy = D.u_2.a(columnArrangement, columnAlignment, composer, 0)
            val thirdKeyHash = composer.P
            val thirdLocals = composer.m()
            val thirdMaterialized = e0.t_2.d(composer, thirdCellModifier)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.h0()
            }
            androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, thirdPolicy)
            androidx.compose.runtime.w_2.A(setLocals, composer, thirdLocals)
            if (composer.O || composer.H() != thirdKeyHash) {
                composer.updateRememberedValue(thirdKeyHash); composer.apply(thirdKeyHash, setKeyHash)
            }
            androidx.compose.runtime.w_2.A(setModifier, composer, thirdMaterialized)
            // (dirty shr 3) and 0x70 moves onThirdButtonClick's bits from 128/256 down to 16/32.
            CoreHelpers.SocialButton(
                2131231164, 2132017807, (dirty shr 3) and 0x70 or 6, 16, onThirdButtonClick, composer,
                fillMaxWidth(height(base, buttonHeight), 1.0f),
                false,
            )
            ComposeTextLabel(2132017807, 0, composer)
            composer.p(true)
        }
        composer.p(false)
        composer.p(true)
    }
    val scope = composer.r()
    if (scope != null) {
        scope.updateScope { c, _ -> ComposeSocialButtons(updateChangedFlags(changed or 1), onFirstButtonClick, onSecondButtonClick, onThirdButtonClick, c, showThirdButton) }
    }
}

/**
 * Shows the string resource textRes centred and full width, at 13 sp with a 17 sp line height and
 * 8 of top padding.
 */
fun ComposeTextLabel(textRes: Int, changed: Int, composer: androidx.compose.runtime.Composer) {
    composer.V(-1913236983)
    // textRes is the only parameter, so the mask is 3, and 2 means bit 0 clear with textRes at its
    // low value.
    if ((((if (composer.e(textRes)) 4 else 2) or changed) and 3) == 2 && composer.x()) {
        composer.N()
    } else {
        val str = U9.b_2.M(textRes, composer)
        val labelModifier = fillMaxWidth(
            androidx.compose.foundation.layout.c_2.k(Modifier, 0.0f, 8f, 0.0f, 0.0f, 13),
            1.0f,
        )
        val fontSize = X0.a_2.G(13)
        val lineHeight = X0.a_2.G(17)
        k4.Text(
            str, labelModifier, (composer.k(N_2.a) as L_2).q, fontSize, null, 0L, TextAlign.Center, lineHeight, 2, false, 2, 0,
            null, null, composer, 3120, 3126, 119280,
        )
    }
    val scope = composer.r()
    if (scope != null) {
        scope.updateScope { c, _ -> ComposeTextLabel(textRes, updateChangedFlags(changed or 1), c) }
    }
}

/**
 * Checks identity first, then nulls, then equals. Two nulls are equal through the identity check,
 * and a single null is unequal.
 */
fun isSameOrEqual(value: Any?, entry: ValueEntry?): Boolean {
    if (value === entry) return true
    if (value == null || entry == null) return false
    return value == entry
}

/**
 * Builds a multipart form-data part whose Content-Disposition holds the name and, when one is
 * given, the filename. Each value is written by PassportHelpers.appendQuoted.
 */
fun createFormDataPart(name: String, fileName: String?, body: okhttp3.RequestBody): okhttp3.MultipartBody.Part {
    val buf = StringBuilder("form-data; name=")
    val unusedType = okhttp3.MultipartBody.FORM
    PassportHelpers.appendQuoted(buf, name)
    if (fileName != null) {
        // When fileName is null the filename clause is left out entirely, leaving only "form-data;
        // name=" followed by the quoted name.
        buf.append("; filename=")
        PassportHelpers.appendQuoted(buf, fileName)
    }
    val contentDisposition = buf.toString()
    val headersBuilder = okhttp3.Headers.Builder()
    // addUnsafeNonAscii lets the header value carry non-ASCII characters from name or fileName,
    // which OkHttp's plain add would reject.
    headersBuilder.addUnsafeNonAscii("Content-Disposition", contentDisposition)
    val headers = headersBuilder.build()
    if (headers.get("Content-Type") != null) throw IllegalArgumentException("Unexpected header: Content-Type")
    if (headers.get("Content-Length") != null) throw IllegalArgumentException("Unexpected header: Content-Length")
    return okhttp3.MultipartBody.Part.create(headers, body)
}

/**
 * Builds an SDK-auth intent bound to a single package through setPackage, so only that app can
 * receive it. Scopes are joined with commas, so [friends, photos] gives "friends,photos", and
 * revoke is always true.
 */
fun createVkAuthIntent(clientId: Int, scopes: List<*>): Intent {
    val bundle = Bundle()
    bundle.putString("version", "5.21")
    bundle.putInt("client_id", clientId)
    bundle.putBoolean("revoke", true)
    bundle.putString("scope", TextUtils.join(",", scopes))
    val action = "com.vkontakte.android.action.SDK_AUTH"
    val intent = Intent(action, null)
    intent.setPackage("com.vkontakte.android")
    intent.putExtras(bundle)
    return intent
}

/**
 * The same reference or two nulls give true. A null first argument with a non-null second gives
 * false, and in every other case equals decides.
 */
fun equalsNullSafe(first: Any?, second: Any?): Boolean {
    if (first === second) return true
    if (first == null) return false
    return first == second
}

/**
 * Widens a diff span outward to whole words in both texts, using the classifier of a
 * ClassifierBoundaryProvider; any other provider type fails the cast. If any bound moved, the
 * result is a new span of type 3; otherwise the same span is returned.
 */
fun expandSuggestionRange(
    span: DiffSpan,
    firstText: String,
    secondText: String,
    boundaryProvider: BoundaryProvider,
): DiffSpan {
    val type = span.type
    val firstEnd = span.end
    // A type 1 span that ends at 0 is returned unchanged before any index work.
    if (type == 1 && firstEnd == 0) return span
    val firstStart = span.start
    // For types 1 and 2 the prefix stops at start; for other types it stops one past it, clamped
    // to 1..length. For example, type 3 with start 5 gives a 6-character prefix. firstText must be
    // non-empty, because coerceIn rejects the empty range 1..0.
    val startLimit = (if (type != 1 && type != 2) firstStart + 1 else firstStart).coerceIn(1, firstText.length)
    val provider = boundaryProvider as ClassifierBoundaryProvider
    val startRange = (0 until startLimit)
    val prefix = firstText.substring(startRange.first, startRange.last + 1)
    val classifier = provider.classifier as CharClassifier
    // min only allows the start to move left: the word start found in the prefix can lower it but
    // never raise it.
    val newFirstStart = Math.min(firstStart, WordBounds.lastWordStart(prefix, classifier))
    // For types 2 and 3 the search starts at end; for other types it starts one before end,
    // clamped to 0..length-1. For example, type 1 with end 7 searches from 6, and adding endFrom
    // back turns the offset into an index in firstText.
    val endFrom = (if (type != 2 && type != 3) firstEnd - 1 else firstEnd).coerceIn(0, firstText.length - 1)
    val newFirstEnd = Math.max(firstEnd, WordBounds.firstWordEnd(firstText.substring(endFrom), classifier) + endFrom)
    val secondStart = span.oldStart
    // When oldStart is 0 the range is empty and the prefix is the empty string.
    val secondRange = (0 until secondStart)
    val newSecondStart = Math.min(
        secondStart,
        WordBounds.lastWordStart(secondText.substring(secondRange.first, secondRange.last + 1), classifier),
    )
    val secondEnd = span.oldEnd
    val secondPart = secondText.substring(secondStart, secondEnd)
    val newSecondEnd: Int
    // For type 1 with more than one character in the second part, a trailing space means the span
    // already ends at a gap, so the end is kept. For example, an old part "ab " keeps its end.
    if (type == 1 && secondPart.length > 1) {
        val length = secondPart.length
        newSecondEnd = if (secondPart.substring(length - (if (1 > length) length else 1)) == " ") {
            secondEnd
        } else {
            Math.max(secondEnd, WordBounds.firstWordEnd(secondText.substring(secondEnd), classifier) + secondEnd)
        }
    } else {
        newSecondEnd = Math.max(secondEnd, WordBounds.firstWordEnd(secondText.substring(secondEnd), classifier) + secondEnd)
    }
    if (newFirstStart == firstStart && newFirstEnd == firstEnd && newSecondStart == secondStart && newSecondEnd == secondEnd) {
        return span
    }
    return DiffSpan(3, newFirstStart, newFirstEnd, newSecondStart, newSecondEnd)
}

/**
 * Walks the cause chain and returns the first TemplateException whose reason is MISSING_TEMPLATE.
 * Other throwables and other reasons are passed over, and null is returned once a cause is
 * missing.
 */
fun findMissingTemplateCause(error: Throwable): TemplateException? {
    if (error !is TemplateException) {
        val cause = error.cause ?: return null
        return findMissingTemplateCause(cause)
    }
    if (error.reason == TemplateError.MISSING_TEMPLATE) {
        return error
    }
    val cause = error.cause ?: return null
    return findMissingTemplateCause(cause)
}

/**
 * Drops spans that make no visible change. Later spans kept in the last branch have their
 * first-text bounds shifted left by the total length of the dropped spans.
 */
fun filterSpans(secondText: String, firstText: String, list: ArrayList<DiffSpan>): List<DiffSpan> {
    val result = ArrayList<DiffSpan>()
    var offset = 0
    for (original in list) {
        var span = original
        val start = span.start
        val end = span.end
        val firstPart = firstText.substring(start, end)
        // Spans whose first part consists only of skippable characters are dropped
        if (firstPart.isNotEmpty() && firstPart.all { CharFilter.isSkippable(it, false) }) continue

        val secondEnd = span.oldEnd
        val secondStart = span.oldStart
        val secondPart = secondText.substring(secondStart, secondEnd)
        // The second part is compared with skippable characters removed, so a change that only
        // adds such characters counts as equal.
        val charBuf = StringBuilder()
        for (c in secondPart) if (!CharFilter.isSkippable(c, false)) charBuf.append(c)
        val cleanedSecond = charBuf.toString()

        val type = span.type
        val spanStart = span.start
        // A type 1 span whose cleaned second part is a single space is kept only when its start
        // falls inside a word of firstText; otherwise it is dropped.
        if (type == 1 && cleanedSecond == " ") {
            if (isInsideWord(spanStart, firstText)) {
                result.add(span)
                continue
            }
        } else if (type == 2 && firstPart == " ") {
            if (isInsideWord(secondStart, secondText)) {
                result.add(span)
                continue
            }
        } else if (cleanedSecond != firstPart) {
            // Only spans kept in this branch are shifted. For example, after dropping span 3..5
            // (offset 2), a later span 10..12 becomes 8..10. Spans kept by the two space cases are
            // added unshifted.
            if (offset != 0) {
                span = DiffSpan.copy(span, spanStart - offset, end - offset, 0, 0, 24)
            }
            result.add(span)
            continue
        }
        // Each dropped span that reaches this line adds its first-text length to offset; spans
        // skipped earlier by the skippable-only check do not.
        offset += end - spanStart
    }
    return result.toList()
}

/**
 * Returns the last element of the sequence built from the graph's start destination. An empty
 * sequence throws NoSuchElementException.
 */
fun findLastItem(graph: NavGraph): NavDestination {
    val startNode = graph.findNode(graph.startDestinationId, true)
    return aa.m_2.n0(m2.n_2.l, startNode).iterator().let {
        if (!it.hasNext()) throw NoSuchElementException("Sequence is empty.")
        var last = it.next()
        while (it.hasNext()) last = it.next()
        last as NavDestination
    }
}

/**
 * Produces an order-sensitive hash of the arguments, where null elements contribute 0 and no
 * arguments give 1.
 */
fun hashAll(vararg local: Any?): Int {
    return Arrays.hashCode(local)
}

/**
 * Merges consecutive spans by their second-text range: a span joins the last result when it starts
 * at or before that result's oldEnd and ends at or after it. For example, previous 2..5 and next
 * 4..8 merge, and 6..8 is appended. A span of 3..4 is also appended, because its oldEnd is below
 * 5. Only the last result is compared, so input order matters.
 */
fun mergeOverlappingRanges(list: ArrayList<DiffSpan>): List<DiffSpan> {
    val result = ArrayList<DiffSpan>()
    for (span in list) {
        val last = result.lastOrNull()
        if (last != null && span.oldStart <= last.oldEnd && last.oldEnd <= span.oldEnd) {
            result[result.lastIndex] = last.merge(span)
        } else {
            result.add(span)
        }
    }
    return result.toList()
}

/**
 * True when both neighbours of index are letters or digits; the character at index itself is not
 * checked. For example, in "ab cd", index 2 (the space) gives true, while index 0 or the last
 * index gives false because a neighbour is missing.
 */
fun isInsideWord(index: Int, text: String): Boolean {
    if (index < 0 || index >= text.length) return false
    val prev = text.getOrNull(index - 1)
    val next = text.getOrNull(index + 1)
    return prev != null && Character.isLetterOrDigit(prev) &&
        next != null && Character.isLetterOrDigit(next)
}

/**
 * Returns the first index past the spaces and tabs that start at startIndex, crossing at most one
 * newline and the next line's indentation. For example, in "a", two spaces, a newline, two spaces
 * and "b", starting at 1 returns 6; a second newline would stop the scan.
 */
fun skipLineWhitespace(startIndex: Int, text: String): Int {
    var index = startIndex
    while (index < text.length && (text[index] == ' ' || text[index] == '\t')) {
        index++
    }
    // A line break also skips the indentation of the following line
    if (index < text.length && text[index] == '\n') {
        while (true) {
            index++
            if (index >= text.length) break
            val c = text[index]
            if (c != ' ' && c != '\t') break
        }
    }
    return index
}

// Packs the drag position as the raw bits of two floats in one long
fun packDragPosition(dragAndDropEvent: b9.g_2): Long {
    // The event's x goes in the high half and y in the low half. Masking y with 0xFFFFFFFF keeps a
    // negative y's sign-extended bits from overwriting x.
    val event = dragAndDropEvent.a as DragEvent
    val f1 = event.x
    val f2 = event.y
    return (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL)
}

/**
 * Reports the same flag that gates SDK set-up in initializeApplication.
 */
fun isProviderEnabled(): Boolean {
    return InternalProvider.d
}

/**
 * Requires the content scheme and the media authority to match exactly; a null uri gives false.
 */
fun isMediaStoreUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.getScheme() && "media" == uri.getAuthority()
}

/** The user info's linked (portal) uid value, as the account is built with it. */
private val UserInfo.linkedUidValue: Long? get() = muidValue

/** The user info's login, as ModernAccount reads it: the normalized display login, else the display login. */
private val UserInfo.login: String? get() = normalizedDisplayLogin ?: displayLogin
