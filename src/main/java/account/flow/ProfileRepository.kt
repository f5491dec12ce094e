package account.flow

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import app.di.ProviderFactory
import app.http.Headers
import com.yandex.passport.api.e_2
import com.yandex.passport.api.exception.a_2
import com.yandex.passport.internal.Environment as f_2
import com.yandex.passport.api.PassportAccount as i
import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.entities.PersonProfile
import condition.ContextCondition
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.NoneRef as InitialState
import account.flow.AccountRef as ElementConfig

/**
 * Holds the signed-in account's state; loads and logout run on Dispatchers.IO, and their
 * follow-ups switch to Dispatchers.Main.
 */
class ProfileRepository(context: Context, @JvmField val scope: LifecycleCoroutineScope, private val accountProvider: ContextCondition, private val sessionProvider: ContextCondition) {

    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val coroutineContext: MainCoroutineDispatcher = Dispatchers.Main
    private val appContext: Context
    /** The application context, as the sign-in SDK's start (ProviderFactory kind 18) reads it. */
    val context: Context get() = appContext
    @JvmField val environment: f_2
    /**
     * The API is built on the first getApi() call, after init has finished.
     */
    private val apiDelegate = lazy(ProviderFactory(18, this))
    private val flowBridge: Headers
    val profileFlow: MutableSharedFlow<AccountRepository>
    val profileUpdates: MutableSharedFlow<AccountRepository>
    private val stateFlow: MutableStateFlow<ElementConfig>
    val state: MutableStateFlow<ElementConfig>
    @JvmField var refreshJob: Job? = null
    private var started: Boolean = false

    init {
        appContext = context.applicationContext
        environment = f_2.PRODUCTION
        flowBridge = Headers(this)
        profileFlow = MutableSharedFlow()
        // Both names refer to the same flow, so whatever is emitted into profileFlow reaches
        // profileUpdates collectors.
        profileUpdates = profileFlow
        // Stays InitialState until the first loadAccount finishes.
        stateFlow = MutableStateFlow(InitialState)
        state = stateFlow
    }

    /** The account state under the name its Java readers use: the same flow as [state]. */
    @JvmField
    val stateFlowCopy: MutableStateFlow<ElementConfig> = stateFlow
    @JvmField
    val accountState: MutableStateFlow<ElementConfig> = stateFlow

    /**
     * A missing profile only leaves gender unspecified and avatar null; a token failure of type
     * a_2 gives an unauthorized state keeping the uid, any other failure gives LoadFailedState.
     */
    private suspend fun buildState(account: i): ElementConfig {
        val accountImpl = account as PassportAccountImpl
        val profile = getApi().d(accountImpl.a0()).getOrNull()
        val tokenResult = getApi().a(accountImpl.a0())
        return tokenResult.fold(
            onSuccess = { token ->
                val login = token.d()
                val firstName = accountImpl.b() ?: accountImpl.K()
                val lastName = accountImpl.Q() ?: accountImpl.K()
                var gender = Gender.UNSPECIFIED
                if (profile != null) {
                    val profileGender = (profile as PersonProfile).b()
                    if (profileGender != null) {
                        // Mapped by ordinal, so the order 0 male, 1 female, 2 unspecified must
                        // match the profile's enum.
                        gender = when (profileGender.ordinal) {
                            0 -> Gender.MALE
                            1 -> Gender.FEMALE
                            2 -> Gender.UNSPECIFIED
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                val builder = AccountStateBuilder()
                builder.uid(accountImpl.a0().value)
                builder.firstName(firstName)
                builder.lastName(lastName)
                builder.login(login)
                builder.gender(gender)
                builder.isVerified(accountImpl.t())
                builder.avatarUrl(if (profile != null) (profile as PersonProfile).a() else null)
                builder.phone(accountImpl.a())
                builder.build()
            },
            onFailure = { error ->
                if (error is a_2) {
                    val builder = UnauthorizedStateBuilder()
                    builder.uid(accountImpl.a0().value)
                    builder.build()
                } else {
                    LoadFailedState
                }
            },
        )
    }

    fun getApi(): e_2 = apiDelegate.value as e_2

    fun logout() {
        val value = state.value
        // Only a loaded AccountSnapshot carries the login used here; any other state makes logout
        // do nothing.
        if (value !is AccountSnapshot) {
            return
        }
        scope.launch(dispatcher) {
            val result = getApi().b(value.login)
            // On failure nothing further happens; LogoutCompletion runs on the main dispatcher
            // only after success.
            if (result.isSuccess) {
                withContext(getCoroutineContext(), LogoutCompletion(this@ProfileRepository))
            }
        }
    }

    fun loadAccount(account: i) {
        // Cancels the previous load so only the latest account's load keeps running.
        refreshJob?.cancel()
        refreshJob = scope.launch(dispatcher) {
            stateFlow.value = buildState(account)
        }
    }

    fun getCoroutineContext(): MainCoroutineDispatcher = coroutineContext

    /** Loads [account]'s state: loadAccount under the name the account actions call it by. */
    fun requestProfile(account: i) = loadAccount(account)

    /** Reads the current account again and loads its state (the no-account state without one). */
    fun refreshProfile() {
        scope.launch(dispatcher) { AccountLoadLambda(this@ProfileRepository).invoke(this) }
    }

    companion object {
        /** The state built for [account], in the static form its resume frame calls. */
        @JvmStatic
        suspend fun fetchProfile(repository: ProfileRepository, account: i): ElementConfig = repository.buildState(account)
    }
}

/** The client token's value: what the snapshot keeps as its login and what logout drops. */
private fun com.yandex.passport.internal.entities.ClientToken.d(): String = value

/** The account's fields under the names the state reads them by. */
private fun PassportAccountImpl.a0() = uid
private fun PassportAccountImpl.b() = firstName
private fun PassportAccountImpl.K() = primaryDisplayName
private fun PassportAccountImpl.Q() = lastName
private fun PassportAccountImpl.t() = isAuthorized
private fun PassportAccountImpl.a() = nativeDefaultEmail

/** The profile's gender and birthday (the snapshot's avatarUrl slot holds the birthday, as Reporter reads it). */
private fun PersonProfile.b() = gender
private fun PersonProfile.a() = birthday

/** The snapshot's gender values (AccountStatuses: Reporter codes them 1 male, 2 female, 0 unknown). */
private object Gender {
    val MALE: AccountStatus = AccountStatuses.LOGGED_OUT
    val FEMALE: AccountStatus = AccountStatuses.LOGGED_IN
    val UNSPECIFIED: AccountStatus = AccountStatuses.UNKNOWN
}

/** The snapshot's builder under the setter names the state sets it by. */
private typealias AccountStateBuilder = AccountBuilder
private fun AccountBuilder.uid(value: Long) = setAccountId(value)
private fun AccountBuilder.firstName(value: String?) = setName(value)
private fun AccountBuilder.lastName(value: String?) = setEmail(value)
private fun AccountBuilder.login(value: String?) = setAvatarUrl(value)
private fun AccountBuilder.gender(value: AccountStatus) = setStatus(value)
private fun AccountBuilder.isVerified(value: Boolean) = setLite(value)
private fun AccountBuilder.avatarUrl(value: String?) = setClientId(value)
private fun AccountBuilder.phone(value: String?) = setRedirectUrl(value)

/** The state of an account whose token is refused: only its uid is known. */
private class UnauthorizedStateBuilder {
    private var uid = 0L
    fun uid(value: Long) { uid = value }
    fun build(): ElementConfig = UidRef(uid)
}

/** The state after a load failed for any other reason: no account found. */
private val LoadFailedState: ElementConfig get() = EmptyRef.INSTANCE
