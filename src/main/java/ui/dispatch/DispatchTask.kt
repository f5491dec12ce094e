/*
 * Packs several deferred UI jobs into one no-argument function, using five untyped slots whose
 * meaning depends on __kind. Kind 0 binds a popup callback. Kind 1 advances an animation index and
 * then either plays or defers playback. Kind 2 dispatches visibility actions, using per-view
 * counters and limits. Kind 3 sends an owner's actions and reports through a flag whether there
 * were any. Any other kind sends one transition and then forwards a click. Each branch casts its
 * slots, so callers must pass exactly the types that branch expects.
 */
package ui.dispatch

import actions.ActionDispatcher
import actions.ActionLogger
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.u_2
import androidx.recyclerview.widget.T_2
import ui.controls.ClickDispatcher
import androidx.collection.ArrayMap
import divview.DataTagKey
import divview.Div2View
import divview.ViewContext
import app.resolve.DisplayContext
import kotlin.jvm.internal.Ref
import links.LinkSender
import lists.ListUtils
import logging.LogConfig
import app.settings.compat.LogHelper
import app.lottie.source.ActionLambda
import lottie.AnimationSource
import app.lottie.source.LottieViewHelper
import metrics.TextLayoutScope
import schema.ActionHolder
import app.form.schema.AnimationTransition
import schema.DateField
import app.form.schema.DivEntity
import app.form.schema.SingleItem
import app.inject.SharedStateHolder
import java.util.Collections

class DispatchTask(
    val __owner: Any?,
    val __state: Any?,
    val __context: Any?,
    val __extra: Any?,
    val __view: Any?,
    val __kind: Int,
) : () -> Any? {
    /**
     * Fixes the kind to 3 whatever ignoredKind holds. The typed arguments land where the kind-3
     * branch reads them: the resolver in __state, the flag in __context, the helper in __extra and
     * the view in __view.
     */
    constructor(
        owner: ActionHolder,
        displayTransition: DisplayContext,
        s: Ref.BooleanRef,
        oldState: u_2,
        request: Div2View,
        ignoredKind: Int
    ) : this(owner, displayTransition, s, oldState, request, 3)

    /**
     * Always returns Unit; any results reach callers only through the referenced objects it
     * mutates.
     */
    override fun invoke(): Any? {
        when (__kind) {
            0 -> {
                val onEnd = __state as () -> Unit
                val ref = __context as PopupOptions
                (__owner as PopupView).bindCallback(onEnd, ref, __extra as String, __view as TextLayoutScope)
            }
            1 -> {
                val all = __owner as Ref.IntRef
                // Pre-increments the shared counter before reading, so a counter holding 2 fetches
                // index 3 and keeps 3 for the next call.
                val data = ++all.element
                val x = ListUtils.getOrNull(data, __context as ArrayList<*>)
                val rowItem = __state as Ref.ObjectRef<Any?>
                // The fetched value is stored in rowItem even when it is null, while the lambda
                // below runs only for a non-null item.
                rowItem.element = x
                val item = x as AnimationSource?
                if (item != null) {
                    val created = __extra as ActionLambda
                    created.invoke(item)
                }
                val callback = __view as LottieViewHelper
                val isVisible = callback.view.isShown
                // When the view is hidden, nothing plays: pendingPlay is cleared and wasPlaying is
                // set, leaving playback to whatever reads those flags later.
                if (isVisible) {
                    callback.animator.playAnimation()
                    callback.updateLayerType()
                } else {
                    callback.pendingPlay = false
                    callback.wasPlaying = true
                }
            }
            2 -> {
                // Each action is handled on its own against the same holder, resolver and view, so
                // one action's counter never affects another's.
                for (action in __owner as Array<DivEntity>) {
                    val div = __state as SharedStateHolder
                    val v10 = action.logId()
                    val v0 = __extra as DisplayContext
                    val stateIdStr = v10.load(v0) as String
                    val div2View = __context as Div2View
                    val dataTag = div2View.dataTag
                    val log = div2View.logId
                    // The key combines the view's data tag id, the view's log id and the action's
                    // resolved log id, so the same action is counted separately per view and per
                    // tag.
                    val dataTagKey = DataTagKey(dataTag.id, log, stateIdStr)
                    val stateTracker = div.tracker as ArrayMap<DataTagKey, Any?>
                    var curCounter = stateTracker.get(dataTagKey)
                    // A missing key starts at 0 and is stored right away, so the tracker holds an
                    // entry even when the limit blocks dispatch.
                    if (curCounter == null) {
                        curCounter = 0
                        stateTracker.put(dataTagKey, curCounter)
                    }
                    val curCount = (curCounter as Number).toInt()
                    val tag = "DivVisibilityActionDispatcher"
                    val arg = "visibility action dispatched: id=" + dataTagKey + ", counter=" + curCount
                    if (LogConfig.isLoggable(4)) {
                        LogHelper.log(3, tag, arg)
                    }
                    val maxCount = (action.logLimit().load(v0) as Number).toLong()
                    // A limit of 0 means unlimited; otherwise dispatch happens only while the
                    // counter is below the limit. For example, with limit 1 only the first pass
                    // runs (counter 0 < 1), and every later pass is skipped.
                    if (maxCount == 0L || curCount < maxCount) {
                        val dispatcher = div.cache as ActionDispatcher
                        val ownHandler = div2View.actionHandler
                        // The view's own handler gets the first chance. The shared dispatcher runs
                        // only if that handler is absent or declines, and logging and URL handling
                        // follow only if both decline.
                        if ((ownHandler == null || !ownHandler.handleAction(action, div2View, v0)) &&
                            !dispatcher.handleAction(action, div2View, v0)
                        ) {
                            val v19 = action is SingleItem
                            val actionLogType = div.state as ActionLogger
                            if (v19) {
                                actionLogType.logVisible(div2View, v0, __view as View, action as SingleItem)
                            } else {
                                action as DateField
                            }
                            val impressionCounter = div.lock as LinkSender
                            val v25 = action.url()
                            val url = if (v25 != null) v25.load(v0) as Uri? else null
                            if (url != null) {
                                val scheme = url.scheme
                                val matches = scheme == "http" || scheme == "https"
                                if (matches && impressionCounter.enabled && impressionCounter.contextRef.get() != null) {
                                    throw ClassCastException()
                                }
                            }
                        }
                        // The counter rises even when a handler consumed the action, so the limit
                        // counts every dispatch, not only the ones that were logged.
                        stateTracker.put(dataTagKey, curCount + 1)
                        val tag2 = "DivVisibilityActionDispatcher"
                        val arg2 = "visibility action logged: $dataTagKey"
                        if (LogConfig.isLoggable(4)) {
                            LogHelper.log(3, tag2, arg2)
                        }
                    }
                }
            }
            3 -> {
                val ownerBlock = __owner as ActionHolder
                val visibilityActions = ownerBlock.actions
                val q5 = ownerBlock.action
                // A non-empty action list takes precedence, and the single action is wrapped as a
                // one-item list only as a fallback. With neither, nothing is sent and the flag
                // stays untouched.
                val actionsCollection = if (!visibilityActions.isNullOrEmpty()) {
                    visibilityActions
                } else if (q5 != null) {
                    Collections.singletonList(q5)
                } else {
                    null
                }
                if (actionsCollection != null && actionsCollection.isNotEmpty()) {
                    val callbacks = __state as DisplayContext
                    val filteredActions = com.yandex.passport.common.util.i.i(actionsCollection, callbacks)
                    // The helper's result, not the raw list, is what gets sent and passed to the
                    // dispatch call for each transition.
                    for (transition in filteredActions as List<AnimationTransition>) {
                        val state = __extra as u_2
                        // Resolves the owner's log id on each pass and discards the value.
                        ownerBlock.logId.load(callbacks) as String
                        val helper = state.b as LinkSender
                        helper.send(transition, callbacks)
                        u_2.d(state, __view as Div2View, callbacks, transition, null, 48)
                    }
                    // The flag is set whenever a candidate list was non-empty, even if the
                    // helper's result turned out to be empty.
                    val ref = __context as Ref.BooleanRef
                    ref.element = true
                }
            }
            else -> {
                // Sends the transition using the view context's resolver first, and only then
                // forwards a click on the view held in __context through a new ClickDispatcher
                // wrapping __view.
                val helper = __owner as u_2
                val v3 = __state as ViewContext
                val resolver = v3.resolver
                (helper.b as LinkSender).send(__extra as AnimationTransition, resolver)
                val content = __view as T_2
                val dispatcher = ClickDispatcher(22, content)
                dispatcher.onClick(__context as View)
            }
        }
        return Unit
    }
}
