/*
 * Adapts an upstream to a downstream collector by picking, from an integer kind, the wrapper
 * collector placed between them. A FlowAdapter holds no mutable state: kind selects the branch,
 * upstream is cast to what gets collected, and source to the object the wrapper receives. Nothing
 * runs until collect, and each collect call re-runs the branch from scratch. A wrong runtime type
 * for upstream or source surfaces as a ClassCastException from collect, never from the
 * constructor.
 */
package app.bouncer

import app.flow.TaggedFlowCollector
import oc.ElementConfig as BannerFlow
import app.banner.AliceBannerController
import ai.tabs.SuggestViewModel as FenladexState
import app.assistant.AiAssistantTutorialStore
import app.language.LanguagesViewModel
import app.language.ItemMapper
import accounts.sync.TransformFlow
import app.ai2.SuspendFlowWrapper
import app.ime.ServiceHolder
import app.bouncer.TranslateViewModel as TryAutoLoginContinuation
import app.themes.ai.ThemeRefresher
import ui.compose2.LanguageViewModel
import com.yandex.passport.internal.ui.bouncer.model.middleware.ReportingMiddleware as c0_2
import com.yandex.passport.internal.ui.bouncer.model.middleware.SimpleMiddlewareFactory as f_2
import com.yandex.passport.internal.ui.bouncer.model.middleware.FlagsReportingMiddleware as j0_2
import com.yandex.passport.internal.ui.bouncer.model.middleware.BootstrapMiddleware as o_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.flow.SafeCollector
import kotlin.coroutines.coroutineContext

// Shrunk names whose classes are not in the tree: the kinds that name them as extras have no caller
// here (kinds 5, 6, 8, 10-12, 14, 16, 17); kind 0's upstream is TranslateViewModel's flow.
private typealias ClickCallback = Flow<Any?>
// The upstream of kinds 7-17: any flow (the stores' data, state flows, the middlewares' IndexedEffectFlow).
private typealias d_2 = Flow<Any?>
/**
 * Every alias here is Any, and source is a non-null Any, so casting source to one of them always
 * succeeds.
 */
private typealias V_2 = Any
private typealias I_2 = Any
private typealias P_2 = Any
private typealias g0_2 = Any
private typealias k_2 = Any
private typealias u_2 = Any
private typealias v0_2 = Any

/**
 * upstream and source are untyped so one class serves every pairing; their real types are
 * recovered only by the casts in collect.
 */
class FlowAdapter<T_OUT>(
    val kind: Int,
    val upstream: Any,
    val source: Any,
) : Flow<T_OUT> {

    /**
     * Except in kind 19, each branch hands a wrapper to upstream.collect, so this suspends until
     * upstream completes and passes on anything it throws.
     */
    override suspend fun collect(collector: FlowCollector<T_OUT>) {
        val upstream = this.upstream
        val source = this.source
        // Unchecked cast: emitted values are never checked against T_OUT here, so a mismatch fails
        // only where a downstream consumer uses the value.
        @Suppress("UNCHECKED_CAST") val collector = collector as FlowCollector<Any?>
        // Kind 21, kinds above 22 and negative kinds all fall to the else branch, which needs a
        // SuspendFlowWrapper upstream and a ServiceHolder source.
        when (this.kind) {
            // Casting to a Flow type checks only the interface; element types are erased, so a
            // flow of any element type passes.
            0 -> (upstream as ClickCallback).collect(
                TaggedFlowCollector(
                    kind = 2,
                    target = collector,
                    extra = source as TryAutoLoginContinuation
                )
            )

            1 -> (upstream as Flow<Any?>).collect(
                TaggedFlowCollector(
                    kind = 3,
                    target = collector,
                    extra = source as FenladexState
                )
            )

            2 -> (upstream as Flow<*>).collect(
                TaggedFlowCollector(
                    kind = 7,
                    target = collector,
                    extra = source as AiAssistantTutorialStore
                )
            )

            // Kinds 3 and 4 build the same ItemMapper over the same LanguagesViewModel and differ
            // only in its kind, 0 versus 1.
            3 -> (upstream as Flow<Any?>).collect(
                ItemMapper(
                    downstream = collector,
                    source = source as LanguagesViewModel,
                    kind = 0
                )
            )

            4 -> (upstream as Flow<Any?>).collect(
                ItemMapper(
                    downstream = collector,
                    source = source as LanguagesViewModel,
                    kind = 1
                )
            )

            // Here upstream must be an Array of flows; combine waits until each has emitted, then
            // on every new emission passes on the array of latest values, e.g. two flows give
            // [latestA, latestB]. An empty array emits nothing.
            5 -> kotlinx.coroutines.flow.combine((upstream as Array<Flow<Any?>>).asList()) { it }.collect(
                TaggedFlowCollector(
                    kind = 8,
                    target = collector,
                    extra = source as V_2
                )
            )

            // Kinds 6 and 16 cast source to Any, so they accept any object.
            6 -> (upstream as Flow<*>).collect(
                TaggedFlowCollector(
                    kind = 10,
                    target = collector,
                    extra = source as Any
                )
            )

            // Kinds 7 to 17 share one shape: a d_2 upstream and a wrapper kind six higher, e.g.
            // adapter kind 9 gives TaggedFlowCollector kind 15 and 13 gives 19.
            7 -> (upstream as d_2).collect(
                TaggedFlowCollector(
                    kind = 13,
                    target = collector,
                    extra = source as f_2
                )
            )

            8 -> (upstream as d_2).collect(
                TaggedFlowCollector(
                    kind = 14,
                    target = collector,
                    extra = source as k_2
                )
            )

            9 -> (upstream as d_2).collect(
                TaggedFlowCollector(
                    kind = 15,
                    target = collector,
                    extra = source as o_2
                )
            )

            10 -> (upstream as d_2).collect(
                TaggedFlowCollector(
                    kind = 16,
                    target = collector,
                    extra = source as u_2
                )
            )

            11 -> (upstream as d_2).collect(
                TaggedFlowCollector(
                    kind = 17,
                    target = collector,
                    extra = source as I_2
                )
            )

            12 -> (upstream as d_2).collect(
                TaggedFlowCollector(
                    kind = 18,
                    target = collector,
                    extra = source as P_2
                )
            )

            13 -> (upstream as d_2).collect(
                TaggedFlowCollector(
                    kind = 19,
                    target = collector,
                    extra = source as c0_2
                )
            )

            14 -> (upstream as d_2).collect(
                TaggedFlowCollector(
                    kind = 20,
                    target = collector,
                    extra = source as g0_2
                )
            )

            15 -> (upstream as d_2).collect(
                TaggedFlowCollector(
                    kind = 21,
                    target = collector,
                    extra = source as j0_2
                )
            )

            16 -> (upstream as d_2).collect(
                TaggedFlowCollector(
                    kind = 22,
                    target = collector,
                    extra = source as Any
                )
            )

            17 -> (upstream as d_2).collect(
                TaggedFlowCollector(
                    kind = 23,
                    target = collector,
                    extra = source as v0_2
                )
            )

            // Kind 18 breaks that rule: it maps to wrapper kind 27 and casts source to
            // LanguageViewModel.
            18 -> (upstream as Flow<Any?>).collect(
                TaggedFlowCollector(
                    kind = 27,
                    target = collector,
                    extra = source as LanguageViewModel
                )
            )

            // Unlike the other kinds, upstream here is a ThemeRefresher called directly, and
            // source is the flow collected afterwards.
            19 -> {
                // Runs the start action on a checked collector, then collects the tail flow.
                val wrapper = SafeCollector(collector, coroutineContext)
                // If the start action throws, the wrapper is released first and the error
                // rethrown, so the tail flow is never collected.
                try {
                    (upstream as ThemeRefresher)(wrapper)
                } catch (t: Throwable) {
                    wrapper.releaseIntercepted()
                    throw t
                }
                // The normal path releases too, before the tail is collected; the tail goes to the
                // original collector, not the wrapper.
                wrapper.releaseIntercepted()
                (source as Flow<Any?>).collect(collector)
            }

            // BannerFlow kind 0 needs an AliceBannerController; kind 22 below uses BannerFlow kind
            // 2 with the source passed uncast, and else uses kind 1.
            20 -> (upstream as Flow<Any?>).collect(
                BannerFlow(
                    kind = 0,
                    upstream = collector,
                    source = source as AliceBannerController
                )
            )

            // Kind 22: BannerFlow's theme-set step (ThemeMapper; SeasonViewModel's theme list). The decompiled
            // default gave every kind past 21 the ServiceHolder step.
            22 -> (upstream as Flow<Any?>).collect(BannerFlow(kind = 2, upstream = collector, source = source))

            else -> (upstream as SuspendFlowWrapper).collect(
                BannerFlow(
                    kind = 1,
                    upstream = collector,
                    source = source as ServiceHolder
                )
            )
        }
    }
}
