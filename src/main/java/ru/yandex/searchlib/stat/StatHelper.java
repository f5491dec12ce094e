package ru.yandex.searchlib.stat;

import java.util.concurrent.TimeUnit;

/**
 * Day-use numbers for the statistics: how many whole days have passed since install.
 */
public final class StatHelper {

    private StatHelper() {
    }

    /**
     * @return whole days from installTime to now, or -1 when the install time is unknown
     */
    public static long calculateDayUse(final long installTime, final long now) {
        if (installTime <= 0) {
            return -1;
        }
        return TimeUnit.MILLISECONDS.toDays(Math.max(0, now - installTime));
    }

    public static long getDayUse(final long installTime, final long now) {
        return calculateDayUse(installTime, now);
    }
}
