/*
 * Implements a suggest session that sends data, report and suggestion requests through an executor
 * obtained from the provider parameters' executor factory. The nested builder collects settings in
 * public fields, and createSession freezes them into an immutable Parameters object from which
 * every request of the session is built. Each of the three request methods gets an executor from
 * the factory and hands it one built request. Only getSuggestions returns the executor's result to
 * its caller.
 */
package com.yandex.suggest;

import com.yandex.searchlib.network2.RequestExecutor;

import context.SessionContext;

import java.util.Objects;

import listener.SuggestListener;

import request.ReportRequest;
import request.SuggestDataRequest;

import session.SuggestSessionParams;

import source.Source;

final class SuggestSessionImpl implements SuggestSession {

    /**
     * Shared by every request this session builds; fixed once the session is created.
     */
    public final Parameters parameters;

    public SuggestSessionImpl(Parameters parameters, SuggestSessionParams requestParams) {
        this.parameters = parameters;
        if (requestParams == null) {
            new UserIdentity.Builder().build();
            Source source = Source.DEFAULT;
        }
    }

    @Override
    public void fetchData(SuggestListener listener) {
        // The request gets only the listener's callback, and the executor's return value is
        // discarded, so results can reach the caller only through that callback; a null listener
        // throws NullPointerException.
        SuggestDataRequest.RequestBuilder requestBuilder =
                new SuggestDataRequest.RequestBuilder(parameters, listener.callback);
        RequestExecutor executor = parameters.providerParameters.requestExecutorFactory.a();
        executor.d(requestBuilder.build());
    }

    @Override
    public void reportEvent(SuggestListener listener) {
        // Unlike fetchData, the whole listener goes to the report request builder; the executor's
        // return value is dropped.
        ReportRequest.RequestBuilder requestBuilder =
                new ReportRequest.RequestBuilder(parameters, listener);
        RequestExecutor executor = parameters.providerParameters.requestExecutorFactory.a();
        executor.d(requestBuilder.build());
    }

    @Override
    public SuggestResponse getSuggestions(String query, int timeoutMillis) throws InterruptedException {
        // The request count comes from the value frozen at session creation, not from any later
        // builder change.
        SuggestRequest.RequestBuilder requestBuilder = new SuggestRequest.RequestBuilder(parameters);
        requestBuilder.timeoutMillis = timeoutMillis;
        requestBuilder.query = query;
        requestBuilder.requestCount = parameters.requestCount;
        // Throws NullPointerException when the provider has no suggest settings, before an
        // executor is obtained.
        Objects.requireNonNull(parameters.providerParameters.suggestSettings);
        RequestExecutor executor = parameters.providerParameters.requestExecutorFactory.a();

        // Thread.interrupted() clears the flag while checking, so a pending interrupt becomes one
        // InterruptedException and the request is never submitted.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }

        return executor.d(requestBuilder.build());
    }

    /**
     * Defaults hold unless setters or SuggestSessionHelper override them: network and history on,
     * extra and cache off, five results, language "ru", and coordinates NaN until both are
     * supplied.
     */
    public static class SuggestSessionBuilderImpl implements SuggestSessionBuilder {

        public boolean allowNetwork = true;
        public boolean allowHistory = true;
        public boolean allowExtra = false;
        public boolean allowCache = false;
        public int maxResults = 5;
        public int responseType = 0;
        public String language = "ru";
        public String payload;
        public String userName;
        public String oauthToken;
        public String email;
        public String socialToken;
        /**
         * Set by setRequestCount and passed to Parameters as requestCount; stays 0 if never set.
         */
        public int count;
        public boolean personalized;
        public SearchContext searchContext = null;
        public double latitude = Double.NaN;
        public double longitude = Double.NaN;
        public SuggestSessionParams requestParams;

        public final SuggestProviderInternal.Parameters providerParameters;

        public SuggestSessionBuilderImpl(SuggestProviderInternal.Parameters parameters) {
            this.providerParameters = parameters;
        }

        @Override
        public SuggestSessionBuilder setRequestCount(int requestCount) {

            this.count = requestCount;
            return this;
        }

        /**
         * Creates a new suggest session
         *
         * @return suggest session
         */
        @Override
        public SuggestSession createSession(String subscriberId) {

            // The query is taken from the search context when one is set; otherwise it is null.
            final String query;
            if (searchContext != null) {
                query = searchContext.getQuery();
            } else {
                query = null;
            }

            // useExperiments is always false and passportUid always null; sessionContext and
            // source come from requestParams, or are null when no params were stored.
            final Parameters params = new Parameters(providerParameters, subscriberId, query, this.allowHistory, this.allowNetwork, this.allowExtra, this.allowCache,
                    false, this.maxResults, this.responseType, this.language, this.userName, null, this.oauthToken, this.email,
                    this.socialToken, this.latitude, this.longitude, this.payload, this.count,
                    requestParams != null ? requestParams.sessionContext : null, requestParams != null ? requestParams.source : null, this.personalized);

            return new SuggestSessionImpl(params, this.requestParams);
        }
    }

    /**
     * Immutable snapshot of the builder's settings plus the identity fields held by the
     * superclass.
     */
    public static class Parameters extends CommonSuggestRequestParameters {
        public final String query;
        public final boolean useHistory;
        public final boolean useNetwork;
        public final boolean useExtra;
        public final boolean useCache;
        public final boolean useExperiments;
        public final int maxResults;
        public final int responseType;
        public final String language;
        public final double latitude;
        public final double longitude;
        public final String payload;
        public final int requestCount;
        /**
         * Stamped with the wall-clock time when the object is constructed, which is when
         * createSession runs.
         */
        public final long creationTime = System.currentTimeMillis();
        public final SessionContext sessionContext;
        public final Source source;
        public final boolean personalized;

        public Parameters(SuggestProviderInternal.Parameters providerParameters, String subscriberId, String query, boolean useHistory, boolean useNetwork, boolean useExtra, boolean useCache,
                             boolean useExperiments, int maxResults, int responseType, String language, String userName,
                             String passportUid, String oauthToken, String email, String socialToken, double latitude,
                             double longitude, String payload, int requestCount, SessionContext sessionContext, Source source, boolean personalized) {
            // The superclass takes identity arguments in a different order (passportUid, userName,
            // oauthToken, socialToken, email), so swapping arguments here would silently mix up
            // these strings.
            super(providerParameters, subscriberId, passportUid, userName, oauthToken, socialToken, email);
            this.query = query;
            this.useHistory = useHistory;
            this.useNetwork = useNetwork;
            this.useExtra = useExtra;
            this.useCache = useCache;
            this.useExperiments = useExperiments;
            this.maxResults = maxResults;
            this.responseType = responseType;
            this.language = language;
            this.latitude = latitude;
            this.longitude = longitude;
            this.payload = payload;
            this.requestCount = requestCount;
            this.sessionContext = sessionContext;
            this.source = source;
            this.personalized = personalized;
        }
    }
}
