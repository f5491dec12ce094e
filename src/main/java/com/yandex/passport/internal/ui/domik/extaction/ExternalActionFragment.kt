/*
 * Starts an external sign-in activity once per fragment instance and shows a progress spinner
 * while the fragment is visible. The launcher is registered when the fragment is built, and its
 * results go to AuthResultCallback. onCreate launches it only on a fresh creation, passing the
 * trimmed track id both to ExternalActionIntents and on the intent itself. onCreateView inflates
 * the layout chosen by the design provider and tints the spinner. onStart and onStop then show and
 * hide the spinner, so the view has to exist before the fragment starts.
 */
package com.yandex.passport.internal.ui.domik.extaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.M_2
import app.input3.Converters
import com.yandex.passport.R
import com.yandex.passport.data.network.token.ExternalActionIntents
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.ui.bouncer.fallback.AuthResultCallback
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment
import com.yandex.passport.internal.util.ResultUtils
import com.yandex.passport.legacy.LegacyViewUtils

internal class ExternalActionFragment : BaseDomikFragment<ExtactionViewModel, AuthTrack>() {
    /**
     * Registration has to happen while the fragment is being built, before it is created, so it is
     * done in a field initializer rather than in a lifecycle method.
     */
    private val authLauncher = registerForActivityResult(M_2(14), AuthResultCallback(4, this))
    private var progressBar: ProgressBar? = null
    override val stepNumber: Int = 24

    /**
     * Always returns false, whatever the action string is.
     */
    override fun handleActionError(action: String?): Boolean = false

    override fun createViewModel(component: PassportProcessGlobalComponent): ExtactionViewModel {
        return domikComponent.newExternalActionViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val cookie =
            Converters.getParcelableCompat(requireArguments(), "passport-cookie", Cookie::class.java) as Cookie?
        statefulReporter = PassportDi.getComponent().statefulReporter

        // start the activity only once
        if (savedInstanceState == null) {
            // The key is set only when trackId is non-null, and surrounding spaces are removed, so
            // " abc " becomes "abc".
            val extras = Bundle().apply {
                track.trackId?.let {
                    putString("key-track-id", it.trim())
                }
            }
            val intent = ExternalActionIntents.createIntent(
                track.environment,
                requireContext(),
                track.properties.theme,
                7,
                extras
            )
            // Puts the same bundle onto the intent directly, so the track id is in the intent's
            // own extras as well as being passed to createIntent.
            intent.putExtras(extras)
            // After a recreation this branch is skipped, and the result is delivered to the
            // launcher registered again by the new instance.
            authLauncher.launch(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(domikComponent.domikDesignProvider.layoutRes, container, false)
        progressBar = rootView.findViewById(R.id.progress)
        LegacyViewUtils.setProgressColor(
            requireContext(),
            progressBar,
            R.color.passport_progress_bar
        )
        return rootView
    }

    override fun onStop() {
        // The spinner is set in onCreateView, and onStop comes after the view exists.
        progressBar!!.visibility = View.GONE
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onCreateView, so progressBar has already been assigned by this point.
        progressBar!!.visibility = View.VISIBLE
    }
}
