package com.yandex.suggest.composite;

import com.yandex.suggest.composite.online.SsdkOnlineRemoteApi;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManagerImpl;

import java.util.concurrent.Executor;

/**
 * The online suggest source of one session: the remote api that fetches suggests for a query, and
 * the request statistics that each fetch reports to (IpcCallable runs a fetch through it).
 */
public final class OnlineSuggestsSource {
    public final SuggestState state;
    /** Request statistics: every fetch logs its started and finished events here. */
    public final RequestStatManagerImpl a;
    /** The remote api that fetches the suggests. */
    public final SsdkOnlineRemoteApi b;
    public final Executor executor;

    public OnlineSuggestsSource(SuggestState state, RequestStatManagerImpl requestStatManager, SsdkOnlineRemoteApi api, Executor executor) {
        this.state = state;
        this.a = requestStatManager;
        this.b = api;
        this.executor = executor;
    }
}
