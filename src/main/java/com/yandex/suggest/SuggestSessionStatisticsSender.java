package com.yandex.suggest;

/**
 * Sends the statistics of a finished suggest session.
 */
public interface SuggestSessionStatisticsSender {
    void send(SuggestSessionStatistics statistics);
}
