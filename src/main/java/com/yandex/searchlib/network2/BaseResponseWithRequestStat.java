package com.yandex.searchlib.network2;

/**
 * A response the executor stamps with its request's timing.
 */
public abstract class BaseResponseWithRequestStat implements Response, RequestStatProvider {

    public RequestStat requestStat;

    @Override
    public RequestStat getRequestStat() {
        return requestStat;
    }
}
