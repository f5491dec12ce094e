/*
 * Base class for the Gimap dialog fragments, which all share one GimapViewModel scoped to the host
 * activity. onCreateView builds the progress dialog and registers an activity callback, and
 * onDestroyView removes that callback again. Once the activity exists, setTrack receives the view
 * model's track on first creation only, then handleArguments reads the argument bundle. onError
 * sorts error codes three ways: codes with no GimapError match are reported and shown as a generic
 * snackbar, recoverable ones show their own message, and the rest go to handleError. refreshTrack
 * and the initial track read both lock on the view model.
 */
package com.yandex.passport.internal.ui.social.gimap

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.H_2
import androidx.lifecycle.ViewModelProvider
import app.ui.support.CustomSnackbar
import com.yandex.passport.R
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.ProgressDialogFactory
import com.yandex.passport.internal.ui.base.BaseActivity
import com.yandex.passport.internal.ui.base.BaseDialogFragment
import com.yandex.passport.internal.ui.base.BaseViewModel
import java.util.regex.Pattern

internal abstract class BaseGimapFragment<V : BaseViewModel> : BaseDialogFragment<V>() {

    lateinit var progressDialog: H_2
    /**
     * One instance is kept so that onDestroyView removes the same object it added here.
     */
    private val callback = ActivityCallback(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built here because showLoading uses this lateinit field, and calling showLoading before
        // onCreateView throws UninitializedPropertyAccessException.
        progressDialog = ProgressDialogFactory.create(requireContext())
        (requireActivity() as BaseActivity).callbacks.plusAssign(callback)
        // No view is returned, so onActivityCreated skips its setup unless an override returns
        // one.
        return null
    }

    override fun onDestroyView() {
        (activity as? BaseActivity)?.callbacks?.minusAssign(callback)
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a view, neither the track nor the arguments are applied.
        view ?: return

        // Applied only on first creation, so restored state is not replaced by the track. The read
        // holds the same lock that refreshTrack uses.
        if (savedInstanceState == null) setTrack(obtainViewModel().let { synchronized(it) { it.track } })

        // Throws if the fragment was created without an arguments bundle.
        handleArguments(arguments!!)
    }

    override fun onError(error: EventError) {
        val code = error.errorCode
        // Null when the code matches no GimapError entry.
        val knownError = GimapError.values().firstOrNull { it.code == code }
        when {
            knownError == null -> {
                PassportDi.getInstance().eventReporter.report(error.exception)
                if (error.errorCode == "network error") {
                    showSnackbar(getString(R.string.passport_error_network_fail))
                } else {
                    showSnackbar(getString(R.string.passport_error_unknown))
                }
            }
            // For example, AuthFailure shows its own messageRes and the fragment stays where it
            // is.
            knownError in RECOVERABLE_ERRORS -> showSnackbar(getString(knownError.messageRes))
            else -> handleError(knownError)
        }
    }

    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    abstract fun setTrack(track: GimapTrack)
    abstract fun updateTrack(track: GimapTrack): GimapTrack
    abstract fun handleError(knownError: GimapError)
    abstract fun handleArguments(arguments: Bundle)

    fun obtainViewModel(): GimapViewModel =
        ViewModelProvider(requireActivity()).get(GimapViewModel::class.java)

    fun showSnackbar(message: String) {
        val text = SpannableStringBuilder.valueOf(message)
        // The span covers the whole text and makes it 1.2 times the normal size.
        text.setSpan(RelativeSizeSpan(1.2f), 0, text.length, 0)
        CustomSnackbar.make(
            null,
            requireActivity().findViewById(R.id.container),
            text
        ).show()
    }

    fun refreshTrack(): GimapTrack {
        return obtainViewModel().run {
            synchronized(this) {
                // The new track is computed from the current one and stored while the lock is
                // still held, so two concurrent refreshes cannot lose an update.
                updateTrack(track).also { track = it }
            }
        }
    }

    companion object {
        // Errors shown to the user as a snackbar; all other known errors go to handleError
        private val RECOVERABLE_ERRORS = listOf(
            GimapError.AuthFailure,
            GimapError.ConnectNoHostFailure,
            GimapError.ConnectNoNetworkFailure,
            GimapError.ConnectTimeoutFailure,
            GimapError.TrustBadServerSocketFailure,
            GimapError.TrustCantLoadKeyStoreFailure
        )

        private val EMAIL_PATTERN = Pattern.compile(".+@.+", Pattern.CASE_INSENSITIVE)

        /**
         * Null or empty input returns false before the pattern is tried.
         */
        fun isValidEmail(nume: String?) = !nume.isNullOrEmpty() && EMAIL_PATTERN.matcher(nume).find()
    }
}
