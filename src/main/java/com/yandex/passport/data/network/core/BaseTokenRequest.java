/*
 * Gives ApiRequest a fresh DefaultResultMapper and offers three constructor shapes, all of which
 * end in the first one. The serializer-taking constructors wrap the given KSerializer in a
 * ResponseParser paired with the shared response serializer. The last constructor only swaps the
 * client and config arguments before delegating.
 */
package com.yandex.passport.data.network.core;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.common.network.ResponseSerializerHolder;
import com.yandex.passport.internal.network.ApiConfig;

/**
 * Request base that always passes the DefaultResultMapper as the last argument to ApiRequest.
 */
public abstract class BaseTokenRequest extends ApiRequest {

    public BaseTokenRequest(CoroutineDispatchers coroutineDispatchers,
                            ApiConfig apiConfig,
                            ApiClient apiClient,
                            RequestFactory requestFactory) {
        // Every instance gets its own new DefaultResultMapper, and no constructor lets a caller
        // choose another mapper.
        super(coroutineDispatchers,
                apiConfig,
                apiClient,
                requestFactory,
                new DefaultResultMapper());
    }

    public BaseTokenRequest(CoroutineDispatchers coroutineDispatchers,
                            ApiConfig apiConfig,
                            ApiClient apiClient,
                            kotlinx.serialization.KSerializer parser) {
        // The ResponseParser is passed where the first constructor expects a RequestFactory, so
        // parser-based and factory-based subclasses reach the same super call.
        this(coroutineDispatchers,
                apiConfig,
                apiClient,
                new ResponseParser(parser, ResponseSerializerHolder.Companion.serializer()));
    }

    /** The same, with the client given before the config (the order AuthRequest and CheckLinkageBackendRequest pass them in). */
    public BaseTokenRequest(CoroutineDispatchers coroutineDispatchers,
                            ApiClient apiClient,
                            ApiConfig apiConfig,
                            kotlinx.serialization.KSerializer parser) {
        this(coroutineDispatchers, apiConfig, apiClient, parser);
    }
}
