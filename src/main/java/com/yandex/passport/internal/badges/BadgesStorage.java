/*
 * Holds the two places where badge data is kept between runs. One is a file named badges in the
 * app's internal files directory, which holds the cached content. The other is a SharedPreferences
 * file named badges, whose last_update entry the jobs in this package use to judge how fresh the
 * cache is.
 */
package com.yandex.passport.internal.badges;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.report.reporters.BadgesReporter;

import java.io.File;

public final class BadgesStorage {
    public final File cacheFile;
    public final CoroutineDispatchers dispatchers;
    public final SharedPreferences preferences;
    public final Clock clock;
    public final BadgesReporter reporter;

    public BadgesStorage(Context context, CoroutineDispatchers dispatchers, Clock clock, BadgesReporter reporter) {
        this.dispatchers = dispatchers;
        this.clock = clock;
        this.reporter = reporter;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read these preferences.
        preferences = context.getSharedPreferences("badges", 0);
        cacheFile = new File(context.getFilesDir(), "badges");
    }

}
