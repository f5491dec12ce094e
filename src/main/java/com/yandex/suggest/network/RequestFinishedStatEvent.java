package com.yandex.suggest.network;

import com.yandex.searchlib.network2.RequestStat;

/**
 * A finished request together with what its reply measured.
 */
public class RequestFinishedStatEvent extends RequestStatEvent {

    public final RequestStat requestStat;

    public RequestFinishedStatEvent(int requestId, RequestStat requestStat) {
        super(requestId);
        this.requestStat = requestStat;
    }

    @Override
    public String toString() {
        return "RequestFinishedStatEvent{requestId=" + requestId + ", requestStat=" + requestStat + "}";
    }
}
