package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.collections.immutable.toPersistentList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * FlowAdapter's collector: each kind is one map step of one caller (the value, read through
 * [extra], goes on to [target]). The steps' bodies are not in the tree (FlowAdapter only names the
 * kinds and their extras), so collecting a kind not written here (17, 2, 7, 10, 3, 27, 8, 22, 20) fails loudly instead of passing values on
 * unmapped.
 */
class TaggedFlowCollector(
    val kind: Int,
    val target: FlowCollector<*>,
    val extra: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (kind == 17) {
            // FlowAdapter kind 11 (onEach): the action (a lambda of the value, or a suspend one) sees each value,
            // which then goes on unchanged.
            val action = extra
            if (action is Function1<*, *>) {
                @Suppress("UNCHECKED_CAST") (action as (Any?) -> Any?)(value)
            } else {
                @Suppress("UNCHECKED_CAST") val step = action as Function2<Any?, Continuation<Any?>, Any?>
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> step.invoke(value, cont) }
            }
            @Suppress("UNCHECKED_CAST") (target as FlowCollector<Any?>).emit(value)
            return
        }
        when (kind) {
            2 -> {
                // FlowAdapter kind 0 (app.bouncer.TranslateViewModel.state, upstream the stored "show secret debug" flag): once the
                // debug settings show, nothing to do; until then the tap counter (ReloadAction's only maker) turns them on.
                val viewModel = extra as app.bouncer.TranslateViewModel
                (target as FlowCollector<Any?>).emit(if ((value as app.keyboard4.LazyValue).get() == true) app.bouncer.EmptyAction.INSTANCE else app.bouncer.ReloadAction(viewModel))
                return
            }
            20 -> {
                // FlowAdapter kind 14 (app.keyboard.style.StyleViewModel.styleState, its only maker): the previewed config
                // read as the editor's colour groups by the view model's analyzer.
                (target as FlowCollector<Any?>).emit((extra as coloranalysis.ColorAnalyzer).settingsOf(value as app.ui4.ThemeConfig))
                return
            }
            7 -> {
                // FlowAdapter kind 2 (AiAssistantTutorialStore.isTutorialFinished): the stored preferences -> the
                // tutorial-finished flag, false until it is set.
                val store = extra as app.assistant.AiAssistantTutorialStore
                (target as FlowCollector<Any?>).emit((value as androidx.datastore.preferences.core.Preferences)[store.congratulationFlag] ?: false)
                return
            }
            10 -> {
                // FlowAdapter kind 6 (ai.tabs.SuggestViewModel's settled editor text): guess: only a text goes on to be
                // fixed (no editor text, null, or a blank one has nothing to fix; the fix request takes a String).
                if (value is String && value.isNotBlank()) (target as FlowCollector<Any?>).emit(value)
                return
            }
            27 -> {
                // FlowAdapter kind 18 (ui.compose2.LanguageViewModel.state): the language's subtypes as the screen's
                // immutable list (the state starts from an empty persistent list). Guess: the list as it is, in order.
                (target as FlowCollector<Any?>).emit((value as Iterable<Any?>).toPersistentList())
                return
            }
            8 -> {
                // FlowAdapter kind 5 (SuggestItemsProvider.buildActions, the only creator: an array of the suggest bar's
                // slot flows, combined): the slots' latest values -> the panel's mode list. The extra (the provider's
                // shared CompatHelper(5)) carries nothing the step reads.
                (target as FlowCollector<Any?>).emit(app.suggest.SuggestItemsProvider.modesOf(value as Array<*>))
                return
            }
            22 -> {
                // FlowAdapter kind 16 (app.preview.SeasonViewModel's preview flow): guess: the preview that the combine's
                // step (SeasonCombiner kind 1) picked goes on as it is, as the theme screen state's preview.
                (target as FlowCollector<Any?>).emit(value)
                return
            }
            3 -> {
                // FlowAdapter kind 1 (ai.tabs.SuggestViewModel, after kind 6): guess: the text is sent for a fix only
                // while the fix button's field is the focused one (SuggestViewModel.isFocused, which the panel's
                // navigation row sets) and the panel is not locked, as applyState shows the fix only then.
                val viewModel = extra as ai.tabs.SuggestViewModel
                if (viewModel.isFocused && !viewModel.isLocked) (target as FlowCollector<Any?>).emit(value)
                return
            }
        }
        throw UnsupportedOperationException("FlowAdapter's map step of kind $kind (${extra?.javaClass?.name}) is not in the tree")
    }
}
