package com.yandex.passport.internal.ui.sloth.webcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.yandex.passport.internal.sloth.performers.webcard.WebCardOpenUrlAction
import com.yandex.passport.sloth.data.AccountDeleteForever
import com.yandex.passport.sloth.data.AccountUpgrade
import com.yandex.passport.sloth.data.AuthQr
import com.yandex.passport.sloth.data.Bear
import com.yandex.passport.sloth.data.ManagingPlusDevices
import com.yandex.passport.sloth.data.PicturePush
import com.yandex.passport.common.account.AccountUid
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.report.reporters.WebCardReporter
import com.yandex.passport.internal.sloth.performers.webcard.WebCardAction
import com.yandex.passport.internal.sloth.performers.webcard.WebCardPerformer
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory
import com.yandex.passport.sloth.DefaultSlothProvider
import com.yandex.passport.sloth.SlothEvent
import com.yandex.passport.sloth.SlothHost
import com.yandex.passport.sloth.SlothLoadingState
import com.yandex.passport.sloth.SlothSession
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.ThemedVariant
import com.yandex.passport.sloth.data.VariantType
import com.yandex.passport.sloth.ui.SlothUiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * The web card screen's view model, as its continuations (LaunchWebCardContinuation and the
 * steps it runs) use it: it takes the card's sloth params from what the screen was opened with
 * ([data]), holds the sloth session built for them, and carries the session's traffic:
 * the session's loading states go to the page's screen ([commandProcessor]), the session's results
 * and the page's url events to the activity ([results]), the card performer's actions to the
 * activity ([actions]) and the page's ui data to the screen ([uiController]).
 */
internal class WebCardViewModel(
    private val data: WebCardData,
    @JvmField val screenDelegate: WebCardReporter,
    private val performerHolder: WebCardPerformerHolder,
    private val authorizationUrl: suspend (String, AccountUid) -> CommonUrl?,
    /** Makes the dependencies of the card's sloth session (LoadSlothParamsContinuation builds it with them). */
    @JvmField val slothDependencies: SlothDependenciesFactory,
) : ViewModel() {

    /** The card's sloth params, set by [loadParams]'s caller before the session is built. */
    lateinit var params: SlothParams

    /** The card's sloth session, built from [params]. */
    lateinit var session: SlothSession

    /** The params the card was opened with (the same as [params] once loaded). */
    val slothParams: SlothParams
        get() = params

    /** The card's performer: the card's actions that its page asks for go into its events. */
    val performer: WebCardPerformer
        get() = performerHolder.performer

    /** Events that end or change the card, for the activity (WebCardEventHandler). */
    val results = MutableSharedFlow<SlothEvent>(extraBufferCapacity = BUFFER)

    /** Card actions for the activity (WebCardActionHandler). */
    val actions = MutableSharedFlow<WebCardAction>(extraBufferCapacity = BUFFER)

    /** The page's ui data for the screen; a new collector gets the last one first. */
    val uiController = MutableSharedFlow<SlothUiData>(replay = 1)

    /** Shows the session's loading states on the page's screen. */
    val commandProcessor = FlowCollector<SlothLoadingState> { state -> session.host.controller.states.emit(state) }

    /** Hands the session's results to the activity. */
    val resultProcessor = FlowCollector<SlothEvent> { event -> results.emit(event) }

    /** Hands the card's actions to the activity. */
    val eventSink = FlowCollector<WebCardAction> { action -> actions.emit(action) }

    /** The card's params: those the screen was opened with. */
    fun loadParams(): SlothParams = when (data) {
        is WebCardParamsState -> data.params
        else -> error("no sloth params in $data")
    }

    /** A url event of the page (a link to open, an external url ...) goes to the activity like a result. */
    suspend fun showSloth(event: SlothEvent) {
        results.emit(event)
    }

    /** The authorization url of [url] for the account [uid]; null when it can't be had. */
    suspend fun fetchUrl(url: String, uid: AccountUid): CommonUrl? = authorizationUrl(url, uid)

    /**
     * Opens an external [url] the page asks for (WebCardEventHandler): when [isAuthUrlRequired], as
     * the authorization url for the account of [params] (the url itself when there is none); the
     * activity's action handler opens it in the browser ([inBrowser]) or hands it back to the caller.
     * Guess: the last argument of the caller (true) is the browser choice.
     */
    suspend fun openExternalUrl(params: SlothParams, isAuthUrlRequired: Boolean, url: String, inBrowser: Boolean) {
        val uid = params.accountUid()
        val target = if (isAuthUrlRequired && uid != null) fetchUrl(url, uid)?.urlString ?: url else url
        actions.emit(WebCardOpenUrlAction(target, !inBrowser))
    }

    private companion object {
        const val BUFFER = 16
    }
}

/** The account a themed variant's page is for; null for a variant without one. */
private fun SlothParams.accountUid(): AccountUid? = when (val v = variant) {
    is AccountUpgrade -> v.uid
    is Bear -> v.uid
    is AuthQr -> v.uid
    is PicturePush -> v.uid
    is ManagingPlusDevices -> v.uid
    is AccountDeleteForever -> v.uid
    else -> null
}

/** The web card screen's view model, made by the screen component's factory. */
internal val WebCardSlothActivity.webCardViewModel: WebCardViewModel
    get() = ViewModelProvider(this, component().viewModelFactory)[WebCardViewModel::class.java]

/** The session's bus between it and its host: loading states (commands) and results. */
internal val SlothSession.performers
    get() = commandPerformers

/** What the session's screen talks to. */
internal val SlothSession.interactor: SlothHost
    get() = host

/** Suspends until the session's page asks to close (the close marker among its results), then runs [onDismiss]. */
internal suspend fun SlothSession.awaitDismiss(onDismiss: () -> Unit) {
    commandPerformers.results.first { it === DefaultSlothProvider.instanceOne }
    onDismiss()
}

/** The events the page's screen sends (the urls it opens and leaves for), in the order sent. */
internal fun SlothHost.onUrlChange(): Flow<SlothEvent> = controller.events.flow

/**
 * Where the card's page of a themed variant is shown (LoadSlothParamsContinuation reports it).
 * Guess: every themed variant of the tree is a page of the card's web view (none asks for the
 * browser), so WEBVIEW.
 */
internal val ThemedVariant.type: VariantType
    get() = VariantType.WEBVIEW
