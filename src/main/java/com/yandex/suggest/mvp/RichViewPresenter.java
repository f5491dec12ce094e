/*
 * Runs suggest sessions for one view: it takes query edits, opens and closes sessions with their
 * statistics and request tracking, and passes results from a sources interactor to the attached
 * view. The constructor pulls its collaborators from the provider's parameters, creates its own
 * request stat manager, registers a listener and applies the initial SuggestState. onQueryChanged
 * starts a session on demand, records how the query was edited, then calls the interactor with the
 * query. Results come back through SuggestsSourceListenerImpl into showSuggests, and finishSession
 * closes the session and clears every per-session field. The SuggestState object is shared mutable
 * state, written by the setters and by both session methods.
 */
package com.yandex.suggest.mvp;

import debug.DebugFlags;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.firebase.messaging.ItemProviderFactory;
import com.yandex.passport.common.util.ConfigHolder;
import com.yandex.searchlib.network2.RequestStat;
import com.yandex.suggest.CompositeShowCounterManager;
import com.yandex.suggest.CompositeShowCounterManagerFactory;
import com.yandex.suggest.InflateExceptionLogger;
import com.yandex.suggest.SearchContext;
import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.ads.AdsConfiguration;
import com.yandex.suggest.ads.AdsShowCounterManagerFactory;
import com.yandex.suggest.analitics.ShowSuggestsEvent;
import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.composite.SuggestsSourceException;
import com.yandex.suggest.composite.SuggestsSourceInteractor;
import com.yandex.suggest.composite.SuggestsSourceListener;
import com.yandex.suggest.composite.SuggestsSourceResult;
import com.yandex.suggest.decorator.SuggestDecorator;
import com.yandex.suggest.helpers.SuggestsContainerHelper;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.model.DivSuggest;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.mvp.omniurl.OmniUrlSuggestController;
import com.yandex.suggest.network.RequestFinishedStatEvent;
import com.yandex.suggest.network.RequestStatEvent;
import com.yandex.suggest.network.RequestStatManager;
import com.yandex.suggest.network.RequestStatManagerImpl;
import com.yandex.suggest.prefetch.DumbPrefetchManager;
import com.yandex.suggest.richnav.RichNavsConfiguration;
import com.yandex.suggest.statistics.SessionRequestsStat;
import com.yandex.suggest.statistics.SessionStatistics;
import com.yandex.suggest.statistics.SessionStatisticsFactory;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.view.SuggestController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Random;

import ui.suggest2.SuggestSelectionListener;

/**
 * Per-session data lives in sessionId, query, cursorPosition, sessionStatistics,
 * requestStatListener, currentSuggest and suggestPosition; finishSession resets all of them
 * together, while isSessionStarted looks only at sessionId.
 */
public class RichViewPresenter extends MvpPresenter<RichMvpView> implements InflateExceptionLogger {

    private static final String TAG = "[SSDK:RichViewPresenter]";
    /**
     * Static, so every presenter shares it; finishSession uses it to build a suggest from the
     * typed query when none was selected.
     */
    public static final SuggestFactoryImpl unknownFactory = new SuggestFactoryImpl("UNKNOWN");

    public final SuggestEventReporter eventReporter;
    public final SuggestDecorator suggestDecorator;
    public final SessionStatisticsFactory sessionStatisticsFactory;
    public final DumbPrefetchManager prefetchManager;
    public final CompositeShowCounterManagerFactory showCounterManagerFactory;
    /**
     * Created here rather than taken from the provider, and handed to the interactor factory in
     * the constructor; sessions add and remove their RequestStatListener through it with
     * sendStatMessage.
     */
    public final RequestStatManagerImpl requestStatManager;
    public final SuggestsSourceInteractor suggestsSourceInteractor;
    public final SuggestProviderInternal suggestProvider;

    /**
     * Mutable and shared: the setters below write its fields directly, and startSession and
     * finishSession flip its session flag.
     */
    public SuggestState state;
    public SuggestController.SuggestListener suggestListener;
    /**
     * Non-null exactly while a session is open; isSessionStarted tests only this field.
     */
    public String sessionId;
    /**
     * The last query accepted by onQueryChanged; finishSession sets it back to null.
     */
    public String query;
    public int cursorPosition;
    public CompositeShowCounterManager showCounterManager;
    public SessionStatistics sessionStatistics;
    public RequestStatManager.RequestStatListener requestStatListener;
    /**
     * Read by finishSession to choose the suggest written to history and cleared when the session
     * ends.
     */
    public BaseSuggest currentSuggest;
    public SuggestPosition suggestPosition;
    public OmniUrlSuggestController omniUrlSuggestController;

    public RichViewPresenter(SuggestProvider provider,
                             SuggestState state,
                             RichMvpView richMvpView) {
        suggestProvider = (SuggestProviderInternal) provider;
        eventReporter = suggestProvider.getParameters().configuration.eventReporter;
        suggestDecorator = suggestProvider.getParameters().configuration.decorator;
        sessionStatisticsFactory = suggestProvider.a().n;
        prefetchManager = suggestProvider.getParameters().prefetchManager;
        showCounterManagerFactory = suggestProvider.getParameters().configuration.showCounterManagerFactory;
        // Must exist before the next line, which passes it into the interactor factory.
        requestStatManager = new RequestStatManagerImpl();
        suggestsSourceInteractor = suggestProvider.a().j.a(suggestProvider, requestStatManager);
        // The listener is registered before applyState, because applyState may start a session and
        // replay a query straight away.
        suggestsSourceInteractor.e(new SuggestsSourceListenerImpl());
        applyState(state);
        // richMvpView is stored only after applyState, so a query replayed during construction
        // finds this.b null and skips the view call in onQueryChanged.
        this.b = richMvpView;
        if (a) {
            a = false;
        }
    }

    /**
     * Inner, not static, so the log lines read the presenter's current query; onQueryChanged
     * builds a new instance for every query.
     */
    public class SuggestsSourceListenerImpl implements SuggestsSourceListener {

        /**
         * Takes the container out of the result and passes it to showSuggests, which updates
         * statistics, the show counter and the view.
         */
        @Override
        public final void a(SuggestsSourceResult result) {
            DebugFlags flags = DebugFlags.logging;
            if (flags.isEnabled()) {
                Log.b(TAG, "onResultReady for query '" + query + "'");
            }

            final SuggestsContainer suggestsContainer = result.container;
            if (flags.isEnabled()) {
                Log.b(TAG, "Suggests are obtained " + suggestsContainer);
            }
            showSuggests(suggestsContainer);
        }

        @Override
        public final void b() {
            if (DebugFlags.logging.isEnabled()) {
                Log.b(TAG, "All results are obtained for query '" + query + "'");
            }
        }

        /**
         * A source failure is shown as no suggests: showSuggests(null) records request type 0 and
         * passes null to the view.
         */
        @Override
        public final void c(SuggestsSourceException e) {
            if (DebugFlags.logging.isEnabled()) {
                Log.d();
            }
            showSuggests(null);
        }

        @Override
        public final void e(NavigationSuggest suggest) {
            if (DebugFlags.logging.isEnabled()) {
                Log.b(TAG, "BlueLink suggest for query '" + query + "' is: " + suggest);
            }
            showBlueLinkSuggest(suggest);
        }

        @Override
        public final void f(FullSuggest suggest) {
            if (DebugFlags.logging.isEnabled()) {
                Log.b(TAG, "Default suggest for query '" + query + "' is: " + suggest);
            }
            showDefaultSuggest(suggest);
        }

        /**
         * Left empty on purpose: this callback is accepted and ignored.
         */
        @Override
        public final void d() {
        }
    }

    public final boolean isSessionStarted() {
        return sessionId != null;
    }

    public final void applyState(SuggestState newState) {
        Log.b(TAG, "APPLY STATE: Start applying new SuggestState");
        final String s = this.query;
        final int savedCursorPosition = this.cursorPosition;

        if (isSessionStarted()) {
            Log.b(TAG, "APPLY STATE: Session started. Finishing...");
            // An empty sendType writes nothing to history and keeps mPrevUserQuery and
            // mPrevPrefetchQuery, so the replaced state's context is not lost.
            finishSession("");
        }

        this.state = newState;

        // Applied before any restart, so the session started below already uses the show counter
        // manager built for the new state.
        applyAdsConfiguration(this.state.mAdsConfiguration);

        // With no open session before, the replayed values are a null query and cursor 0, so the
        // call becomes onQueryChanged(0, null, true).
        if (this.state.mSessionStarted) {
            Log.b(TAG, "APPLY STATE: Session in SuggestState has been started. Restarting with saved context...");
            startSession(this.state.mSearchContext);
            // force is required so that the equality check in onQueryChanged never skips the
            // saved query. It is read before finishSession, which clears this.query.
            onQueryChanged(savedCursorPosition, s, true);
        }
        Log.b(TAG, "APPLY STATE: SuggestState applied.");
    }

    /**
     * A null mShow counts as enabled, so ads stay on unless the configuration sets false.
     */
    public final void applyAdsConfiguration(AdsConfiguration adsConfiguration) {
        Boolean show = adsConfiguration.mShow;
        boolean isEnabled = show == null || show.booleanValue();
        CompositeShowCounterManagerFactory showCounterManagerFactory = this.showCounterManagerFactory;
        // This set belongs to the factory from the provider's configuration, so the add or remove
        // below is seen by anything else that holds the same factory; a second add leaves one
        // entry.
        java.util.Set existing = showCounterManagerFactory.factories;
        if (isEnabled) {
            existing.add(AdsShowCounterManagerFactory.a);
        } else {
            existing.remove(AdsShowCounterManagerFactory.a);
        }

        SuggestProviderInternal.Parameters parameters = suggestProvider.getParameters();
        SuggestState state = this.state;
        // Rebuilt on every call from the delay, parameters and this.state; in the constructor
        // this.state has just been set by applyState.
        this.showCounterManager = showCounterManagerFactory.a(adsConfiguration.mShowCounterDelayMs, parameters, state);
    }

    public final void finishSession(String sendType) {
        if (!isSessionStarted()) {
            Log.b(TAG, "SESSION: Already finished.");
            return;
        }
        Log.c(TAG, "SESSION: Finishing with sendType '%s'...", sendType);
        SuggestsSourceInteractor interactor = this.suggestsSourceInteractor;
        // History is written only for sendTypes outside this list; for example "keyboard"
        // qualifies, while "back" or "config_changed" skip this block.
        if (!"".equals(sendType) && !"reset".equals(sendType) && !"focus".equals(sendType)
                && !"back".equals(sendType) && !"config_changed".equals(sendType)) {
            BaseSuggest selected = this.currentSuggest;
            FullSuggest suggest;
            // A selected suggest that is not a FullSuggest gives null, and nothing is written; the
            // typed query stands in only when nothing was selected and the query is not blank.
            if (selected != null) {
                suggest = selected instanceof FullSuggest ? (FullSuggest) selected : null;
            } else if (!SuggestHelper.isBlank(query)) {
                suggest = unknownFactory.createSuggest(query, "Swyt", 0.0, true, true);
            } else {
                suggest = null;
            }
            // Div suggests are added to history only when the state allows it
            if (suggest != null && state.mWriteSearchHistory && suggest.url != null
                    && (!(suggest instanceof DivSuggest) || state.mDivConfiguration.mRichDivEnabled)) {
                interactor.c(suggest);
            }
        }
        requestStatManager.sendStatMessage(5, null, "requestsUnsubscribed");
        interactor.e(null);
        interactor.a();
        showCounterManager.a(currentSuggest);
        if (sessionStatistics != null) {
            Log.b(TAG, "SESSION: Sending to statistics...");
            SessionStatistics statistics = this.sessionStatistics;
            // An empty source marks the statistics as still open; the first finish counts one more
            // request, stores sendType as the source and adds "submit" for "keyboard" or
            // "button_by_mouse". With sendType "" the source stays empty.
            if ("".equals(statistics.source)) {
                statistics.requestsStat.countRequest();
                statistics.source = sendType;
                if (sendType.equals("keyboard") || sendType.equals("button_by_mouse")) {
                    statistics.addSimpleAction("submit");
                }
            }
            SuggestProviderInternal provider = this.suggestProvider;
            provider.a().d.a(provider.a()).a(this.sessionStatistics);
        }
        // Removes the listener that startSession added with message 1.
        requestStatManager.sendStatMessage(2, requestStatListener, "removeRequestStatListener");
        state.setSessionStarted(false);
        // "focus" and "back" skip history above yet still clear the previous queries here; only
        // "", "reset" and "config_changed" keep them.
        if (!"reset".equals(sendType) && !"".equals(sendType) && !"config_changed".equals(sendType)) {
            SuggestState state = this.state;
            state.mPrevUserQuery = null;
            state.mPrevPrefetchQuery = null;
        }
        // Clearing sessionId makes isSessionStarted false, so a second finishSession returns at
        // the top.
        query = null;
        cursorPosition = 0;
        sessionId = null;
        sessionStatistics = null;
        requestStatListener = null;
        currentSuggest = null;
        suggestPosition = null;
        Log.b(TAG, "SESSION: Finished!");
    }

    /**
     * An equal configuration returns early, so the open session is not restarted for nothing.
     */
    public final void setRichNavsConfiguration(RichNavsConfiguration richNavsConfiguration) {
        if (this.state.mRichNavsConfiguration.equals(richNavsConfiguration)) {
            return;
        }
        SuggestState state = this.state;
        if (DebugFlags.logging.isEnabled()) {
            Log.b("[SSDK:SuggestState]", "STATE: richNavsConfiguration = '" + richNavsConfiguration + "'");
        }
        state.mRichNavsConfiguration = richNavsConfiguration;
        restartSession();
    }

    /**
     * The new configuration is stored and applied before the restart, so the restarted session
     * counts shows with the rebuilt manager.
     */
    public final void setAdsConfiguration(AdsConfiguration adsConfiguration) {
        if (this.state.mAdsConfiguration.equals(adsConfiguration)) {
            return;
        }
        SuggestState state = this.state;
        if (DebugFlags.logging.isEnabled()) {
            Log.b("[SSDK:SuggestState]", "STATE: adsConfiguration = '" + adsConfiguration + "'");
        }
        state.mAdsConfiguration = adsConfiguration;
        applyAdsConfiguration(adsConfiguration);
        restartSession();
    }

    /**
     * Returns false only when the listener is not an action listener; any action listener consumes
     * the action, even for codes that do nothing.
     */
    public final boolean handleSuggestAction(BaseSuggest suggest, int actionCode) {
        SuggestController.SuggestListener listener = this.suggestListener;
        if (listener instanceof SuggestController.SuggestActionListener) {
            // The insert arrow (4) puts the suggest's text and a space into the query, whichever the listener.
            if (actionCode == 4) {
                // For a suggest with text "cat" this gives "cat " and a cursor position of 4 for
                // both position arguments.
                String text = suggest.getText() + " ";
                listener.w(text, text.length(), text.length());
                return true;
            }
            // Another action listener (the keyboard's search panel, the search popup) opens the tapped suggest itself.
            if (!(listener instanceof SuggestSelectionListener)) {
                // Codes other than 3 are consumed here with no effect.
                if (actionCode == 3) {
                    listener.z(suggest);
                }
                return true;
            }
            SuggestSelectionListener selectionListener = (SuggestSelectionListener) listener;
            // Action 3 reopens the suggest as a forced neuro search
            if (actionCode == 3) {
                // Builds the search URI from the suggest, adds the two parameters and opens it
                // with 1 as the second argument.
                selectionListener.handler.navigator.openUri(ConfigHolder.searchUriBuilder(suggest)
                        .appendQueryParameter("promo", "force_neuro")
                        .appendQueryParameter("search_source", "keyboard_suggest_alice").build(), 1);
            }
            return true;
        }
        return false;
    }

    /**
     * Unless forced, a query equal to the current one is ignored; the == test also covers both
     * being null.
     */
    public final void onQueryChanged(int cursorPosition, String query, boolean force) {
        if (!force) {
            String current = this.query;
            if (current == query || current != null && current.equals(query)) {
                return;
            }
        }
        DebugFlags flags = DebugFlags.logging;
        if (flags.isEnabled()) {
            Log.b(TAG, "User query is changed. query - '" + query + "' with cursorPosition - '"
                    + cursorPosition + "', force - '" + force + "'");
        }
        // Any omni URL from the previous query is dropped first.
        state.mOmniUrl = null;
        this.query = query;
        this.cursorPosition = cursorPosition;
        requestStatManager.sendStatMessage(5, null, "requestsUnsubscribed");
        SuggestsSourceInteractor interactor = this.suggestsSourceInteractor;
        interactor.e(null);
        // A session opens on the first query, so a query is never handled without sessionId and
        // statistics.
        if (!isSessionStarted()) {
            startSession(state.mSearchContext);
        }
        SessionStatistics statistics = this.sessionStatistics;
        if (statistics != null) {
            if (flags.isEnabled()) {
                Log.b("Statistics new query", "'" + query + "'");
            }
            SessionRequestsStat requestsStat = statistics.requestsStat;
            // Each query counts one request, resets the request type to -1 until showSuggests sets
            // it, and grows the session length by 1.
            requestsStat.countRequest();
            requestsStat.setRequestType(-1);
            requestsStat.setSessionLength(requestsStat.getSessionLength() + 1);
            // Record how the query was edited relative to the previous one
            if (!TextUtils.isEmpty(query) || !TextUtils.isEmpty(statistics.userInput)) {
                if (TextUtils.isEmpty(query)) {
                    statistics.addSimpleAction("clear");
                } else if (TextUtils.isEmpty(statistics.userInput)) {
                    statistics.addSimpleAction("add");
                } else if (statistics.userInput.length() < query.length()) {
                    if (!query.startsWith(statistics.userInput)) {
                        statistics.addSimpleAction("del");
                    }
                    statistics.addSimpleAction("add");
                } else if (statistics.userInput.length() > query.length()) {
                    if (!statistics.userInput.startsWith(query)) {
                        statistics.addSimpleAction("add");
                    }
                    statistics.addSimpleAction("del");
                } else if (!statistics.userInput.equals(query)) {
                    statistics.addSimpleAction("del");
                    statistics.addSimpleAction("add");
                }
                statistics.text = query;
                statistics.position = cursorPosition;
                statistics.userInput = query;
            }
        }
        // A fresh SuggestsSourceListenerImpl is set only after the statistics for this query are
        // up to date.
        interactor.e(new SuggestsSourceListenerImpl());
        interactor.d(cursorPosition, query);
        // Null until the constructor has stored the view.
        OmniboxMvpView omniboxMvpView = this.b;
        if (omniboxMvpView != null) {
            omniboxMvpView.a();
        }
    }

    /**
     * Does nothing without an open session. "config_changed" skips history and keeps the previous
     * queries, and the search context is kept; the query is cleared and not replayed.
     */
    public final void restartSession() {
        if (isSessionStarted()) {
            finishSession("config_changed");
            startSession(state.mSearchContext);
        }
    }

    public final void startSession(SearchContext context) {
        if (isSessionStarted()) {
            Log.b(TAG, "SESSION: Started already. Need to finish...");
            finishSession("");
        }
        Log.b(TAG, "SESSION: Starting...");

        SuggestProviderInternal provider = this.suggestProvider;
        // Session id: six random 3-digit groups, 7 digits of the timestamp and 7 random digits
        Random random = new Random();
        // 6 groups of 3, then 7 and 7 digits, give 32 characters, the builder's capacity.
        StringBuilder builder = new StringBuilder(32);
        for (int i = 0; i < 6; i++) {
            // nextInt is zero-padded to 10 digits before the last 3 are kept, so 42 becomes
            // "0000000042" and then "042".
            String part = String.format(Locale.US, "%010d", Integer.valueOf(random.nextInt(Integer.MAX_VALUE)));
            builder.append(part.substring(part.length() - 3));
        }
        // The millisecond time is padded to 14 digits and only its first 7 characters are
        // appended.
        builder.append(String.format(Locale.US, "%014d", Long.valueOf(System.currentTimeMillis())), 0, 7);
        String tail = String.format(Locale.US, "%010d", Integer.valueOf(random.nextInt(Integer.MAX_VALUE)));
        this.sessionId = builder.append(tail.substring(tail.length() - 7)).toString();

        // The uuid and device id are only merged into the user identity when present. A missing
        // one keeps the previous value in state.mUserIdentity.
        String userIdentifier = provider.getParameters().configuration.appIdsProvider.uuid;
        if (userIdentifier != null) {
            SuggestState state = this.state;
            Log.c("[SSDK:SuggestState]", "STATE: uuid = '%s'", userIdentifier);
            UserIdentity.Builder identityBuilder = UserIdentity.Builder.fromIdentity(state.mUserIdentity);
            identityBuilder.uuid = userIdentifier;
            state.mUserIdentity = identityBuilder.build();
        }
        String deviceId = provider.getParameters().configuration.appIdsProvider.deviceId;
        if (deviceId != null) {
            SuggestState state = this.state;
            Log.c("[SSDK:SuggestState]", "STATE: deviceId = '%s'", deviceId);
            UserIdentity.Builder identityBuilder = UserIdentity.Builder.fromIdentity(state.mUserIdentity);
            identityBuilder.deviceId = deviceId;
            state.mUserIdentity = identityBuilder.build();
        }
        // The flag and id are set in the state before the statistics below read it.
        state.setSessionStarted(true);
        state.setSessionId(this.sessionId);

        DebugFlags flags = DebugFlags.logging;
        if (flags.isEnabled()) {
            if (context != null) {
                Log.b("[SSDK:SuggestState]", "Context set to '" + context.getQueryText() + "'");
            } else {
                Log.b("[SSDK:SuggestState]", "Search context set to null");
            }
        }
        state.mSearchContext = context;

        SuggestState currentState = this.state;
        Integer number = currentState.mRegionId;
        // A missing region is passed to the statistics as 0.
        int statisticsNumber = number != null ? number.intValue() : 0;
        SearchContext searchContext = currentState.mSearchContext;
        String queryText = searchContext != null ? searchContext.getQueryText() : null;
        // Built after the state's session id, identity and context have been set, and reads all of
        // them from currentState.
        sessionStatistics = new SessionStatistics(sessionStatisticsFactory.a, currentState.mSessionId, currentState.mUserIdentity,
                statisticsNumber, queryText);
        // This listener is kept in requestStatListener so finishSession can send it with message 2
        // and remove it.
        RequestStatListener listener = new RequestStatListener(sessionStatistics);
        requestStatListener = listener;
        requestStatManager.sendStatMessage(1, listener, "addRequestStatListener");
        Log.b(TAG, "SESSION: Starting in Interactor...");
        suggestsSourceInteractor.f(this.sessionId, this.state);
        if (flags.isEnabled()) {
            Log.b(TAG, "SESSION: Context '" + (context != null ? context.getQueryText() : null) + "'");
            Log.b(TAG, "SESSION: State '" + this.state + "'");
            Log.b(TAG, "SESSION: Started!");
        }
    }

    /**
     * Static and bound to one SessionStatistics, so a listener left from a finished session still
     * writes only to that session's object.
     */
    public static class RequestStatListener implements RequestStatManager.RequestStatListener {

        public final SessionStatistics statistics;

        public RequestStatListener(SessionStatistics sessionStatistics) {
            this.statistics = sessionStatistics;
        }

        @Override
        public final void onRequestStarted(RequestStatEvent event) {
            DebugFlags flags = DebugFlags.logging;
            if (flags.isEnabled()) {
                Log.b(TAG, "RequestStat requestStarted " + event);
            }
            // Once finishSession has set a non-empty source, any new request start on this
            // listener throws.
            if (!"".equals(statistics.source)) {
                throw new IllegalStateException("Session is closed");
            }
            int id = event.requestId;
            if (flags.isEnabled()) {
                Log.b("[SSDK:Statistics]", "RequestStat id " + id + " started");
            }
            SparseArray requests = statistics.requestTimes;
            // The id is stored with a null stat until onRequestFinished fills it in.
            requests.append(id, null);
            // Caps tracking at 200 requests; SparseArray keeps keys sorted, so removeAt(0) drops
            // the lowest id first.
            while (requests.size() > 200) {
                requests.removeAt(0);
            }
        }

        @Override
        public final void onRequestCancelled(RequestStatEvent event) {
            if (DebugFlags.logging.isEnabled()) {
                Log.b(TAG, "RequestStat requestUnsubscribed " + event);
            }
        }

        @Override
        public final void onRequestFinished(RequestFinishedStatEvent event) {
            DebugFlags flags = DebugFlags.logging;
            if (flags.isEnabled()) {
                Log.b(TAG, "RequestStat requestFinished " + event);
            }
            // Results count only while the session is open and only for ids still tracked; ids
            // dropped by the 200 cap or never started are ignored.
            if ("".equals(statistics.source)) {
                SparseArray requests = statistics.requestTimes;
                int id = event.requestId;
                int indexOfKey = requests.indexOfKey(id);
                if (indexOfKey >= 0) {
                    RequestStat requestStat = event.requestStat;
                    if (flags.isEnabled()) {
                        Log.b("[SSDK:Statistics]", "RequestStat id " + id + " put " + requestStat);
                    }
                    requests.setValueAt(indexOfKey, requestStat);
                }
            }
        }
    }

    public final void showSuggests(SuggestsContainer suggestsContainer) {
        String currentQuery = this.query;
        new ShowSuggestsEvent(null, null, this.state, "SUGGESTS_SHOW_SUGGEST", currentQuery);

        SessionStatistics statistics = this.sessionStatistics;
        // Statistics change only while the session is open; the counter and view below are updated
        // in every case.
        if (statistics != null && "".equals(statistics.source)) {
            SessionRequestsStat requestsStat = statistics.requestsStat;
            if (suggestsContainer != null) {
                ArrayList suggests = suggestsContainer.suggests;
                // A lone suggest of type 12 is not counted as shown
                if (suggests.size() != 0
                        && (suggests.size() != 1
                        || ((BaseSuggest) Collections.unmodifiableList(suggests).get(0)).getType() != 12)) {
                    // For example 3 suggests record request type 3; null, empty or the lone case
                    // record 0.
                    requestsStat.setRequestType(suggests.size());
                } else {
                    requestsStat.setRequestType(0);
                }
            } else {
                requestsStat.setRequestType(0);
            }
            // The latest container replaces any earlier one for this session.
            statistics.suggestsContainer = suggestsContainer;
            if (statistics.nahStatus == "nah_not_shown"
                    && SuggestsContainerHelper.a(suggestsContainer, new ItemProviderFactory(28))) {
                statistics.nahStatus = "nah_not_used";
            }
            if (!SuggestsContainerHelper.b(suggestsContainer)) {
                statistics.setShownStatus("not_used");
            }
        }
        showCounterManager.b(suggestsContainer);

        // Views are given this.query, the presenter's current query, together with the container.
        SuggestMvpView mvpView = this.b;
        if (mvpView != null) {
            mvpView.c(this.query, suggestsContainer);
        }
    }

    /**
     * Only logs and calls the view; the suggest itself is not passed on.
     */
    private void showBlueLinkSuggest(NavigationSuggest blueLinkSuggest) {
        if (DebugFlags.logging.isEnabled()) {
            Log.b(TAG, "showBlueLinkSuggest " + blueLinkSuggest);
        }
        OmniboxMvpView omniboxMvpView = this.b;
        if (omniboxMvpView != null) {
            omniboxMvpView.d();
        }
    }

    /**
     * Like showBlueLinkSuggest: only logs and calls the view, without passing the suggest.
     */
    private void showDefaultSuggest(FullSuggest defaultSuggest) {
        if (DebugFlags.logging.isEnabled()) {
            Log.b(TAG, "showDefaultSuggest " + defaultSuggest);
        }
        OmniboxMvpView omniboxMvpView = this.b;
        if (omniboxMvpView != null) {
            omniboxMvpView.b();
        }
    }
}
