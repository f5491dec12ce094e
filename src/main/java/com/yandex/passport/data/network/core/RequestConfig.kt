package com.yandex.passport.data.network.core

/**
 * A request's call builder under the name the config-style requests (AuthRequest,
 * CheckLinkageBackendRequest) give it by from getConfig: a RequestCallback.
 */
interface RequestConfig<P> : RequestCallback<P>
