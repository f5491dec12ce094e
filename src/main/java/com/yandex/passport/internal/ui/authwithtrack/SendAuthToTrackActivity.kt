/*
 * Starts an authorization by track: the activity reads a "uri" extra, takes its track_id query
 * parameter, and works out which account to use from the intent extras. If no account is found, it
 * opens RouterActivity for a result so the user can pick one. The chosen uid goes into a task that
 * runs through SendAuthToTrackViewModel. LiveData observers on that view model and on
 * AcceptDialogViewModel handle results, errors, the track result and the accept or decline choice.
 * Every failure path reports an ERROR event, shows a toast, sets RESULT_CANCELED and finishes.
 */
package com.yandex.passport.internal.ui.authwithtrack

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.yandex.passport.R
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.entities.AccountEntity
import com.yandex.passport.internal.entities.AuthTrackResult
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.flags.FeatureFlags
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.authbytrack.acceptdialog.AcceptDialogViewModel
import com.yandex.passport.internal.ui.authbytrack.AuthByTrackCallback
import com.yandex.passport.internal.ui.authbytrack.AuthByTrackObserver
import com.yandex.passport.internal.ui.authsdk.AuthSdkErrorObserver
import com.yandex.passport.internal.ui.authsdk.AuthSdkResultObserver
import com.yandex.passport.internal.ui.AuthError
import com.yandex.passport.internal.ui.BaseActivity
import com.yandex.passport.internal.ui.router.RouterActivity
import com.yandex.passport.internal.di.PassportDi
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.database.tables.IntentFactory
import com.yandex.passport.internal.TrackViewModelFactory
import com.yandex.passport.internal.ViewModelHelper
import com.yandex.passport.legacy.LegacyViewUtils as ProgressBarStyler
import com.yandex.passport.legacy.lx.ActionWrapper
import tasks.LoginRunnable

class SendAuthToTrackActivity : BaseActivity() {
    /**
     * Parsed from the uri in onCreate, and later read in onActivityResult, which the platform
     * calls after onCreate.
     */
    var trackId: String? = null
    lateinit var viewModel: SendAuthToTrackViewModel
    /**
     * Holds the resolved account: from the extras in onCreate, or from the picker's result in
     * onActivityResult.
     */
    var uid: Uid? = null
    /**
     * The event gets the localized message (an empty string when it is null) and the full stack
     * trace. The toast text comes from the mapped reason. This method reads viewModel, so calling
     * it before onCreate assigns the view model throws for an uninitialized lateinit.
     */
    fun showErrorAndFinish(error: AuthError) {
        val logParams = androidx.activity.l_2.a(eventReporter)
        logParams.put("message", error.throwable.localizedMessage ?: "")
        logParams.put("error", Log.getStackTraceString(error.throwable))
        eventReporter.reporter.report(AnalyticsEvent.ERROR, logParams)

        Toast.makeText(this, viewModel.authErrorMapper.toMessage(error.reason), Toast.LENGTH_LONG).show()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code are left to the base class only.
        if (requestCode == RESULT_AUTHORIZED || requestCode == RESULT_ACCOUNT_CHANGE) {
            if (resultCode == RESULT_OK) {
                val authTrackResult = AuthTrackResult.fromBundle(data?.extras)
                uid = authTrackResult.uid
                // Writing the uid and its environment back into the activity's own intent means a
                // later onCreate finds a non-zero "uid" extra and rebuilds the account from it.
                intent.putExtra(UID_KEY, uid!!.value)
                intent.putExtra(ENVIRONMENT_KEY, uid!!.environment.integerValue)
                viewModel.runTask(ActionWrapper.wrap(TrackAuthTask(viewModel, authTrackResult.uid, trackId, 0)))
            } else {
                // Any result other than RESULT_OK, including the user backing out, ends as a
                // cancellation error.
                showErrorAndFinish(viewModel.authErrorMapper.toAuthError(Exception("user cancelled authorization")))
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val passportProcessGlobalComponent: PassportProcessGlobalComponent = PassportDi.getCommonDi()

        // The dimmed theme needs both the extra and the secureQrAuth feature flag to be true.
        val showSecureQrAuthDialog = intent.getBooleanExtra("show_secure_qr_auth_dialog", false) &&
                passportProcessGlobalComponent.flagRepository[FeatureFlags.secureQrAuth]
        if (showSecureQrAuthDialog) {
            // The theme is set before setContentView so that it applies to the layout being
            // inflated.
            setTheme(R.style.PassportBackgroundDimTheme)
        }

        setContentView(R.layout.passport_activity_progress)
        ProgressBarStyler.style(this, findViewById<ProgressBar>(R.id.progress), R.color.passport_progress_bar)

        // The view model is created before the uri checks because showErrorAndFinish needs its
        // authErrorMapper.
        viewModel = ViewModelHelper.get(this, SendAuthToTrackViewModel::class.java, TrackViewModelFactory(1, passportProcessGlobalComponent))

        val uri = intent.getStringExtra("uri")
        if (uri == null) {
            showErrorAndFinish(viewModel.authErrorMapper.toAuthError(Exception("uri null")))
            return
        }

        // For example, "…?track_id=abc" gives "abc". A uri without that parameter gives null and
        // ends with an error.
        trackId = Uri.parse(uri).getQueryParameter("track_id")
        if (trackId == null) {
            showErrorAndFinish(viewModel.authErrorMapper.toAuthError(Exception("track_id null")))
            return
        }

        // A value of 0 means no uid was stored. In that case the account comes from Uid.fromBundle
        // over all the extras. Otherwise it is built from the stored environment integer and uid.
        val uidValue = intent.getLongExtra(UID_KEY, 0)
        val currentUid = if (uidValue == 0L) {
            Uid.fromBundle(intent.extras)
        } else {
            Uid(Environment.from(intent.getIntExtra(ENVIRONMENT_KEY, 0)), uidValue)
        }
        uid = currentUid

        // Work starts only on a fresh launch. When the activity is recreated, neither the picker
        // nor the task is started again, but the observers below are registered again.
        if (savedInstanceState == null) {
            if (currentUid == null) {
                // With no account known, the picker is launched with defaultProperties, which
                // limit it to the DEFAULT environment.
                val loginPropertiesBuilder = LoginProperties.Serializer.serialize(defaultProperties).toBundle()
                val routerIntent = IntentFactory.create(this, RouterActivity::class.java, loginPropertiesBuilder)
                startActivityForResult(routerIntent, RESULT_AUTHORIZED)
            } else {
                viewModel.runTask(ActionWrapper.wrap(LoginRunnable(viewModel, 2, currentUid)))
            }
        }

        viewModel.resultLiveData.observe(this, AuthSdkResultObserver(1, this))
        viewModel.errors.observe(this, AuthSdkErrorObserver(1, this))

        viewModel.trackResult.observe(this, TrackResultObserver(this, showSecureQrAuthDialog))

        // This view model is scoped to this activity, and its accept and decline streams drive the
        // final step.
        val acceptDialogViewModel = ViewModelProvider(this).get(AcceptDialogViewModel::class.java)
        acceptDialogViewModel.acceptFlow.observe(this, AuthByTrackCallback(this, 2))
        acceptDialogViewModel.declineFlow.observe(this, AuthByTrackObserver(2, this))
    }

    companion object {
        // Request codes for the account selection and account change flows
        private const val RESULT_AUTHORIZED = 1
        private const val RESULT_ACCOUNT_CHANGE = 2

        private const val UID_KEY = "uid"
        private const val ENVIRONMENT_KEY = "environment"

        @JvmField
        val defaultProperties: LoginProperties = LoginProperties.Builder().apply {
            setAccount(AccountEntity.Builder().apply { setEnvironment(Environment.DEFAULT) }.build())
        }.build()
    }
}
