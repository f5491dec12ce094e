/*
 * Renders one of six settings rows as a composable lambda that is invoked with a Composer and
 * change flags. The constructors store a variant plus four loosely typed slots. invoke casts those
 * slots to the types the chosen row expects, so each constructor's argument order must match the
 * row its variant selects. Each row reads state values and caches callbacks in composer slots, so
 * they are rebuilt only when their inputs change. It then passes them to shared row, slider, text
 * field or image components. Layout rows open nodes and groups that must be closed in reverse
 * order before returning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.fenladex

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import android.graphics.Bitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.shape.CircleShape
import app.fenladex.verticalCenter as VerticalAlignElement
import androidx.compose.runtime.MutableState as Y_2
import androidx.compose.runtime.State as Z0_2
import androidx.compose.runtime.Composer as p_2
import app.fenladex.SaveTextAction as ActionCallback
import app.fenladex.PercentCallback as ForwardingCallback
import app.fenladex.StateSetter as StateCallback
import app.screen3.ValueMapper as LabelFormatter
import app.fenladex.ImageLoadTask
import app.composable.LabelFormatter as TextFormatter
import app.passport.ui.StringResourceProvider
import app.fenladex.SettingsSearchTopBar as ThemeResolver
import app.fenladex.ThemePreviewItem as ThemeConstants
import app.keyboard4.LazyValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import compose.N
import compose.x
import compose.e
import compose.g
import compose.H
import compose.e0
import compose.T
import compose.p
import compose.k
import compose.m
import compose.X
import compose.l
import compose.h0
import app.settings.compat.O
import app.settings.compat.P
import E9.a
import l0.k
import a1.i0
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TopAppBarScrollBehavior
import com.yandex.passport.common.util.a
import com.yandex.passport.common.util.b
import com.yandex.passport.common.util.q

// One composable lambda class for several settings rows; variant selects which row is rendered.
class PopularSettingsContent private constructor(
    @JvmField val variant: Int,
    @JvmField val state: Any?,
    @JvmField val onAction: Function0<*>,
    @JvmField val valueState: Any?,
    @JvmField val extra: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Always variant 1, handled by invoke2, which needs the scroll behavior in state, a
     * MutableState in valueState and a Function1 in extra.
     */
    constructor(state: TopAppBarScrollBehavior, onAction: Function0<*>, valueState: Y_2<*>, extra: Function1<*, *>) :
        this(1, state, onAction, valueState, extra)

    /**
     * Always variant 5, handled by invoke6. The Function3 in state loads the preview image,
     * valueState supplies imageUrl, onAction fires on a row click and extra on an icon click.
     */
    constructor(onAction: Function0<*>, valueState: ThemeConstants, state: Function3<*, *, *, *>, extra: Function0<*>) :
        this(5, state, onAction, valueState, extra)

    /**
     * The caller picks the variant here, which serves the rows for variants 0, 2 and 3; the slot
     * types must match that row. A variant of 1, 4 or 5 here would make invoke cast the slots to
     * other types.
     */
    constructor(valueState: Y_2<*>, state: Any?, onAction: Function0<*>, extra: Any?, variant: Int) :
        this(variant, state, onAction, valueState, extra)

    /**
     * Always variant 4, handled by invoke5. valueState is the column title, state is the id given
     * to StringResourceProvider, and extra receives the save action.
     */
    constructor(valueState: String, state: String, extra: Function1<*, *>, onAction: Function0<*>) :
        this(4, state, onAction, valueState, extra)

    /**
     * Builds the row for variant 0: a fixed icon and title, a subtitle formatted from the stored
     * timestamp, and a rating read only while the boolean in state is true.
     */
    private fun invoke1(composer: p_2, flags: Int) {
        // When the low two bits of flags equal 2 and composer.x() is true, the row calls
        // composer.N() and returns without reading any state. Every row starts with this check.
        if ((flags and 3) == 2 && composer.x()) {
            composer.N()
            return
        }
        val icon = com.yandex.passport.internal.util.r_2.N(2131231465, 0, composer)
        val colors = P.N_2.a
        val titleColor = (composer.k(colors) as ColorScheme).b
        val subtitleColor = (composer.k(colors) as ColorScheme).a
        val title = U9.b_2.M(2132017678, composer)
        // A null Long means no timestamp is stored, which leaves the subtitle null below.
        val longValue = (this.valueState as Y_2<*>).value as Long?
        composer.T(-53935982)

        val subtitleFormatted = if (longValue != null) {
            // Locale.US fixes the digits and separators. The patterns give a two-digit day and
            // month, a four-digit year and a 24-hour time in the default time zone, inserted as
            // the two arguments of the subtitle string.
            val locale = Locale.US
            val datePart = SimpleDateFormat("dd.MM.yyyy", locale).format(Date(longValue))
            val timePart = SimpleDateFormat("HH:mm", locale).format(Date(longValue))
            U9.b_2.N(2132017675, arrayOf<Any?>(datePart, timePart), composer)
        } else {
            null
        }
        // Closes the group opened before the subtitle, whether or not a timestamp was present.
        composer.p(false)

        // With the flag false, rating is null even if extra holds a number; extra is only cast
        // when the flag is true.
        val rating = if ((state as Y_2<*>).value as Boolean) {
            ((extra as Z0_2<*>).value as Number).toFloat()
        } else {
            null
        }

        X.q.b(
            icon,
            titleColor,
            subtitleColor,
            title,
            onAction,
            null,
            subtitleFormatted,
            rating,
            null,
            composer,
            0,
            288
        )
    }

    /**
     * Variant 1 forwards its four slots unchanged to ThemeResolver.show.
     */
    private fun invoke2(composer: p_2, flags: Int) {
        if ((flags and 3) == 2 && composer.x()) {
            composer.N()
            return
        }
        ThemeResolver.show(
            state as TopAppBarScrollBehavior,
            onAction,
            valueState as Y_2<*>,
            this.extra as Function1<*, *>,
            composer,
            0
        )
    }

    /**
     * Builds a percent slider for variant 2. The stored LazyValue holds a fraction, which is
     * scaled into the 0..100 range for display. The state and extra callbacks are wrapped in
     * ForwardingCallback instances with codes 8 and 9 and cached per callback.
     */
    private fun invoke3(composer: p_2, flags: Int) {
        if ((flags and 3) == 2 && composer.x()) {
            composer.N()
            return
        }
        val empty = androidx.compose.runtime.Composer.Empty
        val label = U9.b_2.M(2132017532, composer)
        val sliderValue = (this.valueState as Y_2<*>).value as LazyValue
        // The fraction is multiplied by 100 and truncated, so 0.375 becomes 37 and 0.999 becomes
        // 99 rather than 100.
        val intValue = LazyValue(null, ((sliderValue.current() as Number).toFloat() * 100.0f).toInt())
        val range = IntProgression.fromClosedRange(0, 100, 1)
        composer.T(-321797367)
        val onValueChange = state as Function1<*, *>
        val changed = composer.g(onValueChange)
        var next = composer.H()
        // Reuses the cached wrapper unless composer.g reports a change for the callback or the
        // slot is still Composer.Empty. A new wrapper is stored with composer.e0 for the next
        // pass.
        if (changed || next === empty) {
            next = ForwardingCallback(onValueChange, 8)
            composer.e0(next)
        }
        val action1 = next as Function1<*, *>

        // Closes the previous group, opens the next one and reads its remembered slot.
        var formatter = B2.q.h(-321810294, composer, false)
        // LabelFormatter(13) depends on no input, so it is created only while the slot is empty
        // and then reused on every pass.
        if (formatter === empty) {
            formatter = LabelFormatter(13)
            composer.e0(formatter)
        }
        val action2 = formatter as Function1<*, *>
        composer.p(false)

        composer.T(-321803445)
        val onFinished = extra as Function1<*, *>
        val changed1 = composer.g(onFinished)
        var next2 = composer.H()
        if (changed1 || next2 === empty) {
            next2 = ForwardingCallback(onFinished, 9)
            composer.e0(next2)
        }
        val action3 = next2 as Function1<*, *>
        composer.p(false)

        // The slider gets, in order, the label, value, range, change callback, onAction, formatter
        // and finish callback.
        com.yandex.passport.internal.credentials.e_2.F(
            label,
            intValue,
            range,
            action1,
            onAction,
            null,
            action2,
            null,
            action3,
            0,
            composer,
            1572864,
            672
        )
    }

    /**
     * Builds a slider for variant 3 over 0..500 in steps of 1. Unlike variant 2, the LazyValue is
     * passed as stored without percent scaling, and state is given directly as the change
     * callback.
     */
    private fun invoke4(composer: p_2, flags: Int) {
        if ((flags and 3) == 2 && composer.x()) {
            composer.N()
            return
        }
        val empty = androidx.compose.runtime.Composer.Empty
        val title = U9.b_2.M(2132017531, composer)
        val value = (this.valueState as Y_2<*>).value as LazyValue
        val range = IntProgression.fromClosedRange(0, 500, 1)
        composer.T(824479839)
        val text = extra as String
        val changed = composer.g(text)
        var next = composer.H()
        // The TextFormatter captures the string in extra, so it is rebuilt only when that string
        // changes.
        if (changed || next === empty) {
            next = TextFormatter(text, 1)
            composer.e0(next)
        }
        val action = next as Function1<*, *>
        composer.p(false)

        com.yandex.passport.internal.credentials.e_2.F(
            title,
            value,
            range,
            this.state as Function1<*, *>,
            onAction,
            null,
            action,
            null,
            null,
            0,
            composer,
            0,
            928
        )
    }

    /**
     * Builds a column for variant 4 with a title from valueState and a text field whose state
     * starts from StringResourceProvider for the id in state. Below it sits a column of two
     * buttons: the first runs the save wrapper with the current text state, the second runs
     * onAction.
     */
    private fun invoke5(composer: p_2, flags: Int) {
        if ((flags and 3) == 2 && composer.x()) {
            composer.N()
            return
        }
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = Modifier
        val sized = androidx.compose.foundation.layout.d_2.l(modifier, 0.0f, 320f, 7)
        val horizontalPadding = 16f
        val topPadding = 24f
        val padded = androidx.compose.foundation.layout.c_2.f(
            sized,
            D.l0_2(horizontalPadding, topPadding, horizontalPadding, horizontalPadding)
        )
        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
        val columnPolicy = D.u_2.a(arrangement, Alignment.Start, composer, 0)
        val hash = composer.P
        val scope = composer.m()
        // The modifier is resolved against the composer before the node is opened and is applied
        // last, after the measure policy and locals.
        val materialized = e0.t_2.d(composer, padded)
        val nodeFactory = ComposeUiNode.Constructor
        composer.X()
        // composer.O selects between creating a new node with the factory and reusing the current
        // one. The setters below must run after this so they target that node.
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, columnPolicy)
        val setScope = ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.w_2.A(setScope, composer, scope)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        // The hash is written only when the node is new or the slot differs from it, so unchanged
        // recompositions skip the write.
        if (composer.O || composer.H() != hash) {
            m.c_2.l(hash, composer, hash, setHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        androidx.compose.runtime.w_2.A(setModifier, composer, materialized)

        val titleModifier = androidx.compose.foundation.layout.c_2.k(modifier, 0.0f, 0.0f, 0.0f, horizontalPadding, 7)
        com.yandex.passport.internal.database.a_2.K(valueState as String, titleModifier, composer, 48)

        val inputs = arrayOfNulls<Any>(0)
        composer.T(209413415)
        val id = state as String
        val changed = composer.g(id)
        var layoutProvider = composer.H()
        // The initializer is cached per id, so a different id gives a new provider. The empty
        // inputs array passes nothing else to X.q.x0.
        if (changed || layoutProvider === empty) {
            layoutProvider = StringResourceProvider(id, 0)
            composer.e0(layoutProvider)
        }
        val initializer = layoutProvider as Function0<*>
        composer.p(false)
        // The result is cast to MutableState, and its String value is what the text field shows.
        val request: Z0_2<*> = X.q.x0(inputs, null, initializer, composer, 0, 6) as Y_2<*>
        val text = request.value as String

        composer.T(209417172)
        val changed2 = composer.g(request)
        var onTextChange = composer.H()
        // StateCallback(23, request) is bound to this exact state object and is rebuilt only when
        // X.q.x0 returns a different one.
        if (changed2 || onTextChange === empty) {
            onTextChange = StateCallback(23, request)
            composer.e0(onTextChange)
        }
        val action = onTextChange as Function1<*, *>
        composer.p(false)

        val fillWidth = androidx.compose.foundation.layout.d_2.b(modifier, 1.0f)
        // Two of the four colors are the transparent l0.r_2.k value; the other two are the
        // scheme's q color.
        val transparent = l0.r_2.k
        val colors = P.N_2.a
        P.f4_2.b(
            text, action, fillWidth, false, null, null, null, null, 0, 0, null,
            P.X3_2.d(
                (composer.k(colors) as ColorScheme).q, (composer.k(colors) as ColorScheme).q, transparent, transparent,
                0L, 0L, 0L, 0L, 0L, 0L, composer, 2147483596
            ),
            composer, 384, 4194296
        )

        val center = Alignment.End
        val buttonsModifier = androidx.compose.foundation.layout.c_2.k(
            with(app.ui.ColumnContentScope) { androidx.compose.ui.Modifier.align(center) }, 0.0f, topPadding, 4f, 0.0f, 9
        )
        // The button column aligns its children with Alignment.End, even though the variable is
        // named center.
        val buttonsPolicy = D.u_2.a(arrangement, center, composer, 48)
        val buttonsHash = composer.P
        val buttonsScope = composer.m()
        val buttonsMaterialized = e0.t_2.d(composer, buttonsModifier)
        composer.X()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        androidx.compose.runtime.w_2.A(setMeasurePolicy, composer, buttonsPolicy)
        androidx.compose.runtime.w_2.A(setScope, composer, buttonsScope)
        if (composer.O || composer.H() != buttonsHash) {
            m.c_2.l(buttonsHash, composer, buttonsHash, setHash)
        }
        androidx.compose.runtime.w_2.A(setModifier, composer, buttonsMaterialized)

        composer.T(1627085278)
        val onSave = extra as Function1<*, *>
        // Kotlin's or evaluates both operands, so both composer.g checks run on every pass
        // whatever the first result is. The wrapper is rebuilt when either onSave or request
        // changes.
        val changed3 = composer.g(onSave) or composer.g(request)
        var saveProvider = composer.H()
        if (changed3 || saveProvider === empty) {
            saveProvider = ActionCallback(16, onSave, request)
            composer.e0(saveProvider)
        }
        val saveAction = saveProvider as Function0<*>
        composer.p(false)
        com.yandex.passport.internal.database.a_2.J(saveAction, null, composer, 0)
        com.yandex.passport.internal.database.a_2.I(onAction, null, composer, 0)
        // The first call closes the button column and the second the outer column, in reverse
        // order of opening. Dropping either would leave a node unclosed.
        composer.p(true)
        composer.p(true)
    }

    /**
     * Builds the full-width clickable row for variant 5: a title, an optional preview image and a
     * trailing circular icon whose click runs extra rather than onAction.
     */
    private fun invoke6(composer: p_2, flags: Int) {
        if ((flags and 3) == 2 && composer.x()) {
            composer.N()
            return
        }
        val empty = androidx.compose.runtime.Composer.Empty
        val modifier = Modifier
        val clickableRow = androidx.compose.foundation.a_2.e(
            androidx.compose.foundation.layout.d_2.b(modifier, 1.0f),
            null,
            null,
            onAction,
            7
        )
        val padding = 16f
        val endPadding = 8f
        val padded = androidx.compose.foundation.layout.c_2.j(clickableRow, padding, padding, endPadding, padding)
        val rowPolicy = D.p0_2.a(androidx.compose.foundation.layout.Arrangement.Start, Alignment.Top, composer, 0)
        val hash = composer.P
        val scope = composer.m()
        val materialized = e0.t_2.d(composer, padded)
        val nodeFactory = ComposeUiNode.Constructor
        composer.X()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.h0()
        }
        androidx.compose.runtime.w_2.A(ComposeUiNode.SetMeasurePolicy, composer, rowPolicy)
        androidx.compose.runtime.w_2.A(ComposeUiNode.SetResolvedCompositionLocals, composer, scope)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.O || composer.H() != hash) {
            m.c_2.l(hash, composer, hash, setHash)
        }
        androidx.compose.runtime.w_2.A(ComposeUiNode.SetModifier, composer, materialized)

        val titleModifier = D.s0_2.a(modifier, 1.0f).e(VerticalAlignElement())
        val title = U9.b_2.M(2132017802, composer)
        val colors = P.N_2.a
        P.k4.b(
            title, titleModifier, (composer.k(colors) as ColorScheme).q, X0.a_2.G(18), null, 0L, null, X0.a_2.G(22),
            0, false, 0, 0, null, null, composer, 3072, 6, 130032
        )

        composer.T(660587440)
        // Pixel size of the preview image, shared with the loader.
        val widthRef = kotlin.jvm.internal.Ref.IntRef()
        val heightRef = kotlin.jvm.internal.Ref.IntRef()
        val density = composer.k(LocalDensity) as a1.c_2
        val imageWidth = 64f
        // density.i0 turns the 64 by 48 size into integers stored in the refs, which ImageLoadTask
        // receives along with the URL.
        widthRef.a = density.i0(imageWidth)
        val imageHeight = 48f
        heightRef.a = density.i0(imageHeight)
        val imageUrl = (valueState as ThemeConstants).imageUrl
        val bitmapState: Z0_2<*>?
        if (imageUrl == null) {
            bitmapState = null
        } else {
            val width = widthRef.a
            val height = heightRef.a
            composer.T(-89884786)
            val loader = state as Function3<*, *, *, *>
            val changed = composer.g(loader) or composer.g(imageUrl)
            // The task is recreated when the loader, URL, width or height changes; width and
            // height are checked with composer.e.
            val changed1 = composer.e(widthRef.a) or changed or composer.e(heightRef.a)
            var next = composer.H()
            if (changed1 || next === empty) {
                next = ImageLoadTask(loader, imageUrl, widthRef, heightRef, null)
                composer.e0(next)
            }
            val producer = next as Function2<*, *, *>
            composer.p(false)
            // w_2.w receives the URL and both sizes with the producer, and returns the State read
            // below as a Bitmap.
            bitmapState = androidx.compose.runtime.w_2.w(imageUrl, width, height, producer, composer)
        }
        composer.p(false)

        // The value is null until a bitmap is available, so the image is left out until then.
        val bitmap = bitmapState?.value as Bitmap?
        val image = if (bitmap != null) l0.e_2(bitmap) else null

        composer.T(572273910)
        if (image != null) {
            val crop = ContentScale.Crop
            r5.a_2.c(
                image,
                U9.b_2.M(2132017691, composer),
                androidx.compose.foundation.layout.c_2.k(
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.d_2.m(modifier, imageWidth),
                        imageHeight
                    ),
                    0.0f, 0.0f, 4f, 0.0f, 11
                ),
                crop,
                0.0f,
                composer,
                24960,
                232
            )
        }
        composer.p(false)

        val iconModifier = androidx.compose.foundation.layout.c_2.g(
            androidx.compose.foundation.a_2.e(
                X0.a_2.n(VerticalAlignElement(), CircleShape),
                null,
                null,
                extra as Function0<*>,
                7
            ),
            endPadding
        )
        P.M0_2.a(
            com.yandex.passport.internal.util.r_2.N(2131231159, 0, composer),
            null,
            iconModifier,
            (composer.k(colors) as ColorScheme).q,
            composer,
            48,
            0
        )
        // Closes the row node opened after the clickable modifier.
        composer.p(true)
    }

    /**
     * Variant v runs the method numbered v plus one, so 0 runs invoke1. Any value above 4 or below
     * 0 falls through to invoke6. p0 must be a Composer and p1 a Number, or the casts throw.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as p_2
        val flags = (p1 as Number).toInt()
        when (variant) {
            0 -> invoke1(composer, flags)
            1 -> invoke2(composer, flags)
            2 -> invoke3(composer, flags)
            3 -> invoke4(composer, flags)
            4 -> invoke5(composer, flags)
            else -> invoke6(composer, flags)
        }
        return Unit
    }
}
