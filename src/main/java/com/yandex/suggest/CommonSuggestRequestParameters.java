package com.yandex.suggest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What every request of the SDK sends: its id, the provider's parameters and the user's identity
 * (taken from the UserIdentity when the parameters are made).
 */
public class CommonSuggestRequestParameters {

    @NonNull
    public final SuggestProviderInternal.Parameters providerParameters;
    @Nullable
    public final String requestId;
    @Nullable
    public final String sessionId;
    @Nullable
    public final String oAuthToken;
    @Nullable
    public final String yandexUid;
    @Nullable
    public final String uuid;
    @Nullable
    public final String deviceId;
    @Nullable
    public final String iCookie;

    public CommonSuggestRequestParameters(@NonNull final SuggestProviderInternal.Parameters providerParameters,
                                          @Nullable final String requestId,
                                          @NonNull final UserIdentity userIdentity) {
        this.providerParameters = providerParameters;
        this.requestId = requestId;
        this.sessionId = userIdentity.passportSessionId;
        this.oAuthToken = userIdentity.oAuthToken;
        this.yandexUid = userIdentity.yandexUidCookie;
        this.uuid = userIdentity.uuid;
        this.deviceId = userIdentity.deviceId;
        this.iCookie = userIdentity.iCookie;
    }

    /** The request id a request's parameters are made with: the given one (null: the request has none). */
    public static class Builder {
        @Nullable
        public final String requestId;

        public Builder(@NonNull final SuggestProviderInternal.Parameters providerParameters, @Nullable final String requestId) {
            this.requestId = requestId;
        }
    }
}
