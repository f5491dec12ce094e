/*
 * Drives an online suggest source for one provider. updateSource picks the vertical configuration
 * and builds a fresh OnlineSuggestsSource, which requestSuggests, addSuggest and deleteSuggest
 * then use. requestSuggests first hands the listener a locally built default suggest, then
 * subscribes the online fetch on interruptExecutor and observes it on the callback executor. Add
 * and delete run on the background executor and are tracked separately in modifySubscriptions.
 * cancelPending, called by setListener and reset, drops only the fetch subscriptions; until
 * updateSource has run, or after reset, the request, add and delete calls do nothing.
 */
package com.yandex.suggest.composite

import app.flow.SkipPredicate
import debug.DebugFlags
import app.ime.IpcCallable
import sybeza.DeferredCall
import com.yandex.passport.sloth.ui.ForwardingCallback
import com.yandex.searchlib.reactive.CompositeSubscription
import com.yandex.searchlib.reactive.InterruptExecutor
import com.yandex.searchlib.reactive.Observable
import com.yandex.suggest.SimpleDefaultSuggestProvider
import com.yandex.suggest.SuggestProvider
import com.yandex.suggest.SuggestProviderInternal
import com.yandex.suggest.composite.online.SsdkOnlineRemoteApi
import com.yandex.suggest.helpers.ExecutorProvider
import com.yandex.suggest.helpers.FuturesManagerImpl
import com.yandex.suggest.helpers.UrlHelper
import com.yandex.suggest.model.FullSuggest
import com.yandex.suggest.model.IntentSuggest
import com.yandex.suggest.model.NavigationSuggest
import com.yandex.suggest.model.SuggestHelper
import com.yandex.suggest.mvp.SuggestState
import com.yandex.suggest.network.RequestStatManagerImpl
import com.yandex.suggest.utils.Log
import com.yandex.suggest.vertical.VerticalConfig
import com.yandex.suggest.vertical.VerticalConfigProvider
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

class SyncSuggestsSourceInteractor(provider: SuggestProvider, requestStatManager: RequestStatManagerImpl) : SuggestsSourceInteractor {

    /**
     * Set by casting the constructor's provider, so a provider that is not a
     * SuggestProviderInternal makes construction throw ClassCastException.
     */
    @JvmField
    val provider: SuggestProviderInternal
    @JvmField
    val requestStatManager: RequestStatManagerImpl
    @JvmField
    val verticalConfigProvider: VerticalConfigProvider
    @JvmField
    val defaultSuggestProvider: SimpleDefaultSuggestProvider
    @JvmField
    val futuresManager: FuturesManagerImpl
    /**
     * Subscriptions of in-flight fetches; cancelPending unsubscribes all of them.
     */
    @JvmField
    val requestSubscriptions: CompositeSubscription = CompositeSubscription()
    /**
     * Subscriptions of add and delete work; cancelPending and reset leave these running.
     */
    @JvmField
    val modifySubscriptions: CompositeSubscription = CompositeSubscription()
    @JvmField
    val observeExecutor: Executor
    @JvmField
    val interruptExecutor: InterruptExecutor
    @JvmField
    val subscribeExecutor: ExecutorService
    /**
     * Null until updateSource and again after reset; every request, add and delete checks it
     * first.
     */
    @JvmField
    var onlineSource: OnlineSuggestsSource? = null
    @JvmField
    var listener: SuggestsSourceListener? = null

    init {
        this.provider = provider as SuggestProviderInternal
        this.requestStatManager = requestStatManager
        val parameters = this.provider.getParameters()
        verticalConfigProvider = parameters.verticalConfigProvider
        defaultSuggestProvider = parameters.defaultSuggestProvider
        futuresManager = FuturesManagerImpl()
        subscribeExecutor = ExecutorProvider.backgroundExecutor()
        observeExecutor = ExecutorProvider.callbackExecutor()
        interruptExecutor = InterruptExecutor(ExecutorProvider.requestExecutor())
    }

    /**
     * Cancels pending fetches whenever the listener changes, including when it is set to null.
     */
    override fun setListener(listener: SuggestsSourceListener?) {
        this.listener = listener
        cancelPending()
    }

    override fun updateSource(text: String?, state: SuggestState) {
        val vertical = state.vertical
        val verticalConfigProvider = verticalConfigProvider
        // An unknown vertical key does not fail: it is logged when debug logging is on, and the
        // provider's default config is used instead.
        var config = verticalConfigProvider.verticals.get(vertical) as VerticalConfig?
        if (config == null) {
            val logger = DebugFlags.logging
            if (logger.isEnabled()) {
                Log.d("[SSDK:SyncSSInteractor]", "Unknown vertical key: $vertical")
                logger.isEnabled()
            }
            config = verticalConfigProvider.defaultConfig
        }
        val sourceBuilder = config.sourceBuilder
        val requestStatManager = requestStatManager
        val suggestProvider = provider
        // Only the first text of a session names it: with a null session id and text "wea", the id
        // becomes "wea" and later calls keep it.
        if (state.mSessionId == null) {
            state.setSessionId(text)
        }
        val suggestProviderInternal = suggestProvider as SuggestProviderInternal
        // A new API and source replace the previous ones on every call; the API copies the state
        // into request parameters now, so state changes take effect only after the next
        // updateSource.
        val api = SsdkOnlineRemoteApi(suggestProviderInternal.getParameters(), state)
        onlineSource = OnlineSuggestsSource(state, requestStatManager, api, ExecutorProvider.requestExecutor())
    }

    override fun requestSuggests(position: Int, text: String?) {
        // Without a source nothing is sent, not even the default suggest.
        val onlineSource = onlineSource ?: return
        var result: FullSuggest? = null
        // Blank text leaves result null, so the listener receives onDefaultSuggest(null).
        if (!SuggestHelper.isBlank(text)) {
            // The URL check uses the trimmed text, but the navigation suggest is built from the
            // untrimmed text; for " example.com " parsing sees "example.com".
            val create = text?.trim()?.let {
                UrlHelper.parseUrl(it)
            }
            if (create != null) {
                Log.d("[SSDK:SimpleDSP]", "created Navigation default suggest")
                result = NavigationSuggest(text, text, 1.0, text, create, "SIMPLE_DEFAULT", "Default")
            } else {
                Log.d("[SSDK:SimpleDSP]", "created Text default suggest")
                result = SimpleDefaultSuggestProvider.suggestFactory.createSuggest(text!!, "Default", 1.0, false, false)
            }
        }
        // The default suggest reaches the listener synchronously, before the online fetch is
        // subscribed.
        listener?.onDefaultSuggest(result)
        val call = IpcCallable(position, onlineSource, text, 1)
        val observable = Observable(call)
        observable.subscribeExecutor = interruptExecutor
        observable.observeExecutor = observeExecutor
        val subscribe = observable.subscribe(`SyncSuggestsSourceInteractor$1`(this, text, position))
        // Kept so that cancelPending can unsubscribe this fetch.
        requestSubscriptions.subscriptions.add(subscribe)
    }

    override fun deleteSuggest(suggest: IntentSuggest) {
        val onlineSource = onlineSource
        if (DebugFlags.logging.isEnabled()) {
            Log.d("[SSDK:SyncSSInteractor]", String.format("Delete suggest %s from source %s", suggest, onlineSource))
        }
        // Without a source the deletion is only logged and then dropped.
        onlineSource?.let { source ->
            val js = SkipPredicate(18, source, suggest)
            val desferred = DeferredCall(10, js)
            val observable = Observable(desferred)
            observable.subscribeExecutor = subscribeExecutor
            observable.observeExecutor = observeExecutor
            modifySubscriptions.subscriptions.add(observable.subscribe(`SyncSuggestsSourceInteractor$3`()))
        };
    }

    override fun addSuggest(suggest: FullSuggest) {
        val onlineSource = onlineSource
        if (DebugFlags.logging.isEnabled()) {
            Log.d("[SSDK:SyncSSInteractor]", String.format("Add suggest %s to source %s", suggest, onlineSource))
        }
        // As with deletion, the addition is skipped when no source is set.
        onlineSource?.let { source ->
            val callback = ForwardingCallback(source, suggest)
            val desferred = DeferredCall(10, callback)
            val observable = Observable(desferred)
            observable.subscribeExecutor = subscribeExecutor
            observable.observeExecutor = observeExecutor
            modifySubscriptions.subscriptions.add(observable.subscribe(`SyncSuggestsSourceInteractor$4`()))
        };
    }

    override fun reset() {
        cancelPending()
        // Cancelling first and then clearing the source means later calls are no-ops until
        // updateSource runs again.
        onlineSource?.let { onlineSource = null }
    }

    fun cancelPending() {
        requestSubscriptions.unsubscribeAll()
        val futuresManager = futuresManager
        // The generation is read under its own lock so the posted message carries a consistent
        // value.
        synchronized(futuresManager.generation) {
            val futures = futuresManager.generation.get()
            val handler = futuresManager.handler as FuturesManagerImpl.FuturesHandler
            // Only when a message with what 1 is pending are both message kinds removed and a
            // single what 2 message with the current generation posted; otherwise the handler
            // queue is left as is.
            if (handler.hasMessages(1)) {
                handler.removeMessages(2)
                handler.removeMessages(1)
                val obtainMessage = handler.obtainMessage(2, futures, 0, null)
                handler.sendMessage(obtainMessage)
            }
        }
        // Restarts the executor that runs fetches, after their subscriptions have been dropped.
        interruptExecutor.cancelAndReset()
    }
}
