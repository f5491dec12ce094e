/*
 * Provides the shared base for the screens of a sign-in flow. onCreate takes the activity-scoped
 * DomikViewModel, the track stored in the arguments under "track", and the reporters from the
 * global component. onViewCreated caches the common views by id, applies a font and sets up the
 * legal text. onResume replays an error or back navigation left pending by another screen and
 * reports a screen event, onPause reports leaving, and step 1 is never reported. onError sends
 * each error code to an inline message, a navigation, a fatal dialog or a pop back. createFragment
 * puts the track into the arguments that onCreate requires.
 */
package com.yandex.passport.internal.ui.domik.base

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import sybeza.DeferredCall
import com.google.android.material.textfield.TextInputLayout
import com.yandex.passport.R
import com.yandex.passport.internal.analytics.AnalyticsReporter
import com.yandex.passport.internal.analytics.WebAmReporter
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.AlertDialogBuilder
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.PassportErrorHelper
import com.yandex.passport.internal.ui.base.BaseDialogFragment
import com.yandex.passport.internal.ui.base.NavigationAction
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.DomikActivity
import com.yandex.passport.internal.ui.domik.DomikErrorMapper
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.DomikViewModel
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.di.DomikComponent
import com.yandex.passport.legacy.LegacyViewUtils
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

abstract class BaseDomikFragment<V : BaseDomikViewModel, T : BaseTrack> : BaseDialogFragment<V>() {
    lateinit var eventReporter: AnalyticsReporter
    var errorText: TextView? = null
    var messageText: TextView? = null
    var nextButton: Button? = null
    var progressView: View? = null
    var scrollView: ScrollView? = null
    lateinit var statefulReporter: WebAmReporter
    /**
     * Set from the arguments in onCreate; since it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var track: BaseTrack
    /**
     * Stays null when the font resource is missing, and applyTypeface then passes null to each
     * TextInputLayout.
     */
    var typeface: Typeface? = null
    lateinit var viewModel: DomikViewModel

    /**
     * A result of 1 turns off the screen and leave events in onResume and onPause.
     */
    abstract fun getStepNumber(): Int

    /**
     * Returning true makes onError show the mapped message in errorText. Returning false pops back
     * and leaves the error pending for the previous screen.
     */
    abstract fun handleActionError(action: String?): Boolean

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The provider is scoped to the activity, so all screens in it share one DomikViewModel,
        // and pendingError can pass between them through it.
        this.viewModel = ViewModelProvider(requireActivity()).get(DomikViewModel::class.java)
        // Both !! throw if the fragment has no arguments or no "track" entry, so fragments should
        // be built through createFragment.
        this.track = arguments!!.getParcelable<BaseTrack>("track")!!
        val component: PassportProcessGlobalComponent = PassportDi.getComponent()
        val statefulReporter2: WebAmReporter = component.statefulReporter
        this.statefulReporter = statefulReporter2
        this.eventReporter = component.eventReporter
        component.flagRepository
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    public override fun onResume() {
        // A later screen sets pendingError before popping back to this one. Moving it into this
        // screen's errors and then clearing it makes it show once.
        val pendingError: EventError? = viewModel.pendingError
        if (pendingError != null) {
            baseViewModel.errors.value = pendingError
            viewModel.pendingError = null
        }
        val domikViewModel: DomikViewModel = viewModel
        val backError: EventError? = domikViewModel.pendingBackError
        // Clearing the flag before posting the pop means the next resume does not pop again.
        if (backError != null) {
            domikViewModel.pendingBackError = null
            domikViewModel.router.postValue(NavigationAction(null, "pop_back", false, 1))
        }
        super.onResume()
        if (getStepNumber() != 1) {
            val currentTrack: BaseTrack = track
            // Only a RegTrack supplies a source; any other track clears it, so a source left by an
            // earlier screen does not stick to this screen's events.
            if (currentTrack is RegTrack) {
                statefulReporter.source = currentTrack.source
            } else {
                statefulReporter.source = null
            }
            val reporter: WebAmReporter = statefulReporter
            val stepNumber: Int = getStepNumber()
            reporter.currentStep = stepNumber
            reporter.reportScreenEvent(stepNumber, 1, reporter.withCommonParams(emptyMap()))
        }
    }

    public override fun onPause() {
        super.onPause()
        if (getStepNumber() != 1) {
            // Mirrors the screen event from onResume, with the same step-1 exclusion.
            this.statefulReporter.reportWebAmEvent(getStepNumber(), 2)
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing font is ignored, and the views keep their default font.
        try {
            val typeface2: Typeface? = ResourcesCompat.getFont(
                requireContext(),
                R.font.passport_ya_text_medium
            )
            this.typeface = typeface2
        } catch (ignored: Resources.NotFoundException) {
        }
        applyTypeface(view)
        super.onViewCreated(view, savedInstanceState)
        // findViewById returns null when a layout lacks that id, so these fields stay nullable and
        // every later use checks them.
        this.nextButton = view.findViewById(R.id.button_next)
        this.errorText = view.findViewById(R.id.text_error)
        this.messageText = view.findViewById(R.id.text_message)
        this.progressView = view.findViewById(R.id.progress)
        this.scrollView = view.findViewById(R.id.scroll_view)
        LegacyViewUtils.tintProgressBar(view, R.color.passport_progress_bar)
        // The error text starts hidden each time the view is created.
        hideError()
        // The legal text is set up only in layouts that contain text_legal, and it uses the
        // track's return URL.
        val legalBlock: TextView? = view.findViewById(R.id.text_legal)
        if (legalBlock != null) {
            val webAmReporter: WebAmReporter = this.statefulReporter
            val component: PassportProcessGlobalComponent = PassportDi.getComponent()
            val returnUrl = this.track.properties.returnUrl
            LegacyViewUtils.setupLegalText(webAmReporter, component.properties, legalBlock, returnUrl)
        }
    }

    /**
     * The checks run in order and the first match wins. The order is: known message or pattern
     * match, the two external-action codes, fatal codes, the subclass's handleActionError, and
     * otherwise a pop back with the error pending.
     */
    override fun onError(error: EventError?) {
        val errorCode: String? = error!!.errorCode
        this.statefulReporter.reportError(error)
        val errorMapper: DomikErrorMapper = baseViewModel.errorMapper
        // If the code is in the mapper's messages, or PassportErrorHelper.pattern finds a match in
        // it, the text goes to messageLiveData rather than errorText, and no other branch runs.
        if (errorMapper.messages.contains(errorCode) || PassportErrorHelper.pattern
                .matcher(errorCode)
                .find()
        ) {
            val messageSpanned: SpannableStringBuilder =
                SpannableStringBuilder.valueOf(getString(baseViewModel.errorMapper.getMessage(errorCode)))
            messageSpanned.setSpan(
                RelativeSizeSpan(1.2f),
                0,
                messageSpanned.length,
                0
            )
            // postValue receives the plain string, so the 1.2× span only reaches the accessibility
            // announcement below.
            viewModel.messageLiveData.postValue(messageSpanned.toString())
            val view: View? = this.view
            if (view != null) {
                view.announceForAccessibility(messageSpanned)
            }
            return
        }
        // "action.required_external_or_native" opens the external-action screen with the track as
        // an AuthTrack. "action.required_native" pops back with the error pending, so the previous
        // screen shows it in onResume.
        if ("action.required_external_or_native" == errorCode || "action.required_native" == errorCode) {
            if ("action.required_external_or_native" == error.errorCode) {
                val domikRouter: DomikRouter = domikComponent.domikRouter
                val authTrack: AuthTrack = track.asAuthTrack()
                domikRouter.viewModel.router.postValue(
                    NavigationAction(DeferredCall(7, authTrack), "ExternalActionFragment.FRAGMENT_TAG", true, 3)
                )
                return
            } else {
                val domikViewModel: DomikViewModel = viewModel
                domikViewModel.pendingError = error
                domikViewModel.router.postValue(NavigationAction(null, "pop_back", false, 1))
                return
            }
        }
        // A fatal code gets a dialog that cannot be dismissed by back or by an outside touch, so
        // the positive button is the only way out.
        if (errorMapper.fatalErrors.contains(errorCode)) {
            val listener = BaseDomikFragmentAction(0, this, error)
            val domikErrorHelper: PassportErrorHelper = baseViewModel.errorMapper
            val builder: AlertDialogBuilder = AlertDialogBuilder(
                requireContext(), domikComponent.domikDesignProvider.designMode
            )
            builder.title = (requireContext().getString(R.string.passport_fatal_error_dialog_text))
            builder.setMessage(domikErrorHelper.getMessage(error.errorCode))
            builder.cancelable = false
            builder.canceledOnTouchOutside = false
            builder.setPositiveButton(R.string.passport_fatal_error_dialog_button, listener)
            val dialog: Dialog = builder.create()
            // The dialog is held weakly, so this list alone does not keep it alive.
            this.dialogs.add(WeakReference(dialog))
            dialog.show()
            return
        }
        if (handleActionError(errorCode)) {
            showErrorMessage(errorMapper, errorCode)
            return
        }
        val domikViewModel: DomikViewModel = viewModel
        domikViewModel.pendingError = error
        domikViewModel.router.postValue(NavigationAction(null, "pop_back", false, 1))
    }

    /**
     * INVISIBLE keeps the progress view's layout space, and the next button is disabled while
     * loading so it cannot be pressed again.
     */
    override fun showLoading(shouldShowLoading: Boolean) {
        if (progressView != null) {
            progressView!!.setVisibility(if (shouldShowLoading) View.VISIBLE else View.INVISIBLE)
        }
        if (nextButton != null) {
            nextButton!!.setEnabled(!shouldShowLoading)
        }
    }

    /**
     * Throws if the fragment is detached, or if the host is not a DomikActivity.
     */
    val domikComponent: DomikComponent
        get() = (requireActivity() as DomikActivity).di

    open fun hideError() {
        if (this.errorText != null) {
            // the design provider is looked up, but the error text is always made INVISIBLE
            this.domikComponent.domikDesignProvider
            this.errorText!!.setVisibility(View.INVISIBLE)
        }
    }

    /**
     * The view tree is walked depth-first. A TextInputLayout gets the typeface and its children
     * are not visited, while other leaf views, including plain TextViews, are left as they are.
     */
    fun applyTypeface(view: View?) {
        if (view is TextInputLayout) {
            (view as TextInputLayout).setTypeface(typeface)
        } else if (view is ViewGroup) {
            val viewGroup: ViewGroup? = view as ViewGroup?
            for (i in 0 until viewGroup!!.getChildCount()) {
                applyTypeface(viewGroup.getChildAt(i))
            }
        }
    }

    /**
     * This does nothing when the layout has no text_error view. A null errorMapper throws at the
     * !!.
     */
    open fun showErrorMessage(errorMapper: DomikErrorMapper?, error: String?) {
        if (this.errorText == null) {
            return
        }
        this.errorText!!.setText(errorMapper!!.getMessage(error))
        this.errorText!!.setVisibility(View.VISIBLE)
        val errorTextView: TextView? = this.errorText
        if (errorTextView != null) {
            errorTextView.performAccessibilityAction(64, null)
            errorTextView.sendAccessibilityEvent(32768)
        }
        if (scrollView != null) {
            // The scroll is posted so that it runs after the now-visible error has been laid out.
            // ScrollView clamps the huge offset to the bottom of the content.
            scrollView!!.post(Runnable {
                scrollView!!.smoothScrollBy(0, 1000000)
            })
        }
    }

    companion object {
        @JvmStatic
        fun createFragment(track: BaseTrack, fragmentCreator: Callable<*>?): BaseDomikFragment<*, *> {
            val fragment: BaseDomikFragment<*, *>
            try {
                // A null creator, a failing call or a result of the wrong type is rethrown as a
                // RuntimeException.
                fragment = fragmentCreator!!.call() as BaseDomikFragment<*, *>
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
            val args: Bundle = Bundle()
            // The key "track" must match the one onCreate reads.
            args.putAll(androidx.core.os.bundleOf(Pair("track", track)))
            fragment.arguments = args
            return fragment
        }
    }
}
