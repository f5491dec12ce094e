package com.yandex.searchlib.network2;

/**
 * A response that carries the timing of the request that brought it.
 */
public interface RequestStatProvider {

    RequestStat getRequestStat();
}
