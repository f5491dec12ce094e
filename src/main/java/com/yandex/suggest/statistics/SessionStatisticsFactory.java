package com.yandex.suggest.statistics;

/**
 * Makes the statistics of the presenter's sessions: a is the statistics' path name, the first
 * part of the click path that the statistics sender builds for a session.
 */
public final class SessionStatisticsFactory {

    public final String a;

    public SessionStatisticsFactory(String pathName) {
        this.a = pathName;
    }
}
