/*
 * Runs one of several no-argument actions chosen by caseIndex, and each action casts the stored
 * receiver to the type it expects. The actions cover a view's content capture, clearing focus on a
 * view, finishing the setup wizard activity, reading the locale and lifecycle of an
 * InputViewController, building its AI assistant panel once, and opening the system keyboard
 * picker while watching IME status. The caller must pair each caseIndex with a receiver of the
 * matching type, or the cast throws ClassCastException. Any index without its own branch, such as
 * 2, 4, 5, 10, 11 or anything above, falls to the keyboard-picker branch.
 */
package app.dispatch2

import androidx.lifecycle.viewModelScope
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import app.bouncer.FlowAdapter
import app.function.NoArgFunction
import app.holder.ViewFinder
import app.imestatus.ImeStatusFlowBlock
import app.keyboard2.ControllerAction
import app.keyboard2.ControllerCallback
import app.keyboard2.InputViewController
import app.ai2.AiFeatureTracker as ServiceFactory
import app.prefs.PrefsCallback
import app.session.SessionCloser as SuggestStatus
import app.util2.LazyFactory
import app.wizard.KeyboardSelectCollector
import wizard.WizardStateModel as KeyboardSelectViewModel
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.EmptyCoroutineContext
import ai.tabs.AiAssistantPresenter
import ru.yandex.androidkeyboard.StyleableViewStub
import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity

class ActionLambda(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), NoArgFunction {
    /**
     * Returns null from case 0 when the API level is below 29 or there is no capture session, and
     * Unit from the actions run only for their effect. Other cases return a Boolean, a Lifecycle
     * or the presenter.
     */
    override fun invoke(): Any? {

        when (caseIndex) {
            0 -> {
                val view = receiver as View
                // This call is gated at API 30 and runs before the check below, so an API 29
                // device skips it but still reaches the session lookup.
                if (Build.VERSION.SDK_INT >= 30) {
                    H0.d_2.a(view)
                }

                // ContentCaptureSession only exists from API 29, so older devices return null
                // before touching it.
                if (Build.VERSION.SDK_INT < 29) return null

                val contentCaptureSession: ContentCaptureSession? = H0.c_2.a(view)
                if (contentCaptureSession != null) return H0.a_2(contentCaptureSession, view)
                return null
            }

            1 -> {
                val composeView = receiver as View
                // Focus is cleared whether the view itself or one of its descendants holds it; if
                // neither does, nothing changes.
                if (composeView.isFocused || composeView.hasFocus()) {
                    composeView.clearFocus()
                } else if (composeView.hasFocus()) {
                    val focused = composeView.findFocus()
                    focused?.clearFocus()
                    composeView.clearFocus()
                }
                return Unit
            }

            // 2: AndroidComposeView's internal D(); nothing in the tree constructs this kind.
            3 -> {
                val activity: Activity = receiver as ModernWizardActivity
                // An activity that is already finishing is left alone, so a second invocation does
                // nothing.
                if (activity.isFinishing) return Unit
                activity.finish()
                return Unit
            }
            // 4, 5: c.D_2's f() (a shrunk library piece not on the class path); nothing in the tree constructs these kinds.
            // Only the first locale of the configuration is compared, so "ru" listed second does
            // not count.
            6 -> return (receiver as InputViewController).context.resources.configuration.locales[0].language == "ru"
            7 -> return (receiver as InputViewController).context.resources.configuration.locales[0].language == "ru"
            // Unlike cases 6 and 7, this case returns the controller's Lifecycle rather than a
            // Boolean.
            8 -> return (receiver as InputViewController).lifecycle
            9 -> {
                val localViewController = receiver as InputViewController
                // The panel is built lazily: the first call creates the presenter and stores it on
                // the controller, and later calls return the stored one while the field stays set.
                var aiAssistantPresenter = localViewController.secondaryVoicePanel
                if (aiAssistantPresenter == null) {
                    val bindingXml = localViewController.keyboardLayout()
                    val panel =
                        ViewFinder.requireView(bindingXml, 2131427921) as StyleableViewStub

                    val lazyController =
                        LazyFactory.create(3, ControllerAction(localViewController, 9))

                    val suggestStatus =
                        localViewController.viewModel().suggestStatus.value as SuggestStatus

                    val serviceFactory =
                        (localViewController.serviceFactory as kotlin.Lazy).value as ServiceFactory

                    val prefsCallback = PrefsCallback(18)
                    val firstCallback = ControllerCallback(localViewController, 0)
                    val secondCallback = ControllerCallback(localViewController, 1)
                    val featureFlags = localViewController.featureFlags
                    val holder: AiAssistantPresenter =
                        AiAssistantPresenter(
                            panel,
                            lazyController,
                            suggestStatus,
                            serviceFactory,
                            featureFlags,
                            prefsCallback,
                            firstCallback,
                            secondCallback,
                            false,
                            false
                        )

                    // The current insets are handed to the new presenter before it is stored and
                    // returned.
                    holder.setViewState(localViewController.insets)
                    localViewController.secondaryVoicePanel = holder
                    aiAssistantPresenter = holder
                }
                return aiAssistantPresenter
            }
            // 10: compose-ui's focus invalidation pass (internal j0.f_2 over FocusTargetNode / FocusEventModifierNode state); nothing in the tree constructs this kind.

            // 11: compose-ui's focus owner (internal j0.i: its l, f and c); nothing in the tree constructs this kind.

            else -> {
                val lambda = receiver as KeyboardSelectViewModel
                lambda.imeHelper.inputMethodManager.showInputMethodPicker()
                lambda.reporter.report("select_keyboard", "button_click", F9.y_2.a)
                // The previous selection job, if any, gets its c(null) call before a new one
                // replaces it, so the field only ever holds the newest job.
                val job = lambda.selectionJob
                if (job != null) job.c(null)
                val statusBlock = ImeStatusFlowBlock(lambda.imeStatus, null)
                val statusFlow = flow.ChannelFlow(statusBlock, EmptyCoroutineContext, -2, 1)
                val collector = KeyboardSelectCollector(lambda, null)
                // Each status from the flow passes through KeyboardSelectCollector via onEach. The
                // job returned for this flow with viewModelScope is kept in selectionJob, where
                // the next click finds it.
                lambda.selectionJob = ja.s_2.r(statusFlow.onEach(collector), lambda.viewModelScope)
                return Unit
            }
        }
    }
}
