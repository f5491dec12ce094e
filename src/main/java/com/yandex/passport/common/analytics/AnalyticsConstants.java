/*
 * Holds TIMEOUT, a millisecond duration computed once by TimeUtils.durationMillis.
 */
package com.yandex.passport.common.analytics;

import com.yandex.passport.common.time.TimeUtils;

public abstract class AnalyticsConstants {
    public static final long TIMEOUT = TimeUtils.durationMillis(0, 10, 0, 11);
}
