/*
 * Gives kotlinx.serialization decoders a base class that sends most typed reads through one
 * untyped read, and gathers unrelated static helpers in its companion. The largest group builds
 * Compose settings UI by hand: a slider setting row that opens a slider dialog, a personalization
 * screen, and a backgrounds screen with a list and a message snackbar. Each of these builds
 * per-parameter dirty bits, decides whether to skip, and hands bits to the functions it calls
 * after shifting them into the callee's slot positions. The rest stand alone: descriptor builders,
 * a permission check, translation handling, view queries, parcel writes, a JSON image-group
 * reader, an animator helper and a per-environment credentials lookup.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.yandex.passport.internal.credentials

import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import com.yandex.passport.common.util.e
import e0.a
import o8.a
import g0.e
import g0.a
import g0.b
import E0.a
import E0.d
import E0.g
import kg.b
import d1.`setOnRequestDisallowInterceptTouchEvent$ui_release`
import x0.a
import x0.b
import x0.c
import D0.apply
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import kotlinx.serialization.internal.initBuiltins
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.yandex.passport.common.util.A
import com.yandex.passport.common.util.q
import compose.V
import compose.r
import compose.N
import compose.x
import compose.d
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
import androidx.compose.foundation.interaction.MutableInteractionSource as k_2
import androidx.compose.foundation.layout.Arrangement.Vertical as S_2
import androidx.compose.foundation.layout.PaddingValues as k0_2
import androidx.compose.foundation.layout.PaddingValues as l0_2
import D.p0_2
import androidx.compose.ui.layout.MeasurePolicy as r0_2
import D.u_2
import androidx.compose.ui.layout.MeasurePolicy as w_2
import com.yandex.passport.common.util.LayoutLocals as C0_2
import E0.k1_2
import com.yandex.passport.internal.util.ComposeLists as F_2
import com.yandex.passport.common.util.RippleNames as A2_2
import androidx.compose.foundation.Indication as B2_2
import app.compose.screens.ScaffoldLayout as G2_2
import androidx.compose.material3.ColorScheme as L_2
import com.yandex.passport.common.util.ColorSchemeLocal as N_2
import com.yandex.passport.common.util.a
import androidx.compose.material3.TopAppBarScrollBehavior as X0_2
import com.yandex.passport.common.util.MaterialHosts as j1_2
import com.yandex.passport.common.util.MaterialSlider as j3_2
import com.yandex.passport.common.util.MaterialText as k4
import com.yandex.passport.common.util.MaterialButtonColors as v_2
import androidx.compose.material3.SnackbarHostState as x3_2
import com.yandex.passport.common.util.MaterialButton as z2_2
import com.yandex.passport.common.util.SaveableNames as q
import androidx.compose.ui.unit.LayoutDirection as m_2
import actions.BoundAction
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Looper
import android.os.Parcel
import android.util.JsonReader
import android.util.LongSparseArray
import android.view.View
import android.view.ViewParent
import android.view.translation.TranslationRequestValue
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableFloatState as G0_2
import kotlin.Any as T_2
import kotlin.Any
import com.yandex.passport.common.util.AnyMutableState as Y_2
import com.yandex.passport.common.util.AnyState as Z0_2
import com.yandex.passport.common.util.AnyCompositionLocal as a1_2
import androidx.compose.runtime.CompositionLocalMap as g0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope as m0_2
import androidx.compose.runtime.Composer as p_2
import androidx.compose.runtime.updateChangedFlags
import com.yandex.passport.common.util.AndroidLocals as AndroidCompositionLocals_androidKt
import backgrounds.BackgroundImagesEffect
import backgrounds.BackgroundRowContent
import backgrounds.BackgroundsListContent
import backgrounds.BackgroundsMessage
import backgrounds.BackgroundsState
import backgrounds.BackgroundsViewModel
import backgrounds.MessageSnackbarEffect
import com.yandex.passport.common.account.AccountUid as AccountKey
import com.yandex.passport.common.util.ModalDialogs
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.database.DescriptorKind
import com.yandex.passport.internal.entities.Filter
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.properties.AuthByQrProperties
import com.yandex.passport.internal.properties.CredentialsProperties
import com.yandex.passport.internal.properties.SocialBindProperties
import com.yandex.passport.internal.sso.SsoApplication
import com.yandex.passport.internal.sso.SsoApplicationsResolver as SsoApplicationResolver
import com.yandex.passport.internal.sso.SsoEventReporter
import com.yandex.passport.internal.util.ComposeLists
import androidx.compose.ui.Modifier as o_2
import androidx.compose.ui.Modifier as r_2
import androidx.compose.ui.materialize
import factories.SelectionCallback
import factories.StateFactory
import features.FeatureFlag
import features.FeatureFlagRepository
import app.settings2.FeatureFlags
import imagegroups.BackgroundImageLoader
import imagegroups.ImageGroup
import io.appmetrica.analytics.IReporterYandex
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.function.Consumer
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import personalization.ConfirmationDialogContent
import settings.dict.PersonalDictsPreferences as PersonalizationListContent
import personalization.PersonalizationScaffoldContent
import personalization.PersonalizationViewModel
import app.keyboard4.LazyValue as SettingValue
import sliders.MappedSliderCallback
import sliders.SliderApplyCallback
import sliders.SliderButtonContents
import sliders.SliderDialogContent
import sliders.SliderResetCallback
import sliders.SliderValueCallback
import sliders.SliderValueMapper
import tasks.DeferredTask
import toggles.StateToggle
import screens.TopBarContent
import x0.E_2
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties

/**
 * A base class for decoder objects that provides default implementation for most of the operations.
 */
abstract class AbstractValueDecoder : Decoder, CompositeDecoder {

    /**
     * The untyped value must already be the enum's ordinal as a boxed Int; enumDescriptor is not
     * consulted, so nothing here checks the number against the enum's element count.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = decodeUntypedValue() as Int

    /**
     * Short, Int, Long and Byte are the only reads with no default in this class; every concrete
     * subclass must supply them, and the matching *Element methods call them.
     */
    abstract override fun decodeShort(): Short

    /**
     * A value boxed as Double rather than Float fails this cast; no widening or narrowing between
     * number types is attempted.
     */
    override fun decodeFloat(): Float = decodeUntypedValue() as Float

    /**
     * Every *Element read ignores descriptor and index and just reads the next value, so a
     * subclass must produce values in the same order the deserializer asks for them.
     */
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    /**
     * Same cast rule as decodeFloat(): a boxed Float or Int is not converted to Double.
     */
    override fun decodeDouble(): Double = decodeUntypedValue() as Double

    /**
     * beginStructure() and decodeInline() return this decoder itself, so nested reads share its
     * state.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    /**
     * An exact boxed Boolean is required; an Int such as 1 fails the cast with ClassCastException.
     */
    override fun decodeBoolean(): Boolean = decodeUntypedValue() as Boolean

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * The untyped value must be a boxed Char; a one-character String fails the cast.
     */
    override fun decodeChar(): Char = decodeUntypedValue() as Char

    /**
     * Every typed read that isn't abstract goes through here. Unless a subclass overrides this,
     * decodeBoolean(), decodeString(), decodeEnum(), decodeFloat(), decodeDouble() and decodeChar()
     * throw SerializationException naming the runtime class. An override that returns the wrong
     * boxed type makes the caller's cast throw ClassCastException.
     */
    open fun decodeUntypedValue(): Any {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    /**
     * Nothing is checked at the end of a structure and unread elements are left alone; since
     * beginStructure() returns this decoder, there is nothing separate to close.
     */
    override fun endStructure(descriptor: SerialDescriptor) {}

    /**
     * The deserializer receives this same decoder, so every nested structure it opens reads from
     * the same shared state.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    /**
     * A nullable element is decoded when its descriptor is nullable or when decodeNotNullMark() is
     * true; otherwise the result is null and nothing is read. decodeNotNullMark() defaults to true,
     * so the base class always decodes. previousValue is not used.
     */
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?,
    ): T? = if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else null

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    abstract override fun decodeInt(): Int

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    /**
     * Strings go through the untyped read too, so a subclass that overrides only
     * decodeUntypedValue() gets strings, enums, floats, doubles, booleans and chars from one
     * place.
     */
    override fun decodeString(): String = decodeUntypedValue() as String

    /**
     * previousValue is ignored; every element read goes through decodeSerializableValue().
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T = decodeSerializableValue(deserializer)

    /**
     * This passes the descriptor of the element at index, not the containing one, to decodeInline().
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder =
        decodeInline(descriptor.getElementDescriptor(index))

    abstract override fun decodeLong(): Long

    /**
     * A subclass that returns false here makes decodeNullableSerializableElement() yield null
     * without reading anything whenever the element's descriptor is not nullable.
     */
    override fun decodeNotNullMark(): Boolean = true

    /**
     * Returns null without consuming input, so the read that follows still sees whatever value
     * comes next.
     */
    override fun decodeNull(): Nothing? = null

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    abstract override fun decodeByte(): Byte

    companion object {

        /**
         * Returns a copy in which filter and uid are passed through Filter.from() and Uid.from();
         * every other property is carried over by copy().
         */
        @JvmStatic
        fun withResolvedIds(properties: SocialBindProperties): SocialBindProperties =
            properties.copy(filter = Filter.from(properties.filter), uid = Uid.from(properties.uid))

        @JvmStatic
        fun writeBoolean(parcel: Parcel, value: Boolean) {
            // The Boolean is stored as an Int, 1 for true and 0 for false, so the matching read
            // must take an Int and compare it, not read a byte.
            parcel.writeInt(
                when (value) {
                    true -> 1
                    false -> 0
                }
            )
        }

        @JvmStatic
        fun writeAccountKey(parcel: Parcel, key: AccountKey?) {
            // When key is null a null Serializable is written and the long becomes 0L; both writes
            // always happen in this order, so a reader must take the Serializable first and the
            // long second.
            parcel.writeSerializable(key?.type)
            parcel.writeLong(key?.value ?: 0L)
        }

        /**
         * Draws a settings row with a title and, when a formatter is present, a subtitle; a click
         * runs an action over a remembered state, and while that state's value is true a
         * SliderDialog is composed. Bits 0x40, 0x80, 0x100 and 0x200 of defaults mark
         * valueFormatter, labels, onValueChangeFinished and steps as omitted; on the composing
         * path these become null, null, null and 0.
         */
        @JvmStatic
        fun SliderSettingItem(
            title: String,
            setting: SettingValue,
            range: IntRange,
            onValueApply: (Int) -> Unit,
            onReset: () -> Unit,
            modifier: o_2?,
            valueFormatter: ((Int) -> String)?,
            labels: Pair<String, String>?,
            onValueChangeFinished: ((Int) -> Unit)?,
            steps: Int,
            composer: p_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.V(428925279)
            // Each parameter owns a 3-bit slot starting at bit 1. A check that returns true writes
            // the slot's higher value (4, 32, 256 and so on) and a false check writes the lower
            // one (2, 16, 128): title contributes 4 when its check is true and 2 when false.
            val dirtyBase = changed or (if (composer.g(title)) 4 else 2) or (if (composer.i(setting)) 32 else 16) or
                (if (composer.g(range)) 256 else 128) or (if (composer.i(onValueApply)) 2048 else 1024) or
                (if (composer.i(onReset)) 16384 else 8192)
            // modifier's slot, bits 16 to 18, is filled with 0x30000 without any check.
            var dirty = 0x30000 or dirtyBase
            val formatterDefault = defaults and 0x40
            if (formatterDefault != 0) {
                // An omitted formatter sets both low bits of its slot, 0x180000, on top of the
                // modifier bits: 0x30000 or 0x180000 is 0x1b0000, and dirtyBase is ORed back
                // because dirty is rebuilt from scratch here.
                dirty = 0x1b0000 or dirtyBase
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.i(valueFormatter)) 1048576 else 524288)
            }
            val labelsDefault = defaults and 0x80
            var currentLabels = labels
            // Unlike the formatter and steps slots, labels and onValueChangeFinished are checked
            // whatever changed holds in their slots.
            dirty = if (labelsDefault != 0) {
                dirty or 0xc00000
            } else {
                dirty or (if (composer.g(labels)) 8388608 else 4194304)
            }
            val finishedDefault = defaults and 0x100
            var currentOnFinished = onValueChangeFinished
            dirty = if (finishedDefault != 0) {
                dirty or 0x6000000
            } else {
                dirty or (if (composer.i(onValueChangeFinished)) 67108864 else 33554432)
            }
            val stepsDefault = defaults and 0x200
            if (stepsDefault != 0) {
                // An omitted steps fills 0x30000000, bits 28 and 29, the same pattern used for the
                // other defaulted slots.
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.e(steps)) 536870912 else 268435456)
            }
            var currentSteps = steps
            val currentModifier: o_2?
            val currentFormatter: ((Int) -> String)?
            if ((dirty and 0x12492493) == 306783378 && composer.x()) {
                composer.N()
                // On the skip path the arguments are kept exactly as given and reach the restart
                // lambda below unchanged.
                currentModifier = modifier
                currentFormatter = valueFormatter
            } else {
                currentModifier = o_2
                var finishedCallback: ((Float) -> Unit)? = null
                // Omitted parameters are replaced by their fallbacks only on this composing path;
                // the restart lambda then receives the replaced values.
                currentFormatter = if (formatterDefault != 0) null else valueFormatter
                if (labelsDefault != 0) {
                    currentLabels = null
                }
                if (finishedDefault != 0) {
                    currentOnFinished = null
                }
                if (stepsDefault != 0) {
                    currentSteps = 0
                }
                // inputs is an empty array, so q.x0 gets no keys besides the factory; its result
                // is used as mutable state whose value is read as a Boolean at the dialog check
                // further down.
                val inputs = arrayOf<Any?>()
                composer.T(1384422939)
                var stateFactory = composer.H()
                val empty: T_2 = Composer.Empty
                if (stateFactory == empty) {
                    // StateFactory(10) is built and stored only while the slot still holds
                    // Composer.Empty; later passes reuse the stored one.
                    stateFactory = StateFactory(10)
                    composer.e0(stateFactory)
                }
                val dialogStateFactory = stateFactory as () -> Any?
                composer.p(false)
                val dialogVisible = q.x0(inputs, null, dialogStateFactory, composer, 3072, 6) as Y_2
                val fillModifier: r_2 = androidx.compose.foundation.layout.d_2.o(
                    app.util3.fillMaxWidth(currentModifier, 1.0f)
                )
                composer.T(1384428585)
                val rememberedSource = composer.H()
                // An empty slot yields a fresh interaction source from m.c_2.d(composer);
                // otherwise the held value is reused.
                val interactionSource = (if (rememberedSource == empty) m.c_2.d(composer) else rememberedSource) as k_2
                composer.p(false)
                val indication: B2_2 = A2_2.b(6)
                composer.T(1384432411)
                val visibleChanged = composer.g(dialogVisible)
                var showDialog = composer.H()
                // The click action is rebuilt whenever the dialogVisible check returns true, so it
                // refers to the current state object rather than one from an earlier pass.
                if (visibleChanged || showDialog == empty) {
                    showDialog = StateToggle(dialogVisible, 6)
                    composer.e0(showDialog)
                }
                val onItemClick = showDialog as () -> Unit
                composer.p(false)
                val itemModifier: r_2 = app.util3.padding(
                    androidx.compose.foundation.a_2.d(fillModifier, interactionSource, indication, false, null, null, onItemClick, 28),
                    16f
                )
                // The row content is a column with Arrangement.Top and Alignment.Start; the lines
                // that follow emit its layout node.
                val columnMeasurePolicy: w_2 = u_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.P
                val localMap: g0_2 = composer.m()
                val materialized: r_2 = composer.materialize(itemModifier)
                val nodeFactory: () -> Any = ComposeUiNode.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                // The node setters run in a fixed order: measure policy, resolved composition
                // locals, the composite key hash only when composer.O is true or the stored hash
                // differs from composer.P, and the materialized modifier last.
                androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, columnMeasurePolicy)
                androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setKeyHash: D0.i = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
                // The title uses 18 and 22 through X0.a_2.G; the subtitle below uses 14 and 17.
                val titleSize = X0.a_2.G(18)
                val titleLineHeight = X0.a_2.G(22)
                val colors: a1_2 = N_2.a
                val titleColor = (composer.k(colors) as L_2).q
                // dirty and 0xe keeps only title's slot, which is also the first slot of k4.b, so
                // the bits pass over without shifting; 0xc00 is ORed in beside them.
                val titleDirty = dirty and 0xe
                k4.b(
                    title, null, titleColor, titleSize, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null,
                    composer, titleDirty or 0xc00, 6, 130034
                )
                composer.T(521983789)
                // The subtitle exists only when a formatter is supplied; with the formatter
                // omitted the row shows the title alone.
                if (currentFormatter != null) {
                    val intValue = (setting.value() as Number).toInt()
                    // The default comes from cachedDefault, or else from invoking defaultProvider;
                    // with both null, requireNotNull throws IllegalArgumentException carrying the
                    // message shown.
                    val defaultValue = setting.cachedDefault
                        ?: requireNotNull(setting.defaultProvider) { "Required value was null." }.invoke()
                    // storedValue, not value(), is compared with the default. Example: storedValue
                    // 5 against default 5 shows the fixed resource string; storedValue 7 shows
                    // currentFormatter applied to value() converted to Int.
                    val isDefault = setting.storedValue == defaultValue
                    composer.T(-331426208)
                    val subtitle = if (isDefault) U9.b_2.M(2132017589, composer) else currentFormatter.invoke(intValue)
                    composer.p(false)
                    val subtitleSize = X0.a_2.G(14)
                    val subtitleColor = (composer.k(colors) as L_2).q
                    val subtitleLineHeight = X0.a_2.G(17)
                    k4.b(
                        subtitle, app.util3.padding(currentModifier, 0f, 4f, 0f, 0f, 13),
                        subtitleColor, subtitleSize, null, 0L, null, subtitleLineHeight, 0, false, 0, 0, null, null,
                        composer, 3120, 6, 130032
                    )
                }
                composer.p(false)
                composer.p(true)
                // While the state's value is true the dialog is composed here; each of its
                // callbacks is remembered below so that passes which don't change their inputs
                // reuse the same objects.
                if (dialogVisible.value as Boolean) {
                    composer.T(1384458948)
                    var rememberedMapper = composer.H()
                    if (rememberedMapper == empty) {
                        // A single SliderValueMapper is kept for the life of this call site and
                        // shared by the formatter, finished and apply wrappers.
                        rememberedMapper = SliderValueMapper()
                        composer.e0(rememberedMapper)
                    }
                    val mapper = rememberedMapper as SliderValueMapper
                    composer.p(false)
                    // The dialog's start value is value() as Int, then as Float: 7 becomes 7.0f.
                    val intValue = (setting.value() as Number).toInt()
                    val value = intValue.toFloat()
                    composer.T(1384466909)
                    val dialogFormatter: ((Float) -> String)?
                    if (currentFormatter == null) {
                        dialogFormatter = null
                    } else {
                        composer.T(522008980)
                        val formatterChanged = composer.g(currentFormatter)
                        var rememberedFormatter = composer.H()
                        if (formatterChanged || rememberedFormatter == empty) {
                            // The formatter wrapper is rebuilt when currentFormatter's check
                            // returns true; the trailing 0 here and 1 in the finished wrapper are
                            // the only difference between the two MappedSliderCallback
                            // constructions.
                            rememberedFormatter = MappedSliderCallback(currentFormatter, mapper, 0)
                            composer.e0(rememberedFormatter)
                        }
                        dialogFormatter = rememberedFormatter as (Float) -> String
                        composer.p(false)
                    }
                    composer.p(false)
                    // The IntRange becomes a float range with the same ends: 1..10 becomes
                    // 1.0f..10.0f; steps travels separately.
                    val valueRange = range.start.toFloat()..range.endInclusive.toFloat()
                    composer.T(1384483773)
                    // Without onValueChangeFinished, finishedCallback keeps the null from its
                    // declaration and the dialog receives null.
                    if (currentOnFinished != null) {
                        composer.T(522025844)
                        val finishedChanged = composer.g(currentOnFinished)
                        var rememberedFinished = composer.H()
                        if (finishedChanged || rememberedFinished == empty) {
                            rememberedFinished = MappedSliderCallback(currentOnFinished, mapper, 1)
                            composer.e0(rememberedFinished)
                        }
                        finishedCallback = rememberedFinished as (Float) -> Unit
                        composer.p(false)
                    }
                    composer.p(false)
                    composer.T(1384472086)
                    // (dirty and 0x1c00) == 2048 means onValueApply's slot holds its check-true
                    // value, so the apply wrapper is rebuilt for a new onValueApply or a new
                    // dialogVisible object.
                    val applyChanged = ((dirty and 0x1c00) == 2048) or composer.g(dialogVisible)
                    var rememberedApply = composer.H()
                    if (applyChanged || rememberedApply == empty) {
                        rememberedApply = SliderApplyCallback(onValueApply, mapper, dialogVisible)
                        composer.e0(rememberedApply)
                    }
                    val onApply = rememberedApply as (Float) -> Unit
                    composer.p(false)
                    composer.T(1384476764)
                    val dismissChanged = composer.g(dialogVisible)
                    var rememberedDismiss = composer.H()
                    if (dismissChanged || rememberedDismiss == empty) {
                        // Dismiss uses a StateToggle over the same state with 7, where the row
                        // click used 6.
                        rememberedDismiss = StateToggle(dialogVisible, 7)
                        composer.e0(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as () -> Unit
                    composer.p(false)
                    composer.T(1384478880)
                    // Reset is rebuilt for a new state object or when onReset's slot holds 16384,
                    // its check-true value.
                    val resetChanged = composer.g(dialogVisible) or ((0xe000 and dirty) == 16384)
                    var rememberedReset = composer.H()
                    if (resetChanged || rememberedReset == empty) {
                        rememberedReset = SliderResetCallback(onReset, dialogVisible, 0)
                        composer.e0(rememberedReset)
                    }
                    val onDialogReset = rememberedReset as () -> Unit
                    composer.p(false)
                    // Bits move into SliderDialog's slots: title stays in bits 1 to 3, steps drops
                    // 21 places from bits 28 to 30 to bits 7 to 9, and labels drops 6 places from
                    // bits 22 to 24 to bits 16 to 18. Every other slot is zero, so SliderDialog
                    // runs its own checks for those parameters.
                    SliderDialog(
                        title, value, currentSteps, valueRange, dialogFormatter, currentLabels, onApply, onDismiss,
                        onDialogReset, finishedCallback, composer,
                        titleDirty or ((dirty shr 21) and 0x380) or ((dirty shr 6) and 0x70000)
                    )
                }
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                // The restart lambda calls this function again with the current values, with
                // defaults unchanged, and with changed ORed with 1 before updateChangedFlags, so
                // the bit 0 that the skip test needs clear is set.
                scope.updateScope { c, _ -> SliderSettingItem(title, setting, range, onValueApply, onReset, currentModifier, currentFormatter, currentLabels, currentOnFinished, currentSteps, c, updateChangedFlags(changed or 1), defaults) }
            }
        }

        /**
         * Draws a transparent button with a fixed label and a padded modifier; ResetButton has the
         * same shape and differs only in its label.
         */
        @JvmStatic
        fun CancelButton(onClick: () -> Unit, modifier: o_2?, composer: p_2, changed: Int) {
            composer.V(126932717)
            // When changed has no bits in onClick's slot the check fills it with 4 or 2; 0x30
            // always fills modifier's slot.
            val dirty = (if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed) or 0x30
            val currentModifier: o_2?
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
                currentModifier = modifier
            } else {
                currentModifier = o_2
                val buttonModifier: r_2 = app.util3.padding(currentModifier, 0f, 4f, 0f, 0f, 13)
                val contentPadding: l0_2 = androidx.compose.foundation.layout.c_2.a(2, 12f)
                // Color.Transparent's packed value is passed three times to v_2.d, so all three
                // colors it takes are transparent.
                val buttonColor = Color.Transparent.value.toLong()
                // (dirty and 0xe) hands onClick's slot to the first slot of z2_2.d, where onClick
                // is the first argument.
                z2_2.d(
                    onClick, buttonModifier, false, null, v_2.d(buttonColor, buttonColor, buttonColor, composer, 4),
                    contentPadding, SliderButtonContents.cancelLabel, composer, (dirty and 0xe) or 0x30c30000, 332
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> CancelButton(onClick, currentModifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Shows text in the scheme's A color at size 20 with 12 as the padding helper's second
         * value; modifier is used as given, so the caller decides alignment.
         */
        @JvmStatic
        fun SliderValueLabel(text: String, modifier: r_2, composer: p_2, changed: Int) {
            composer.V(-880842688)
            // Both parameters are always checked; modifier has no default here, so its slot comes
            // from a real check and not from a fixed 0x30.
            val dirty = changed or (if (composer.g(text)) 4 else 2) or (if (composer.g(modifier)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                val color = (composer.k(N_2.a) as L_2).A
                val fontSize = X0.a_2.G(20)
                k4.b(
                    text, app.util3.padding(modifier, 0f, 12f, 0f, 0f, 13), color, fontSize,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, (dirty and 0xe) or 0xc00, 0, 131056
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> SliderValueLabel(text, modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Same structure as CancelButton, with SliderButtonContents.resetLabel as its content;
         * SliderDialogLayout puts it in a weighted column and SliderDialogStackedLayout puts it
         * last in a column.
         */
        @JvmStatic
        fun ResetButton(onClick: () -> Unit, modifier: o_2?, composer: p_2, changed: Int) {
            composer.V(305006450)
            val dirty = (if ((changed and 6) == 0) (if (composer.i(onClick)) 4 else 2) or changed else changed) or 0x30
            val currentModifier: o_2?
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
                currentModifier = modifier
            } else {
                currentModifier = o_2
                val buttonModifier: r_2 = app.util3.padding(currentModifier, 0f, 4f, 0f, 0f, 13)
                val contentPadding: l0_2 = androidx.compose.foundation.layout.c_2.a(2, 12f)
                val buttonColor = Color.Transparent.value.toLong()
                z2_2.d(
                    onClick, buttonModifier, false, null, v_2.d(buttonColor, buttonColor, buttonColor, composer, 4),
                    contentPadding, SliderButtonContents.resetLabel, composer, (dirty and 0xe) or 0x30c30000, 332
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> ResetButton(onClick, currentModifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Unlike CancelButton and ResetButton, this checks onClick even when changed already has
         * bits in its slot, calls z2_2.a rather than z2_2.d, passes no colors, and gives 32 to
         * c_2.a instead of 12.
         */
        @JvmStatic
        fun ApplyButton(onClick: () -> Unit, modifier: o_2?, composer: p_2, changed: Int) {
            composer.V(-1931982389)
            val dirty = (if (composer.i(onClick)) 4 else 2) or changed or 0x30
            val currentModifier: o_2?
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
                currentModifier = modifier
            } else {
                currentModifier = o_2
                z2_2.a(
                    onClick, currentModifier, false, null, null, null, androidx.compose.foundation.layout.c_2.a(2, 32f),
                    SliderButtonContents.applyLabel, composer, (dirty and 0xe) or 0x30c00030, 380
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> ApplyButton(onClick, currentModifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Shows the title in the scheme's q color at size 18; modifier's slot is fixed at 0x30 as
         * in the buttons.
         */
        @JvmStatic
        fun DialogTitle(title: String, modifier: o_2?, composer: p_2, changed: Int) {
            composer.V(1413018344)
            val dirty = (if ((changed and 6) == 0) changed or (if (composer.g(title)) 4 else 2) else changed) or 0x30
            val currentModifier: o_2?
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
                currentModifier = modifier
            } else {
                currentModifier = o_2
                val color = (composer.k(N_2.a) as L_2).q
                val fontSize = X0.a_2.G(18)
                k4.b(
                    title, app.util3.padding(currentModifier, 4f, 0f, 0f, 0f, 14), color,
                    fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, (dirty and 0xe) or 0xc00, 0,
                    131056
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> DialogTitle(title, currentModifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Upper-cases title with Locale.ROOT, so General becomes GENERAL whatever the device
         * locale, and draws it across the full width.
         */
        @JvmStatic
        fun SectionTitle(title: String, modifier: o_2?, composer: p_2, changed: Int) {
            composer.V(-172892524)
            val currentModifier: o_2?
            if (((changed or (if (composer.g(title)) 4 else 2) or 0x30) and 0x13) == 18 && composer.x()) {
                composer.N()
                currentModifier = modifier
            } else {
                currentModifier = o_2
                val upperTitle = title.uppercase(Locale.ROOT)
                val color = (composer.k(N_2.a) as L_2).q
                val fontSize = X0.a_2.G(14)
                k4.b(
                    upperTitle,
                    androidx.compose.foundation.layout.c_2.i(
                        app.util3.fillMaxWidth(currentModifier, 1.0f), 16f, 0f, 2
                    ),
                    color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> SectionTitle(title, currentModifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Lays out the personalization scaffold: a top bar built from the scroll behavior and
         * onBack, and a body from PersonalizationScaffoldContent holding all five states and every
         * callback except onBack. The thirteen value parameters need two dirty words: the first
         * ten fill dirtyAll, the last three fill dirty1.
         */
        @JvmStatic
        fun PersonalizationScreenContent(
            offensiveBlocking: Y_2,
            personalizedDicts: Y_2,
            userDataSending: Y_2,
            cloudSuggestionType: Y_2,
            dataClearing: Y_2,
            onPersonalizedDictsChange: (Boolean) -> Unit,
            onOffensiveBlockingChange: (Boolean) -> Unit,
            onUserDataSendingChange: (Boolean) -> Unit,
            onCloudSuggestionTypeChange: (Int) -> Unit,
            onInfoClick: () -> Unit,
            onOpenSettings: () -> Unit,
            onClearDataRequest: () -> Unit,
            onBack: () -> Unit,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(319305386)
            // Each of the first ten slots is checked only when changed has no bits there, so bits
            // a caller already knows pass straight through.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(offensiveBlocking)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(personalizedDicts)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(userDataSending)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(cloudSuggestionType)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(dataClearing)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onPersonalizedDictsChange)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.i(onOffensiveBlockingChange)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.i(onUserDataSendingChange)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.i(onCloudSuggestionTypeChange)) 67108864 else 33554432)
            }
            val dirtyAll = if ((changed and 0x30000000) == 0) {
                dirty or (if (composer.i(onInfoClick)) 536870912 else 268435456)
            } else {
                dirty
            }
            // The second word has no guard: onOpenSettings, onClearDataRequest and onBack are
            // always checked, in slots at bits 1, 4 and 7.
            val dirty1 = (if (composer.i(onOpenSettings)) 4 else 2) or (if (composer.i(onClearDataRequest)) 32 else 16) or
                (if (composer.i(onBack)) 256 else 128)
            // Both words must pass; dirty1 starts from check values only, so its bit 0 is always
            // clear and 0x93 against 146 holds exactly when all three checks were false.
            if ((dirtyAll and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                // The same scrollBehavior object feeds the screen's nestedScroll, through its e
                // field, and TopBarContent.
                val scrollBehavior: X0_2 = material.TopBarDefaults.scrollBehavior(null, composer, 15)
                val screenModifier: r_2 = U9.b_2.u(
                    app.util3.fillMaxWidth(
                            o_2.testTag("PERSONALIZATION_SCREEN"), 1.0f
                        ).e(androidx.compose.foundation.layout.d_2.b).nestedScroll(
                        scrollBehavior.e,
                        null
                    )
                )
                // The scaffold gets a transparent background, so whatever lies behind the screen
                // shows through.
                val background = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
                // The top bar and body lambdas are built every time this branch runs rather than
                // remembered.
                G2_2.a(
                    screenModifier,
                    a0.e_2.d(412105326, TopBarContent(scrollBehavior, onBack, 11), composer),
                    null, null, null, 0, background, 0L, null,
                    a0.e_2.d(
                        77450873,
                        PersonalizationScaffoldContent(
                            onInfoClick, onOpenSettings, onClearDataRequest, onOffensiveBlockingChange,
                            onPersonalizedDictsChange, onUserDataSendingChange, onCloudSuggestionTypeChange,
                            offensiveBlocking, personalizedDicts, userDataSending, cloudSuggestionType, dataClearing
                        ),
                        composer
                    ),
                    composer, 806879280, 444
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> PersonalizationScreenContent(offensiveBlocking, personalizedDicts, userDataSending, cloudSuggestionType, dataClearing, onPersonalizedDictsChange, onOffensiveBlockingChange, onUserDataSendingChange, onCloudSuggestionTypeChange, onInfoClick, onOpenSettings, onClearDataRequest, onBack, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Connects a PersonalizationViewModel to PersonalizationScreenContent: five view-model
         * values become state through X6.c_2.t, four handlers become remembered function
         * references, and a confirmation state decides whether ConfirmationDialog is composed
         * after the content.
         */
        @JvmStatic
        fun PersonalizationScreen(
            viewModel: PersonalizationViewModel,
            onInfoClick: () -> Unit,
            onBack: () -> Unit,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(1733173561)
            // All three parameters are checked without a guard and ORed onto changed; 0x93 against
            // 146 then needs every check false and bit 0 clear.
            val dirty = changed or (if (composer.i(viewModel)) 4 else 2) or (if (composer.i(onInfoClick)) 32 else 16) or
                (if (composer.i(onBack)) 256 else 128)
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                // The Context comes from a composition local and is captured by the open-settings
                // action below.
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val inputs = arrayOf<Any?>()
                composer.T(1842865846)
                var stateFactory = composer.H()
                val empty: T_2 = Composer.Empty
                if (stateFactory == empty) {
                    // StateFactory(9) here against StateFactory(10) in SliderSettingItem; the
                    // factory is stored once and reused.
                    stateFactory = StateFactory(9)
                    composer.e0(stateFactory)
                }
                val confirmationStateFactory = stateFactory as () -> Any?
                composer.p(false)
                // The clear-data request and the dialog's dismiss action both work on this one
                // state object, whose value is read as a Boolean at the dialog check.
                val confirmationVisible = q.x0(inputs, null, confirmationStateFactory, composer, 3072, 6) as Y_2
                val offensiveBlocking: Y_2 = X6.c_2.t(viewModel.offensiveBlockingEnabled, composer)
                val personalizedDicts: Y_2 = X6.c_2.t(viewModel.personalizedDictsEnabled, composer)
                val userDataSending: Y_2 = X6.c_2.t(viewModel.userDataSendingEnabled, composer)
                val cloudSuggestionType: Y_2 = X6.c_2.t(viewModel.cloudSuggestionType, composer)
                val dataClearing: Y_2 = X6.c_2.t(viewModel.dataClearingAvailable, composer)
                composer.T(1842885418)
                val blockChanged = composer.i(viewModel)
                var blockReference = composer.H()
                if (blockChanged || blockReference == empty) {
                    // Each function reference is rebuilt whenever the viewModel check returns
                    // true, so a replaced view model gets fresh handlers.
                    val reference = viewModel::onBlockPotentiallyOffensiveEnabled
                    composer.e0(reference)
                    blockReference = reference
                }
                val onBlockOffensive = blockReference as KFunction<*>
                composer.p(false)
                composer.T(1842888197)
                val dictsChanged = composer.i(viewModel)
                var dictsReference = composer.H()
                if (dictsChanged || dictsReference == empty) {
                    val reference = viewModel::onUsePersonalizedDictsEnabled
                    composer.e0(reference)
                    dictsReference = reference
                }
                val onPersonalizedDicts = dictsReference as KFunction<*>
                composer.p(false)
                composer.T(1842890821)
                val sendingChanged = composer.i(viewModel)
                var sendingReference = composer.H()
                if (sendingChanged || sendingReference == empty) {
                    val reference = viewModel::onAllowSendingUserDataEnabled
                    composer.e0(reference)
                    sendingReference = reference
                }
                val onUserDataSending = sendingReference as KFunction<*>
                composer.p(false)
                composer.T(1842893412)
                val suggestionChanged = composer.i(viewModel)
                var suggestionReference = composer.H()
                if (suggestionChanged || suggestionReference == empty) {
                    val reference = viewModel::onCloudSuggestionTypeChanged
                    composer.e0(reference)
                    suggestionReference = reference
                }
                val onCloudSuggestionType = suggestionReference as KFunction<*>
                composer.p(false)
                // Kotlin function references also implement the FunctionN interfaces, so these
                // casts pass when the arity matches; a parameter type mismatch would surface only
                // when the handler is invoked.
                val onPersonalizedDictsChange = onPersonalizedDicts as (Boolean) -> Unit
                val onOffensiveBlockingChange = onBlockOffensive as (Boolean) -> Unit
                val onUserDataSendingChange = onUserDataSending as (Boolean) -> Unit
                val onCloudSuggestionTypeChange = onCloudSuggestionType as (Int) -> Unit
                composer.T(1842897790)
                val openChanged = composer.i(context) or composer.i(viewModel)
                var rememberedOpen = composer.H()
                if (openChanged || rememberedOpen == empty) {
                    // BoundAction(14, context, viewModel) is rebuilt when either the context or
                    // the viewModel check returns true.
                    rememberedOpen = BoundAction(14, context, viewModel)
                    composer.e0(rememberedOpen)
                }
                val onOpenSettings = rememberedOpen as () -> Unit
                composer.p(false)
                composer.T(1842902218)
                val showChanged = composer.g(confirmationVisible)
                var rememberedShow = composer.H()
                if (showChanged || rememberedShow == empty) {
                    // The clear-data request does not call the view model; it is a StateToggle
                    // over confirmationVisible, so it acts only on the confirmation state.
                    rememberedShow = StateToggle(confirmationVisible, 4)
                    composer.e0(rememberedShow)
                }
                val onClearDataRequest = rememberedShow as () -> Unit
                composer.p(false)
                // Only onInfoClick's bits are forwarded: its slot is bits 4 to 6 here and bits 28
                // to 30 in the content, so a left shift of 24 and the 0x70000000 mask move it.
                // Every other slot is zero and gets checked by the callee.
                PersonalizationScreenContent(
                    offensiveBlocking, personalizedDicts, userDataSending, cloudSuggestionType, dataClearing,
                    onPersonalizedDictsChange, onOffensiveBlockingChange, onUserDataSendingChange,
                    onCloudSuggestionTypeChange, onInfoClick, onOpenSettings, onClearDataRequest, onBack, composer,
                    (dirty shl 24) and 0x70000000
                )
                // The dialog is composed after the content and only while the state's value is
                // true; confirm uses BoundAction(15, confirmationVisible, viewModel) and dismiss
                // uses StateToggle with 5.
                if (confirmationVisible.value as Boolean) {
                    composer.T(1842908610)
                    val confirmChanged = composer.g(confirmationVisible) or composer.i(viewModel)
                    var rememberedConfirm = composer.H()
                    if (confirmChanged || rememberedConfirm == empty) {
                        rememberedConfirm = BoundAction(15, confirmationVisible, viewModel)
                        composer.e0(rememberedConfirm)
                    }
                    val onConfirm = rememberedConfirm as () -> Unit
                    composer.p(false)
                    composer.T(1842913963)
                    val dismissChanged = composer.g(confirmationVisible)
                    var rememberedDismiss = composer.H()
                    if (dismissChanged || rememberedDismiss == empty) {
                        rememberedDismiss = StateToggle(confirmationVisible, 5)
                        composer.e0(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as () -> Unit
                    composer.p(false)
                    // changed is 0, so ConfirmationDialog checks both of its callbacks itself.
                    ConfirmationDialog(onConfirm, onDismiss, composer, 0)
                }
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> PersonalizationScreen(viewModel, onInfoClick, onBack, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Builds the scrollable personalization list inside padding handed down by a scaffold,
         * passing a remembered PersonalizationListContent to ComposeLists.lazyColumn.
         */
        @JvmStatic
        fun PersonalizationList(
            padding: k0_2,
            offensiveBlocking: Y_2,
            personalizedDicts: Y_2,
            userDataSending: Y_2,
            cloudSuggestionType: Y_2,
            dataClearing: Y_2,
            onPersonalizedDictsChange: (Boolean) -> Unit,
            onOffensiveBlockingChange: (Boolean) -> Unit,
            onUserDataSendingChange: (Boolean) -> Unit,
            onCloudSuggestionTypeChange: (Int) -> Unit,
            onInfoClick: () -> Unit,
            onOpenSettings: () -> Unit,
            onClearDataRequest: () -> Unit,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(678652922)
            // padding takes the first slot, so every later parameter sits one slot higher than in
            // PersonalizationScreenContent.
            var dirty = if ((changed and 6) == 0) (if (composer.g(padding)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(offensiveBlocking)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(personalizedDicts)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(userDataSending)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(cloudSuggestionType)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(dataClearing)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.i(onPersonalizedDictsChange)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.i(onOffensiveBlockingChange)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.i(onUserDataSendingChange)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.i(onCloudSuggestionTypeChange)) 536870912 else 268435456)
            }
            val dirty1 = (if (composer.i(onInfoClick)) 4 else 2) or (if (composer.i(onOpenSettings)) 32 else 16) or
                (if (composer.i(onClearDataRequest)) 256 else 128)
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                // layoutDirection is read because c_2.e and c_2.d each take it, so the two side
                // values follow the current direction.
                val layoutDirection = composer.k(C0_2.n) as m_2
                val spacing = 16f
                // top is the padding's top plus 16: a scaffold top of 64 gives 80. Both side
                // values are raised by 16 as well, and 0f is passed as the fourth value.
                val top = padding.c() + spacing
                val contentPadding: l0_2 = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.e(padding, layoutDirection) + spacing,
                    top,
                    androidx.compose.foundation.layout.c_2.d(padding, layoutDirection) + spacing,
                    0f,
                    8
                )
                composer.T(849489098)
                // The content is rebuilt when any of twelve slots holds its check-true value: the
                // five states, the four change handlers and the three callbacks in dirty1.
                // padding's slot is left out, since padding only feeds contentPadding.
                val invalid = ((dirty and 0x70000) == 131072) or ((0x1c00000 and dirty) == 8388608) or
                    ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or ((0x380000 and dirty) == 1048576) or
                    ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or
                    ((0xe000000 and dirty) == 67108864) or ((0x70000000 and dirty) == 536870912) or
                    ((dirty1 and 0xe) == 4) or ((dirty1 and 0x70) == 32) or ((dirty1 and 0x380) == 256)
                var rememberedContent = composer.H()
                if (invalid || rememberedContent == Composer.Empty) {
                    // The argument order differs from PersonalizationScaffoldContent's, with
                    // offensiveBlocking last; several arguments share a type, so a swapped pair
                    // would still compile.
                    rememberedContent = PersonalizationListContent(
                        onInfoClick, onOpenSettings, onClearDataRequest, onOffensiveBlockingChange,
                        onPersonalizedDictsChange, onUserDataSendingChange, onCloudSuggestionTypeChange,
                        personalizedDicts, userDataSending, cloudSuggestionType, dataClearing, offensiveBlocking
                    )
                    composer.e0(rememberedContent)
                }
                val content = rememberedContent as (Any?) -> Unit
                composer.p(false)
                // changed is 0, so lazyColumn checks its own arguments; only contentPadding and
                // content are supplied, and the rest are null or false.
                ComposeLists.lazyColumn(null, null, contentPadding, null, null, null, false, null, content, composer, 0, 507)
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> PersonalizationList(padding, offensiveBlocking, personalizedDicts, userDataSending, cloudSuggestionType, dataClearing, onPersonalizedDictsChange, onOffensiveBlockingChange, onUserDataSendingChange, onCloudSuggestionTypeChange, onInfoClick, onOpenSettings, onClearDataRequest, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Shows a modal dialog through ModalDialogs.show, keeping a MutableFloatState seeded from
         * value and passing it with the other arguments to SliderDialogContent.
         */
        @JvmStatic
        fun SliderDialog(
            title: String,
            value: Float,
            steps: Int,
            valueRange: ClosedFloatingPointRange<Float>,
            formatter: ((Float) -> String)?,
            labels: Pair<String, String>?,
            onApply: (Float) -> Unit,
            onDismiss: () -> Unit,
            onReset: () -> Unit,
            onValueChangeFinished: ((Float) -> Unit)?,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(1454322167)
            var dirty = if ((changed and 6) == 0) (if (composer.g(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(value)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.e(steps)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(valueRange)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(formatter)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(labels)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onApply)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onReset)) 67108864 else 33554432)
            }
            val dirtyAll = if ((0x30000000 and changed) == 0) {
                dirty or (if (composer.i(onValueChangeFinished)) 536870912 else 268435456)
            } else {
                dirty
            }
            if ((dirtyAll and 0x12492493) == 306783378 && composer.x()) {
                composer.N()
            } else {
                composer.T(-1360327899)
                // The float state is recreated only when value's slot holds 32: a new value from
                // the caller resets it, while passes with the same value keep whatever the state
                // now holds.
                val valueChanged = (dirtyAll and 0x70) == 32
                var rememberedValue = composer.H()
                if (valueChanged || rememberedValue == Composer.Empty) {
                    rememberedValue = androidx.compose.runtime.w_2.r(value)
                    composer.e0(rememberedValue)
                }
                val sliderValue = rememberedValue as G0_2
                composer.p(false)
                // onDismiss is the first argument of ModalDialogs.show; its slot drops 21 places
                // from bits 22 to 24 to bits 1 to 3, and 0x30 is added for the content.
                ModalDialogs.show(
                    onDismiss,
                    a0.e_2.d(
                        -1465177532,
                        SliderDialogContent(
                            sliderValue, title, steps, valueRange, formatter, labels, onApply, onDismiss, onReset,
                            onValueChangeFinished
                        ),
                        composer
                    ),
                    composer,
                    ((dirtyAll shr 21) and 0xe) or 0x30
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> SliderDialog(title, value, steps, valueRange, formatter, labels, onApply, onDismiss, onReset, onValueChangeFinished, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Lays out a slider dialog as a column: title, then either the label pair or the formatted
         * value, then the slider, then a row in which Reset takes the remaining width, followed by
         * Cancel and Apply.
         */
        @JvmStatic
        fun SliderDialogLayout(
            value: Float,
            onValueChange: (Float) -> Unit,
            title: String,
            steps: Int,
            valueRange: ClosedFloatingPointRange<Float>,
            formatter: ((Float) -> String)?,
            labels: Pair<String, String>?,
            onApply: (Float) -> Unit,
            onDismiss: () -> Unit,
            onReset: () -> Unit,
            onValueChangeFinished: ((Float) -> Unit)?,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(-246101199)
            // Ten parameters fill dirty and the eleventh, onValueChangeFinished, gets its own
            // word; none is guarded by changed, so every check runs on each pass.
            val dirty = changed or (if (composer.d(value)) 4 else 2) or (if (composer.i(onValueChange)) 32 else 16) or
                (if (composer.g(title)) 256 else 128) or (if (composer.e(steps)) 2048 else 1024) or
                (if (composer.g(valueRange)) 16384 else 8192) or (if (composer.i(formatter)) 131072 else 65536) or
                (if (composer.g(labels)) 1048576 else 524288) or (if (composer.i(onApply)) 8388608 else 4194304) or
                (if (composer.i(onDismiss)) 67108864 else 33554432) or
                (if (composer.i(onReset)) 536870912 else 268435456)
            val dirty1 = if (composer.i(onValueChangeFinished)) 4 else 2
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                val baseModifier = o_2
                // d_2.l receives 400f in its second argument here, where SliderDialogStackedLayout
                // passes 560f in its third; the padding values are shared by both layouts.
                val widthLimited: r_2 = androidx.compose.foundation.layout.d_2.l(baseModifier, 400f, 0f, 11)
                val horizontalPadding = 16f
                val topPadding = 24f
                // PaddingValues takes start, top, end and bottom, and horizontalPadding is reused
                // for the bottom, giving 16 on the sides and bottom and 24 on top.
                val padded: r_2 = androidx.compose.foundation.layout.c_2.f(
                    widthLimited, l0_2(Dp(horizontalPadding), Dp(topPadding), Dp(horizontalPadding), Dp(horizontalPadding))
                )
                val verticalArrangement: S_2 = androidx.compose.foundation.layout.Arrangement.Top
                val horizontalAlignment: Alignment.Horizontal = Alignment.Start
                val columnMeasurePolicy: w_2 = u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val columnKeyHash = composer.P
                val columnLocalMap: g0_2 = composer.m()
                val columnModifier: r_2 = composer.materialize(padded)
                val nodeFactory: () -> Any = ComposeUiNode.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy: D0.i = ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, columnMeasurePolicy)
                val setLocalMap: D0.i = ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.w_2.A(setLocalMap, composer, columnLocalMap)
                val setKeyHash: D0.i = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
                }
                val setModifier: D0.i = ComposeUiNode.SetModifier
                androidx.compose.runtime.w_2.A(setModifier, composer, columnModifier)
                // (dirty shr 6) and 0xe moves title's slot from bits 7 to 9 into DialogTitle's
                // first slot.
                DialogTitle(title, null, composer, (dirty shr 6) and 0xe)
                if (labels != null) {
                    composer.T(1787282257)
                    // labels sits at bits 19 to 21 here; a right shift of 18 places it in
                    // LabelPairRow's first slot.
                    LabelPairRow(labels, composer, (dirty shr 18) and 0xe)
                    composer.p(false)
                } else if (formatter != null) {
                    composer.T(1787390633)
                    // The formatter receives the Float value directly, and the label is centered
                    // through HorizontalAlignElement with changed 0.
                    val formattedValue = formatter.invoke(value)
                    val centerAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
                    SliderValueLabel(formattedValue, HorizontalAlignElement(centerAlignment), composer, 0)
                    composer.p(false)
                } else {
                    composer.T(1787582833)
                    composer.p(false)
                }
                composer.T(-1327804244)
                val empty: T_2 = Composer.Empty
                val finishedCallback: (() -> Unit)?
                if (onValueChangeFinished == null) {
                    finishedCallback = null
                } else {
                    composer.T(-356724253)
                    // The finished wrapper is rebuilt when the callback changes or value's slot
                    // holds 4, so it captures the latest value; without the value test it would
                    // keep reporting the value from when it was built.
                    val finishedChanged = composer.g(onValueChangeFinished) or ((dirty and 0xe) == 4)
                    var rememberedFinished = composer.H()
                    if (finishedChanged || rememberedFinished == empty) {
                        rememberedFinished = SliderValueCallback(onValueChangeFinished, value, 2)
                        composer.e0(rememberedFinished)
                    }
                    finishedCallback = rememberedFinished as () -> Unit
                    composer.p(false)
                }
                composer.p(false)
                // The padding helper's second value is 0 when labels are shown and 16 otherwise.
                val sliderModifier: r_2 = app.util3.padding(
                    baseModifier, 0f, if (labels != null) 0f else horizontalPadding, 0f, 0f, 13
                )
                val valueDirty = dirty and 0xe
                // (dirty and 0xe07e) keeps value, onValueChange and valueRange in the slots they
                // share with j3_2.b; (dirty shl 6) and 0x70000 moves steps from bits 10 to 12 to
                // bits 16 to 18, where j3_2.b has steps.
                j3_2.b(
                    value, onValueChange, sliderModifier, false, valueRange, steps, finishedCallback, null, null,
                    composer, (dirty and 0xe07e) or ((dirty shl 6) and 0x70000), 392
                )
                val buttonSpacing = 4f
                // Row children are spaced 4 apart and centered vertically.
                val rowArrangement: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(buttonSpacing))
                val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
                val rowModifier: r_2 = app.util3.padding(baseModifier, 0f, topPadding, buttonSpacing, 0f, 9)
                val rowMeasurePolicy: r0_2 = p0_2.a(rowArrangement, rowAlignment, composer, 54)
                val rowKeyHash = composer.P
                val rowLocalMap: g0_2 = composer.m()
                val rowMaterialized: r_2 = composer.materialize(rowModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, rowMeasurePolicy)
                androidx.compose.runtime.w_2.A(setLocalMap, composer, rowLocalMap)
                if (composer.O || composer.H() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.w_2.A(setModifier, composer, rowMaterialized)
                // The weight is the literal 1.0, so this test never throws.
                if (!(1.0f > 0.0f)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The reset button column takes the remaining row width.
                val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                // The weighted child is a column with the same arrangement and alignment as the
                // outer column and holds only ResetButton.
                val weightedMeasurePolicy: w_2 = u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val weightedKeyHash = composer.P
                val weightedLocalMap: g0_2 = composer.m()
                val weightedModifier: r_2 = composer.materialize(element)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, weightedMeasurePolicy)
                androidx.compose.runtime.w_2.A(setLocalMap, composer, weightedLocalMap)
                if (composer.O || composer.H() != weightedKeyHash) {
                    composer.updateRememberedValue(weightedKeyHash); composer.apply(weightedKeyHash, setKeyHash)
                }
                androidx.compose.runtime.w_2.A(setModifier, composer, weightedModifier)
                // onReset's slot, bits 28 to 30, shifted right 27 lands in ResetButton's first
                // slot; onDismiss at bits 25 to 27 shifted right 24 does the same for
                // CancelButton.
                ResetButton(onReset, null, composer, (dirty shr 27) and 0xe)
                composer.p(true)
                CancelButton(onDismiss, null, composer, (dirty shr 24) and 0xe)
                composer.T(-356705169)
                // Apply is rebuilt when onApply's slot holds 8388608 or value's slot holds 4, so
                // pressing Apply passes onApply the value from the latest pass.
                val applyChanged = ((dirty and 0x1c00000) == 8388608) or (valueDirty == 4)
                var rememberedApply = composer.H()
                if (applyChanged || rememberedApply == empty) {
                    rememberedApply = SliderValueCallback(onApply, value, 3)
                    composer.e0(rememberedApply)
                }
                val applyCallback = rememberedApply as () -> Unit
                composer.p(false)
                // ApplyButton gets changed 0 and checks its callback on every pass anyway.
                ApplyButton(applyCallback, null, composer, 0)
                composer.p(true)
                composer.p(true)
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    SliderDialogLayout(
                        value, onValueChange, title, steps, valueRange, formatter, labels, onApply, onDismiss, onReset,
                        onValueChangeFinished, c, updateChangedFlags(changed or 1)
                    )
                }
            }
        }

        /**
         * Same content and callback rules as SliderDialogLayout, but the buttons sit in a column
         * aligned to the end, ordered Apply, Cancel, Reset, instead of a row with a weighted
         * Reset.
         */
        @JvmStatic
        fun SliderDialogStackedLayout(
            value: Float,
            onValueChange: (Float) -> Unit,
            title: String,
            steps: Int,
            valueRange: ClosedFloatingPointRange<Float>,
            formatter: ((Float) -> String)?,
            labels: Pair<String, String>?,
            onApply: (Float) -> Unit,
            onDismiss: () -> Unit,
            onReset: () -> Unit,
            onValueChangeFinished: ((Float) -> Unit)?,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(1160615567)
            val dirty = changed or (if (composer.d(value)) 4 else 2) or (if (composer.i(onValueChange)) 32 else 16) or
                (if (composer.g(title)) 256 else 128) or (if (composer.e(steps)) 2048 else 1024) or
                (if (composer.g(valueRange)) 16384 else 8192) or (if (composer.i(formatter)) 131072 else 65536) or
                (if (composer.g(labels)) 1048576 else 524288) or (if (composer.i(onApply)) 8388608 else 4194304) or
                (if (composer.i(onDismiss)) 67108864 else 33554432) or
                (if (composer.i(onReset)) 536870912 else 268435456)
            val dirty1 = if (composer.i(onValueChangeFinished)) 4 else 2
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                val baseModifier = o_2
                // d_2.l receives 560f in its third argument here, not 400f in its second.
                val heightLimited: r_2 = androidx.compose.foundation.layout.d_2.l(baseModifier, 0f, 560f, 7)
                val horizontalPadding = 16f
                val topPadding = 24f
                val padded: r_2 = androidx.compose.foundation.layout.c_2.f(
                    heightLimited, l0_2(Dp(horizontalPadding), Dp(topPadding), Dp(horizontalPadding), Dp(horizontalPadding))
                )
                val verticalArrangement: S_2 = androidx.compose.foundation.layout.Arrangement.Top
                val columnMeasurePolicy: w_2 = u_2.a(verticalArrangement, Alignment.Start, composer, 0)
                val columnKeyHash = composer.P
                val columnLocalMap: g0_2 = composer.m()
                val columnModifier: r_2 = composer.materialize(padded)
                val nodeFactory: () -> Any = ComposeUiNode.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                val setMeasurePolicy: D0.i = ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, columnMeasurePolicy)
                val setLocalMap: D0.i = ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.w_2.A(setLocalMap, composer, columnLocalMap)
                val setKeyHash: D0.i = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
                }
                val setModifier: D0.i = ComposeUiNode.SetModifier
                androidx.compose.runtime.w_2.A(setModifier, composer, columnModifier)
                DialogTitle(title, null, composer, (dirty shr 6) and 0xe)
                if (labels != null) {
                    composer.T(342046143)
                    LabelPairRow(labels, composer, (dirty shr 18) and 0xe)
                    composer.p(false)
                } else if (formatter != null) {
                    composer.T(342154519)
                    val formattedValue = formatter.invoke(value)
                    val centerAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
                    SliderValueLabel(formattedValue, HorizontalAlignElement(centerAlignment), composer, 0)
                    composer.p(false)
                } else {
                    composer.T(342346719)
                    composer.p(false)
                }
                composer.T(565237886)
                val empty: T_2 = Composer.Empty
                val finishedCallback: (() -> Unit)?
                if (onValueChangeFinished == null) {
                    finishedCallback = null
                } else {
                    composer.T(-205779275)
                    val finishedChanged = composer.g(onValueChangeFinished) or ((dirty and 0xe) == 4)
                    var rememberedFinished = composer.H()
                    if (finishedChanged || rememberedFinished == empty) {
                        // The wrapper numbers differ from SliderDialogLayout's, 0 and 1 here
                        // against 2 and 3 there; the rebuild rules are the same.
                        rememberedFinished = SliderValueCallback(onValueChangeFinished, value, 0)
                        composer.e0(rememberedFinished)
                    }
                    finishedCallback = rememberedFinished as () -> Unit
                    composer.p(false)
                }
                composer.p(false)
                val sliderModifier: r_2 = app.util3.padding(
                    baseModifier, 0f, if (labels != null) 0f else horizontalPadding, 0f, 0f, 13
                )
                val valueDirty = dirty and 0xe
                j3_2.b(
                    value, onValueChange, sliderModifier, false, valueRange, steps, finishedCallback, null, null,
                    composer, (dirty and 0xe07e) or ((dirty shl 6) and 0x70000), 392
                )
                val endAlignment: Alignment.Horizontal = Alignment.End
                // The buttons column is end-aligned as a child through HorizontalAlignElement and
                // for its own children through endAlignment in its measure policy.
                val buttonsModifier: r_2 = app.util3.padding(
                    HorizontalAlignElement(endAlignment), 0f, topPadding, 4f, 0f, 9
                )
                val buttonsMeasurePolicy: w_2 = u_2.a(verticalArrangement, endAlignment, composer, 48)
                val buttonsKeyHash = composer.P
                val buttonsLocalMap: g0_2 = composer.m()
                val buttonsMaterialized: r_2 = composer.materialize(buttonsModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, buttonsMeasurePolicy)
                androidx.compose.runtime.w_2.A(setLocalMap, composer, buttonsLocalMap)
                if (composer.O || composer.H() != buttonsKeyHash) {
                    composer.updateRememberedValue(buttonsKeyHash); composer.apply(buttonsKeyHash, setKeyHash)
                }
                androidx.compose.runtime.w_2.A(setModifier, composer, buttonsMaterialized)
                composer.T(-205766815)
                val applyChanged = (valueDirty == 4) or ((dirty and 0x1c00000) == 8388608)
                var rememberedApply = composer.H()
                if (applyChanged || rememberedApply == empty) {
                    rememberedApply = SliderValueCallback(onApply, value, 1)
                    composer.e0(rememberedApply)
                }
                val applyCallback = rememberedApply as () -> Unit
                composer.p(false)
                // Apply comes first, then Cancel and Reset, whose shifted slots match those in
                // SliderDialogLayout.
                ApplyButton(applyCallback, null, composer, 0)
                CancelButton(onDismiss, null, composer, (dirty shr 24) and 0xe)
                ResetButton(onReset, null, composer, (dirty shr 27) and 0xe)
                composer.p(true)
                composer.p(true)
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    SliderDialogStackedLayout(
                        value, onValueChange, title, steps, valueRange, formatter, labels, onApply, onDismiss, onReset,
                        onValueChangeFinished, c, updateChangedFlags(changed or 1)
                    )
                }
            }
        }

        /**
         * Creates a primitive SerialDescriptor after rejecting names that clash with a built-in
         * serializer's name.
         */
        @JvmStatic
        fun primitiveDescriptor(serialName: String, kind: PrimitiveKind): SerialDescriptor {
            // Names that are empty or only whitespace fail here before any builtin is compared.
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            for (kClass in initBuiltins().keys) {
                // The simple name's first letter is title-cased before comparing; simpleName!!
                // throws for a class that has no simple name.
                val simpleName = kClass.simpleName!!.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                // Both comparisons ignore case: for a built-in key whose simple name is Int,
                // kotlin.Int, int and INT are all rejected, while my.Int passes because neither
                // form matches it whole.
                if (serialName.equals("kotlin.$simpleName", ignoreCase = true) ||
                    serialName.equals(simpleName, ignoreCase = true)
                ) {
                    // trimIndent() strips the leading newline and the shared indentation from the
                    // message before it reaches the caller.
                    throw IllegalArgumentException(
                        ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                            serialName + " there already exist " + simpleName +
                            "Serializer.\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                            .trimIndent()
                    )
                }
            }
            return PrimitiveSerialDescriptor(serialName, kind)
        }

        /**
         * Shows background items in a horizontal lazy list that starts at the selected item, with
         * a remembered BackgroundRowContent supplying the row.
         */
        @JvmStatic
        fun BackgroundList(
            items: List<*>,
            showAddItem: Boolean,
            selectedIndex: Int,
            onSelect: (Int) -> Unit,
            onAddClick: () -> Unit,
            effectProvider: (String) -> Drawable?,
            localImageLoader: (String, Int, Int) -> Bitmap?,
            remoteImageLoader: (String) -> Bitmap?,
            showEffects: Boolean,
            modifier: r_2,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(-415095661)
            // Nine parameters are checked without a guard, Booleans through composer.h and the
            // index through composer.e; modifier has no slot in dirty.
            val dirty = changed or (if (composer.i(items)) 4 else 2) or (if (composer.h(showAddItem)) 32 else 16) or
                (if (composer.e(selectedIndex)) 256 else 128) or
                (if (composer.i(onSelect)) 2048 else 1024) or (if (composer.i(onAddClick)) 16384 else 8192) or
                (if (composer.i(effectProvider)) 131072 else 65536) or
                (if (composer.i(localImageLoader)) 1048576 else 524288) or
                (if (composer.i(remoteImageLoader)) 8388608 else 4194304) or
                (if (composer.h(showEffects)) 67108864 else 33554432)
            if ((dirty and 0x12492493) == 306783378 && composer.x()) {
                composer.N()
            } else {
                // A negative selectedIndex, such as -1, starts the list at 0.
                val listState: androidx.compose.foundation.lazy.LazyListState = F_2.a(if (selectedIndex >= 0) selectedIndex else 0, 0, composer, 2)
                val arrangement: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(12f))
                val contentPadding: l0_2 = androidx.compose.foundation.layout.c_2.a(2, 16f)
                composer.T(-1305987542)
                // Any of the nine parameters can force a rebuild; items is asked through
                // composer.i again rather than read from its slot.
                val invalid = ((0xe000000 and dirty) == 67108864) or ((0xe000 and dirty) == 16384) or composer.i(items) or
                    ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or ((0x70000 and dirty) == 131072) or
                    ((0x380000 and dirty) == 1048576) or ((dirty and 0x1c00000) == 8388608) or
                    ((dirty and 0x70) == 32)
                var rememberedContent = composer.H()
                if (invalid || rememberedContent == Composer.Empty) {
                    val rowContent = BackgroundRowContent(
                        showAddItem, showEffects, items, onAddClick, selectedIndex, onSelect, effectProvider,
                        localImageLoader, remoteImageLoader
                    )
                    composer.e0(rowContent)
                    rememberedContent = rowContent
                }
                val content = rememberedContent as (Any?) -> Unit
                composer.p(false)
                // lazyRow receives modifier, the list state from this pass, contentPadding and the
                // 12-spaced arrangement, with the remembered lambda as content.
                ComposeLists.lazyRow(modifier, listState, contentPadding, arrangement, null, null, false, null, content, composer, 24966, 488)
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> BackgroundList(items, showAddItem, selectedIndex, onSelect, onAddClick, effectProvider, localImageLoader, remoteImageLoader, showEffects, modifier, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Stacks a top bar with onBack, the backgrounds column and, for two message values, a
         * snackbar host. The fourteen value parameters are spread over dirtyAll, ten slots, and
         * dirty1, four.
         */
        @JvmStatic
        fun BackgroundsScreenContent(
            state: BackgroundsState,
            message: BackgroundsMessage,
            onBack: () -> Unit,
            onSelect: (Int) -> Unit,
            onSnackbarDismissed: () -> Unit,
            onAddClick: () -> Unit,
            onMoreClick: () -> Unit,
            onRetry: () -> Unit,
            effectProvider: (String) -> Drawable?,
            localImageLoader: (String, Int, Int) -> Bitmap?,
            remoteImageLoader: (String) -> Bitmap?,
            galleryEnabled: Boolean,
            uploadEnabled: Boolean,
            effectsEnabled: Boolean,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(1369356204)
            // state, message, onBack, onSelect and onSnackbarDismissed are checked without a
            // guard; only onAddClick and onMoreClick keep bits already present in changed.
            var dirty = changed or (if (composer.g(state)) 4 else 2) or (if (composer.g(message)) 32 else 16) or
                (if (composer.i(onBack)) 256 else 128) or (if (composer.i(onSelect)) 2048 else 1024) or
                (if (composer.i(onSnackbarDismissed)) 16384 else 8192)
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.i(onAddClick)) 131072 else 65536)
            }
            val dirtyAll = (if ((changed and 0x180000) == 0) dirty or (if (composer.i(onMoreClick)) 1048576 else 524288) else dirty) or
                (if (composer.i(onRetry)) 8388608 else 4194304) or
                (if (composer.i(effectProvider)) 67108864 else 33554432) or
                (if (composer.i(localImageLoader)) 536870912 else 268435456)
            val dirty1 = (if (composer.i(remoteImageLoader)) 4 else 2) or (if (composer.h(galleryEnabled)) 32 else 16) or
                (if (composer.h(uploadEnabled)) 256 else 128) or (if (composer.h(effectsEnabled)) 2048 else 1024)
            // dirty1's four slots must all hold their lower bit: 0x493 masks bits 0, 1, 4, 7 and
            // 10, and 1170 is 0x492.
            if ((0x12492493 and dirtyAll) == 306783378 && (dirty1 and 0x493) == 1170 && composer.x()) {
                composer.N()
            } else {
                val screenModifier: r_2 = U9.b_2.u(
                    app.util3.fillMaxWidth(o_2, 1.0f).e(androidx.compose.foundation.layout.d_2.b)
                )
                val columnMeasurePolicy: w_2 = u_2.a(androidx.compose.foundation.layout.Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.P
                val localMap: g0_2 = composer.m()
                val materialized: r_2 = composer.materialize(screenModifier)
                val nodeFactory: () -> Any = ComposeUiNode.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, columnMeasurePolicy)
                androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setKeyHash: D0.i = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
                // onBack sits at bits 7 to 9 here; a left shift of 9 puts it at bits 16 to 18, the
                // sixth slot of X0.a_2.f, which is where onBack is passed.
                X0.a_2.f(2132017753, 2132017779, 0L, 0L, null, onBack, composer, (dirtyAll shl 9) and 0x70000, 28)
                // shifted moves slots down three: onAddClick goes from bits 16 to 18 to bits 7 to
                // 9, BackgroundsColumn's third slot. onSelect instead drops six places, from bits
                // 10 to 12 to bits 4 to 6.
                val shifted = dirtyAll shr 9
                // flagsShifted moves dirty1 up seven slots: remoteImageLoader from bits 1 to 3 to
                // 22 to 24 and galleryEnabled from 4 to 6 to 25 to 27, matching BackgroundsColumn;
                // effectsEnabled goes to the second word through (dirty1 shr 9) and 0xe.
                val flagsShifted = dirty1 shl 21
                BackgroundsColumn(
                    state, onSelect, onAddClick, onMoreClick, onRetry, effectProvider, localImageLoader,
                    remoteImageLoader, galleryEnabled, uploadEnabled, effectsEnabled, null, composer,
                    (dirtyAll and 0xe) or ((dirtyAll shr 6) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                        (0xe000 and shifted) or (shifted and 0x70000) or (0x380000 and shifted) or
                        (0x1c00000 and flagsShifted) or (0xe000000 and flagsShifted) or (flagsShifted and 0x70000000),
                    (dirty1 shr 9) and 0xe
                )
                composer.p(true)
                // The message's ordinal picks the snackbar: 1 and 2 show different string
                // resources, and any other ordinal, including 0, shows none.
                when (message.ordinal) {
                    1 -> {
                        composer.T(-655911225)
                        // (shifted and 0x70) moves onSnackbarDismissed from bits 13 to 15 to bits
                        // 4 to 6, MessageSnackbarHost's second slot.
                        MessageSnackbarHost(2132017751, onSnackbarDismissed, composer, shifted and 0x70)
                        composer.p(false)
                    }
                    2 -> {
                        composer.T(-655694938)
                        MessageSnackbarHost(2132017752, onSnackbarDismissed, composer, shifted and 0x70)
                        composer.p(false)
                    }
                    else -> {
                        composer.T(-655505869)
                        composer.p(false)
                    }
                }
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> BackgroundsScreenContent(state, message, onBack, onSelect, onSnackbarDismissed, onAddClick, onMoreClick, onRetry, effectProvider, localImageLoader, remoteImageLoader, galleryEnabled, uploadEnabled, effectsEnabled, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Connects a BackgroundsViewModel and a BackgroundImageLoader to BackgroundsScreenContent:
         * it starts an image-loading effect, reads the view model's state and message, remembers
         * its handlers and reads three feature flags on each pass.
         */
        @JvmStatic
        fun BackgroundsScreen(
            viewModel: BackgroundsViewModel,
            imageLoader: BackgroundImageLoader,
            onBack: () -> Unit,
            onAddClick: () -> Unit,
            onBackgroundApplied: () -> Unit,
            onMoreClick: () -> Unit,
            onImagesLoaded: () -> Unit,
            composer: p_2,
            changed: Int,
        ) {
            composer.V(-714866586)
            val dirty = changed or (if (composer.i(viewModel)) 4 else 2) or (if (composer.i(imageLoader)) 32 else 16) or
                (if (composer.i(onBack)) 256 else 128) or (if (composer.i(onAddClick)) 2048 else 1024) or
                (if (composer.i(onBackgroundApplied)) 16384 else 8192) or
                (if (composer.i(onMoreClick)) 131072 else 65536) or
                (if (composer.i(onImagesLoaded)) 1048576 else 524288)
            // Seven slots are tested: 0x92493 selects bit 0 and the lower slot bits up to bit 19,
            // and 599186 is 0x92492.
            if ((0x92493 and dirty) == 599186 && composer.x()) {
                composer.N()
            } else {
                composer.T(1779840140)
                var rememberedLoaded = composer.H()
                val empty: T_2 = Composer.Empty
                if (rememberedLoaded == empty) {
                    // imagesLoaded starts as false and is stored once; the effect receives it, and
                    // rebuilding the effect does not reset it.
                    rememberedLoaded = androidx.compose.runtime.w_2.v(false)
                    composer.e0(rememberedLoaded)
                }
                val imagesLoaded = rememberedLoaded as Y_2
                composer.p(false)
                composer.T(1779842668)
                val loaderChanged = composer.i(imageLoader)
                val loadedCallbackDirty = dirty and 0x380000
                // The effect is rebuilt when imageLoader changes or onImagesLoaded's slot holds
                // 1048576; w_2.f then receives it together with Unit.
                val effectInvalid = loaderChanged or (loadedCallbackDirty == 1048576)
                var rememberedEffect = composer.H()
                if (effectInvalid || rememberedEffect == empty) {
                    rememberedEffect = BackgroundImagesEffect(imageLoader, imagesLoaded, onImagesLoaded, null)
                    composer.e0(rememberedEffect)
                }
                val loadEffect = rememberedEffect as Function2<*, *, *>
                composer.p(false)
                androidx.compose.runtime.w_2.f(loadEffect, composer, Unit)
                val stateValue: Z0_2 = X6.c_2.t(viewModel.state, composer)
                val messageValue: Z0_2 = X6.c_2.t(viewModel.message, composer)
                // state and message are read from the returned objects in this pass and handed on
                // as plain values.
                val state = stateValue.value as BackgroundsState
                val message = messageValue.value as BackgroundsMessage
                composer.T(1779870077)
                val selectInvalid = composer.i(viewModel) or ((0xe000 and dirty) == 16384)
                var rememberedSelect = composer.H()
                if (selectInvalid || rememberedSelect == empty) {
                    // SelectionCallback(27, viewModel, onBackgroundApplied) is rebuilt when
                    // viewModel changes or onBackgroundApplied's slot holds 16384.
                    rememberedSelect = SelectionCallback(27, viewModel, onBackgroundApplied)
                    composer.e0(rememberedSelect)
                }
                val onSelect = rememberedSelect as (Int) -> Unit
                composer.p(false)
                composer.T(1779873000)
                val dismissChanged = composer.i(viewModel)
                var dismissReference = composer.H()
                if (dismissChanged || dismissReference == empty) {
                    val reference = viewModel::onSnackbarDismissed
                    composer.e0(reference)
                    dismissReference = reference
                }
                val dismissFunction = dismissReference as KFunction<*>
                composer.p(false)
                val onSnackbarDismissed = dismissFunction as () -> Unit
                composer.T(1779876693)
                // Retry follows the same rebuild rule as the load effect: a new imageLoader or a
                // new onImagesLoaded.
                val retryInvalid = composer.i(imageLoader) or (loadedCallbackDirty == 1048576)
                var rememberedRetry = composer.H()
                if (retryInvalid || rememberedRetry == empty) {
                    rememberedRetry = BoundAction(21, imageLoader, onImagesLoaded)
                    composer.e0(rememberedRetry)
                }
                val onRetry = rememberedRetry as () -> Unit
                composer.p(false)
                composer.T(1779885320)
                val effectChanged = composer.i(viewModel)
                var effectReference = composer.H()
                if (effectChanged || effectReference == empty) {
                    val reference = viewModel::getBackgroundEffect
                    composer.e0(reference)
                    effectReference = reference
                }
                val effectFunction = effectReference as KFunction<*>
                composer.p(false)
                val effectProvider = effectFunction as (String) -> Drawable?
                composer.T(1779886604)
                val localChanged = composer.i(viewModel)
                var localReference = composer.H()
                if (localChanged || localReference == empty) {
                    val reference = viewModel::getLocalBackgroundImage
                    composer.e0(reference)
                    localReference = reference
                }
                val localFunction = localReference as KFunction<*>
                composer.p(false)
                val localImageLoader = localFunction as (String, Int, Int) -> Bitmap?
                composer.T(1779888013)
                val remoteChanged = composer.i(viewModel)
                var remoteReference = composer.H()
                if (remoteChanged || remoteReference == empty) {
                    val reference = viewModel::getRemoteBackgroundImage
                    composer.e0(reference)
                    remoteReference = reference
                }
                val remoteFunction = remoteReference as KFunction<*>
                composer.p(false)
                val remoteImageLoader = remoteFunction as (String) -> Bitmap?
                val galleryFlag: FeatureFlag = FeatureFlags.backgroundGallery
                val flags: FeatureFlagRepository = viewModel.flags
                // onBack keeps its slot at 0x380; onAddClick moves from bits 10 to 12 to bits 16
                // to 18 and onMoreClick from bits 16 to 18 to bits 19 to 21, matching
                // BackgroundsScreenContent's order.
                BackgroundsScreenContent(
                    state, message, onBack, onSelect, onSnackbarDismissed, onAddClick, onMoreClick, onRetry,
                    effectProvider, localImageLoader, remoteImageLoader,
                    flags.get(galleryFlag).value as Boolean,
                    flags.get(FeatureFlags.backgroundUpload).value as Boolean,
                    flags.get(FeatureFlags.backgroundEffects).value as Boolean,
                    composer,
                    (dirty and 0x380) or ((dirty shl 6) and 0x70000) or ((dirty shl 3) and 0x380000)
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> BackgroundsScreen(viewModel, imageLoader, onBack, onAddClick, onBackgroundApplied, onMoreClick, onImagesLoaded, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Fills a box with the snackbar aligned to BottomCenter; Ja.d_2.B(composer) supplies the
         * third padding value for the host.
         */
        @JvmStatic
        fun MessageSnackbarHost(messageRes: Int, onDismiss: () -> Unit, composer: p_2, changed: Int) {
            composer.V(1848368849)
            var dirty = if ((changed and 6) == 0) (if (composer.e(messageRes)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                val baseModifier = o_2
                val hostModifier: r_2 = app.util3.padding(
                    U9.b_2.H(androidx.compose.foundation.layout.d_2.c), 0f, 0f, Ja.d_2.B(composer), 0f, 11
                )
                val boxMeasurePolicy: androidx.compose.ui.layout.MeasurePolicy = D.p_2.d(Alignment.TopStart, false)
                val keyHash = composer.P
                val localMap: g0_2 = composer.m()
                val materialized: r_2 = composer.materialize(hostModifier)
                val nodeFactory: () -> Any = ComposeUiNode.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, boxMeasurePolicy)
                androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setKeyHash: D0.i = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
                // dirty and 0x7e passes the messageRes and onDismiss slots and leaves modifier's
                // slot empty, so MessageSnackbar checks it. The changed word is MessageSnackbar's
                // second argument, not its last.
                MessageSnackbar(
                    messageRes, dirty and 0x7e, onDismiss, composer,
                    androidx.compose.foundation.layout.b_2.a.a(baseModifier, Alignment.BottomCenter)
                )
                composer.p(true)
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> MessageSnackbarHost(messageRes, onDismiss, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Shows the backgrounds list in a lazy column with a remembered BackgroundsListContent;
         * the first ten value parameters use dirty, while effectsEnabled and modifier use dirty1.
         */
        @JvmStatic
        fun BackgroundsColumn(
            state: BackgroundsState,
            onSelect: (Int) -> Unit,
            onAddClick: () -> Unit,
            onMoreClick: () -> Unit,
            onRetry: () -> Unit,
            effectProvider: (String) -> Drawable?,
            localImageLoader: (String, Int, Int) -> Bitmap?,
            remoteImageLoader: (String) -> Bitmap?,
            galleryEnabled: Boolean,
            uploadEnabled: Boolean,
            effectsEnabled: Boolean,
            modifier: o_2?,
            composer: p_2,
            changed: Int,
            changed1: Int,
        ) {
            composer.V(2107945555)
            // state is always checked; the other nine slots are checked only when changed has none
            // of their bits.
            var dirty = (if (composer.g(state)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onSelect)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onAddClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(onMoreClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.i(onRetry)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.i(effectProvider)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.i(localImageLoader)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.i(remoteImageLoader)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.h(galleryEnabled)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.h(uploadEnabled)) 536870912 else 268435456)
            }
            // effectsEnabled keeps bits from changed1; 0x30 fills modifier's slot without a check.
            val dirty1 = (if ((changed1 and 6) == 0) changed1 or (if (composer.h(effectsEnabled)) 4 else 2) else changed1) or 0x30
            val currentModifier: o_2?
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x13) == 18 && composer.x()) {
                composer.N()
                currentModifier = modifier
            } else {
                currentModifier = o_2
                // Only one padding value, 16, is nonzero; the others are 0.
                val contentPadding: l0_2 = androidx.compose.foundation.layout.c_2.c(0f, 16f, 0f, 0f, 13)
                composer.T(1169846340)
                // Eleven slot tests, one for every parameter except modifier, can rebuild the
                // content.
                val invalid = ((0xe000000 and dirty) == 67108864) or ((0x70000000 and dirty) == 536870912) or
                    ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or
                    ((dirty1 and 0xe) == 4) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                    ((0x70000 and dirty) == 131072) or ((0x380000 and dirty) == 1048576) or
                    ((dirty and 0x1c00000) == 8388608)
                var rememberedContent = composer.H()
                if (invalid || rememberedContent == Composer.Empty) {
                    rememberedContent = BackgroundsListContent(
                        galleryEnabled, state, uploadEnabled, onAddClick, onMoreClick, onRetry, effectsEnabled,
                        onSelect, effectProvider, localImageLoader, remoteImageLoader
                    )
                    composer.e0(rememberedContent)
                }
                val content = rememberedContent as (Any?) -> Unit
                composer.p(false)
                // (dirty1 shr 3) and 0xe moves modifier's slot from bits 4 to 6 into lazyColumn's
                // first slot, and 0x180 is ORed in.
                ComposeLists.lazyColumn(
                    currentModifier, null, contentPadding, null, null, null, false, null, content, composer,
                    ((dirty1 shr 3) and 0xe) or 0x180, 506
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> BackgroundsColumn(state, onSelect, onAddClick, onMoreClick, onRetry, effectProvider, localImageLoader, remoteImageLoader, galleryEnabled, uploadEnabled, effectsEnabled, currentModifier, c, updateChangedFlags(changed or 1), updateChangedFlags(changed1)) }
            }
        }

        /**
         * Resolves the message text, keeps a SnackbarHostState for the life of this call site, and
         * runs MessageSnackbarEffect keyed on the text.
         */
        @JvmStatic
        fun MessageSnackbar(messageRes: Int, changed: Int, onDismiss: () -> Unit, composer: p_2, modifier: r_2) {
            composer.V(-125420427)
            var dirty = if ((changed and 6) == 0) (if (composer.e(messageRes)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.x()) {
                composer.N()
            } else {
                // U9.b_2.M turns messageRes into text in this pass; the effect is keyed on that
                // text, not on the id.
                val message = U9.b_2.M(messageRes, composer)
                composer.T(1631067759)
                var rememberedHost = composer.H()
                val empty: T_2 = Composer.Empty
                if (rememberedHost == empty) {
                    // The host state is created once and kept even when the message changes.
                    rememberedHost = x3_2()
                    composer.e0(rememberedHost)
                }
                val hostState = rememberedHost as x3_2
                composer.p(false)
                j1_2.f(hostState, modifier, null, composer, ((dirty shr 3) and 0x70) or 6)
                composer.T(1631073098)
                // The effect is rebuilt when onDismiss's slot holds 32 or the text check returns
                // true; w_2.f receives message as its key.
                val effectInvalid = ((dirty and 0x70) == 32) or composer.g(message)
                var rememberedEffect = composer.H()
                if (effectInvalid || rememberedEffect == empty) {
                    rememberedEffect = MessageSnackbarEffect(hostState, message, onDismiss, null)
                    composer.e0(rememberedEffect)
                }
                val showEffect = rememberedEffect as Function2<*, *, *>
                composer.p(false)
                androidx.compose.runtime.w_2.f(showEffect, composer, message)
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> MessageSnackbar(messageRes, updateChangedFlags(changed or 1), onDismiss, c, modifier) }
            }
        }

        /**
         * Draws labels.first and labels.second in one full-width row with Arrangement.SpaceEvenly,
         * both at size 16 in the scheme's A color.
         */
        @JvmStatic
        fun LabelPairRow(labels: Pair<String, String>, composer: p_2, changed: Int) {
            composer.V(-447499163)
            // The dirty word is built inline: labels is checked only when changed has no bits in
            // its slot, and skipping needs that check false and bit 0 clear.
            if ((((if ((changed and 6) == 0) changed or (if (composer.g(labels)) 4 else 2) else changed)) and 3) == 2 && composer.x()) {
                composer.N()
            } else {
                val fillModifier: r_2 = app.util3.fillMaxWidth(o_2, 1.0f)
                val sidePadding = 4f
                val rowModifier: r_2 = app.util3.padding(fillModifier, sidePadding, 20f, sidePadding, 0f, 8)
                val rowMeasurePolicy: r0_2 = p0_2.a(androidx.compose.foundation.layout.Arrangement.SpaceEvenly, Alignment.Top, composer, 6)
                val keyHash = composer.P
                val localMap: g0_2 = composer.m()
                val materialized: r_2 = composer.materialize(rowModifier)
                val nodeFactory: () -> Any = ComposeUiNode.Constructor
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.h0()
                }
                androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, rowMeasurePolicy)
                androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setKeyHash: D0.i = ComposeUiNode.SetCompositeKeyHash
                if (composer.O || composer.H() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)
                val first = labels.first
                val colors: a1_2 = N_2.a
                k4.b(
                    first, null, (composer.k(colors) as L_2).A, X0.a_2.G(16), null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 131058
                )
                k4.b(
                    labels.second, null, (composer.k(colors) as L_2).A, X0.a_2.G(16), null, 0L, null, 0L, 0, false, 0,
                    0, null, null, composer, 3072, 0, 131058
                )
                composer.p(true)
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> LabelPairRow(labels, c, updateChangedFlags(changed or 1)) }
            }
        }

        /**
         * Shows ConfirmationDialogContent in a modal dialog; onDismiss goes both to
         * ModalDialogs.show and into the content, so the same callback is reachable from both.
         */
        @JvmStatic
        fun ConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: p_2, changed: Int) {
            composer.V(978969942)
            val dirty = (if (composer.i(onConfirm)) 4 else 2) or changed or (if (composer.i(onDismiss)) 32 else 16)
            if ((dirty and 0x13) == 18 && composer.x()) {
                composer.N()
            } else {
                // onDismiss's slot drops 3 places from bits 4 to 6 into the first slot of
                // ModalDialogs.show, and 0x30 is added for the content.
                ModalDialogs.show(
                    onDismiss,
                    a0.e_2.d(-673410967, ConfirmationDialogContent(0, onDismiss, onConfirm), composer),
                    composer,
                    ((dirty shr 3) and 0xe) or 0x30
                )
            }
            val scope: m0_2? = composer.r()
            if (scope != null) {
                scope.updateScope { c, _ -> ConfirmationDialog(onConfirm, onDismiss, c, updateChangedFlags(changed or 1)) }
            }
        }

        /** Waits for a main-pass event in which every change is a new, unconsumed press and returns its first change. */
        @JvmStatic
        @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
        suspend fun awaitFirstDownChange(scope: E_2): Any? {
            // scope.a is awaited once before the loop and again at its end, so each pass inspects
            // exactly one event.
            var event = scope.a(androidx.compose.ui.input.pointer.PointerEventPass.Main)
            while (true) {
                val pointerEvent = event as x0.i
                // Events whose c has no bit of 0x42 set are passed over without looking at their
                // changes.
                if ((pointerEvent.c and 0x42) != 0) {
                    val changes = pointerEvent.a
                    val size = (changes as Collection<*>).size
                    var allPressed = true
                    for (index in 0 until size) {
                        val change = (changes as List<*>)[index] as androidx.compose.ui.input.pointer.PointerInputChange
                        // A change fails when isConsumed is true, previousPressed is set or pressed is false. One failing
                        // change discards the whole event, and the loop waits for the next one.
                        if (change.isConsumed || change.previousPressed || !change.pressed) {
                            allPressed = false
                            break
                        }
                    }
                    if (allPressed) {
                        // Only the first change is returned, though all of them were checked.
                        return (changes as List<*>)[0]
                    }
                }
                event = scope.a(androidx.compose.ui.input.pointer.PointerEventPass.Main)
            }
        }

        /**
         * True for three reasons on o8.g_2, MISSING_VARIABLE, INVALID_VALUE and TYPE_MISMATCH; any
         * other reason gives false.
         */
        @JvmStatic
        fun isMissingOrInvalidValue(exception: o8.f_2): Boolean {
            val missingVariable = o8.g_2.MISSING_VARIABLE
            val reason = exception.a
            return reason == missingVariable || reason == o8.g_2.INVALID_VALUE || reason == o8.g_2.TYPE_MISMATCH
        }

        /**
         * Builds a CLASS descriptor from the elements builderAction adds; typeParameters is copied
         * into a list in the same order.
         */
        @JvmStatic
        fun buildClassDescriptor(serialName: String, typeParameters: Array<SerialDescriptor>, builderAction: (ClassSerialDescriptorBuilder) -> Unit): SerialDescriptor {
            // Names that are empty or only whitespace throw before builderAction runs, so the
            // action never sees a builder for them.
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = ClassSerialDescriptorBuilder(serialName)
            builderAction.invoke(builder)
            // The element count is read from builder.elementNames after builderAction has run, so elements
            // added by the action are counted.
            return SerialDescriptorImpl(serialName, StructureKind.CLASS, builder.elementNames.size, typeParameters.toList(), builder)
        }

        /**
         * Builds a descriptor of any kind except StructureKind.CLASS, counting elements the same
         * way buildClassDescriptor does.
         */
        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: DescriptorKind,
            typeParameters: Array<SerialDescriptor>,
            builderAction: (ClassSerialDescriptorBuilder) -> Unit,
        ): SerialDescriptor {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            // StructureKind.CLASS is refused here; buildClassDescriptor is the entry point for that kind.
            if (kind == StructureKind.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val builder = ClassSerialDescriptorBuilder(serialName)
            // builderAction runs only after both checks, so a rejected name or kind never reaches
            // it.
            builderAction.invoke(builder)
            return SerialDescriptorImpl(serialName, kind, builder.elementNames.size, typeParameters.toList(), builder)
        }

        /**
         * Returns 0 when permission is granted and its op, if any, allows this app; -2 when that
         * op's mode is nonzero; -1 when the permission itself is denied or no package name can be
         * found.
         */
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            val pid = android.os.Process.myPid()
            val uid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            val checkResult = context.checkPermission(permission, pid, uid)
            // result stays -1 unless the permission check passes, so a denied permission returns
            // -1 without looking at ops.
            var result = -1
            if (checkResult != -1) {
                val op = androidx.core.app.j_2.d(permission)
                // When no op is found for permission, result becomes 0 straight after the
                // permission check.
                if (op != null) {
                    // A null packageName is replaced by the first package listed for uid; a null
                    // or empty list returns -1.
                    if (packageName == null) {
                        val packagesForUid = context.packageManager.getPackagesForUid(uid)
                        if (packagesForUid == null || packagesForUid.size <= 0) {
                            return result
                        }
                        packageName = packagesForUid[0]
                    }
                    val currentUid = android.os.Process.myUid()
                    val currentPackageName = context.packageName
                    val mode: Int
                    // uid came from myUid(), so this branch runs whenever packageName equals
                    // context.packageName; a name taken from getPackagesForUid that differs from
                    // it leads to the other branch.
                    if (currentUid == uid && currentPackageName == packageName) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            val manager = androidx.core.app.k_2.c(context)
                            // On API 29 and above the op is first checked for
                            // Binder.getCallingUid() with packageName; a result of 0 triggers a
                            // second check for uid with k_2.b(context), whose result becomes the
                            // mode.
                            var opMode = androidx.core.app.k_2.a(manager, op, Binder.getCallingUid(), packageName)
                            if (opMode == 0) {
                                opMode = androidx.core.app.k_2.a(manager, op, uid, androidx.core.app.k_2.b(context))
                            }
                            mode = opMode
                        } else {
                            mode = androidx.core.app.j_2.c(
                                androidx.core.app.j_2.a(context, android.app.AppOpsManager::class.java), op, packageName
                            )
                        }
                    } else {
                        mode = androidx.core.app.j_2.c(
                            androidx.core.app.j_2.a(context, android.app.AppOpsManager::class.java), op, packageName
                        )
                    }
                    // Any nonzero mode gives -2; a mode of 0 falls through and sets result to 0.
                    if (mode != 0) {
                        return -2
                    }
                }
                result = 0
            }
            return result
        }

        /**
         * Feeds translated text back into semantics nodes: for each key in responses, the text of
         * the ID_TEXT value is wrapped in an AnnotatedString and passed to the node's
         * SetTextSubstitution action.
         */
        @JvmStatic
        @Suppress("EXPOSED_PARAMETER_TYPE")
        fun applyTranslationResponses(manager: g0.b_2, responses: LongSparseArray<*>) {
            val size = responses.size()
            for (index in 0 until size) {
                val key = responses.keyAt(index)
                val response = responses.get(key) as ViewTranslationResponse?
                if (response != null) {
                    val value: TranslationResponseValue? = response.getValue(ViewTranslationRequest.ID_TEXT)
                    if (value != null) {
                        val text = value.text
                        if (text != null) {
                            // The key is converted with toInt(), so only its low 32 bits select
                            // the entry.
                            val info = manager.e().b(key.toInt()) as k1_2?
                            if (info != null) {
                                val node = info.a
                                if (node != null) {
                                    val action = node.d.a.g(androidx.compose.ui.semantics.SemanticsActions.SetTextSubstitution) as androidx.compose.ui.semantics.AccessibilityAction<*>?
                                    if (action != null) {
                                        val callback = action.action as ((androidx.compose.ui.text.AnnotatedString) -> Boolean)?
                                        if (callback != null) {
                                            // A null anywhere along the way, whether response,
                                            // value, text, entry, node, action or callback, skips
                                            // that key without error; the Boolean the callback
                                            // returns is ignored.
                                            callback.invoke(androidx.compose.ui.text.AnnotatedString(text.toString()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun isEqual(first: Int, second: Int): Boolean = first == second

        /** Returns the topmost view in the parent chain that has no size yet or is waiting for a layout pass. */
        @JvmStatic
        fun findTopmostPendingLayoutView(view: View?): View? {
            var current = view
            var result: View? = null
            while (current != null) {
                // result is overwritten on every match while walking up, so the last match, the
                // one farthest from view, wins. Example: a sized child inside an unsized parent
                // inside a sized root returns the parent.
                if (!hasNonZeroSize(current) || current.isLayoutRequested) {
                    result = current
                }
                val parent: ViewParent? = current.parent
                // The walk ends at a null parent or at one that is not a View.
                current = if (parent is View) parent else null
            }
            return result
        }

        @JvmStatic
        fun filterNotNullValues(map: Map<*, *>): Map<Any?, Any> =
            buildMap {
                // Entries with null values are dropped, while keys, a null key included, are kept;
                // buildMap keeps the source's iteration order.
                for ((key, value) in map) {
                    if (value != null) {
                        put(key, value)
                    }
                }
            }

        @JvmStatic
        fun indexRange(view: View, start: Int, count: Int): IntProgression {
            // Example: start 2 with count 3 gives 2, 3, 4 left to right and 4, 3, 2 right to left;
            // count 0 gives an empty progression either way.
            val isRtl = isLayoutRtl(view)
            var end = count + start
            return if (isRtl) {
                end--
                end downTo start
            } else {
                start until end
            }
        }

        /** The same lookup, under the name the network client providers call it by. */
        @JvmStatic
        fun getCredentialsForEnvironment(config: CredentialsProperties, environment: Environment): Credentials =
            getCredentials(config, environment)

        /** The router's copies of the screens' properties (RouterIntentContract hands each screen its own). */
        @JvmStatic
        fun copyAuthByQrProperties(properties: com.yandex.passport.internal.properties.AuthByQrProperties) = properties.copy()

        @JvmStatic
        fun copySocialBindProperties(properties: com.yandex.passport.internal.properties.SocialBindProperties) = properties.copy()

        @JvmStatic
        fun getCredentials(properties: CredentialsProperties, environment: Environment): Credentials {
            // An entry in the properties' map for environment takes precedence; the built-in pairs
            // below are used only when the map has none.
            val credentials = properties.credentialsByEnvironment[environment] as Credentials?
            if (credentials != null) {
                return credentials
            }
            val defaultCredentials: Credentials
            if (environment == Environment.PRODUCTION) {
                defaultCredentials = Credentials(
                    "ixnjS4SWsp6DD8fshySJ/ClWdh38gE/8EyyCvNaD+qEPmlANxFG2IvCpi9PDzl/E",
                    "iU22SNiVvsrSCJG7hy2Or80ApPky0d92/7+fYSB60nZjmc18fduySNaiLpXlwdwk"
                )
            } else if (environment == Environment.TEAM_PRODUCTION) {
                defaultCredentials = Credentials(
                    "30iwH9LBts7aWsa+h3jW+Pw2Nhffr9+OKE6kZUd3myxUewFcIBLQ/nPv9h9McIAP",
                    "3xG+HNSdvpjXXMe4h3/W+5IuRDGIssyuQYxU9exB1baFb1Y+JYPq4PI56ipR46e8"
                )
            } else if (environment == Environment.RC) {
                // RC uses the same pair as PRODUCTION.
                defaultCredentials = Credentials(
                    "ixnjS4SWsp6DD8fshySJ/ClWdh38gE/8EyyCvNaD+qEPmlANxFG2IvCpi9PDzl/E",
                    "iU22SNiVvsrSCJG7hy2Or80ApPky0d92/7+fYSB60nZjmc18fduySNaiLpXlwdwk"
                )
            } else if (environment == Environment.TESTING) {
                defaultCredentials = Credentials(
                    "0Bq1GdKTvs3bW5K4hyTZqKLDqiRQCxIOYPkslQWQTF+xkOoYmSo2leSvphu6RUu7",
                    "jUy+StjEtZ7aCsfuhymO+zwotxbOaHjQps9n68SHQf/9qsHcz/t0nEVCGsXb5FCX"
                )
            } else {
                // Any environment other than the five listed throws IllegalArgumentException
                // naming it.
                if (environment != Environment.TEAM_TESTING) {
                    throw IllegalArgumentException("Unknown environment $environment")
                }
                defaultCredentials = Credentials(
                    "jR7jHtedspuBDcWwhyzXr+A3fH9NCkmIYIZDJhzdjkmVJOK45TpuMjtfPn/sK7Rj",
                    "iU/iStTH5JjVXca5hyXZrRCSbGY5saNhDO+KLyv3DFmc3Lp/dhXLbW+/NPRoElOo"
                )
            }
            return defaultCredentials
        }

        /**
         * Codes not listed, such as 1, 9, 11 and 12, fall to the last branch: 9 gives unknown
         * status code: 9.
         */
        @JvmStatic
        fun getStatusCodeString(statusCode: Int): String =
            when (statusCode) {
                -1 -> "SUCCESS_CACHE"
                0 -> "SUCCESS"
                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                6 -> "RESOLUTION_REQUIRED"
                7 -> "NETWORK_ERROR"
                8 -> "INTERNAL_ERROR"
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                18 -> "DEAD_CLIENT"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                else -> "unknown status code: $statusCode"
            }

        @JvmStatic
        fun hasSsoApplicationSignature(context: Context, reporter: IReporterYandex): Boolean {
            // Looks up this app's own package; the result is true only when an application is
            // found and its signature is non-null.
            val application: SsoApplication? = SsoApplicationResolver(context, null)
                .findApplication(context.packageName, SsoEventReporter(reporter, 0))
            return application != null && application.signature != null
        }

        /**
         * One dimension is enough: a view 0 wide and 50 high counts as sized.
         */
        @JvmStatic
        fun hasNonZeroSize(view: View): Boolean = view.width > 0 || view.height > 0

        /**
         * 1 is View.LAYOUT_DIRECTION_RTL; the view's resolved direction is compared, not the
         * locale.
         */
        @JvmStatic
        fun isLayoutRtl(view: View): Boolean = view.layoutDirection == 1

        @JvmStatic
        fun isSsoApplicationTrusted(context: Context, reporter: IReporterYandex): Boolean {
            // One resolver supplies both the lookup and the certificates passed to isTrusted; each
            // step gets its own SsoEventReporter built from reporter, with 2 for the lookup and 1
            // for the trust check. No application found means false.
            val resolver = SsoApplicationResolver(context, null)
            val application: SsoApplication? = resolver.findApplication(context.packageName, SsoEventReporter(reporter, 2))
            val trusted: Boolean
            if (application == null) {
                trusted = false
            } else {
                val eventReporter = SsoEventReporter(reporter, 1)
                trusted = application.isTrusted(resolver.certificates, eventReporter)
            }
            return trusted
        }

        /**
         * With duplicate keys the last pair wins, as toMap() keeps the final value; iteration
         * follows the order of pairs.
         */
        @JvmStatic
        fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> = listOf(*pairs).toMap()

        /**
         * Builds one text translation request for each virtual id whose entry has a node with a
         * Text semantics value, and hands each request to consumer.
         */
        @JvmStatic
        @Suppress("EXPOSED_PARAMETER_TYPE")
        fun collectTranslationRequests(manager: g0.b_2, virtualIds: LongArray, consumer: Consumer<ViewTranslationRequest>) {
            for (virtualId in virtualIds) {
                val info = manager.e().b(virtualId.toInt()) as k1_2?
                if (info != null) {
                    val node = info.a
                    if (node != null) {
                        // autofillId!! throws NullPointerException when manager.a has no autofill
                        // id; node.g converted to Long is the request's second argument.
                        val builder: ViewTranslationRequest.Builder = ViewTranslationRequest.Builder(manager.a.autofillId!!, node.g.toLong())
                        val texts = node.d.a.g(SemanticsProperties.Text) as List<*>?
                        if (texts != null) {
                            // Several texts are joined with single newlines: Hello and World
                            // become one string with a newline between them.
                            val joined = texts.joinToString("\n")
                            if (joined != null) {
                                builder.setValue(ViewTranslationRequest.ID_TEXT, TranslationRequestValue.forText(androidx.compose.ui.text.AnnotatedString(joined)))
                                consumer.accept(builder.build())
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Suppress("EXPOSED_PARAMETER_TYPE")
        fun onTranslationResponses(manager: g0.b_2, responses: LongSparseArray<*>) {
            // Below API 31 the responses are dropped; the ViewTranslationResponse types used
            // further on exist only from API 31.
            if (Build.VERSION.SDK_INT < 31) {
                return
            }
            // On the main thread the responses are applied at once; otherwise a DeferredTask built
            // from manager and responses is posted through manager.a.
            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                applyTranslationResponses(manager, responses)
            } else {
                manager.a.post(DeferredTask(25, manager, responses))
            }
        }

        /**
         * Reads an object whose imageGroup member holds an id string and an images array of
         * objects carrying url; every other member is skipped at each level.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readImageGroup(stream: InputStream): ImageGroup? {
            val charset = Charsets.UTF_8
            val streamReader = InputStreamReader(stream, charset)
            // Neither reader nor stream is closed here, so closing stream stays with the caller.
            val reader = JsonReader(streamReader)
            reader.beginObject()
            // Returns null when no imageGroup member exists; if it appears twice, the later one
            // replaces the earlier.
            var imageGroup: ImageGroup? = null
            while (reader.hasNext()) {
                if (reader.nextName() == "imageGroup") {
                    reader.beginObject()
                    var id: String? = null
                    // images stays null when the group has no images member, and id stays null
                    // without id; both reach ImageGroup as they are.
                    var images: ArrayList<String>? = null
                    while (reader.hasNext()) {
                        val name = reader.nextName()
                        if (name == "id") {
                            id = reader.nextString()
                            continue
                        }
                        if (name == "images") {
                            reader.beginArray()
                            images = ArrayList()
                            while (reader.hasNext()) {
                                reader.beginObject()
                                var url: String? = null
                                while (reader.hasNext()) {
                                    if (reader.nextName() == "url") {
                                        url = reader.nextString()
                                        continue
                                    }
                                    reader.skipValue()
                                }
                                reader.endObject()
                                // An image object without url, or with an empty one, is left out:
                                // three objects holding url a, no url, and an empty url yield a
                                // list with only a.
                                if (url != null && url.length != 0) {
                                    images.add(url)
                                }
                            }
                            reader.endArray()
                            continue
                        }
                        reader.skipValue()
                    }
                    reader.endObject()
                    imageGroup = ImageGroup(id, images)
                    continue
                }
                reader.skipValue()
            }
            reader.endObject()
            return imageGroup
        }

        /** Adds a no-op animator spanning the longest child so the set lasts as long as all of them together. */
        @JvmStatic
        fun playTogetherWithTotalDuration(set: AnimatorSet, animators: ArrayList<Animator>) {
            // Example: an animator of 300 with delay 100 spans 400 and one of 200 with no delay
            // spans 200, so the placeholder lasts 400; an empty list gives 0.
            val size = animators.size
            var totalDuration = 0L
            for (index in 0 until size) {
                val animator = animators[index]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            val placeholder: Animator = ValueAnimator.ofInt(0, 0)
            placeholder.duration = totalDuration
            // The caller's list is modified: the placeholder is inserted at index 0 before
            // playTogether.
            animators.add(0, placeholder)
            set.playTogether(animators)
        }

        @JvmStatic
        @Suppress("EXPOSED_PARAMETER_TYPE")
        fun interopPointerFilter(modifier: r_2, view: d1.j_2): r_2 {
            // A new filter and a new kg.b_2 request are linked both ways, filter.b to the request
            // and request.b to the filter, after any request already on filter.b is unlinked.
            val filter = x0.w_2()
            filter.a = d1.d_2(view, 1)
            val request = kg.b_2()
            val previous = filter.b
            if (previous != null) {
                previous.b = null
            }
            filter.b = request
            request.b = filter
            // The request is installed on view, so view and filter share it.
            view.`setOnRequestDisallowInterceptTouchEvent$ui_release`(request)
            return modifier.e(filter)
        }

        /**
         * A null string in the parcel throws IllegalStateException instead of returning null.
         */
        @JvmStatic
        fun readRequiredString(parcel: Parcel): String =
            parcel.readString() ?: throw IllegalStateException("String is required here")

        /**
         * Only environment changes, to Environment.from() of the current value; every other
         * property is copied.
         */
        @JvmStatic
        fun withResolvedEnvironment(properties: AuthByQrProperties): AuthByQrProperties =
            properties.copy(environment = Environment.from(properties.environment))
    }
}

/** The padding's top in dp under its shrunk name, as the personalization list adds its spacing to it. */
private fun androidx.compose.foundation.layout.PaddingValues.c(): Float = calculateTopPadding().value
