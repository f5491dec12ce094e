package com.yandex.passport.data.network;

import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.data.network.core.DefaultResultMapper;
import com.yandex.passport.data.network.core.RequestExecutor;

/**
 * The result mapper of the core track request (CoreTrackRequestClient, built by app.di6.ServiceFactory kind 11): the call
 * takes no special errors, so a success gives its parsed value and a failure throws with the backend's error codes.
 */
public final class CoreTrackResultMapper implements RequestExecutor {
    private final RequestExecutor mapper = new DefaultResultMapper();

    @Override
    public final Object execute(Object request, NetworkResult result) {
        return mapper.execute(request, result);
    }
}
