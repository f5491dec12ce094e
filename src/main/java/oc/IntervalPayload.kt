/*
 * Either builds or tears down the banner's flow pipelines on the controller, depending on the
 * current settings. When the enabled and visible values are true and the text is non-empty, the
 * running query, label and load jobs are cancelled. Then, on a large screen or outside landscape,
 * two pipelines are built. One chains the banner source, overlay, config and input state through
 * flow wrappers bound to the lifecycle and ends in a QueryUpdater. The other feeds label updates
 * to a LabelUpdateHandler. Otherwise all three jobs are cancelled and cleared, and the controller
 * is reset.
 */
package oc

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.bouncer.FlowAdapter
import combine.BannerInputCombiner
import combine.BannerSettingsCombiner
import flags.FlagsLambda
import flows.CombinedFlow
import app.keyboard4.LazyValue
import kotlinx.coroutines.flow.Flow
import operators.FlowOperator
import settings.ButtonsHolder
import settings.FlowTransform
import app.ui.view2.InflatingStub

class IntervalPayload(
    private val host: AliceBannerController,
    private val lifecycleOwner: LifecycleOwner,
    private val scope: InflatingStub,
) {
    /**
     * All three must be assigned before invokeSuspend runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var textSource: ButtonsHolder
    lateinit var enabledFlow: LazyValue
    lateinit var visibleFlow: LazyValue

    fun invokeSuspend(result: Any?): Any? {
        val enabled = enabledFlow.get() as Boolean
        if (enabled && (visibleFlow.get() as Boolean) && (textSource.value() as CharSequence).length > 0) {
            // Spaces are removed before splitting on ';', so "a.b; c.d" becomes [a.b, c.d].
            // QueryUpdater uses this list as the allowed package names.
            val textExclude = (textSource.value() as String).replace(" ", "", false).split(';')
            // The old jobs are cancelled before the new ones are stored, so a rebuild does not
            // leave the previous pipelines running.
            host.queryJob?.cancel(null)
            host.labelJob?.cancel(null)
            host.loadJob?.cancel(null)
            val context = host.context
            val largeScreen = host.screenInfo.isLargeScreen(context)
            // The value 2 is Configuration.ORIENTATION_LANDSCAPE.
            val landscape = if (context.resources.configuration.orientation == 2) 1 else 0
            // The banner is only wired up on large screens or outside landscape.
            if (largeScreen || landscape == 0) {
                val flagsLambda = FlagsLambda(2, null, host)
                val bannerFlow = ja.s_2.u(host.bannerSource, flagsLambda)
                val bannerAdapter = FlowAdapter(20, bannerFlow, host)
                val inputCombiner = BannerInputCombiner()
                val inputFlows = arrayOf<Flow<*>>(bannerAdapter, host.overlayFlow)
                val inputCombined = ja.T_2(inputFlows, null, inputCombiner)
                val inputFlow = CombinedFlow(inputCombined)
                val settingsCombiner = BannerSettingsCombiner(4, null)
                val settingsFlows = arrayOf<Flow<*>>(inputFlow, host.configFlow)
                val settingsCombined = ja.T_2(settingsFlows, null, settingsCombiner)
                val settingsFlow = CombinedFlow(settingsCombined)
                val serviceAdapter = FlowAdapter(21, settingsFlow, host.inputState)
                val lifecycleFlow = serviceAdapter.flowWithLifecycle(lifecycleOwner.lifecycle)
                val transformed = FlowTransform(lifecycleFlow, 15)
                val queryFlow = ja.s_2.k(ja.j_2(2, transformed))
                val queryUpdater = QueryUpdater(host, textExclude, lifecycleOwner)
                host.queryJob = ja.s_2.r(FlowOperator(11, queryFlow, queryUpdater), lifecycleOwner.lifecycleScope)
                val ref = kotlin.jvm.internal.z_2()
                val labelFlow = host.label.updates.flowWithLifecycle(lifecycleOwner.lifecycle)
                val labelHandler = LabelUpdateHandler(ref, host, scope, null)
                host.labelJob = ja.s_2.r(FlowOperator(11, labelFlow, labelHandler), lifecycleOwner.lifecycleScope)
            }
        } else {
            // Clearing the fields after cancelling means the next rebuild finds no old jobs to
            // stop.
            host.queryJob?.cancel(null)
            host.queryJob = null
            host.labelJob?.cancel(null)
            host.labelJob = null
            host.loadJob?.cancel(null)
            host.loadJob = null
            host.reset()
        }
        return Unit
    }
}
