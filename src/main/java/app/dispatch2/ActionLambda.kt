package app.dispatch2

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.AndroidComposeView
import app.bouncer.FlowAdapter
import app.function.NoArgFunction
import app.holder.ViewFinder
import app.imestatus.ImeStatusFlowBlock
import app.keyboard2.ControllerAction
import app.keyboard2.ControllerCallback
import app.keyboard2.InputViewController
import app.keyboard2.ServiceFactory
import app.prefs.PrefsCallback
import app.suggest.SuggestStatus
import app.util2.LazyFactory
import app.wizard.KeyboardSelectCollector
import app.wizard.KeyboardSelectViewModel
import ai.tabs.AiAssistantPresenter
import ru.yandex.androidkeyboard.StyleableViewStub
import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity

/**
 * One no-argument function that picks its behaviour from caseIndex. Each case casts receiver to
 * its own type, so a receiver of the wrong type throws ClassCastException.
 */
class ActionLambda(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), NoArgFunction {
    override fun invoke(): Any? {
        val inactive = j0.r_2.Inactive
        when (caseIndex) {
            0 -> {
                val view = receiver as View
                if (Build.VERSION.SDK_INT >= 30) {
                    H0.d_2.a(view)
                }

                // ContentCaptureSession exists only from API 29, so older devices return null
                // before the session is looked up.
                if (Build.VERSION.SDK_INT < 29) return null

                val contentCaptureSession: ContentCaptureSession? = H0.c_2.a(view)
                if (contentCaptureSession != null) return H0.a_2(contentCaptureSession, view)
                return null
            }

            1 -> {
                val composeView = receiver as AndroidComposeView
                if (composeView.isFocused || composeView.hasFocus()) {
                    composeView.clearFocus()
                } else if (composeView.hasFocus()) {
                    val focused = composeView.findFocus()
                    focused?.clearFocus()
                    composeView.clearFocus()
                }
                return Unit
            }

            2 -> return (receiver as AndroidComposeView).D()
            3 -> {
                val activity: Activity = receiver as ModernWizardActivity
                // Skipping finish() while the activity is already finishing keeps repeat calls
                // harmless.
                if (activity.isFinishing) return Unit
                activity.finish()
                return Unit
            }
            4 -> { (receiver as c.D_2).f()
                    return Unit }
            5 -> {(receiver as c.D_2).f()
                    return Unit }
            // Only the first locale of the configuration is compared, so "ru" listed second does
            // not count.
            6 -> return (receiver as InputViewController).context.resources.configuration.locales[0].language == "ru"
            7 -> return (receiver as InputViewController).context.resources.configuration.locales[0].language == "ru"
            8 -> return (receiver as InputViewController).getLifecycle()
            9 -> {
                val localViewController = receiver as InputViewController
                var aiAssistantPresenter = localViewController.secondaryVoicePanel
                // The presenter is built once and cached in secondaryVoicePanel; later calls
                // return the same instance.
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

                    // The view state is set before the presenter is stored, so a cached presenter
                    // always has insets applied.
                    holder.setViewState(localViewController.insets)
                    localViewController.secondaryVoicePanel = holder
                    aiAssistantPresenter = holder
                }
                return aiAssistantPresenter
            }
            10 -> {
                val manager = receiver as j0.f_2
                val focusTarget = manager.c.get() as j0.s_2?
                val objectList = manager.d
                val objectList2 = manager.e

                // With no focus target, every stored event node becomes Inactive.
                if (focusTarget == null) {
                    // Scan the set's control bytes and move every stored event node to Inactive
                    val objects = objectList2.b
                    val longList = objectList2.a
                    // Each long holds eight control bytes, and the last word is not scanned as a
                    // group. With fewer than two words, nothing is scanned.
                    val lastIndex: Int = longList.size - 2
                    if (0 <= lastIndex) {
                        var group: Int = 0
                        while (true) {
                            var slot = longList[group]
                            // A group whose masked word equals the constant is skipped without
                            // reading its bytes.
                            val bit_shift = (slot.inv() shl 7) and slot and -9187201950435737472L
                            if (bit_shift != -9187201950435737472L) {
                                // Gives 8 for every group before lastIndex and 7 for the last one.
                                // For example, group 0 and lastIndex 2 give 8, while group 2 gives
                                // 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (i in 0 until count) {
                                    // A control byte below 128 marks an occupied slot. Its object
                                    // sits at group * 8 + i, so group 2 and i 3 read index 19.
                                    if ((slot and 0xffL) < 128L) {
                                        val eventNode = objects[(group shl 3) + i] as j0.d_2
                                        eventNode.v(inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            } else {
                                group++
                            }
                        }
                    }
                } else if (focusTarget.n) {
                    if (objectList.c(focusTarget)) {
                        focusTarget.N0()
                    }
                    val focusState = focusTarget.M0()
                    if (!focusTarget.a.n) {
                        A0.a_2.b("visitAncestors called on an unattached node")
                    }
                    var node: e0.q? = focusTarget.a
                    var layoutNode: D0.K_2? = D0.g_2.w(focusTarget)
                    var focusTargetCount = 0
                    // Walk up the hierarchy and hand each pending event node its new state
                    while (layoutNode != null) {
                        // Layout nodes whose head node lacks both bits of 0x1400 are skipped
                        // without visiting their nodes.
                        if (((layoutNode.D.f as e0.q).d and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.c
                                if ((kindSet and 0x1400) != 0) {
                                    // The count rises before the node is handled, so the first
                                    // node with bit 0x400 sees 1.
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    // A node is handed a state only when objectList2.c(node)
                                    // holds.
                                    if (node is j0.d_2 && objectList2.c(node)) {
                                        // The first counted node receives the target's own state,
                                        // and any further one up the tree receives ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.v(focusState)
                                        } else {
                                            node.v(j0.r_2.ActiveParent)
                                        }
                                        objectList2.l(node)
                                    }
                                }
                                node = node.e
                            }
                        }
                        layoutNode = layoutNode.v()
                        node = layoutNode?.D?.e as D0.y0_2?
                    }

                    // Event nodes not reached above become Inactive
                    val objects1 = objectList2.b
                    val longList2 = objectList2.a
                    val lastIndex2 = longList2.size - 2
                    if (0 <= lastIndex2) {
                        var group = 0
                        while (true) {
                            var slot = longList2[group]
                            val bit_shift_4 = (slot.inv() shl 7) and slot and -9187201950435737472L
                            if (bit_shift_4 != -9187201950435737472L) {
                                val count = 8 - ((group - lastIndex2).inv() ushr 31)
                                for (i in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val eventNode = objects1[(group shl 3) + i] as j0.d_2
                                        eventNode.v(inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex2) {
                                break
                            } else {
                                group++
                            }
                        }
                    }
                }
                // These steps run on every path, including when the target exists but its n flag
                // is false.
                manager.b.invoke()
                objectList.b()
                objectList2.b()
                manager.f = false
                return Unit
            }

            11 -> {
                val focusOwner = receiver as j0.i
                // c is invoked when l is null or when the state read from f is Inactive.
                if (focusOwner.l == null || focusOwner.f.M0() == inactive) {
                    focusOwner.c.invoke()
                }
                return Unit
            }

            else -> {
                val lambda = receiver as KeyboardSelectViewModel
                lambda.imeHelper.inputMethodManager.showInputMethodPicker()
                // The click is reported only after the picker has been requested.
                lambda.reporter.report("select_keyboard", "button_click", F9.y_2.a)
                val job = lambda.selectionJob
                // The previous job gets c(null) before selectionJob is overwritten by the new
                // collector.
                if (job != null) job.c(null)
                val statusBlock = ImeStatusFlowBlock(lambda.imeStatus, null)
                val statusFlow = ja.d_2(statusBlock, I9.m_2.a, -2, 1)
                val collector = KeyboardSelectCollector(lambda, null)
                lambda.selectionJob = ja.s_2.r(FlowAdapter(11, statusFlow, collector), androidx.lifecycle.f0_2.k(lambda))
                return Unit
            }
        }
    }
}
