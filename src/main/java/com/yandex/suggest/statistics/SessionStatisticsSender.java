package com.yandex.suggest.statistics;

/**
 * Sends the statistics of a finished suggest session (the rich view presenter hands them on at
 * the session's end); a is the presenter's name for sendStatistics.
 */
public interface SessionStatisticsSender {

    void sendStatistics(SessionStatistics statistics);

    default void a(SessionStatistics statistics) {
        sendStatistics(statistics);
    }
}
