/*
 * Packs several no-argument actions into one lambda class that keeps four untyped captures and
 * casts them by type when invoked. Type 0 steps a sheet down or hides it, types 1 and 3 push a
 * callback, options and direction into a dialog, type 2 dispatches and reports a logout choice,
 * type 4 rebinds a Div view, type 5 restarts a value animation when its endpoints change, and
 * other types forward double_click actions. Each branch relies on the constructor having placed
 * its captures in the slots it reads, so a mismatch throws ClassCastException.
 */
package app.compose.screens

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.activity.BaseDialog
import app.animation.AnimationSpecification
import app.animation.OffsetAnimatable
import app.animation.TargetValueAnimation
import app.animation.ValueAnimationState
import app.div.DivHostView
import app.div.DivScope
import app.div.model.DivState
import app.div.state.StatePath
import app.layout.Direction
import app.template.EvaluationException
import app.window.DialogOptions
import app.window.DialogWindow
import com.yandex.passport.internal.credentials.AbstractValueDecoder
import com.yandex.passport.internal.entities.AppEntry
import com.yandex.passport.internal.flags.FlagsListener
import com.yandex.passport.internal.report.reporters.LogoutReporter
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetAction
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutScope
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared no-argument lambda; [type] selects which action runs.
class MultiTaskLambda private constructor(
    @JvmField val type: Int,
    @JvmField val param1: Any?,
    @JvmField val param2: Any?,
    @JvmField val param3: Any?,
    @JvmField val param4: Any?
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Keeps the argument order: dialog in param1, onDismiss in param2, extra in param3, direction
     * in param4.
     */
    constructor(dialog: BaseDialog, onDismiss: () -> Unit, extra: Any?, direction: Direction, type: Int) :
        this(type, dialog, onDismiss, extra, direction)

    /**
     * Reorders its arguments: first goes to param1, second to param3, third to param4 and fourth
     * to param2; for type 0, passing (host, scope, animatable, dismiss) fills the slots the sheet
     * branch reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, type: Int) :
        this(type, first, fourth, second, third)

    override fun invoke() {
        when (type) {
            0 -> {
                val host = param1 as SheetHost
                val current = host.sheetState.currentValue.value as SheetPosition
                val scope = param3 as CoroutineScope
                // An expanded sheet that has a partially-expanded anchor is stepped down instead
                // of hidden: the snap-back and the partial expand are both launched in the same
                // scope, and the dismiss callback is not used.
                if (current == SheetPosition.Expanded) {
                    val anchors = host.sheetState.anchors()
                    if ((anchors.positions as Map<*, *>).containsKey(SheetPosition.PartiallyExpanded)) {
                        scope.launch(block = SnapBackJob(param4 as OffsetAnimatable, null))
                        scope.launch(block = PartialExpandJob(host, null))
                        return
                    }
                }
                // Any other position, or a sheet lacking that anchor, is hidden, with the param2
                // callback wrapped in DismissOnHidden as the job's completion handler.
                scope.launch(block = HideSheetJob(host, null))
                    .invokeOnCompletion(DismissOnHidden(0, param2 as () -> Unit))
            }
            1 -> {
                (param1 as BottomSheetDialog).updateParameters(
                    param2 as () -> Unit,
                    param3 as BottomSheetProperties,
                    param4 as Direction
                )
            }
            2 -> {
                val selection: State<LogoutScope> = param2 as MutableState<LogoutScope>
                val value = selection.value
                val flags = param3 as FlagsListener
                val reporter = param4 as LogoutReporter
                val state = param1 as LogoutState
                // With app choice enabled and ThisApp selected, only this app is logged out and
                // reported; AllAps or a disabled app choice takes the all-apps path; any other
                // selection with app choice enabled does nothing.
                if (value != LogoutScope.AllAps && state.appChoiceEnabled) {
                    if (selection.value == LogoutScope.ThisApp) {
                        flags.invoke(LogoutBottomSheetAction.LOGOUT_THIS_APP)
                        val ids = (state.apps as Iterable<AppEntry>).map { it.id }
                        reporter.reportLogoutThisApp(state.uid, state.source, ids)
                    }
                } else {
                    flags.invoke(LogoutBottomSheetAction.LOGOUT_ALL_APPS)
                    val uid = state.uid
                    val ids = (state.apps as Iterable<AppEntry>).map { it.id }
                    reporter.reportLogoutAllApps(uid, state.source, ids)
                }
            }
            3 -> {
                (param1 as DialogWindow).updateParameters(
                    param2 as () -> Unit,
                    param3 as DialogOptions,
                    param4 as Direction
                )
            }
            4 -> {
                val view = param1 as DivHostView
                val targetView = param3 as View
                val divState = param4 as DivState
                val path = param2 as StatePath
                // Only evaluation failures accepted by isResolveFailure are swallowed; anything
                // else propagates and skips finishBinding below.
                try {
                    view.div2Component.getBinder().bind(view.bindingContext, targetView, divState.div, path)
                } catch (e: EvaluationException) {
                    if (!AbstractValueDecoder.isResolveFailure(e)) {
                        throw e
                    }
                }
                view.div2Component.getBinder().finishBinding()
            }
            5 -> {
                val animationState = param3 as ValueAnimationState
                val current = animationState.initialValue
                val initial = param1 as Number
                // This is equals on boxed numbers, so an initial Int 1 against a stored Float 1.0f
                // counts as changed and restarts the animation.
                val same = initial == current
                val target = param4 as Number
                // With both endpoints unchanged the running animation is left alone; otherwise a
                // new TargetValueAnimation from initial to target replaces it and the owner is
                // flagged for refresh so it starts on the next frame.
                if (!same || target != animationState.targetValue) {
                    animationState.initialValue = initial
                    animationState.targetValue = target
                    val spec = param2 as AnimationSpecification
                    animationState.animation =
                        TargetValueAnimation(spec, animationState.converter, initial, target, null)
                    animationState.owner.refreshNeeded.value = true
                    animationState.isFinished = false
                    animationState.startOnNextFrame = true
                }
            }
            else -> {
                // param2 is cast to a list of actions and passed on with the double_click label,
                // together with the scope and view.
                val actions = param2
                (param1 as androidx.appcompat.widget.u_2).f(
                    param3 as DivScope,
                    param4 as View,
                    actions as List<*>,
                    "double_click"
                )
            }
        }
    }
}
