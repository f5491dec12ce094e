/*
 * Packs several unrelated two-argument callbacks into one class. Each instance captures up to
 * three values and an integer kind, and invoke casts both arguments and the captured values to the
 * types that kind expects. Kind 0 adds fling decay steps into a shared float reference, and kinds
 * 1 and 2 emit a layout node and then run captured content. Kinds 3, 5 and 6 forward to other
 * composables, kind 4 reports a registration success and posts its result, and any other kind
 * offsets a list item view.
 */
package app.ui

import android.util.SparseArray
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.layoutId
import android.view.View
import androidx.collection.ArrayMap
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.RegTrack
import hosts.ProviderHost
import interop.ViewConfig
import outline.ComposerOutlines as NodeKeys
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent
import androidx.compose.foundation.layout.Arrangement as Arrangements
import app.ui.layout.BoxPolicyFactory
import app.ui.layout.ColumnPolicyFactory
import androidx.compose.foundation.layout.PaddingValues as PaddingSpec
import androidx.compose.ui.Alignment.Companion as Alignments
import androidx.compose.ui.Modifier
import app.ui.UiNode
import providers.ProviderList
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import app.resolve.DisplayContext
import schema.FormSchemaItem
import divtemplate.Orientation
import androidx.compose.runtime.ProviderScope
import screens.ContainerDimens
import screens.ScreenDimens
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import java.util.Collections
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import compose.x
import compose.N
import compose.P
import compose.O
import compose.m
import compose.X
import compose.l
import compose.h0
import compose.H
import compose.p

/**
 * The captured values have no fixed meaning, since each branch casts first, second and third on
 * its own. An instance must therefore be built with the kind that matches what it captured, as
 * runFlingAnimation does with kind 0, or a ClassCastException follows.
 */
class DispatchLambda2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    // The fourth argument is ignored; the last one selects the branch.
    constructor(first: Any?, second: Any?, third: Any?, ignored: Int, kind: Int) : this(first, second, third, kind)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // Only the first argument is used; the second is cast to Number and dropped, so it
                // must still be numeric.
                val velocity = (p1 as Number).toFloat()
                (p2 as Number).toFloat()

                val ref = first as Ref.FloatRef
                // The distance from the accumulated value is normalized, turned into nanoseconds
                // and fed to FlingDecay.step with the state's decay and velocity; that result is
                // converted back and normalized again.
                val delta = velocity - ref.element
                val decay = second as FlingDecay
                val normalized = decay.normalize(delta)
                val nanos = decay.toNanos(normalized)
                val state = (third as FlingState).decay
                val step = decay.fromNanos(FlingDecay.step(state, state.velocity, nanos, 1))
                val normalizedStep = decay.normalize(step)
                // The reference grows by the step rather than being set to p1, so it keeps a
                // running total that later calls measure their delta against.
                ref.element += normalizedStep
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changedInt = (p2 as Number).toInt()
                // Only the low two bits are tested. With changed 6, 6 and 3 is 2, so if
                // composer.x() also holds the body is skipped through composer.N(); with changed 1
                // the node is always built.
                if (changedInt and 0x3 == 2 && composer.x()) {
                    composer.N()
                } else {
                    val verticalPadding = ScreenDimens.verticalPadding
                    val baseModifier = first as Modifier
                    val scrollState = second as ScrollState
                    val paddedModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.c_2.i(baseModifier, 0.0f, verticalPadding, 1), 2)
                    val reverseLayout = true
                    // With reverseScrolling true, the scroll state's value counts from the bottom
                    // of the column rather than the top.
                    val scrollableModifier = paddedModifier.verticalScroll(scrollState, reverseScrolling = reverseLayout)
                    val measurePolicy = ColumnPolicyFactory.createPolicy(Arrangements.top, Alignments.start, composer, 0)
                    val currentCompositeKeyHash = composer.P
                    val currentCompositionLocalMap = composer.m()
                    val materializedModifier = ComposedModifier.materialize(composer, scrollableModifier)
                    val factory = UiNode.factory
                    composer.X()
                    // composer.O decides between l(factory) and h0(), and the same flag also
                    // forces the key-hash write below.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }

                    // The setters run in a fixed order, measure policy, locals, key hash and then
                    // modifier, and all of them before the captured content is invoked.
                    androidx.compose.runtime.w_2.A(UiNode.setMeasurePolicy, composer, measurePolicy)
                    androidx.compose.runtime.w_2.A(UiNode.setLocals, composer, currentCompositionLocalMap)

                    val setKeyHash = UiNode.setKeyHash
                    // The hash is written when composer.O is set or composer.H() differs from the
                    // value read before emission; with O clear and an equal hash the write is
                    // skipped.
                    if (composer.O || composer.H() != currentCompositeKeyHash) {
                        NodeKeys.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash)
                    }

                    androidx.compose.runtime.w_2.A(UiNode.setModifier, composer, materializedModifier)

                    (third as ComposableContent).invokeScoped(ColumnContentScope, composer, 6)
                    // composer.X() before the node and composer.p(true) after the content enclose
                    // the whole else path, so both calls must stay paired.
                    composer.p(true)
                }
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changedInt = (p2 as Number).toInt()
                if (changedInt and 0x3 == 2 && composer.x()) {
                    composer.N()
                } else {
                    // This follows the same node sequence as kind 1, but for a box tagged
                    // Container whose drawing goes through DrawLambda 17 with the captured value
                    // property and padding.
                    val tag = Modifier.layoutId("Container")
                    val valueProperty = (first as androidx.compose.runtime.Y_2)::value
                    val containerSize = ContainerDimens.size
                    val drawModifier = tag.drawWithContent(DrawLambda(17, valueProperty, second as PaddingSpec) as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
                    val measurePolicy = BoxPolicyFactory.createPolicy(Alignments.topStart, true)
                    val currentCompositeKeyHash = composer.P
                    val currentCompositionLocalMap = composer.m()
                    val materializedModifier = ComposedModifier.materialize(composer, drawModifier)
                    val factory = UiNode.factory
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.h0()
                    }

                    androidx.compose.runtime.w_2.A(UiNode.setMeasurePolicy, composer, measurePolicy)
                    androidx.compose.runtime.w_2.A(UiNode.setLocals, composer, currentCompositionLocalMap)

                    val setKeyHash = UiNode.setKeyHash
                    if (composer.O || composer.H() != currentCompositeKeyHash) {
                        NodeKeys.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash)
                    }

                    androidx.compose.runtime.w_2.A(UiNode.setModifier, composer, materializedModifier)

                    (third as ComposableContent).invoke(composer, 0)
                    composer.p(true)
                }
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                // The incoming value is cast and discarded, and the flags passed on come from
                // w_2.E(1) instead; kinds 5 and 6 do the same.
                val changedInt = androidx.compose.runtime.w_2.E(1)
                val action = second as ActionLambda
                val modifier = third as Modifier
                com.yandex.passport.internal.ui.challenge.logout.bottomsheet.W_2.a(first as String, action, modifier, composer, changedInt)
            }
            4 -> {
                val track = p1 as RegTrack
                val domikResult = p2 as DomikResult
                val reporter = first as com.yandex.passport.internal.analytics.AnalyticsReporter
                val startParams = ArrayMap<String, String>(0)
                // The start and end messages use the same tracker and event, so the end message is
                // sent only after the success report, the web event and the result post have run.
                startParams.put("message", "onSuccessPhonishAuth:start")
                val event = com.yandex.passport.internal.analytics.j_2.c
                val tracker = reporter.tracker
                tracker.reportEvent(event, startParams)
                (second as com.yandex.passport.internal.ui.domik.sms.SmsRegistrationViewModel).analytics
                    .reportMessage(com.yandex.passport.internal.analytics.PhonishAuthEvent.successPhonishAuth)
                val router = third as com.yandex.passport.internal.ui.domik.DomikRouter
                val unsubscribe = track.flags
                val statistics = router.webAmReporter
                // The web event carries the router's current screen, the code 15 and a single
                // entry whose value is the track flags passed through n_2.a.
                statistics.reportWebAmEvent(
                    statistics.currentScreen, 15,
                    Collections.singletonMap(
                        "unsubscribe_from_maillists",
                        com.yandex.passport.data.network.n_2.a(unsubscribe)
                    )
                )
                // The result is posted only after every success report has been made.
                router.viewModel.resultEvent.post(domikResult)
                val endParams = ArrayMap<String, String>(0)
                endParams.put("message", "onSuccessPhonishAuth:end")
                tracker.reportEvent(event, endParams)
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                val changedInt = androidx.compose.runtime.w_2.E(1)
                val viewConfig = third as ViewConfig
                androidx.compose.ui.viewinterop.a_2.b(first as (Any?) -> Any?, second as Modifier, viewConfig, composer, changedInt)
            }
            6 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                (p2 as Number).toInt()
                val changedInt = androidx.compose.runtime.w_2.E(457)
                val composableContent = third as ComposableContent
                // The flags come from w_2.E(457), while the provider list, scope and content are
                // forwarded unchanged.
                ProviderHost.render(first as ProviderList, second as ProviderScope, composableContent, composer, changedInt)
            }
            else -> {
                // Every kind other than 0 to 6 lands here: p1 must be a ViewHolder and p2 a
                // numeric position.
                val holder: androidx.recyclerview.widget.RecyclerView.ViewHolder = p1 as ItemHolder
                val position = (p2 as Number).toInt()
                val translateAxis = (first as SparseArray<Float>)[position]
                // A position with no stored value leaves the view untouched, since SparseArray.get
                // returns null for a missing key.
                if (translateAxis != null) {
                    val axis = translateAxis.toFloat()
                    val formSchemaItem = second as FormSchemaItem
                    val resolved = formSchemaItem.orientation.resolve(third as DisplayContext)
                    val orientation = Orientation.HORIZONTAL
                    val view: View = holder.itemView
                    // Only HORIZONTAL moves the view along X, and any other result moves it along
                    // Y. For example, position 3 holding 12f on a horizontal item sets
                    // translationX to 12.
                    if (resolved == orientation) {
                        view.translationX = axis
                    } else {
                        view.translationY = axis
                    }
                }
            }
        }
    }
}
