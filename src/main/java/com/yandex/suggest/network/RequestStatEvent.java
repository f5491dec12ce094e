package com.yandex.suggest.network;

/**
 * One suggest request as the request statistics see it, told apart by its id.
 */
public class RequestStatEvent {

    public final int requestId;

    public RequestStatEvent(int requestId) {
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "RequestStatEvent{requestId=" + requestId + "}";
    }
}
