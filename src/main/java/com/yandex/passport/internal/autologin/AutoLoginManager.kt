/*
 * Runs an auto-login and hands the resulting account, or its failure, to errorChannel.
 * performAutoLogin runs the login flow and then either delivers the account directly or opens the
 * auto-login screen through loginLauncher. An OpeningIntentRequiredException instead opens its
 * intent through chooseAccountLauncher, and onOpeningIntentResult then resumes with
 * pendingProperties via authorizeAccount. Screen answers come back through AutoLoginCallback into
 * handleResult, which passes accounts on to onAccountReady. Failures are emitted as Result.failure
 * values. A childish account is turned into an IllegalStateException failure instead of being
 * shown.
 */
package com.yandex.passport.internal.autologin

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleCoroutineScope
import app.prefs.SettingsState
import com.yandex.passport.api.AccountType
import com.yandex.passport.api.PassportAccount
import com.yandex.passport.api.exception.OpeningIntentRequiredException
import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.entities.AuthenticationResult
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.impl.AuthInteractor
import com.yandex.passport.internal.impl.AuthResultWrapper
import com.yandex.passport.internal.impl.AutoLoginRepository
import com.yandex.passport.internal.impl.GetUserInfoContinuation
import com.yandex.passport.internal.properties.AutoLoginProperties
import com.yandex.passport.internal.report.AutoLoginEvents
import com.yandex.passport.internal.report.AutoLoginErrorEvents
import com.android.inputmethod.latin.settings.SettingsActivity as SettingsActivity2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.yandex.passport.internal.autologin.AutoLoginCallback as AutoLogin

/**
 * authResult and activity are used only while the two launchers are registered; the class keeps
 * neither of them.
 */
class AutoLoginManager(
    private val context: Context,
    private val dependencies: SettingsState,
    private val loginInteractor: AutoLoginRepository,
    private val analytics: AuthInteractor,
    authResult: AuthResultWrapper,
    activity: SettingsActivity2,
    @JvmField val lifecycleScope: LifecycleCoroutineScope,
    private val errorChannel: FlowCollector<Any?>,
    private val uidResolver: GetUserInfoContinuation,
) {
    
    /**
     * When true, onAccountReady first resolves the uid and reports an analytics event before
     * delivering the account; when false, the account is delivered at once.
     */
    var inProgress: Boolean = false
    
    /**
     * Both launchers are registered during construction, because AndroidX only accepts
     * registerForActivityResult before the activity reaches STARTED.
     */
    private val loginLauncher = activity.registerForActivityResult(
        RouterIntentContract(0, authResult), AutoLogin(0, this))
    
    private val chooseAccountLauncher = activity.registerForActivityResult(
        androidx.fragment.app.M_2(1), AutoLogin(1, this))

    /**
     * The account is always delivered through notifyAccount on lifecycleScope, whether or not
     * inProgress is set and whatever the uid check returns.
     */
    fun onAccountReady(account: PassportAccount) {
        if (inProgress) {
            // Check the account in the background and report the outcome before delivering it
            lifecycleScope.launch(Dispatchers.IO) {
                // The cast requires a PassportAccountImpl; any other PassportAccount throws
                // ClassCastException inside the IO coroutine, and delivery then never happens.
                val uid = Uid.from((account as PassportAccountImpl).uid)
                val result = uidResolver.invoke(uid)


                // A Result is either a success or a failure, so exactly one of the two events is
                // reported for each check.
                if (result.isSuccess) {
                    analytics.reporter.reportEvent(AutoLoginEvents.eventName, mapOf("uid" to account.uid.value.toString()))
                }
                result.exceptionOrNull()?.let { exception ->
                    analytics.reporter.reportEvent(
                        AutoLoginErrorEvents.eventName,
                        mapOf(
                            "throwable-message" to exception.message,
                            "uid" to account.uid.value.toString()
                        )
                    )
                }

                // Delivery moves out of the IO coroutine onto the scope's own dispatcher, Main for
                // a LifecycleCoroutineScope.
                lifecycleScope.launch {
                    notifyAccount(errorChannel, account)
                }
            }
        } else {
            lifecycleScope.launch {
                notifyAccount(errorChannel, account)
            }
        }
    }

    
    /**
     * Resumes after the opening intent: on success a non-childish account goes to the screen on
     * Main, and a failure is emitted here in the caller's context.
     */
    suspend fun authorizeAccount(properties: AutoLoginProperties) {
        val result = loginInteractor.autoLogin(properties)
        if (result.isSuccess) {
            // On success getOrNull is non-null, and the value is taken to be a PassportAccountImpl
            // so that its accountType can be read.
            val account = result.getOrNull() as PassportAccountImpl
            if (account.accountType != AccountType.CHILDISH) {
                withContext(Dispatchers.Main) {
                    showAccountChooser(this@AutoLoginManager, properties, account)
                }
            } else {
                // A childish account ends as an IllegalStateException with no message, emitted
                // from a new coroutine rather than inline.
                lifecycleScope.launch {
                    errorChannel.emit(Result.failure<PassportAccount>(IllegalStateException()))
                }
            }
        }
        result.exceptionOrNull()?.let { throwable ->
            errorChannel.emit(Result.failure<Any?>(throwable))
        }
    }

    /**
     * From API level 34 the interactor launches the auto-login activity; below it, the given
     * AutoLoginFlow runs with the settings' result listener and scope.
     */
    suspend fun runLoginFlow(flow: AutoLoginFlow, properties: AutoLoginProperties): Result<Any?> {
        return if (Build.VERSION.SDK_INT >= 34) {
            loginInteractor.launchAutoLoginActivity(context, properties)
        } else {
            flow.run(context, properties, dependencies.resultListener, dependencies.scope)
        }
    }

    /**
     * A success value must be a PassportAccount, which is cast before going to onAccountReady; a
     * failure is re-emitted unchanged.
     */
    fun handleResult(result: Result<Any?>) {
        if (result.isSuccess) {
            onAccountReady(result.getOrNull() as PassportAccount)
        }
        if (result.exceptionOrNull() != null) {
            lifecycleScope.launch {
                errorChannel.emit(result)
            }
        }
    }

    suspend fun performAutoLogin(properties: AutoLoginProperties) {
        // Stored before anything runs, so the opening-intent answer can resume with these
        // properties.
        pendingProperties = properties
        val flow = AutoLoginFlow(loginInteractor, analytics.reporter)
        var result = runLoginFlow(flow, properties)
        // An OpeningIntentRequiredException is passed on to the opening-intent step rather than
        // emitted; every other throwable ends the login as a failure.
        result.exceptionOrNull()?.let { throwable ->
            if (throwable is OpeningIntentRequiredException) {
                withContext(Dispatchers.Main) {
                    ReportErrorSuspendLambda(this@AutoLoginManager, throwable).invoke(this)
                }
            } else {
                errorChannel.emit(Result.failure<Any?>(throwable))
            }
        }
        if (result.isSuccess) {
            val authResult = result.getOrNull() as AuthenticationResult
            val account = authResult.account()
            // An account not yet authorized is delivered at once, while an authorized one goes
            // through the screen unless it is childish.
            if (!authResult.isAuthorized()) {
                onAccountReady(account)
            } else {
                if ((account as PassportAccountImpl).accountType != AccountType.CHILDISH) {
                    withContext(Dispatchers.Main) {
                        showAccountChooser(this@AutoLoginManager, properties, authResult)
                    }
                } else {
                    lifecycleScope.launch {
                        errorChannel.emit(Result.failure<PassportAccount>(IllegalStateException()))
                    }
                }
            }
        }
    }



    /** The properties of the auto-login under way: the opening-intent step (kind 1) goes on with them. */
    var pendingProperties: AutoLoginProperties? = null

    /** An OpeningIntentRequiredException's intent is opened (M_2 kind 1); its answer comes to [onOpeningIntentResult]. */
    fun reportError(error: Throwable) {
        // The throwable itself is the launch input.
        chooseAccountLauncher.launch(error)
    }

    /**
     * Opens the auto-login screen for [account] found with [properties] (RouterIntentContract type 0:
     * AutoLoginInput); its answer comes back through AutoLoginCallback kind 0 ([onAutoLoginScreenResult]).
     */
    fun showAccountChooser(manager: AutoLoginManager, properties: AutoLoginProperties, account: PassportAccount) {
        // The launcher is taken from manager rather than from this instance.
        manager.loginLauncher.launch(AutoLoginInput(account, properties))
    }

    /** The same for an authentication result: its account. */
    fun showAccountChooser(manager: AutoLoginManager, properties: AutoLoginProperties, result: AuthenticationResult) {
        showAccountChooser(manager, properties, result.account())
    }

    /** The auto-login screen answered with the chosen account's uid (or a failure): the account is handed on. */
    suspend fun onAutoLoginScreenResult(result: Result<Any?>) {
        // If the screen answers with a Uid, the account is looked up through analytics.getAccount;
        // a failure, or any other value, goes to handleResult as it is.
        val uid = result.getOrNull()
        if (uid is Uid) {
            handleResult(analytics.getAccount(uid))
        } else {
            handleResult(result)
        }
    }

    /** The opening intent was answered: on success the auto-login goes on with the pending properties. */
    suspend fun onOpeningIntentResult(result: Result<Any?>) {
        val properties = pendingProperties
        // If performAutoLogin has not stored properties, even a success ends as a failure with
        // IllegalStateException.
        if (result.isSuccess && properties != null) {
            authorizeAccount(properties)
        } else {
            errorChannel.emit(if (result.isFailure) result else Result.failure<Any?>(IllegalStateException("no auto-login under way")))
        }
    }

    companion object {
        /** The same auto login, as its Java continuation frame re-enters it (owner first). */
        @JvmStatic
        suspend fun performAutoLogin(owner: AutoLoginManager, properties: AutoLoginProperties) = owner.performAutoLogin(properties)
    }
}
