package com.yandex.passport.internal.ui.authsdk

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.yandex.passport.internal.account.AccountsSnapshot
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.network.client.ApiClient
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BaseViewModel
import com.yandex.passport.legacy.LegacyLogger
import com.yandex.passport.legacy.lx.ResultCallback
import com.yandex.passport.legacy.lx.Task
import com.yandex.passport.legacy.lx.TaskExecution
import java.util.concurrent.Callable
import javax.inject.Provider

/**
 * The auth-SDK screen's view model. It walks the flow's steps (BaseState.nextState) off the main
 * thread, from the saved step or the first one, until a step waits (returns null): each step is
 * published on viewStateData, what the screen must do (ask for an account, show an error) on
 * events, and the end of the flow on resultData.
 */
class AuthSdkContext(
    component: PassportProcessGlobalComponent,
    @JvmField val properties: AuthSdkProperties,
    savedInstanceState: Bundle?,
) : BaseViewModel() {
    @JvmField val apiClient: ApiClient = component.getClientChooser()
    @JvmField val accounts: Provider<AccountsSnapshot> = component.getAccountsRetriever().let { retriever -> Provider { retriever.getAccounts() } }
    @JvmField val analyticsReporter: AnalyticsReporter = component.getEventReporter()
    @JvmField val reporter: AnalyticsReporter = analyticsReporter
    @JvmField val events = interactionsHolder
    @JvmField val viewStateData = MutableLiveData<BaseState>()
    @JvmField val resultData = MutableLiveData<ResultEvent>()
    @JvmField val disposables = messageQueue

    @Volatile
    var state: BaseState = savedInstanceState?.getParcelable<BaseState>("state") ?: InitialState(properties.selectedUid)

    init {
        load()
    }

    fun load() {
        val run = TaskExecution(Task(Callable { advance() }))
        disposables.items.add(run.subscribe(ResultCallback<Unit> { }, ResultCallback<Throwable> { e -> events.postValue(EventError("auth_sdk", e)) }))
    }

    private fun advance() {
        var current: BaseState? = state
        while (current != null) {
            state = current
            viewStateData.postValue(current)
            current = current.nextState(this)
        }
    }

    /** The user accepted the permissions: the code is exchanged for the token. */
    fun acceptAuth() {
        val current = state
        if (current is WaitingAcceptState) {
            state = PermissionsAcceptedState(current.permissionsResult, current.masterAccount)
            load()
        }
    }

    /** The user declined: the screen ends with RESULT_CANCELED. */
    fun decline() {
        resultData.value = ResultEvent(0)
    }

    /** A step failed: the screen shows the error and can retry the same step (load). */
    fun handleError(e: Exception, account: MasterAccount) {
        LegacyLogger.log(6, "Auth sdk step failed for ${account.getUid()}", e)
        events.postValue(EventError("auth_sdk", e))
    }

    /** No account to go on with: the screen opens the account chooser with the caller's login properties. */
    fun showAccountChooser() {
        events.postValue(properties.loginProperties)
    }
}
