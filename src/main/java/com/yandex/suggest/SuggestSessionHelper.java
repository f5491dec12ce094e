/*
 * Asks the provider for a session builder and copies request parameters onto it. Language,
 * identity strings, response type, payload and coordinates overwrite the builder's defaults only
 * when they are set. The four allow flags, personalized, maxResults and searchContext are copied
 * every time, so a null searchContext replaces whatever the builder held. The params object itself
 * is also stored on the builder, where createSession later reads its session context and source.
 */
package com.yandex.suggest;

import session.SuggestSessionParams;

public class SuggestSessionHelper {
    /**
     * Every assignment casts to SuggestSessionBuilderImpl, so a provider returning any other
     * builder type fails with ClassCastException, at the latest at the allowNetwork line.
     */
    public static SuggestSessionBuilder applyParams(SuggestProviderInternal provider, SuggestSessionParams params) {

        SuggestSessionBuilder builder = provider.createSessionBuilder();

        // we override builder fields using not null session params fields

        if (params.language != null) {
            ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).language = params.language;
        }

        // userIdentity is dereferenced without a null check, so params must always carry one.
        if (params.userIdentity.userName != null) {
            ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).userName = params.userIdentity.userName;
        }

        if (params.userIdentity.oauthToken != null) {
            ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).oauthToken = params.userIdentity.oauthToken;
        }

        if (params.userIdentity.email != null) {
            ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).email = params.userIdentity.email;
        }

        if (params.userIdentity.socialToken != null) {
            ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).socialToken = params.userIdentity.socialToken;
        }

        if (params.responseType != null) {
            ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).responseType = params.responseType;
        }

        // Coordinates are copied only as a pair: with latitude set but longitude null, both stay
        // at the builder's NaN defaults.
        if (params.latitude != null && params.longitude != null) {
            ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).latitude = params.latitude;
            ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).longitude = params.longitude;
        }

        ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).allowNetwork = params.allowNetwork;
        ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).allowHistory = params.allowHistory;
        ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).allowExtra = params.allowExtra;
        ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).allowCache = params.allowCache;

        ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).personalized = params.personalized;

        ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).maxResults = params.maxResults;

        if (params.payload != null) {
            ((SuggestSessionImpl.SuggestSessionBuilderImpl) builder).payload = params.payload;
        }

        ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).requestParams = params;

        ((SuggestSessionImpl.SuggestSessionBuilderImpl)builder).searchContext = params.searchContext;

        return builder;
    }
}
